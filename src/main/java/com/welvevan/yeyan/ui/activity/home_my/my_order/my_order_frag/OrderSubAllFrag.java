/*
 * Shows the user's orders as a paged list with pull-to-refresh and load-more, and opens a detail
 * screen or map navigation when a row's child view is tapped. loadData wires the refresh layout
 * and makes the first request. onRefresh and onLoadMore change the shared page number and set a
 * busy flag, then call loadOrders. Its callback either replaces the list (page 1) or appends to
 * it, and finishRefresh uses the same page number to choose which indicator to close. initAdapter
 * must run before loadOrders because the response handler writes into the adapter it creates.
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

/**
 * 订单-全部
 */

public class OrderSubAllFrag extends BaseSubFragment<FooterRefreshBinding> implements OnLoadMoreListener, OnRefreshListener {

    /**
     * The page number is sent as "page" and the page size as "size". It goes up by one on each
     * load-more and back down by one if that request fails, so it always names the last page that
     * loaded or is loading.
     */
    public int page = 1, pageSize = 10;
    /**
     * Set by onRefresh and onLoadMore, and cleared only in finishRefresh. This lets each indicator
     * be closed with success once per gesture; the first automatic load leaves both false.
     */
    public boolean refreshing, loadingMore;
    public MyOrderTimerAdapter adapter;
    /**
     * The click handler indexes this list by adapter position. A page-1 response replaces it with
     * the response body, and later pages are added to the end of it.
     */
    public List<PlayTogetherVo> orders;
    public Intent intent;

    @Override
    public int getLayoutId() {
        return R.layout.my_act_sub_frag_publish;
    }

    @Override
    public void loadData() {
        // Sets up the list and refresh listeners, turns load-more on, and then builds the adapter
        // and fetches page 1.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The casts are needed because this class implements both OnLoadMoreListener and OnRefreshListener, so a call with
        // plain this would match both overloads.
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setEnableLoadMore(true);
        loadData2();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void loadData2() {
        initAdapter();
        loadOrders();
    }

    public void loadOrders() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", pageSize);
        HttpManager.getApi().getMyAllOrderList(map).compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<List<PlayTogetherVo>>() {
                    @Override
                    public void onSuccess(HttpResult<List<PlayTogetherVo>> result) {
                        finishRefresh();
                        // If the body is null, nothing changes, including the load-more state.
                        if (result.getBody() != null) {
                            // On page 1, old rows are cleared before new ones are appended, so a
                            // refresh never keeps stale orders.
                            if (page == 1) {
                                orders = result.getBody();
                                adapter.getItems().clear();
                                adapter.notifyDataSetChanged();
                                adapter.appendItems(result.getBody());
                            } else {
                                orders.addAll(result.getBody());
                                adapter.appendItems(result.getBody());
                                adapter.notifyDataSetChanged();
                            }

                            // A short page means the server has no more rows. For example, 7
                            // results against a page size of 10 turns load-more off until the next
                            // pull-to-refresh turns it back on.
                            if (result.getBody().size() < pageSize) {
                                binding.refreshLayout.setEnableLoadMore(false);
                            }
                        }
                    }

                    @Override
                    public void onFailured(String errorMsg) {
                        finishRefresh();
                        // Rolls back the increment from onLoadMore so the next load-more asks for
                        // the same page again. Page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    public void initAdapter() {
        orders = new ArrayList<>();
        adapter = new MyOrderTimerAdapter(activity, 1, orders, new OnViewPositionListener() {
            @Override
            public void onViewPosition(View childView, int position) {
                // Routes the tap by which child view was tapped; position selects the order in
                // orders.
                switch (childView.getId()) {
                    // 详情
                    case R.id.tb_orderTimerYuDing_item_1:
                    case R.id.tb_orderTimerYuDing_item_2:
                    case R.id.tb_orderTimerGroup_item_1:
                    case R.id.tb_orderTimerGroup_item_2:
                        // Order types 3 and 4 open JoinHuodongActivity. Types 1 and 2 start
                        // OrderDetailInfoActivity with the order number and actType "myDetail".
                        // Any other type starts nothing.
                        if (orders.get(position).getOrderType() == 3 || orders.get(position).getOrderType() == 4) {
                            intent = new Intent(context, JoinHuodongActivity.class);
                            intent.putExtra("actType", "myDetail");
                            intent.putExtra("orderNo", orders.get(position).getOrderNo());
                            startActivity(intent);
                        } else if (orders.get(position).getOrderType() == 1) {  // 预订订单（普通订单）
                            intent = new Intent(context, NormalOrderDetailInfoActivity.class);
                            intent = new Intent(context, OrderDetailInfoActivity.class);
                            intent.putExtra("orderNo", orders.get(position).getOrderNo());
                            intent.putExtra("actType", "myDetail");
                            startActivity(intent);
                        } else if (orders.get(position).getOrderType() == 2) {  // 预订订单（套餐订单）
                            intent = new Intent(context, OrderSetDetailInfoActivity.class);
                            intent = new Intent(context, OrderDetailInfoActivity.class);
                            intent.putExtra("orderNo", orders.get(position).getOrderNo());
                            intent.putExtra("actType", "myDetail");
                            startActivity(intent);
                        }
                        break;

                    // 充值详情
                    case R.id.tb_orderTimerChongZhi_item_1:
                    case R.id.tb_orderTimerChongZhi_item_2:
                        // Recharge rows open the charge detail screen keyed only by order number.
                        intent = new Intent(context, ChargeDetailActivity.class);
                        intent.putExtra("orderNo", orders.get(position).getOrderNo());
                        startActivity(intent);
                        break;

                    // 地图
                    case R.id.ll_huodong_location:
                        // Passes the store coordinates of the tapped order to the navigation
                        // chooser.
                        navigateToMap(orders.get(position).getStoreLat(), orders.get(position).getStoreLng(), "");
                        break;
                }
            }
        });

        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * 地图导航弹窗
     */
    public void navigateToMap(final double lat, final double lng, final String address) {
        // The dialog returns the tapped index into this list. Comparing against the list entries
        // maps index 0, 1 and 2 to the AMap, Baidu and Tencent navigation calls.
        final List<String> labels = new ArrayList<>();
        labels.add("跳转高德地图");
        labels.add("跳转百度地图");
        labels.add("跳转腾讯地图");
        PhoneListDialog.showPhoneList(context, "导航选择", labels, new OnViewPositionListener() {
            @Override
            public void onViewPosition(View childView, int position) {
                String label = labels.get(position);
                // A new navigator is created for each choice, using the hosting activity.
                MapNavigator mapNavigator = new MapNavigator(activity);
                if (label.equals(labels.get(0))) {
                    mapNavigator.navigateToAmap(lat, lng, address);
                } else if (label.equals(labels.get(1))) {
                    mapNavigator.navigateToBaidu(lat, lng, address);
                } else if (label.equals(labels.get(2))) {
                    mapNavigator.navigateToTencent(lat, lng, address);
                }
            }
        });
    }

    public void finishRefresh() {
        // The current page decides which indicator is closed: page 1 means a refresh, any higher
        // page means load-more. The flag check keeps an indicator that was never opened from being
        // closed.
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

    // 下拉刷新
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resets to page 1, re-enables load-more that a short page may have turned off, and builds
        // a fresh, empty adapter before fetching.
        refreshing = true;
        binding.refreshLayout.setEnableLoadMore(true);
        page = 1;
        initAdapter();
        loadOrders();
        // Closes the indicator right away without waiting for the request. The flag stays true, so
        // finishRefresh closes it again with success when the response arrives.
        binding.refreshLayout.finishRefresh();
    }

    // 加载更多
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        loadingMore = true;
        // Moves to the next page before the request. onFailured undoes this step if the request
        // fails.
        page++;
        loadOrders();
        binding.refreshLayout.finishLoadMore();
    }
}
