/*
 * Shows a paged list of the user's orders, requested with the order status value 6, inside a
 * pull-to-refresh RecyclerView. loadData wires the refresh layout to this fragment, then
 * initAdapter builds the list and loadOrders requests the current page. The response callback
 * fills orderList and the adapter together and then ends the refresh or load-more animation.
 * Pull-down resets page to 1 and rebuilds the adapter, pull-up raises page before requesting, and
 * a failed request lowers it again. Taps on a row open a detail screen chosen by order type, and
 * taps on the location view open a map-app chooser.
 */
package com.welvevan.yeyan.ui.activity.home_my.my_order.my_order_frag;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.callback.OnViewPositionListener;
import app.databinding.FooterRefreshBinding;
import app.ui.dialog.PhoneListDialog;
import app.map.MapNavigator;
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
import com.welvevan.yeyan.vo.vo_play.PlayTogetherVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderSubDaiPingJiaFrag extends BaseSubFragment<FooterRefreshBinding> implements OnLoadMoreListener, OnRefreshListener {
	//**************************************************刷新view处理属性
	private boolean refreshing;
	/**
	 * Set by onRefresh and onLoadMore so that finishRefresh only ends an animation that a gesture
	 * started; the value of page decides which of the two flags is checked.
	 */
	private boolean loadingMore;
	/**
	 * Next page to request, counted from 1; onLoadMore raises it before the request and onFailured
	 * lowers it again, but never below 1.
	 */
	private int page = 1;
	/**
	 * Also serves as the end-of-list test: a page with fewer rows than this turns pull-up off.
	 */
	private int pageSize = 20;

	//**************************************************数据处理属性

	private List<PlayTogetherVo> orderList;
	/**
	 * Row clicks read orderList by adapter position, so orderList and the adapter must hold the
	 * same rows in the same order.
	 */
	private MyOrderTimerAdapter adapter;
	private Intent intent;

	@Override
	public int getLayoutId() { return R.layout.my_act_sub_frag_publish; }

	@Override
	public void loadData() {
		//**************************************************刷新view处理初始化逻辑
		//***********固定写法，如果出现问题先看一下这个地方
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
		binding.refreshLayout.setOnLoadMoreListener(this);
		binding.refreshLayout.setOnRefreshListener(this);
		binding.refreshLayout.setEnableLoadMore(true);      //true表示启用上拉功能
		//***********固定写法，如果出现问题先看一下这个地方
		setupAndLoad();
	}

	public void setupAndLoad() {
		initAdapter();
		loadOrders();
	}

	/**
	 * Page 1 replaces the shown rows and later pages are appended. For example, if the third
	 * request returns 7 rows, they are appended, and because 7 < 20 pull-up is switched off.
	 */
	public void loadOrders() {
		Map<String, Object> map = new HashMap<>();
		map.put("page", page);
		map.put("size", pageSize);
		map.put("orderStatus", 6);

		HttpManager.getApi().getMyAllOrderList(map)
				.compose(HttpManager.<HttpResult<List<PlayTogetherVo>>>handleObservable(this))
				.subscribe(new HttpSubscriberWithResult<List<PlayTogetherVo>>() {
					@Override
					public void onSuccess(HttpResult<List<PlayTogetherVo>> result) {
						finishRefresh();
						if (result.getBody() != null) {
							if (page == 1) {
								// orderList is pointed at the new body, and the adapter is emptied
								// before the same rows are appended, so a refresh never keeps
								// stale rows.
								orderList = result.getBody();
								adapter.getItems().clear();
								adapter.notifyDataSetChanged();
								adapter.appendItems(result.getBody());
							} else {
								orderList.addAll(result.getBody());
								adapter.appendItems(result.getBody());
								adapter.notifyDataSetChanged();
							}

							if (result.getBody().size() < pageSize) {
								//禁止上拉加载
								binding.refreshLayout.setEnableLoadMore(false);
							}
						}
					}

					@Override
					public void onFailured(String message) {
						// Rolling page back makes the next pull-up ask for the same page again: if
						// page 3 fails, page becomes 2 and the next onLoadMore requests 3 once
						// more.
						finishRefresh();
						if (page > 1) {
							page--;
						}
					}

				});

	}

	/**
	 * Attaches a fresh, empty list and adapter, which drops every row the old adapter showed; the
	 * click listener routes by the id of the tapped view.
	 */
	public void initAdapter() {
		orderList = new ArrayList<>();
		adapter = new MyOrderTimerAdapter(activity, 1, orderList, new OnViewPositionListener() {
			@Override
			public void onViewPosition(View view, int position) {
				switch (view.getId()) {
					case R.id.tb_orderTimerGroup_item_1:
					case R.id.tb_orderTimerGroup_item_2:
					case R.id.tb_orderTimerYuDing_item_1:
					case R.id.tb_orderTimerYuDing_item_2:
						// Types 3 and 4 open JoinHuodongActivity, and types 1 and 2 open
						// OrderDetailInfoActivity, both with the order number and actType
						// myDetail; any other type does nothing.
						int type = orderList.get(position).getOrderType();
						if (type == 3 || type == 4) {
							intent = new Intent(context, JoinHuodongActivity.class);
							intent.putExtra("actType", "myDetail");
							intent.putExtra("orderNo", orderList.get(position).getOrderNo());
							startActivity(intent);
						} else if (type == 1 || type == 2) {
							intent = new Intent(context, OrderDetailInfoActivity.class);
							intent.putExtra("orderNo", orderList.get(position).getOrderNo());
							intent.putExtra("actType", "myDetail");
							startActivity(intent);
						}
						break;

					case R.id.tb_orderTimerChongZhi_item_1:
					case R.id.tb_orderTimerChongZhi_item_2:
						// Charge rows pass only the order number, with no actType extra.
						intent = new Intent(context, ChargeDetailActivity.class);
						intent.putExtra("orderNo", orderList.get(position).getOrderNo());
						startActivity(intent);
						break;

					case R.id.ll_huodong_location:  //打开导航软件
						// The address is passed as empty, so only the store coordinates reach the
						// map app.
						openNavigation(orderList.get(position).getStoreLat(), orderList.get(position).getStoreLng(), "");
						break;
				}
			}
		});
		binding.recyclerView.setAdapter(adapter);
	}

	/**
	 * page tells which gesture a response belongs to: page 1 ends a refresh and higher pages end a
	 * load-more, each only while its flag is still set.
	 */
	public void finishRefresh() {
		if (page == 1) {
			if (refreshing) {
				refreshing = false;
				binding.refreshLayout.finishRefresh(true);//结束刷新
			}
		} else {
			if (loadingMore) {
				loadingMore = false;
				binding.refreshLayout.finishLoadMore(true);//结束加载更多
			}
		}
	}

	//**************************************************刷新view处理逻辑处理逻辑(下拉刷新，上拉加载)
	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		//下拉刷新调用这里
		refreshing = true;
		// This undoes the setEnableLoadMore(false) set after a short page. Without it, pull-up would stay off
		// after refreshing past the last page.
		binding.refreshLayout.setEnableLoadMore(true);
		// Reset before loadOrders so that the request and its callback treat the response as a
		// first page.
		page = 1;
		initAdapter();
		loadOrders();
		// Runs right after the request starts, so the header closes without waiting for the
		// response.
		binding.refreshLayout.finishRefresh();
	}

	@Override
	public void onLoadMore(RefreshLayout refreshLayout) {
		//上拉加载调用这里
		loadingMore = true;
		// Raised before loadOrders, which reads page when it builds the query.
		page += 1;
		loadOrders();
		binding.refreshLayout.finishLoadMore();
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	@Override
	public void onPause() {
		super.onPause();

	}

	//********************************************************地图导航
	public void openNavigation(final double lat, final double lng, final String address) {
		// The callback matches the chosen label against these entries by index, so this order
		// fixes which app each row opens: 0 Amap, 1 Baidu, 2 Tencent.
		final List<String> items = new ArrayList<>();
		items.add("跳转高德地图");
		items.add("跳转百度地图");
		items.add("跳转腾讯地图");

		PhoneListDialog.showPhoneList(context, "导航选择", items, new OnViewPositionListener() {
			@Override
			public void onViewPosition(View view, final int position) {
				String selectedMap = items.get(position);
				//跳转地图
				MapNavigator mapNavigator = new MapNavigator(activity);
				if (selectedMap.equals(items.get(0))) {
					mapNavigator.navigateToAmap(lat, lng, address);
				} else if (selectedMap.equals(items.get(1))) {
					mapNavigator.navigateToBaidu(lat, lng, address);
				} else if (selectedMap.equals(items.get(2))) {
					mapNavigator.navigateToTencent(lat, lng, address);
				}
			}
		});
	}
}
