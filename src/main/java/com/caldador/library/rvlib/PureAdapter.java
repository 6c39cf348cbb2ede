/*
 * A minimal data-binding adapter with a single view type. Every row inflates layoutId, binds the
 * item at the same position in items, then runs the optional bind and click callbacks. It has no
 * empty, header, footer or load-more rows, so adapter positions and list positions are the same.
 */
package com.caldador.library.rvlib;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.library.generated.BR;

import java.util.ArrayList;
import java.util.List;

public class PureAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    public List<T> items = new ArrayList<>();
    public int layoutId;
    public OnItemClickListener itemClickListener;
    public OnItemBindListener itemBindListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // layoutId must be set before the first row is created, since every viewType inflates it.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(BR._all, items.get(position));
        binding.executePendingBindings();  // 刷新

        bindItemListeners(holder, position);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final void bindItemListeners(final ViewHolder holder, final int position) {

        if (itemBindListener != null) {
            // The bind listener gets the position as bound, whereas the click listener below reads
            // the position at click time.
            itemBindListener.onItemBind(holder, position);
        }

        // The listener reads the holder's current adapter position and is replaced each time the holder is bound.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    itemClickListener.onItemClick(adapterPosition);
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(Integer position);
    }

    public interface OnItemBindListener {
        void onItemBind(ViewHolder holder, Integer position);
    }
}
