/*
 * Shows a list of Phrases rows, each with its getFr() text on top and its getEn() text below, and
 * draws one chosen row in the c2 color while the rest use colorText. onCreateViewHolder inflates
 * the layout resource given to the constructor, and onBindViewHolder fills and colors each row. A
 * tap on a row's lyt_parent goes to the listener set through setOnItemClickListener, along with
 * the bound Phrases and its position.
 */
package com.solnenor.learnspanish.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnenor.learnspanish.R;
import com.solnenor.learnspanish.model.Phrases;

import java.util.List;

public class AlphabetAdapter extends RecyclerView.Adapter<AlphabetAdapter.ViewHolder> {

    private Context mContext;
    private List<Phrases> data;
    /**
     * Position of the highlighted row. Positions start at 0, so -1 matches no row and nothing is
     * highlighted until setIndexCurrent is called.
     */
    private int indexCurrent = -1;
    private int rowLayout;
    private Handler handlerDelay;
    private int RvPosition = 0;
    private AlphabetAdapter.OnItemClickListener mOnItemClickListener;

    public AlphabetAdapter(Context mContext, int _layout, List<Phrases> list) {
        this.mContext = mContext;
        data = list;
        this.rowLayout = _layout;
    }

    @Override
    public AlphabetAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(rowLayout, viewGroup, false);
        return new AlphabetAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(AlphabetAdapter.ViewHolder holder, final int position) {

        holder.text.setText(data.get(position).getFr());
        holder.body.setText(data.get(position).getEn());
        // Both branches set the colors so that a row rebound after indexCurrent has moved away
        // from it goes back to colorText instead of keeping c2.
        if (position == indexCurrent) {
            holder.text.setTextColor(mContext.getResources().getColor(R.color.c2));
            holder.body.setTextColor(mContext.getResources().getColor(R.color.c2));
        } else {
            holder.text.setTextColor(mContext.getResources().getColor(R.color.colorText));
            holder.body.setTextColor(mContext.getResources().getColor(R.color.colorText));
        }


        holder.lyt_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps made before a listener is set are ignored. The listener receives the item
                // and position captured when the row was bound.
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
        return position;
    }

    /**
     * Only stores the index. Colors change on the next bind, so the caller has to trigger a rebind
     * for the new highlight to show.
     */
    public void setIndexCurrent(int indexCurrent) {
        this.indexCurrent = indexCurrent;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, Phrases obj, int position);
    }

    public void setOnItemClickListener(final AlphabetAdapter.OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        TextView body;
        View lyt_parent;

        ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
            body = itemView.findViewById(R.id.body);
            lyt_parent = itemView.findViewById(R.id.lyt_parent);
        }
    }
}
