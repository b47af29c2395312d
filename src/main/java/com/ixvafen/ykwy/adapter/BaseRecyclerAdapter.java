/*
 * Base for simple lists whose rows each show one string. Subclasses supply the text through
 * provideText(). Data arrives through addDatas(), which either replaces the rows or appends to
 * them. When showFooter is set, one extra row past the data shows a loading line. Taps on data
 * rows go to the registered OnItemClickListener.
 */
package com.ixvafen.ykwy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvafen.ykwy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of one-line rows over mData, with an optional "loading" footer row and item taps.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.Holder> {
    /**
     * Page 1 stores the caller's list itself, so later pages add into that same list object.
     */
    public List<T> mData = new ArrayList<>();
    protected final Context context;
    /**
     * Adds one row after the data while true; getItemCount() and onBindViewHolder() both depend on
     * it.
     */
    private boolean showFooter;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView tv_name;

        Holder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
    }

    /** The text of the row at position. */
    protected abstract String provideText(T item, int position);

    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** Page 1 replaces the rows with datas; a later page appends it. */
    public void addDatas(List<T> datas, int page) {
        if (page == 1) {
            mData = datas;
        } else {
            mData.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.ui_item_text, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        // The footer is the only row at index mData.size(): with 10 rows and the footer on, the
        // count is 11 and position 10 shows the loading text without a tap listener.
        if (position == mData.size()) {
            holder.tv_name.setText("正在加载...");
            return;
        }
        holder.tv_name.setText(provideText(mData.get(position), position));
        // The position is captured when the row is bound and is reported to the listener as it was
        // at binding.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // For example, 10 rows give a count of 10, or 11 while the footer is shown.
        return mData.size() + (showFooter ? 1 : 0);
    }
}
