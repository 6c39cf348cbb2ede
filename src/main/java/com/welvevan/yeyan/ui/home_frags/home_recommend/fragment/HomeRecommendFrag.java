/*
 * Shows stores from searchStoreList with storeType "1" in a two-column grid, 20 per page. loadData
 * sets up the grid and calls loadData3, which builds a fresh list and adapter and then requests
 * the current page. onRefresh and onLoadMore set a refreshing or loadingMore flag and adjust page
 * before calling initData. The response handler appends into storeList, the same list object
 * passed to the adapter, and then calls finishLoading, which reads page to decide which indicator
 * to stop.
 */
package com.welvevan.yeyan.ui.home_frags.home_recommend.fragment;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import app.callback.OnViewPositionListener;
import app.databinding.RefreshRecyclerBinding4;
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

/**
 * Store grid loaded page by page, pageSize 20. Pull-to-refresh onRefresh() restarts at page 1 and
 * load-more onLoadMore() asks for the next page.
 */
public class HomeRecommendFrag extends MyBaseFragment<RefreshRecyclerBinding4>implements OnLoadMoreListener,OnRefreshListener {

    /**
     * Replaced by a new list on each initAdapter call; initData then fills whichever list is
     * current.
     */
    public List<RecommendStoreModel> storeList  = new ArrayList<>();
    public GridLayoutManager layoutManager;
    public RecommendGridAdapter adapter;

    /**
     * 1-based page sent to the server; onLoadMore increments it and a failed later page decrements
     * it back.
     */
    public int page = 1;
    public int pageSize = 20;

    @Override
    public int getLayoutId() {
        return R.layout.home_recommend_frag;
    }

    @Override
    public void loadData() {
        // With span count 2 and the lookup below, positions 0, 1 and 2 each fill a row of 2 spans,
        // then positions 3 and 4 share a row, and so on.
        layoutManager = new GridLayoutManager(getContext(), 2);

        // the first three items take the whole row, the rest two per row
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position >= 3 ? 1 : layoutManager.getSpanCount();
            }
        });

        GridItemDecoration decoration = new GridItemDecoration(2, 5, true);
        binding.recyclerView.addItemDecoration(decoration);

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Starts enabled; onSuccess turns it off after a short or empty later page, and only
        // onRefresh turns it back on.
        binding.refreshLayout.setEnableLoadMore(true);
        loadData3();
    }

    public void initAdapter(){
        storeList = new ArrayList<>();

        // The listener reads the storeList field at click time by adapter position, so that field
        // must stay the list this adapter shows.
        adapter = new RecommendGridAdapter(getActivity(),storeList,new OnViewPositionListener() {
            @Override
            public void onViewPosition(View view, int position) {
                Intent intent = new Intent(activity, StoreDetailActivity.class);
                intent.putExtra("StoreId",storeList.get(position).getStoreId());
                startActivity(intent);
            }
        });

        binding.recyclerView.setAdapter(adapter);
    }


    /**
     * 获取数据
     */
    public void initData() {
        // Both onSuccess and onFailured dismiss this dialog.
        LoadingDialog.showLoading(context, "");
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", pageSize);
        map.put("storeType", "1");
        HttpManager.getApi().searchStoreList(map).compose(HttpManager.<HttpResult<List<RecommendStoreModel>>>handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<List<RecommendStoreModel>>() {
                    @Override
                    public void onSuccess(HttpResult<List<RecommendStoreModel>> model) {
                        // A null or empty body counts as no data. On page 1 it shows the empty
                        // view; on later pages it shows a toast and calls setEnableLoadMore(false).
                        if (model.getBody() != null && model.getBody().size() > 0) {
                            binding.includeRefreshList.emptyView.setVisibility(View.GONE);
                            // Page 1 replaces the contents; any other page appends to them.
                            if (page == 1) {//去掉重复的数据
                                storeList.clear();
                            }
                            storeList.addAll(model.getBody());
                            adapter.notifyDataSetChanged();

                            // A short page, such as 12 items against pageSize 20, means no further
                            // page, so setEnableLoadMore(false) is called.
                            if(model.getBody().size()<pageSize){
                                binding.refreshLayout.setEnableLoadMore(false);
                            }
                        } else {
                            if (page > 1) {
                                ToastUtil.showToast("没有更多了");
                                binding.refreshLayout.setEnableLoadMore(false);
                            }else{
                                binding.includeRefreshList.emptyView.setVisibility(View.VISIBLE);
                            }
                        }

                        // finishLoading reads page, so it has to run before any later change to
                        // page.
                        finishLoading();
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onFailured(String errorCode) {
                        // finishLoading runs before page-- so a failed page 2 still sees page 2
                        // and stops the load-more indicator; page then drops back to 1, so the
                        // next onLoadMore asks for page 2 again.
                        finishLoading();
                        if (page > 1) {
                            page--;
                        }
                        LoadingDialog.dismiss();
                        binding.includeRefreshList.emptyView.setVisibility(View.VISIBLE);
                    }
                });
    }

    public boolean refreshing;
    public boolean loadingMore;

    /**
     * The choice depends on page alone: page 1 ends a refresh and any other page ends a load-more,
     * each only if its flag is set. The first load from loadData3 sets neither flag, so nothing is
     * finished for it.
     */
    public void finishLoading(){
        if (page== 1) {
            if (refreshing) {
                refreshing = false;
                binding.refreshLayout.finishRefresh();
            }
        } else {
            if (loadingMore) {
                loadingMore = false;
                binding.refreshLayout.finishLoadMore();
            }
        }
    }


    /**
     * initAdapter runs first so the list and adapter exist before the response arrives.
     */
    public void loadData3() {
        initAdapter();
        initData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        binding.refreshLayout.setEnableLoadMore(true);
        refreshing = true;
        // Builds an empty list and adapter before the request, and page is reset before initData
        // so both the request and finishLoading see page 1.
        initAdapter();
        page = 1;
        initData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        loadingMore = true;
        // For example, after page 1 this makes page 2, and the request asks for page=2, size=20.
        page++;
        initData();
    }


}
