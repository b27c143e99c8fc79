/*
 * Lists CategoriesVocabulary entries. Each row shows an asset image chosen by the entry's id and a
 * label handed to Tools.getLangVocabulary with the saved SharedPref and the entry's getAr, getEn
 * and getFr values. Rows are inflated from the layout resource given to the constructor. A tap on
 * lyt_parent is passed to the listener set through setOnItemClickListener.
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
import com.solnenor.learnspanish.model.CategoriesVocabulary;
import com.solnenor.learnspanish.utils.SharedPref;
import com.solnenor.learnspanish.utils.Tools;

import java.util.List;

public class CategoriesVocabAdapter extends RecyclerView.Adapter<CategoriesVocabAdapter.ViewHolder> {

    private SharedPref sharedpref;
    private Context mContext;
    private List<CategoriesVocabulary> data;
    private int rowLayout;
    private OnItemClickListener mOnItemClickListener;

    public CategoriesVocabAdapter(Context mContext, int _layout, List<CategoriesVocabulary> list) {
        this.mContext = mContext;
        data = list;
        this.rowLayout = _layout;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(rowLayout, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // A new SharedPref is built on every bind and passed to Tools.getLangVocabulary.
        sharedpref = new SharedPref(mContext);
        Glide.with(mContext).load("file:///android_asset/images/vocabulary/a" + data.get(position).getId() + ".png").into(holder.image);
        Tools.getLangVocabulary(sharedpref, holder.name, mContext, data.get(position).getAr(), data.get(position).getEn(), data.get(position).getFr());

        holder.lyt_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps made before a listener is set are ignored. The listener gets the entry and
                // position captured at bind time.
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
        // The id is just the position index, so it follows the list order rather than the entry.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so holders are only recycled within the same
        // position.
        return position;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, CategoriesVocabulary obj, int position);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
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
