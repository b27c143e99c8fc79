/*
 * Shows Phrases rows with the capitalized getEs() text on top and a body handed to
 * Tools.getLangVocabulary with the SharedPref and only the getAr, getEn and getFr fields. A flag
 * and a language name for Arabic, English or French sit beside the body, with Arabic used for any
 * other stored language. The row chosen by setIndexCurrent shows lyt_read while the others hide
 * it. Copy buttons send either text to Tools.Copy, and taps on lyt_parent go to the listener set
 * through setOnItemClickListener.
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

public class VocabularyAdapter extends RecyclerView.Adapter<VocabularyAdapter.ViewHolder> {

    private Context mContext;
    private SharedPref sharedpref;
    private List<Phrases> data;
    /**
     * -1 matches no position, so no row shows lyt_read until setIndexCurrent is called.
     */
    private int indexCurrent = -1;
    private int rowLayout;
    private VocabularyAdapter.OnItemClickListener mOnItemClickListener;

    public VocabularyAdapter(Context mContext, int _layout, List<Phrases> list) {
        this.mContext = mContext;
        data = list;
        this.rowLayout = _layout;
    }

    @NonNull
    @Override
    public VocabularyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(rowLayout, viewGroup, false);
        return new VocabularyAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final VocabularyAdapter.ViewHolder holder, final int position) {
        // Built anew on each bind, then used for both the body text and the flag choice.
        sharedpref = new SharedPref(mContext);
        holder.text.setText(Tools.capitalizeString(data.get(position).getEs()));
        // Only three translation fields are passed, which matches the three languages handled by
        // the flag check below.
        Tools.getLangVocabulary(sharedpref, holder.body, mContext, data.get(position).getAr(), data.get(position).getEn(), data.get(position).getFr());


        // Setting both states keeps a rebound row correct after the current index moves to another
        // row.
        if (position == indexCurrent) {
            holder.lyt_read.setVisibility(View.VISIBLE);
        } else {
            holder.lyt_read.setVisibility(View.GONE);
        }

        // Only Arabic, English and French are recognized here. Any other stored language, such as
        // German, falls back to the Arabic flag and label.
        if (sharedpref.getLang().equals("Arabic")) {
            holder.img_flag_des.setImageResource(R.drawable.f_ar);
            holder.txt_lang_des.setText("Arabic");
        } else if (sharedpref.getLang().equals("English")) {
            holder.img_flag_des.setImageResource(R.drawable.f_en);
            holder.txt_lang_des.setText("English");
        } else if (sharedpref.getLang().equals("French")) {
            holder.img_flag_des.setImageResource(R.drawable.f_fr);
            holder.txt_lang_des.setText("French");
        } else {
            holder.img_flag_des.setImageResource(R.drawable.f_ar);
            holder.txt_lang_des.setText("Arabic");
        }

        holder.CopyLangSource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the displayed top text, including the capitalization applied at bind.
                Tools.Copy(mContext, holder.text.getText().toString());
            }
        });

        holder.CopyLangDes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the body text as displayed at the moment of the click.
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
        // Each position is its own view type, so pooled holders go back only to the same position.
        return position;
    }

    /**
     * Only stores the index. The caller has to rebind the affected rows for lyt_read visibility to
     * change on screen.
     */
    public void setIndexCurrent(int indexCurrent) {
        this.indexCurrent = indexCurrent;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, Phrases obj, int position);
    }

    public void setOnItemClickListener(final VocabularyAdapter.OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        TextView body;
        TextView txt_lang_des;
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
