/*
 * Lists CategoriesPhrases entries. Each row shows an image loaded from the app assets by the
 * entry's id and a label handed to Tools.getLang with the saved SharedPref and the entry's seven
 * translation fields. The constructor supplies the row layout and the list. onBindViewHolder fills
 * each row and forwards taps on lyt_parent to the listener set through setOnItemClickListener.
 */
package com.solnenor.learnspanish.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solnenor.learnspanish.R;
import com.solnenor.learnspanish.model.CategoriesPhrases;
import com.solnenor.learnspanish.utils.SharedPref;
import com.solnenor.learnspanish.utils.Tools;

import java.util.List;

public class CategoriesPhAdapter extends RecyclerView.Adapter<CategoriesPhAdapter.ViewHolder> {

    private SharedPref sharedpref;
    private Context mContext;
    private List<CategoriesPhrases> data;
    private int rowLayout;
    private CategoriesPhAdapter.OnItemClickListener mOnItemClickListener;

    public CategoriesPhAdapter(Context mContext, int _layout, List<CategoriesPhrases> list) {
        this.mContext = mContext;
        data = list;
        this.rowLayout = _layout;
    }

    @Override
    public CategoriesPhAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(rowLayout, viewGroup, false);
        return new CategoriesPhAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final CategoriesPhAdapter.ViewHolder holder, final int position) {

        // A new SharedPref is built from mContext on every bind before it is passed to
        // Tools.getLang.
        sharedpref = new SharedPref(mContext);
        Glide.with(mContext).load("file:///android_asset/images/categories/phrases/a" + data.get(position).getId() + ".png").into(holder.image);
        // holder.name is not set here. It is passed to Tools.getLang together with the getAr,
        // getEn, getFr, getDe, getIt, getTur and getRus values.
        Tools.getLang(sharedpref, holder.name, mContext, data.get(position).getAr(), data.get(position).getEn(), data.get(position).getFr(), data.get(position).getDe(), data.get(position).getIt(), data.get(position).getTur(), data.get(position).getRus());

        holder.lyt_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps made before a listener is set are ignored.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, data.get(position), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a pooled holder is only reused for the same
        // position.
        return position;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, CategoriesPhrases obj, int position);
    }

    public void setOnItemClickListener(final CategoriesPhAdapter.OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView image;
        View lyt_parent;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            image = itemView.findViewById(R.id.image);
            lyt_parent = itemView.findViewById(R.id.lyt_parent);
        }
    }
}
