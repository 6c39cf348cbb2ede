/*
 * Shows a paged two-column grid of stores and opens a store's detail screen when one is tapped.
 * loadData wires the pull-to-refresh and load-more callbacks, sets up the grid and then calls
 * refreshData. refreshData and onRefresh build a fresh list and adapter before initData fetches
 * the current page. onLoadMore moves to the next page before fetching. Each response settles the
 * spinner through finishLoading, which picks the refresh or load-more spinner from page and the
 * two busy flags.
 */
package com.welvevan.yeyan.ui.home_frags.home_hot;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import app.callback.OnViewPositionListener;
import app.databinding.RefreshRecyclerBinding2;
import app.util.ToastUtil;
import app.ui.dialog.LoadingDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.MyBaseFragment;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.activity.store_detail.StoreDetailActivity;
import com.welvevan.yeyan.ui.home_frags.home_recommend.adapter.GridItemDecoration;
import com.welvevan.yeyan.ui.home_frags.home_recommend.adapter.RecommendGridAdapter;
import com.welvevan.yeyan.vo.RecommendStoreModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
热门商家频道
* */
public class HomeHotFrag extends MyBaseFragment<RefreshRecyclerBinding2> implements OnLoadMoreListener, OnRefreshListener {

    //分2列
    public GridLayoutManager layoutManager;

    /**
     * Rebuilt by initAdapter on every refreshData or onRefresh, and attached to the RecyclerView
     * there.
     */
    public RecommendGridAdapter adapter;

    /**
     * Replaced with a new list by initAdapter, so the adapter and the click listener always share
     * the list created alongside them.
     */
    public List<RecommendStoreModel> dataList = new ArrayList<>();

    /**
     * Set by onRefresh and onLoadMore and cleared by finishLoading, so each spinner is closed only
     * if that gesture started it.
     */
    public boolean refreshing;
    public boolean loadingMore;

    /**
     * Starts at 1 and is incremented by onLoadMore. A failed later page is decremented back, so
     * the next load-more asks for the same page again.
     */
    public int page = 1;
    public int pageSize = 20;

    @Override
    public int getLayoutId() {
        return R.layout.home_hot_frag;
    }

    @Override
    public void loadData() {
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);

        layoutManager = new GridLayoutManager(getContext(), 2);

        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions 0, 1 and 2 span both columns and later positions take one column each.
                // With eight items the grid shows three full-width rows, then 3|4, 5|6 and 7
                // alone.
                if (position >= 3) {
                    return 1;
                } else {
                    return layoutManager.getSpanCount();
                }
            }
        });

        GridItemDecoration decoration = new GridItemDecoration(2, 5, true);

        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setLayoutManager(layoutManager);

        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        binding.refreshLayout.setEnableLoadMore(true);

        // On this first load both flags are false, so finishLoading closes no spinner and only the
        // loading dialog shows progress.
        refreshData();

    }


    public void initData(){

        LoadingDialog.showLoading(context, "");

        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", pageSize);
        map.put("storeType","2");

        HttpManager.getApi().searchStoreList(map).compose(HttpManager.handleObservable(HomeHotFrag.this)).subscribe(new HttpSubscriberWithResult<List<RecommendStoreModel>>() {
            @Override
            public void onFailured(String str) {

                // finishLoading must run before page is decremented. For a failed page 2, it still
                // sees page 2 and closes the load-more spinner. Decrementing first would send it
                // down the page-1 branch and leave that spinner running.
                finishLoading();
                LoadingDialog.dismiss();

                if (page > 1) {
                    page -= 1;
                } else {
                    binding.includeHeader.emptyView.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onSuccess(HttpResult<List<RecommendStoreModel>> result) {

                finishLoading();

                if (result.getBody() != null && result.getBody().size() > 0) {

                    binding.includeHeader.emptyView.setVisibility(View.GONE);

                    if (dataList != null) {

                        // Page 1 replaces the list and later pages append to it. After onRefresh
                        // the list is already a new empty one, so the clear only matters if page 1
                        // is fetched again with the same list.
                        if (page == 1) {
                            dataList.clear();
                        }

                        dataList.addAll(result.getBody());

                        adapter.notifyDataSetChanged();

                    }

                    // A page shorter than pageSize gets the same setEnableLoadMore(false) call as an empty later
                    // page.
                    if (result.getBody().size() < pageSize) {
                        binding.refreshLayout.setEnableLoadMore(false);
                    }

                } else {

                    // For an empty result, a later page toasts and calls setEnableLoadMore(false), while page 1
                    // shows the empty view instead.
                    if (page > 1) {
                        binding.refreshLayout.setEnableLoadMore(false);
                        ToastUtil.show("没有更多了");

                    } else {

                        binding.includeHeader.emptyView.setVisibility(View.VISIBLE);

                    }

                }

                finishLoading();
                LoadingDialog.dismiss();

            }

        });

    }


    public void initAdapter(){

        dataList = new ArrayList<>();

        adapter = new RecommendGridAdapter(getActivity(), dataList, new OnViewPositionListener() {
            @Override
            public void onViewPosition(View view, int position) {

                //商家详情界面
                Intent intent = new Intent(activity,StoreDetailActivity.class);
                // The position indexes dataList, the same list the adapter was built with.
                intent.putExtra("StoreId", dataList.get(position).getStoreId());
                startActivity(intent);

            }

        });

        binding.recyclerView.setAdapter(adapter);

    }

    public void finishLoading(){

        if (page == 1) {

            if (refreshing) {
                refreshing = false;
                binding.refreshLayout.finishRefresh(true);
            }

        } else {

            if (loadingMore) {

                loadingMore = false;
                binding.refreshLayout.finishLoadMore(true);

            }

        }

    }

    public void refreshData(){

        // The adapter must exist before initData, because onSuccess calls
        // adapter.notifyDataSetChanged().
        initAdapter();
        initData();

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

        // A short or empty page may have turned load-more off, so a refresh turns it back on
        // before page 1 is fetched again.
        binding.refreshLayout.setEnableLoadMore(true);

        refreshing = true;

        // The new adapter and list drop every earlier page before page 1 is requested.
        initAdapter();

        page = 1;

        initData();

    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {

        loadingMore = true;

        page += 1;

        initData();

    }

}
