/*
 * Shows Phrases rows with the capitalized getEs() text on top and, below it, a body TextView
 * handed to Tools.getLang with the SharedPref and seven translation fields. A flag image and a
 * language name beside the body follow the language stored in SharedPref, falling back to Arabic.
 * Only the row chosen by setIndexCurrent shows its lyt_read section. Two copy buttons per row send
 * the top or bottom text to Tools.Copy, and a tap on lyt_parent goes to the listener set through
 * setOnItemClickListener.
 */
package com.solnenor.learnspanish.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnenor.learnspanish.R;
import com.solnenor.learnspanish.model.Phrases;
import com.solnenor.learnspanish.utils.SharedPref;
import com.solnenor.learnspanish.utils.Tools;

import java.util.List;

public class PhrasesAdapter extends RecyclerView.Adapter<PhrasesAdapter.ViewHolder> {

    private Context mContext;
    private SharedPref sharedpref;
    private List<Phrases> data;
    /**
     * Positions start at 0, so -1 matches no row and every lyt_read stays hidden until
     * setIndexCurrent picks one.
     */
    private int indexCurrent = -1;
    private int rowLayout;
    private PhrasesAdapter.OnItemClickListener mOnItemClickListener;

    public PhrasesAdapter(Context mContext, int _layout, List<Phrases> list) {
        this.mContext = mContext;
        data = list;
        this.rowLayout = _layout;
    }

    @NonNull
    @Override
    public PhrasesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(rowLayout, viewGroup, false);
        return new PhrasesAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final PhrasesAdapter.ViewHolder holder, final int position) {
        // A fresh SharedPref is built on every bind and used both for Tools.getLang and for the
        // language checks below.
        sharedpref = new SharedPref(mContext);
        holder.text.setText(Tools.capitalizeString(data.get(position).getEs()));
        Tools.getLang(sharedpref, holder.body, mContext, data.get(position).getAr(), data.get(position).getEn(), data.get(position).getFr(), data.get(position).getDe(), data.get(position).getIt(), data.get(position).getTur(), data.get(position).getRus());

        // Both branches are needed so that a row which is no longer current hides lyt_read again
        // when it is rebound.
        if (position == indexCurrent) {
            holder.lyt_read.setVisibility(View.VISIBLE);
        } else {
            holder.lyt_read.setVisibility(View.GONE);
        }

        // getLang() is compared with seven language names in turn. A stored value matching none of
        // them, such as "Spanish", reaches the last branch and shows the Arabic flag and label.
        if (sharedpref.getLang().equals("Arabic")) {
            holder.img_flag_des.setImageResource(R.drawable.f_ar);
            holder.txt_lang_des.setText("Arabic");
        } else if (sharedpref.getLang().equals("English")) {
            holder.img_flag_des.setImageResource(R.drawable.f_en);
            holder.txt_lang_des.setText("English");
        } else if (sharedpref.getLang().equals("German")) {
            holder.img_flag_des.setImageResource(R.drawable.f_de);
            holder.txt_lang_des.setText("German");
        } else if (sharedpref.getLang().equals("French")) {
            holder.img_flag_des.setImageResource(R.drawable.f_fr);
            holder.txt_lang_des.setText("French");
        } else if (sharedpref.getLang().equals("Italian")) {
            holder.img_flag_des.setImageResource(R.drawable.f_it);
            holder.txt_lang_des.setText("Italian");
        } else if (sharedpref.getLang().equals("Turkish")) {
            holder.img_flag_des.setImageResource(R.drawable.f_tr);
            holder.txt_lang_des.setText("Turkish");
        } else if (sharedpref.getLang().equals("Russian")) {
            holder.img_flag_des.setImageResource(R.drawable.f_ru);
            holder.txt_lang_des.setText("Russian");
        } else {
            holder.img_flag_des.setImageResource(R.drawable.f_ar);
            holder.txt_lang_des.setText("Arabic");
        }

        holder.CopyLangSource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the TextView at click time, so the copied text is exactly what is
                // displayed, including the capitalization applied at bind.
                Tools.Copy(mContext, holder.text.getText().toString());
            }
        });

        holder.CopyLangDes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the body as currently displayed, in whichever language Tools.getLang
                // produced for this row.
                Tools.Copy(mContext, holder.body.getText().toString());
            }
        });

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
        // Returning the position gives every row a separate view type, so a holder is never reused
        // for a different position.
        return position;
    }

    /**
     * Only stores the index. lyt_read visibility changes when rows are rebound, so the caller must
     * trigger a rebind, for example notifyItemChanged for both the old and the new position.
     */
    public void setIndexCurrent(int indexCurrent) {
        this.indexCurrent = indexCurrent;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, Phrases obj, int position);
    }

    public void setOnItemClickListener(final PhrasesAdapter.OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        TextView body;
        TextView txt_lang_des;
        /**
         * CopyLangSource copies the top text and CopyLangDes copies the body. img_flag_des shows
         * the flag matching txt_lang_des.
         */
        ImageView CopyLangSource, CopyLangDes, img_flag_des;
        View lyt_parent;
        View lyt_read;

        ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
            body = itemView.findViewById(R.id.body);
            txt_lang_des = itemView.findViewById(R.id.txt_lang_des);
            CopyLangSource = itemView.findViewById(R.id.CopyLangSource);
            CopyLangDes = itemView.findViewById(R.id.CopyLangDes);
            img_flag_des = itemView.findViewById(R.id.img_flag_des);
            lyt_read = itemView.findViewById(R.id.lyt_read);
            lyt_parent = itemView.findViewById(R.id.lyt_parent);
        }
    }
}
