/*
 * Runs a paged activity search that reloads from page one whenever the search box text changes or
 * the list is pulled to refresh, and appends the next page when the list is pulled up.
 * loadSearchResults sends the trimmed input with page and pageSize, and its reply either rebuilds
 * the adapter through initAdapter on page 1 or appends to it on later pages. The fields page,
 * loadingMore and playTogetherList are shared between the text watcher, the two refresh callbacks
 * and the reply handler. Tapping a row opens the order detail page, and tapping its location opens
 * a map chooser through openNavigation.
 */
package com.welvevan.yeyan.ui.activity.huodong_detail.hd_search;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.callback.OnViewPositionListener;
import app.databinding.RefreshListBinding8;
import app.map.MapNavigator;
import app.util.cache2.SpUtils;
import app.ui.dialog.PhoneListDialog;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.activity.huodong_detail.HuodongOrderDetailActivity;
import com.welvevan.yeyan.ui.play_frags.MyHuoDongTimerAdapter;
import com.welvevan.yeyan.vo.PassLoginVo;
import com.welvevan.yeyan.vo.vo_play.PlayTogetherVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Search page for activities. It registers itself on refreshLayout twice, once as OnRefreshListener and once as
 * OnLoadMoreListener, and those callbacks arrive as onRefresh(RefreshLayout) and onLoadMore(RefreshLayout) below.
 */
public class SearchHuodongActivity extends BaseActivity<RefreshListBinding8> implements View.OnClickListener, OnLoadMoreListener, OnRefreshListener {

    /**
     * Set to true only by onLoadMore and cleared by finishLoadMore, so it marks a request started
     * by pulling up; onFailured uses it to decide whether to step page back.
     */
    private boolean loadingMore;
    /**
     * Page numbers start at 1. onRefresh(RefreshLayout) sets page back to 1, onLoadMore(RefreshLayout) adds one, and page 1 is the only
     * page that replaces the list instead of appending.
     */
    private int page = 1;
    /**
     * Also the end-of-data threshold: a reply with fewer than 20 items leads to
     * refreshLayout.setEnableLoadMore(false).
     */
    private int pageSize = 20;

    /**
     * Rows are looked up in this list by adapter position in the click handler, so it must hold
     * the same items, in the same order, as the adapter currently shows.
     */
    private List<PlayTogetherVo> playTogetherList;
    private MyHuoDongTimerAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_huodong;
    }

    @Override
    public void initView() {
        binding.titleBar.backButton.setOnClickListener(this);
        binding.titleBar.titleText.setText("搜索活动");

        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        PassLoginVo vo = SpUtils.getObject(context, "loginUserInfo", PassLoginVo.class);
        if (vo != null) {
            vo.getMemberId();
        }

        // Builds the adapter before the text watcher is attached, so adapter is non-null for
        // onPause and for later-page replies that append to it.
        initAdapter();

        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Every change to the input starts a new search from page one.
                binding.refreshLayout.setEnableLoadMore(true);
                page = 1;
                loadSearchResults();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Reads page and the box text at call time, so callers set page first; every search, refresh
     * and load-more goes through here.
     */
    public void loadSearchResults() {
        String searchString = binding.searchInput.getText().toString().trim();
        Map<String, Object> params = new HashMap();
        params.put("currPage", page);
        params.put("pageSize", pageSize);
        params.put("searchContent", searchString);
        HttpManager.getApi().searchHuodongList(params)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<List<PlayTogetherVo>>() {
                    @Override
                    public void onFailured(String errMsg) {
                        // Undoes the increment from onLoadMore, for example page 3 failing goes
                        // back to 2, so the next pull-up asks for page 3 again.
                        if (loadingMore && page > 1) {
                            page--;
                        }
                        finishLoadMore();
                    }

                    @Override
                    public void onSuccess(HttpResult<List<PlayTogetherVo>> listHttpResult) {
                        // Runs before the body check, so a load-more spinner is cleared even when
                        // the reply has no body.
                        finishLoadMore();
                        if (listHttpResult.getBody() != null) {
                            //只是页数变了并不一定都有内容
                            if (page == 1) {
                                playTogetherList = listHttpResult.getBody();
                                // initAdapter replaces both playTogetherList and the adapter with
                                // fresh ones, so results from the previous search are dropped
                                // before this page goes in through addData.
                                initAdapter();
                                adapter.addData(listHttpResult.getBody());
                            } else {
                                // Later pages keep the existing adapter and add to both
                                // playTogetherList and the adapter, so click positions keep
                                // matching the list.
                                playTogetherList.addAll(listHttpResult.getBody());
                                adapter.addData(listHttpResult.getBody());
                                adapter.notifyDataSetChanged();
                            }

                            // A short page, for example 7 items against pageSize 20, ends paging
                            // until onRefresh(RefreshLayout) calls setEnableLoadMore(true) again.
                            if (listHttpResult.getBody().size() < pageSize) {
                                binding.refreshLayout.setEnableLoadMore(false);
                            }
                        }
                    }
                });
    }


    /**
     * Rebuilt on every tap before startActivity, so no extras carry over from an earlier row.
     */
    private Intent orderIntent;

    //初始化adapter
    public void initAdapter() {
        playTogetherList = new ArrayList<>();
        adapter = new MyHuoDongTimerAdapter(activity, 1, playTogetherList, new OnViewPositionListener() {
            @Override
            public void onViewPosition(View v, int position) {
                switch (v.getId()) {
                    // The join button and the row itself both open HuodongOrderDetailActivity with
                    // the tapped row's orderNo.
                    case R.id.tv_root_hdItem_join://立即加入
                    case R.id.ll_huodong_item://跳转活动详情
                        orderIntent = new Intent(context, HuodongOrderDetailActivity.class);
                        orderIntent.putExtra("orderNo", playTogetherList.get(position).getOrderNo());
                        startActivity(orderIntent);
                        break;
                    case R.id.ll_huodong_location:
                        // Uses the row's store coordinates and an empty title for the map app.
                        openNavigation(playTogetherList.get(position).getStoreLat(), playTogetherList.get(position).getStoreLng(), "");
                        break;
                }
            }
        });
        binding.listView.setAdapter(adapter);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops the countdown timers the adapter keeps, so they do not keep running while the page
        // is in the background.
        adapter.cancelAllTimers();
    }

    /**
     * Only acts when onLoadMore(RefreshLayout) started a load, so plain searches and refreshes never reach finishLoadMore(true).
     */
    public void finishLoadMore() {
        if (loadingMore) {
            loadingMore = false;
            binding.refreshLayout.finishLoadMore(true);
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The title bar back button is the only view with this activity as its click listener,
            // and it closes the page.
            case R.id.iv_root_back:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Called before loading so that a setEnableLoadMore(false) from an earlier short page is undone.
        binding.refreshLayout.setEnableLoadMore(true);
        page = 1;
        loadSearchResults();
        // The request is asynchronous, so finishRefresh() runs before the reply arrives.
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Set before the request so that the reply or failure handler can tell this load apart
        // from a new search.
        loadingMore = true;
        page++;
        loadSearchResults();
        // Stops the pull-up animation right away, because the reply comes later and would
        // otherwise leave the footer spinning.
        binding.refreshLayout.finishLoadMore();
    }


    ///开启地图导航
    public void openNavigation(final double lat, final double lng, final String title) {
        final List<String> strings = new ArrayList();
        strings.add("跳转高德地图");
        strings.add("跳转百度地图");
        strings.add("跳转腾讯地图");

        PhoneListDialog.showPhoneList(context, "导航选择", strings, new OnViewPositionListener() {
            @Override
            public void onViewPosition(View v, int position) {
                // The tapped label is matched against the list entries, so position 0 opens Amap,
                // 1 opens Baidu and 2 opens Tencent.
                String str = strings.get(position);
                MapNavigator navigator = new MapNavigator(activity);
                if (str.equals(strings.get(0))) { //跳转到高德地图
                    navigator.navigateToAmap(lat, lng, title);
                } else if (str.equals(strings.get(1))) { //跳转到百度地图
                    navigator.navigateToBaidu(lat, lng, title);
                } else if (str.equals(strings.get(2))) {
                    navigator.navigateToTencent(lat, lng, title);
                }
            }
        });

    }

}
