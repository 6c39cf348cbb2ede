/*
 * A data-binding RecyclerView adapter whose rows are, in order, header views, data items and
 * footer views. An empty view replaces them all when none of the three exists. Adapter positions
 * are split by getHeaderCount and items.size(): headers come first, toDataPosition shifts by the
 * header count into items, and everything after the data is a footer. Header and footer view types
 * are the keys of their SparseArrays, which lets onCreateViewHolder find the view by type. Data
 * rows are inflated, bound and given callbacks that receive data positions rather than adapter
 * positions.
 */
package com.caldador.library.rvlib;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.library.generated.BR;

import com.caldador.library.rvlib.loadmore.LoadMoreView;

import java.util.ArrayList;
import java.util.List;

public class CommonHFAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    /**
     * Keyed by view type. SparseArray keeps its keys sorted, so headers appear in ascending key
     * order. Keys must not clash with each other, with 10000, with 555555 or with item view types.
     */
    public SparseArray<View> headerViews = new SparseArray<>();
    public SparseArray<View> footerViews = new SparseArray<>();
    public int layoutId;
    public View emptyView;
    public LoadMoreView loadMoreView;
    public ItemViewTypeProvider itemViewTypeProvider;
    public OnItemBindListener itemBindListener;
    public OnItemClickListener itemClickListener;
    public OnItemLongClickListener itemLongClickListener;
    public OnItemPayloadListener payloadListener;
    public List<T> items = new ArrayList<>();
    public OnLoadMoreListener loadMoreListener;

    /**
     * header ,footer,place holder等需要占满一行，
     * 为不影响其他逻辑，不重新为layoutmanager添加新功能
     * 在layoutManager设置之后为适配器重新设置SpanSizeLookup
     */
    public final void applySpanSize(GridLayoutManager layoutManager) {
        // The existing lookup is captured before it is replaced, so custom sizes still apply to
        // data rows while every non-item row takes the full span count.
        final GridLayoutManager.SpanSizeLookup spanSizeLookup = layoutManager.getSpanSizeLookup();
        layoutManager.setSpanCount(layoutManager.getSpanCount());
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                // 如果当前是empty view、header、footer 或者加载更多占满
                if (isNonItemPosition(position)) {
                    return layoutManager.getSpanCount();
                }
                // 支持自定义
                if (spanSizeLookup != null) {
                    return spanSizeLookup.getSpanSize(position);
                }
                // 自定义如何显示 否则就只有一个
                return 1;
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            applySpanSize((GridLayoutManager) recyclerView.getLayoutManager());
        }
    }

    @Override
    public void onViewAttachedToWindow(ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Staggered grids have no span lookup, so non-item rows are widened through their layout
        // params on attach.
        if (isNonItemPosition(holder.getLayoutPosition())) {
            setFullSpan3(holder);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isEmptyState()) {
            return 10000;
        }
        if (isHeaderView(position)) {
            // Example with header keys 100 and 101, three items and one footer keyed 200.
            // Positions 0 and 1 give 100 and 101, positions 2 to 4 are items, and position 5 gives
            // footer index 5 - 2 - 3 = 0, which is type 200.
            return headerViews.keyAt(position);
        }
        if (isFooterView(position)) {
            return footerViews.keyAt(position - getHeaderCount() - items.size());
        }
        if (isLoadMorePlaceholder(position)) {
            return 555555;
        }
        // Item types are looked up by data position. Without a provider, the base class returns 0
        // for every item.
        return itemViewTypeProvider == null ? super.getItemViewType(toDataPosition(position)) : itemViewTypeProvider.getItemViewType(toDataPosition(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        if (isEmptyState()) {
            return new ViewHolder(emptyView, false);
        }
        // Lookup by type works because header and footer types are their map keys. A header key
        // equal to a footer key resolves to the header.
        if (headerViews.get(viewType) != null) {
            return new ViewHolder(headerViews.get(viewType), false);
        }
        if (footerViews.get(viewType) != null) {
            return new ViewHolder(footerViews.get(viewType), false);
        }
        if (viewType == 555555) {
            return new ViewHolder(loadMoreView, false);
        }
        if (null != itemViewTypeProvider) {
            View view = LayoutInflater.from(context).inflate(itemViewTypeProvider.getLayoutId(viewType), parent, false);
            return new ViewHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 判断空view是否显示：设置了空布局，且没有header、footer和数据
     *
     * @return true: 显示空布局
     */
    public final boolean isEmptyState() {
        return emptyView != null && getHeaderCount() == 0 && items.isEmpty()
                && getFooterCount() == 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Headers, footers, the empty row and the placeholder have no binding, so they are
        // skipped.
        if (isNonItemPosition(position)) {
            return;
        }
        ViewDataBinding binding = holder.getBinding();
        // The adapter position is shifted by the header count; position 2 with two headers binds
        // items.get(0). Listeners receive the same data position.
        binding.setVariable(BR._all, items.get(toDataPosition(position)));
        binding.executePendingBindings();  // 刷新

        bindItemListeners(holder, toDataPosition(position));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position, List<Object> payloads) {
        if (isNonItemPosition(position)) {
            return;
        }
        if (payloadListener == null || payloads == null || payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // The payload listener also receives the data position.
            payloadListener.onBindPayload(holder, toDataPosition(position));
        }
    }

    @Override
    public int getItemCount() {
        if (isEmptyState()) {
            return 1; // 只有空布局
        }
        return getTotalCount();
    }

    public final int getTotalCount() {
        return getHeaderCount() + items.size() + getFooterCount();
    }

    public interface OnItemClickListener {
        void onItemClick(Integer position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(Integer position);
    }

    public interface OnItemBindListener {
        void onItemBind(ViewHolder holder, Integer position);
    }

    /**
     * 带payloads局部刷新时回调，只更新部分状态，不更新整个条目
     */
    public interface OnItemPayloadListener {
        void onBindPayload(ViewHolder holder, Integer position);
    }

    public interface ItemViewTypeProvider {
        int getLayoutId(int itemViewType);

        int getItemViewType(int position);
    }

    public interface OnLoadMoreListener {
    }

    /**
     * check the position is header view or footer view
     *
     * @param position position
     * @return true: is not item view,false:is item view
     */
    public final boolean isNonItemPosition(int position) {
        return isEmptyState() || isHeaderView(position) || isFooterView(position) || isLoadMorePlaceholder(position);
    }

    /**
     * check the position is header view
     *
     * @param position position
     * @return true: is header view
     */
    public final boolean isHeaderView(int position) {
        if (isEmptyState()) return false;

        return position < getHeaderCount();
    }

    /**
     * check the position is footer view
     *
     * @param position position
     * @return true: is footer view
     */
    public final boolean isFooterView(int position) {
        // In the empty state there are no headers or items, so without this guard position 0, the
        // empty row, would count as a footer.
        if (isEmptyState()) return false;

        return position >= getHeaderCount() + items.size();
    }

    /**
     * 获取实时的headerView数量
     */
    public int getHeaderCount() {
        return headerViews.size();
    }

    /**
     * 获取实时的footerView数量
     */
    public int getFooterCount() {
        return footerViews.size();
    }

    /**
     * 根据header数量调整数据位置
     */
    public final int toDataPosition(int position) {
        return position - getHeaderCount();
    }

    /**
     * 是否是占位item，用于显示加载更多数据
     *
     * @param position position
     */
    public final boolean isLoadMorePlaceholder(int position) {
        int headerCount = getHeaderCount();
        // Only the last data row can be the placeholder, and only while loadMoreListener is set
        // and that item is null. The size check keeps items.get from running when there is no
        // data.
        return loadMoreListener != null && position == headerCount + items.size() - 1 && items.size() > 0
                && items.get(toDataPosition(position)) == null;
    }

    /**
     * 设置条目的绑定、点击及长按回调
     *
     * @param position 数据的position
     */
    public final void bindItemListeners(final ViewHolder holder, final int position) {
        if (itemBindListener != null) {
            itemBindListener.onItemBind(holder, position);
        }

        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter position is read at click time and converted to a data position.
                    // NO_POSITION, which a holder reports while it is being removed, is skipped.
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        itemClickListener.onItemClick(toDataPosition(adapterPosition));
                    }
                }
            });
        }
        if (itemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        itemLongClickListener.onItemLongClick(toDataPosition(adapterPosition));
                    }
                    // The long press is consumed even when no callback ran.
                    return true;
                }
            });
        }
    }

    /**
     * 用于StaggeredGridLayoutManager设置全占位
     *
     * @param holder holder
     */
    public final void setFullSpan3(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams sglp = (StaggeredGridLayoutManager.LayoutParams) lp;
            sglp.setFullSpan(true);
        }
    }
}
