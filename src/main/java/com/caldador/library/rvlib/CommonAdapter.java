/*
 * A data-binding RecyclerView adapter over a list of items, with an optional empty view and a
 * paged load-more row. Each data row inflates layoutId, or the layout the ItemViewTypeProvider
 * picks, binds its item to BR._all and then attaches the bind, click and long-click callbacks.
 * While items is empty, the empty view takes over as a single row. The load-more row is a null
 * appended to items, recognised only when it is last and loadMoreListener is set. enableLoadMore
 * arms a scroll listener that appends that null and calls back; the caller then reports the page
 * through addItems and handleLoadResult, which re-arm or end paging.
 */
package com.caldador.library.rvlib;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.library.generated.BR;

import com.caldador.library.rvlib.interfaces.OnScrollBottomListener;
import com.caldador.library.rvlib.loadmore.DefaultLoadMoreView;
import com.caldador.library.rvlib.loadmore.LoadMoreView;

import java.util.ArrayList;
import java.util.List;

public class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    /**
     * Layout inflated for every data row when no ItemViewTypeProvider is set.
     */
    public int layoutId;
    public View emptyView;
    public ItemViewTypeProvider itemViewTypeProvider;
    public OnItemBindListener itemBindListener;
    public OnItemClickListener itemClickListener;
    public OnItemLongClickListener itemLongClickListener;
    public OnItemPayloadListener payloadListener;
    /**
     * The live list handed out by getItemList, getData and getItems. While load more is active its
     * last element may be the null placeholder, so readers of the list must allow for that null.
     */
    public List<T> items = new ArrayList<>();
    public boolean showLoadMore; // 是否显示加载更多
    /**
     * Page length. The scroll listener appends the load-more row only once items holds at least
     * this many elements, and handleLoadResult treats a page of exactly this size as full.
     */
    public int pageSize = 10;
    public OnLoadMoreListener loadMoreListener;
    public LoadMoreView loadMoreView;
    /**
     * Gate for the scroll listener. It is cleared as soon as a load starts, so repeated bottom
     * events do not fire again, and startLoadMore sets it back.
     */
    public boolean hasMore;


    public CommonAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    public CommonAdapter() {
    }

    //一般用于布局multiple item layout的时候，不需要考虑位置的布局
    public interface ItemViewTypeProvider {
        /**
         * 根据type的值来区分是什么布局
         */
        int getLayoutId(int itemViewType);

        /**
         * type与bean对应的方式
         * 更适合Multiple item，因为可以不依赖于位置来判断type，更加灵活
         * 更多于为某种Bean设置type
         *
         * @param position 集合的位置
         */
        int getItemViewType(int position);
    }

    @Override
    public int getItemViewType(int position) {
        // The empty check must come first, because in the empty state position 0 is the empty view
        // and not an item.
        if (isEmptyState()) {
            return 10000;
        }
        if (isLoadMorePlaceholder(position)) {
            return 55555;
        }
        // Without a provider the position itself is returned as the type, and onCreateViewHolder
        // inflates layoutId for any such type.
        return itemViewTypeProvider == null ? position : itemViewTypeProvider.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // The holder kind is chosen from the current state rather than from viewType for the empty
        // row. emptyView and loadMoreView are wrapped with bind false because they carry no data
        // binding.
        if (isEmptyState()) {
            return new ViewHolder(emptyView, false);
        }
        // 加载更多占位在适配器内部使用该类型，业务设置的type不能与其重复
        if (viewType == 55555) {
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
     * 是否显示空布局（设置了空布局且没有数据）
     */
    public final boolean isEmptyState() {
        return emptyView != null && items.isEmpty();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Empty and load-more rows hold no bean and their holders have a null binding, so they are
        // skipped here.
        if (isSpecialPosition(position)) {
            return;
        }
        ViewDataBinding binding = holder.getBinding();
        // executePendingBindings applies the new item at once instead of on the next frame, so a
        // recycled holder does not briefly show its previous item's values.
        binding.setVariable(BR._all, items.get(position));
        binding.executePendingBindings();  // 刷新

        bindItemListeners(holder, position);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        if (isSpecialPosition(position)) {
            return;
        }
        // With no payload listener or no payloads, the base class falls back to the full
        // two-argument onBindViewHolder. Otherwise only the payload listener runs, and the click
        // listeners stay as set by the last full bind.
        if (payloadListener == null || payloads == null || payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            payloadListener.onBindPayload(holder, position);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The layout manager must already be set on the RecyclerView when this adapter is
        // attached, since only a manager present at this moment gets the full-width lookup.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            applySpanSize((GridLayoutManager) recyclerView.getLayoutManager());
        }
    }

    @Override
    public void onViewAttachedToWindow(ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // 处理StaggeredGridLayoutManager占满效果
        if (isSpecialPosition(holder.getLayoutPosition())) {
            // Staggered grids have no span lookup, so special rows are widened through their
            // layout params each time they attach.
            setFullSpan2(holder);
        }
    }

    @Override
    public int getItemCount() {
        // The empty view counts as one row. Otherwise the count includes any null placeholder at
        // the end of items.
        if (isEmptyState()) {
            return 1;
        }
        return items.size();
    }

    public List<T> getItemList() {
        return items;
    }

    public int getPageSize() {
        return pageSize;
    }

    public View getEmptyView() {
        return emptyView;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    /**
     * 设置空布局
     */
    public CommonAdapter<T> setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        return this;
    }

    /**
     * 让空布局和加载更多占位在GridLayoutManager中占满一行
     */
    public final void applySpanSize(GridLayoutManager layoutManager) {
        // The previous lookup is captured before it is replaced, so custom span sizes still apply
        // to ordinary rows. Example with 3 spans: the empty row or a trailing placeholder returns
        // 3, and any other position asks the captured lookup.
        final GridLayoutManager.SpanSizeLookup spanSizeLookup = layoutManager.getSpanSizeLookup();
        layoutManager.setSpanCount(layoutManager.getSpanCount());
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                // 如果当前是empty view 或者加载更多占满
                if (isSpecialPosition(position)) {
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

    /**
     * 让空布局和加载更多占位在StaggeredGridLayoutManager中占满一行
     *
     * @param holder
     */
    public final void setFullSpan2(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Any other layout params type is left untouched, so under a linear or grid manager this
        // does nothing.
        if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams sglp = (StaggeredGridLayoutManager.LayoutParams) lp;
            sglp.setFullSpan(true);
        }
    }

    /**
     * 设置全局的点击及长按的
     * 如果要设置不同item的局部控件可点击，使用OnItemBindListener
     */
    public final void bindItemListeners(ViewHolder holder, int position) {
        if (itemBindListener != null) {
            itemBindListener.onItemBind(holder, position);
        }

        if (itemClickListener != null) {
            // Each bind installs a fresh listener, replacing the one from the holder's previous
            // item. It reports getAdapterPosition at click time rather than the bound position, so
            // it follows inserts and removals made since the bind.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(holder.getAdapterPosition());
                }
            });
        }

        if (itemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning true consumes the long press, so the click listener does not also
                    // fire for it.
                    itemLongClickListener.onItemLongClick(holder.getAdapterPosition());
                    return true;
                }
            });
        }
    }

    /**
     * 设置指定item position的点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(Integer position);
    }

    /**
     * 长按事件
     */
    public interface OnItemLongClickListener {
        void onItemLongClick(Integer position);
    }

    /**
     * 设置指定item position局部控件的点击事件
     * 这种适合多view多事件 ，可以设置number1 的view 点击  number4 的view 点击
     * 但是需要自己为控件设置监听事件（这种subview的事件优先级大于item）
     */
    public interface OnItemBindListener<T> {
        void onItemBind(ViewHolder holder, Integer position);
    }

    /**
     * 带payloads局部刷新时回调，只更新部分元素的值
     */
    public interface OnItemPayloadListener {
        void onBindPayload(ViewHolder holder, Integer position);
    }

    /**
     * 加载更多回调
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * 设置多item布局
     *
     * @param itemViewTypeProvider
     */
    public CommonAdapter<T> setItemViewTypeProvider(ItemViewTypeProvider itemViewTypeProvider) {
        this.itemViewTypeProvider = itemViewTypeProvider;
        return this;
    }

    /**
     * 为item设置点击回调
     * 如果需要对局部view添加监听事件可以使用OnItemBindListener
     *
     * @param itemClickListener
     */
    public CommonAdapter<T> setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }

    /**
     * used to handle the state of bean in current item.
     *
     * @param itemBindListener
     */
    public CommonAdapter<T> setItemBindListener(OnItemBindListener itemBindListener) {
        this.itemBindListener = itemBindListener;
        return this;
    }

    /**
     * 设置recyclerview 的数据适配器
     */
    public CommonAdapter<T> attachTo(RecyclerView recyclerView) {
        setHasStableIds(true);
        recyclerView.setAdapter(this);
        return this;
    }

    /**
     * 数据加载完毕时是否显示加载更多布局（结束状态），默认为false
     *
     * @see CommonAdapter#handleLoadResult 方法中使用
     */
    public CommonAdapter<T> setShowLoadMore(boolean showLoadMore) {
        this.showLoadMore = showLoadMore;
        return this;
    }

    // ========================================== load more start ================================

    /**
     * 开启加载更多
     * <p>
     * 未设置加载布局时使用默认布局
     */
    public CommonAdapter<T> enableLoadMore(final RecyclerView recyclerView, final OnLoadMoreListener l) {
        this.loadMoreListener = l;
        hasMore = true; // 一旦设置了加载更多，表示还有更多
        // A loadMoreView assigned beforehand is kept; only a missing one gets the default.
        if (loadMoreView == null) {
            this.loadMoreView = new DefaultLoadMoreView(recyclerView.getContext());
        }
        recyclerView.addOnScrollListener(new OnScrollBottomListener() {
            @Override
            public void onScrollBottom() {
                // Fires only while paging is armed and at least a full page is loaded; with
                // pageSize 10 and 7 items nothing happens. With 10 items, hasMore is cleared so
                // later bottom events are ignored and null is appended at index 10.
                // getItemViewType(10) then returns 55555 because loadMoreListener is already set,
                // and onLoadMore is called last.
                if (hasMore && items.size() >= pageSize) {
                    loadMoreView.reset();
                    loadMoreView.onLoading();
                    hasMore = false;
                    items.add(null);
                    int position = items.size() - 1;
                    notifyItemInserted(position); // 会开始显示加载布局
                    recyclerView.smoothScrollToPosition(position); // 显示loading布局
                    l.onLoadMore();
                }
            }
        });
        return this;
    }

    /**
     * 根据业务返回的加载结果更新加载更多状态
     */
    public void handleLoadResult(boolean addData, int addDataSize) {
        if (loadMoreListener == null) {
            return;
        }

        // A page larger than pageSize is rejected; a size equal to pageSize counts as a full page.
        if (addDataSize > getPageSize()) {
            throw new IllegalArgumentException("addDataSize must be less than pageSize");
        }

        if (addData) {
            // 业务中判断到返回的数据不足表示数据加载完了。
            if (addDataSize == getPageSize()) {
                // Full page, for example 10 with pageSize 10: startLoadMore drops the trailing
                // placeholder and re-arms hasMore, so the next scroll to the bottom asks for
                // another page.
                startLoadMore();
            } else {
                // A short page means no more data. With showLoadMore, a null is appended unless
                // one is already last, so the last row shows loadMoreView in its end state.
                hasMore = false;
                if (showLoadMore) {
                    if (!isLoadMorePlaceholder(items.size() - 1)) {
                        items.add(null);
                    }
                    notifyDataSetChanged();
                    endLoadMore();
                }
            }
        } else {
            // Load reported without added data: a size equal to pageSize shows the error state and
            // re-arms paging, and anything smaller shows the end state.
            if (addDataSize == getPageSize()) {
                loadMoreError();
            } else {
                endLoadMore();
            }
        }
    }

    /**
     * load more error
     */
    public void loadMoreError() {
        if (loadMoreListener == null) {
            return;
        }
        // The load view first shows its error state. startLoadMore then re-arms hasMore and
        // removes the placeholder, so a later scroll to the bottom can request the page again.
        loadMoreView.onLoadError();
        startLoadMore();
    }

    /**
     * end loading
     */
    public void endLoadMore() {
        if (loadMoreListener == null) {
            return;
        }
        hasMore = false; // 要手动设置标志位
        // A placeholder already in the list stays last in items and now shows the end state.
        loadMoreView.onLoadEnd();
    }

    /**
     * start loading data
     */
    public void startLoadMore() {
        if (loadMoreListener == null) {
            return;
        }
        hasMore = true;
        loadMoreView.reset();

        // 删除末尾的加载更多占位
        int size = items.size();
        // Only a trailing null is removed. For example, 11 elements with null at index 10 become
        // 10 and row 10 is reported removed; a list without the placeholder is left as it is.
        if (size > 0) {
            if (items.get(size - 1) == null) {
                items.remove(size - 1);
                notifyItemRemoved(size - 1);
            }
        }
    }

    // ========================================== load more end ================================

    /**
     * 是否为特殊状态( empty view,加载更多状态 ) 这种状态item没有bean绑定，效果处理
     */
    public final boolean isSpecialPosition(int position) {
        return isEmptyState() || isLoadMorePlaceholder(position);
    }

    /**
     * 是否是占位item，用于显示加载更多数据
     */
    public final boolean isLoadMorePlaceholder(int position) {
        // Requiring loadMoreListener means a null in the list is never treated as the placeholder
        // before enableLoadMore. The size check keeps items.get from running with index -1 on an
        // empty list.
        return loadMoreListener != null && position == items.size() - 1 && items.size() > 0
                && items.get(position) == null;
    }

    /**
     * 追加一个集合
     *
     * @param datas
     */
    public CommonAdapter<T> addItems(List<T> datas) {
        if (datas == null || datas.isEmpty()) return this;
        // In the empty state the count jumps from the single empty row to the new size, which a
        // range insert could not describe, so the whole list is refreshed.
        if (isEmptyState()) {
            items.addAll(datas);
            notifyDataSetChanged(); // 首次添加所有布局就刷新就好
        } else if (isLoadMorePlaceholder(items.size() - 1)) {
            // 加载更多的情况下，数据插入到占位之前
            int start = items.size();
            // Example: 10 items plus the null at index 10 (size 11). Adding 5 inserts them at 10
            // to 14, and the placeholder moves to 15, staying last.
            items.addAll(start - 1, datas);
            notifyItemRangeInserted(start - 1, datas.size());
        } else {
            int start = items.size();
            items.addAll(datas);
            notifyItemRangeInserted(start, datas.size());
        }
        return this;
    }

    public void removeItem(int position) {
        if (items.isEmpty()) return;
        // A position at or past the end removes nothing but still triggers a full refresh.
        if (items.size() > position) {
            items.remove(position);
        }
        notifyDataSetChanged();
    }

    /**
     * 删除一段数据
     */
    public void removeRange(int positionStart, int itemCount) {
        if (items.isEmpty()) return;
        // 内存中删除
        if (positionStart >= 0 && items.size() >= positionStart + itemCount) {
            // Removing from the highest index down keeps the indices still to be removed from
            // shifting. The loop is skipped entirely when the range does not fit inside items.
            for (int i = positionStart + itemCount - 1; i >= positionStart; i--) {
                items.remove(i);
            }
        }
        notifyItemRangeRemoved(positionStart, itemCount);
    }


    /*
     * The names the screens call for the members above. setData appends like addItems:
     * a collapsed goods list of three is expanded by passing only the goods from index 3 on.
     */
    public CommonAdapter<T> setData(List<T> datas) { return addItems(datas); }
    public CommonAdapter<T> addAll(List<T> datas) { return addItems(datas); }
    public List<T> getData() { return items; }
    public List<T> getItems() { return items; }
    public void clear() { clearItems(); }
    public void notifyRemoved(int position) { removeItem(position); }
    public CommonAdapter<T> setOnItemBindListener(OnItemBindListener l) { return setItemBindListener(l); }
    public CommonAdapter<T> setBindListener(OnItemBindListener l) { return setItemBindListener(l); }
    public CommonAdapter<T> setOnItemClickListener(OnItemClickListener l) { return setItemClickListener(l); }
    public CommonAdapter<T> bindTo(RecyclerView recyclerView) { return attachTo(recyclerView); }
    public CommonAdapter<T> bindRecyclerView(RecyclerView recyclerView) { return attachTo(recyclerView); }

    /**
     * 删除所有数据并刷新
     */
    public void clearItems() {
        // Returning early on an already empty list avoids a needless refresh.
        if (items.isEmpty()) return;
        items.clear();
        notifyDataSetChanged();
    }
}
