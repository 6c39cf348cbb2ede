/*
 * Shows the user's orders fetched with orderStatus 88 as a paged list, with pull-to-refresh and
 * load-more. initView builds an adapter over a fresh orders list and loads page 1. onRefresh
 * rebuilds the adapter and reloads page 1, and onLoadMore requests the next page. Each response
 * replaces or extends orders and is appended to the adapter. Tapping a row's location view offers
 * three map apps for navigating to the store, and tapping one of its timer buttons opens a detail
 * screen chosen by order type.
 */
package com.welvevan.yeyan.ui.activity.home_my.my_order;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.databinding.RefreshRecyclerBinding3;
import app.callback.OnViewPositionListener;
import app.ui.dialog.PhoneListDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.activity.huodong_detail.JoinHuodongActivity;
import com.welvevan.yeyan.ui.activity.huodong_detail.OrderDetailInfoActivity;
import com.welvevan.yeyan.ui.activity.order_normal.NormalOrderDetailInfoActivity;
import com.welvevan.yeyan.ui.activity.order_package.OrderSetDetailInfoActivity;
import com.welvevan.yeyan.vo.vo_play.PlayTogetherVo;

import app.map.MapNavigator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的退款列表
 */
public class MyRefundOrderListActivity extends BaseActivity<RefreshRecyclerBinding3>
		implements View.OnClickListener, OnLoadMoreListener, OnRefreshListener {
	/**
	 * The onRefresh and onLoadMore callbacks set these flags, and finishLoading clears them once a
	 * response or failure arrives.
	 */
	public boolean isRefreshing, isLoadingMore;
	public int page = 1;
	public int pageSize = 20;
	/**
	 * The click listener reads this list by adapter position, so it must hold the same rows in the
	 * same order as the adapter.
	 */
	public List<PlayTogetherVo> orders;       //订单列表
	public MyOrderTimerAdapter adapter;
	public Intent detailIntent;
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_my_refund_order_list;
	}
	
	@Override
	public void initView() {
		binding.includedBinding.title.setText("我的退款");
		binding.includedBinding.backButton.setOnClickListener(this);
		binding.includedBinding.rightView.setVisibility(View.GONE);
		binding.refreshLayout.setOnLoadMoreListener(this);
		binding.refreshLayout.setOnRefreshListener(this);
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
		initAdapter();
		loadOrders();
	}
	
	public void loadOrders() {
		Map<String, Object> map = new HashMap<>();
		map.put("page", page);
		map.put("size", pageSize);
		map.put("orderStatus", 88);
		(HttpManager.getApi().getMyAllOrderList(map)).compose(HttpManager.handleObservable(this))
				.subscribe(new HttpSubscriberWithResult<List<PlayTogetherVo>>() {
					@Override
					public void onFailured(String error) {
						finishLoading();
						// Stepping back keeps the page number in step with the data after a failed
						// load-more, so a retry asks for the same page. No message is shown on
						// failure.
						if (page > 1) {
							page -= 1;
						}
					}
					
					@Override
					public void onSuccess(HttpResult<List<PlayTogetherVo>> result) {
						finishLoading();
						if (result.getBody() != null) {
							// On page 1 the response list replaces orders, and later pages are
							// appended to it, so position lookups in the click listener follow
							// response order.
							if (page == 1) {
								orders = result.getBody();
								adapter.appendItems(result.getBody());
							} else {
								orders.addAll(result.getBody());
								adapter.appendItems(result.getBody());
								adapter.notifyDataSetChanged();
							}
							// A page shorter than pageSize, such as 13 rows when 20 were asked
							// for, is taken as the last one and passed setEnableLoadMore(false). A later refresh
							// passes setEnableLoadMore(true) again.
							if (result.getBody().size() < pageSize) {
								binding.refreshLayout.setEnableLoadMore(false);
							}
						}
					}
				});
	}
	
	public void initAdapter() {
		orders = new ArrayList<>();
		adapter = new MyOrderTimerAdapter(activity, 2, orders, new OnViewPositionListener() {
			@Override
			public void onViewPosition(View view, int position) {
				switch (view.getId()) {
					case R.id.ll_huodong_location:   //导航；
						// Navigation uses the store latitude and longitude of the order in the
						// tapped row.
						showNavigation(orders.get(position).getStoreLat(), orders.get(position).getStoreLng(), "");
						break;
					case R.id.tb_orderTimerGroup_item_1:   //第一个；
					case R.id.tb_orderTimerGroup_item_2:   //第二个；
					case R.id.tb_orderTimerYuDing_item_1:
					case R.id.tb_orderTimerYuDing_item_2:
						// Types 3 and 4 open JoinHuodongActivity, and types 1 and 2 both end up
						// opening OrderDetailInfoActivity. Every one of these passes the order
						// number and actType "myDetail". Any other type does nothing on tap.
						int orderType = orders.get(position).getOrderType();
						if (orderType == 3 || orderType == 4) {
							detailIntent = new Intent(context, JoinHuodongActivity.class);
							detailIntent.putExtra("actType", "myDetail");
							detailIntent.putExtra("orderNo", orders.get(position).getOrderNo());
							startActivity(detailIntent);
						} else if (orderType == 1) {
							detailIntent = new Intent(context, NormalOrderDetailInfoActivity.class);
							detailIntent = new Intent(context, OrderDetailInfoActivity.class);
							detailIntent.putExtra("orderNo", orders.get(position).getOrderNo());
							detailIntent.putExtra("actType", "myDetail");
							startActivity(detailIntent);
						} else if (orderType == 2) {
							detailIntent = new Intent(context, OrderSetDetailInfoActivity.class);
							detailIntent = new Intent(context, OrderDetailInfoActivity.class);
							detailIntent.putExtra("orderNo", orders.get(position).getOrderNo());
							detailIntent.putExtra("actType", "myDetail");
							startActivity(detailIntent);
						}
						break;
				}
			}
		});
		binding.recyclerView.setAdapter(adapter);
	}
	
	/**
	 * The flags are set by the onRefresh(RefreshLayout) and onLoadMore(RefreshLayout) callbacks. The first load sets neither, so
	 * nothing is ended for it.
	 */
	public void finishLoading() {
		if (page == 1) {
			if (isRefreshing) {
				isRefreshing = false;
				binding.refreshLayout.finishRefresh(true);
			}
		} else {
			if (isLoadingMore) {
				isLoadingMore = false;
				binding.refreshLayout.finishLoadMore(true);
			}
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_root_back:
				finish();
				break;
		}
	}
	
	@Override
	public void onRefresh(RefreshLayout refreshlayout) {
		this.isRefreshing = true;
		binding.refreshLayout.setEnableLoadMore(true);
		page = 1;
		// initAdapter replaces both the orders list and the RecyclerView's adapter, so the old
		// rows are gone before page 1 is requested.
		initAdapter();
		loadOrders();
		// The indicator is ended as soon as the request is sent, without waiting for the reply.
		// finishLoading ends it again when the response arrives. onLoadMore does the same for the
		// load-more indicator.
		binding.refreshLayout.finishRefresh();
	}
	
	@Override
	public void onLoadMore(RefreshLayout refreshlayout) {
		this.isLoadingMore = true;
		page += 1;
		loadOrders();
		binding.refreshLayout.finishLoadMore();
	}
	
	/**
	 * The address is handed unchanged to whichever navigator call the user picks.
	 */
	public void showNavigation(double lat, double lng, String address) {
		List<String> options = new ArrayList<>();
		options.add("跳转高德地图");
		options.add("跳转百度地图");
		options.add("跳转腾讯地图");
		PhoneListDialog.showPhoneList(context, "导航选择", options, new OnViewPositionListener() {
			@Override
			public void onViewPosition(View view, int position) {
				// The choice is found by comparing the tapped label with the list entries, so the
				// order of the add calls above decides the mapping: index 0 goes to Amap, 1 to
				// Baidu and 2 to Tencent.
				String selectedTxt = options.get(position);
				MapNavigator navigator = new MapNavigator(activity);
				if (selectedTxt.equals(options.get(0))) {
					navigator.navigateToAmap(lat, lng, address);
				} else if (selectedTxt.equals(options.get(1))) {
					navigator.navigateToBaidu(lat, lng, address);
				} else if (selectedTxt.equals(options.get(2))) {
					navigator.navigateToTencent(lat, lng, address);
				}
			}
		});
	}
}
