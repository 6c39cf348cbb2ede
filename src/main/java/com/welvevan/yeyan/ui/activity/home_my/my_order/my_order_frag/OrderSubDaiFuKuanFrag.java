/*
 * Shows a paged list of the user's orders filtered to orderStatus 1, with pull-to-refresh and
 * load-more driving the same loader. loadOrders sends the current page and merges the response
 * into orderList and the adapter. The refreshing and loadingMore flags decide which spinner
 * finishLoading closes. refreshGeneration lets responses that started before the latest refresh be
 * ignored. Row clicks read orderList by adapter position to open a detail screen or a
 * map-navigation picker.
 */
package com.welvevan.yeyan.ui.activity.home_my.my_order.my_order_frag;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.callback.OnViewPositionListener;
import app.databinding.FooterRefreshBinding;
import app.map.MapNavigator;
import app.ui.dialog.PhoneListDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseSubFragment;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.activity.charge.ChargeDetailActivity;
import com.welvevan.yeyan.ui.activity.home_my.my_order.MyOrderTimerAdapter;
import com.welvevan.yeyan.ui.activity.huodong_detail.JoinHuodongActivity;
import com.welvevan.yeyan.ui.activity.huodong_detail.OrderDetailInfoActivity;
import com.welvevan.yeyan.ui.activity.order_normal.NormalOrderDetailInfoActivity;
import com.welvevan.yeyan.ui.activity.order_package.OrderSetDetailInfoActivity;
import com.welvevan.yeyan.vo.vo_play.PlayTogetherVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderSubDaiFuKuanFrag extends BaseSubFragment<FooterRefreshBinding> implements OnLoadMoreListener, OnRefreshListener {
    public MyOrderTimerAdapter adapter;
    public boolean refreshing;
    public boolean loadingMore;
    public int page = 1;
    public int pageSize = 20;
    /**
     * Bumped by each refresh; a response is applied only if it still matches the value captured
     * when its request was sent.
     */
    private int refreshGeneration;
    public Intent intent;
    public List<PlayTogetherVo> orderList;
    @Override
    public int getLayoutId() {
        return R.layout.my_act_sub_frag_publish;
    }
    @Override
    public void loadData() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setEnableLoadMore(true);
        // Listeners are attached before the first request so pull and load-more work as soon as
        // rows appear.
        initData();
    }
    public void initData() {
        initAdapter();
        loadOrders();
    }
    public void loadOrders() {
        // Page and generation are captured now because a later load-more or refresh can change
        // both fields before this response returns.
        final int requestPage = page;
        final int generation = refreshGeneration;
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", pageSize);
        // Every page asks for orderStatus 1, so the adapter is also built with 1.
        params.put("orderStatus", 1);
        HttpManager.getApi().getMyAllOrderList(params)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<List<PlayTogetherVo>>() {
                    @Override
                    public void onFailured(String message) {
                        finishLoading(requestPage);
                        // A failed later page steps page back so the next load-more asks for it
                        // again, e.g. page 3 fails and page becomes 2. A stale generation skips
                        // this so it cannot undo a refresh's reset to 1.
                        if (generation == refreshGeneration && requestPage > 1) {
                            page = requestPage - 1;
                        }
                    }
                    @Override
                    public void onSuccess(HttpResult<List<PlayTogetherVo>> result) {
                        finishLoading(requestPage);
                        // Example: page 3 is in flight when a refresh moves the generation from 0
                        // to 1; page 3 then returns with 0 and is dropped, leaving page at 1.
                        if (generation != refreshGeneration) {
                            return;
                        }
                        // A null body leaves the shown list untouched, and a later page steps
                        // back so it is asked for again.
                        if (result.getBody() == null && requestPage > 1) {
                            page = requestPage - 1;
                        }
                        if (result.getBody() != null) {
                            // Page 1 replaces the rows and later pages append. Both branches add
                            // the same body to orderList and the adapter in the same order, which
                            // keeps click positions matching orderList indexes.
                            if (requestPage == 1) {
                                orderList = result.getBody();
                                adapter.getItems().clear();
                                adapter.notifyDataSetChanged();
                                adapter.appendItems(result.getBody());
                            } else {
                                orderList.addAll(result.getBody());
                                adapter.appendItems(result.getBody());
                                adapter.notifyDataSetChanged();
                            }
                            // A short page marks the end, e.g. 7 items against a pageSize of 20
                            // turns load-more off until onRefresh turns it back on.
                            if (result.getBody().size() < pageSize) {
                                binding.refreshLayout.setEnableLoadMore(false);
                            }
                        }
                    }
                });
    }

    public void initAdapter() {
        // A fresh empty list and adapter are built on each call, so a refresh clears the shown
        // rows before its page 1 response arrives.
        orderList = new ArrayList<>();
        adapter = new MyOrderTimerAdapter(activity, 1, orderList, new OnViewPositionListener() {
            @Override
            public void onViewPosition(View view, int position) {
                switch (view.getId()) {
                    case R.id.tb_orderTimerGroup_item_1:
                    case R.id.tb_orderTimerGroup_item_2:
                    case R.id.tb_orderTimerYuDing_item_1:
                    case R.id.tb_orderTimerYuDing_item_2:
                        int orderStatus = orderList.get(position).getOrderStatus();
                        int orderType = orderList.get(position).getOrderType();
                        // Types 3 and 4 open JoinHuodongActivity. Types 1 and 2 both end up
                        // starting OrderDetailInfoActivity, because the second assignment replaces
                        // the first intent. Any other type opens nothing.
                        if (orderType==3||orderType==4){
                            intent=new Intent(context,JoinHuodongActivity.class);
                            intent.putExtra("actType", "myDetail");
                            intent.putExtra("orderNo",orderList.get(position).getOrderNo());
                            startActivity(intent);
                        }else if (orderType==1){//普通单
                            intent = new Intent(context, NormalOrderDetailInfoActivity.class);
                            intent = new Intent(context, OrderDetailInfoActivity.class);
                            intent.putExtra("orderNo", orderList.get(position).getOrderNo());
                            intent.putExtra("actType", "myDetail");
                            startActivity(intent);
                        }else if (orderType==2){//套餐单
                            intent = new Intent(context, OrderSetDetailInfoActivity.class);
                            intent = new Intent(context, OrderDetailInfoActivity.class);
                            intent.putExtra("orderNo", orderList.get(position).getOrderNo());
                            intent.putExtra("actType", "myDetail");
                            startActivity(intent);
                        }
                        break;
                    // Charge rows pass only the order number; the activity's actType extra is not
                    // set here.
                    case R.id.tb_orderTimerChongZhi_item_1:
                    case R.id.tb_orderTimerChongZhi_item_2:
                        intent = new Intent(context, ChargeDetailActivity.class);
                        intent.putExtra("orderNo", orderList.get(position).getOrderNo());
                        startActivity(intent);
                        break;
                    case R.id.ll_huodong_location:
                        // The store coordinates are passed with an empty address.
                        openMapNavigation(orderList.get(position).getStoreLat(),
                                orderList.get(position).getStoreLng(), "");
                        break;
                }

            }
        });
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Uses the current page field, unlike the response path, which passes the page its request was
     * sent with.
     */
    public void finishLoading() {
        finishLoading(page);
    }

    private void finishLoading(int requestPage) {
        // Each spinner is closed only while its flag is set, and the flag is cleared first, so a
        // second response for the same kind of load does not close it again.
        if (requestPage == 1) {
            if (refreshing) {
                refreshing = false;
                binding.refreshLayout.finishRefresh(true);
            }
        } else if (loadingMore) {
            loadingMore = false;
            binding.refreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        refreshing = true;
        binding.refreshLayout.setEnableLoadMore(true);
        // The counter goes up before page is reset and the request is sent, so responses still in
        // flight from before no longer match.
        refreshGeneration++;
        page = 1;
        initAdapter();
        loadOrders();
        // The header is closed at once; refreshing stays true, so finishLoading still closes it
        // with success when page 1 returns.
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        loadingMore = true;
        // Page advances before the request. On failure, or on a null body, the response handler
        // steps it back.
        page++;
        loadOrders();
        binding.refreshLayout.finishLoadMore();
    }
    public void openMapNavigation(double latitude, double longitude, String address) {
        final List<String> items = new ArrayList<>();
        items.add("跳转高德地图");
        items.add("跳转百度地图");
        items.add("跳转腾讯地图");

        PhoneListDialog.showPhoneList(context, "导航选择", items, new OnViewPositionListener() {
            @Override
            public void onViewPosition(View view, int position) {
                String number = items.get(position);
                MapNavigator mapNavigator = new MapNavigator(activity);

                // The tapped label is matched against the three entries in order, so the list
                // order fixes which navigateTo call runs for each position.
                if (number.equals(items.get(0))) {
                    mapNavigator.navigateToAmap(latitude, longitude, address);
                } else if (number.equals(items.get(1))) {
                    mapNavigator.navigateToBaidu(latitude, longitude, address);
                } else if (number.equals(items.get(2))) {
                    mapNavigator.navigateToTencent(latitude, longitude, address);
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
    }

}
