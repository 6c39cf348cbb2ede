/*
 * Shows a paged list of activity items fetched from the server, with pull-to-refresh and
 * load-more. loadData sets up the list, its listeners and a fresh adapter, then requests page one
 * through loadData5. onRefresh resets currentPage to 1 and rebuilds the adapter, and onLoadMore
 * increments currentPage, before each calls loadData5 again. The request callback reads the shared
 * currentPage to decide whether to replace or append rows, toggle the empty view or stop
 * load-more. Tapping an item opens its order detail or the login screen, and tapping its location
 * offers a choice of map apps.
 */
package com.welvevan.yeyan.ui.play_frags;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.callback.OnViewPositionListener;
import app.databinding.FooterListBinding;
import app.map.MapNavigator;
import app.util.DensityUtils;
import app.util.ToastUtil;
import app.util.cache2.SpUtils;
import app.ui.dialog.LoadingDialog;
import app.ui.dialog.PhoneListDialog;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.app.App;
import com.welvevan.yeyan.base.BaseSubFragment;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.activity.huodong_detail.HuodongOrderDetailActivity;
import com.welvevan.yeyan.ui.activity.login.LoginActivity;
import com.welvevan.yeyan.vo.PassLoginVo;
import com.welvevan.yeyan.vo.vo_play.PlayTogetherVo;
import com.welvevan.yeyan.widgets.listv.RecycleViewDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 本地最近最热的
 */
public class PlaySubRecomFrag extends BaseSubFragment<FooterListBinding> implements OnLoadMoreListener, OnRefreshListener {
    /**
     * One-based page number sent as currPage; it is incremented before each load-more and stepped
     * back on failure, so a retry asks for the same page.
     */
    public int currentPage = 1;
    /**
     * A page shorter than this (for example 12 of 20) is taken as the last page and load-more is
     * switched off.
     */
    public int pageSize = 20;
    public MyHuoDongTimerAdapter adapter;
    /**
     * The click handlers look items up here by adapter position, so this list must hold the same
     * rows, in the same order, as the adapter.
     */
    public List<PlayTogetherVo> playTogetherList;
    /**
     * Holds the last intent started from a row click.
     */
    public Intent pendingIntent;
    /**
     * Set by onRefresh() and onLoadMore() and cleared in finishRefreshing, so each indicator is closed once per
     * request even though onSuccess calls finishRefreshing twice.
     */
    public boolean refreshing, loadingMore;

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_find_sub_frag;
    }

    /**
     * setupAdapter must run before loadData5 because the request callback writes to both adapter
     * and playTogetherList.
     */
    @Override
    public void loadData() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.addItemDecoration(new RecycleViewDecoration(R.color.transparent, DensityUtils.dp2px(context, 10f)));
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        //是否上拉加载
        binding.refreshLayout.setEnableLoadMore(true);
        PassLoginVo vo = SpUtils.getObject(context, "loginUserInfo", PassLoginVo.class);
        if (vo != null) {
            vo.getMemberId();
        }
        setupAdapter();
        loadData5();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    //最近的活动
    public void loadData5() {
        // The loading dialog shown here is dismissed in both the success and the failure
        // callbacks.
        LoadingDialog.showLoading(context, "");
        Map<String, Object> map = new HashMap<>();
        map.put("currPage", currentPage);
        map.put("pageSize", pageSize);
        map.put("scene", 1);
        HttpManager.getApi().getHuodongList(map).compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<List<PlayTogetherVo>>() {
                    @Override
                    public void onFailured(String error) {
                        finishRefreshing();
                        LoadingDialog.dismiss();
                        // A failed first page shows the empty view; a failed later page undoes the
                        // increment, e.g. page 3 fails, currentPage returns to 2, and the next
                        // pull asks for page 3 again.
                        if (currentPage <= 1) {
                            binding.emptyLayout.emptyView.setVisibility(View.VISIBLE);
                            playTogetherList.clear();
                            adapter.notifyDataSetChanged();
                        } else {
                            currentPage--;
                        }
                    }

                    @Override
                    public void onSuccess(HttpResult<List<PlayTogetherVo>> response) {
                        finishRefreshing();
                        if (response.getBody() != null && response.getBody().size() > 0) {
                            binding.emptyLayout.emptyView.setVisibility(View.GONE);
                            // Page one replaces the list field with the response body and adds the
                            // same items to the adapter, which onRefresh has just rebuilt empty.
                            if (currentPage == 1) {
                                playTogetherList = response.getBody();
                                adapter.addData(response.getBody());
                            } else {
                                // Later pages append the new items both to the list and to the
                                // adapter.
                                playTogetherList.addAll(response.getBody());
                                adapter.addData(response.getBody());
                                adapter.notifyDataSetChanged();
                            }
                            // onRefresh switches load-more back on, so a short page only stops
                            // paging until the next refresh.
                            if (response.getBody().size() < pageSize) {
                                binding.refreshLayout.setEnableLoadMore(false);
                            }

                        } else {
                            // An empty later page only shows a "no more" toast, while an empty
                            // first page clears the rows and shows the empty view.
                            if (currentPage > 1) {
                                ToastUtil.showToast("没有更多了");
                                binding.refreshLayout.setNoMoreData(false);
                            } else {
                                binding.emptyLayout.emptyView.setVisibility(View.VISIBLE);
                                playTogetherList.clear();
                                adapter.notifyDataSetChanged();
                            }
                        }
                        finishRefreshing();
                        LoadingDialog.dismiss();
                    }
                });

    }

    /**
     * Calling this again discards all previous rows, because both the list and the adapter are
     * created anew and attached to the recycler view.
     */
    public void setupAdapter() {
        playTogetherList = new ArrayList<>();
        adapter = new MyHuoDongTimerAdapter(activity, 1, playTogetherList, new OnViewPositionListener() {
            @Override
            public void onViewPosition(View v, int pos) {
                switch (v.getId()) {
                    case R.id.tv_root_hdItem_join:
                    case R.id.ll_huodong_item://加入发起人家的活动
                        // When isNewUser() returns true the item's orderNo is passed to
                        // HuodongOrderDetailActivity; otherwise LoginActivity opens with actType
                        // "homePlay".
                        if (App.instance.isNewUser()) {
                            pendingIntent = new Intent(context, HuodongOrderDetailActivity.class);
                            pendingIntent.putExtra("orderNo", playTogetherList.get(pos).getOrderNo());
                            startActivity(pendingIntent);
                        } else {
                            pendingIntent = new Intent(context, LoginActivity.class);
                            pendingIntent.putExtra("actType", "homePlay");
                            startActivity(pendingIntent);

                        }

                        break;
                    case R.id.ll_huodong_location://导航到门店位置
                        // Passes the item's store coordinates with an empty address.
                        navigateToStore(playTogetherList.get(pos).getStoreLat(), playTogetherList.get(pos).getStoreLng(), "");
                        break;
                }
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * By the time the callback runs, currentPage has already been set, so page 1 closes the
     * refresh indicator and any later page closes the load-more indicator.
     */
    public void finishRefreshing() {
        if (currentPage == 1) {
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


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Re-enables load-more in case a short page turned it off, then resets to page one and
        // rebuilds the adapter before requesting.
        refreshing = true;
        binding.refreshLayout.setEnableLoadMore(true);
        currentPage = 1;
        setupAdapter();
        loadData5();
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The flag lets finishRefreshing close the load-more indicator once the response arrives.
        loadingMore = true;
        currentPage++;
        loadData5();
        binding.refreshLayout.finishLoadMore();
    }

    /**
     * 选择地图应用导航到指定位置
     */
    public void navigateToStore(double lat, double lon, String adress) {
        // The order of these labels matters: the listener matches the chosen label against index
        // 0, 1 and 2 to pick Amap, Baidu or Tencent navigation.
        final List<String> options = new ArrayList<>();
        options.add("跳转高德地图");
        options.add("跳转百度地图");
        options.add("跳转腾讯地图");
        PhoneListDialog.showPhoneList(context, "导航选择", options, new OnViewPositionListener() {
            @Override
            public void onViewPosition(View v, int pos) {
                // pos is the tapped row of the dialog, which is also an index into options.
                String choose = options.get(pos);
                MapNavigator mapNavigator = new MapNavigator(activity);
                if (choose.equals(options.get(0))) {
                    mapNavigator.navigateToAmap(lat, lon, adress);
                } else if (choose.equals(options.get(1))) {
                    mapNavigator.navigateToBaidu(lat, lon, adress);
                } else if (choose.equals(options.get(2))) {
                    mapNavigator.navigateToTencent(lat, lon, adress);
                }
            }
        });

    }


}
