/*
 * Shows the user's recharge records as a paged list, with pull-to-refresh and load-more. initView
 * builds the adapter and requests page 1. onRefresh clears the list and reloads page 1, while
 * onLoadMore requests the next page. Each successful response is appended to both rechargeList and
 * the adapter, and finishLoading ends whichever indicator the current page belongs to. Tapping a
 * row's detail view opens MyPayDetailActivity with that record's amount, scene label, order number
 * and creation time.
 */
package com.welvevan.yeyan.ui.activity.home_my.my_order;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import app.databinding.CardOrderChongzhiItemBinding;
import app.databinding.RefreshToolbarBinding;
import app.util.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.vo.RechageInfoVo;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的充值列表
 */
public class MyPayListActivity extends BaseActivity<RefreshToolbarBinding> implements OnLoadMoreListener, OnRefreshListener {
	public boolean isRefreshing;
	public boolean isLoadingMore;
	/**
	 * The page number starts at 1 and is sent as currPage. It is only stepped back by onFailured,
	 * so a failed load-more is retried with the same page.
	 */
	public int page = 1;
	public int pageSize = 20;
	public LinearLayoutManager layoutManager;
	public CommonAdapter<RechageInfoVo> adapter;
	public List<RechageInfoVo> rechargeList = new ArrayList<>();
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_my_pay_layout;
	}
	
	@Override
	public void initView() {
		binding.includeToolbar.title.setText("我的充值记录");
		layoutManager = new LinearLayoutManager(context);
		binding.recyclerView.setLayoutManager(layoutManager);
		setBackListener();
		binding.refreshLayout.setEnableRefresh(true);
		binding.refreshLayout.setEnableLoadMore(true);
		// This activity is registered as both listener types, and its onRefresh(RefreshLayout) and onLoadMore(RefreshLayout) overrides
		// are the callbacks.
		binding.refreshLayout.setOnRefreshListener(this);
		binding.refreshLayout.setOnLoadMoreListener(this);
		// isRefreshing is false here, so bindAdapter builds and attaches the adapter. Later
		// refreshes pass true and only clear its items, so the adapter is created just once.
		bindAdapter(isRefreshing);
		loadData();
	}
	
	public final void loadData() {
		Map<String, Object> map = new HashMap<>();
		map.put("currPage", page);
		map.put("pageSize", pageSize);
		(HttpManager.getApi().queryRechargeList(map)).compose(HttpManager.handleObservable(this))
				.subscribe(new HttpSubscriberWithResult<List<RechageInfoVo>>() {
					
					@Override
					public void onFailured(String error) {
						finishLoading();
						// This undoes the increment made by onLoadMore, so the next load-more asks
						// for the same page again. Page 1 is never stepped below 1.
						if (page > 1) {
							page -= 1;
						}
						ToastUtil.show(error);
					}
					
					@Override
					public void onSuccess(HttpResult<List<RechageInfoVo>> result) {
						finishLoading();
						// Only the "0000" code counts as success. Any other code shows a toast and
						// leaves the list as it was.
						if (result.getRespCode().equals("0000")) {
							Log.i("yjw", "page:" + page);
							if (result.getBody() != null && result.getBody().size() > 0) {
								Log.i("yjw", "body size:" + result.getBody().size());
								rechargeList.addAll(result.getBody());
								adapter.addItems(result.getBody());
							} else {
								// An empty page after page 1 turns load-more off until onRefresh
								// turns it back on. An empty first page shows no toast.
								if (page > 1) {
									ToastUtil.show("没有更多了");
									binding.refreshLayout.setEnableLoadMore(false);
								}
							}
						} else {
							ToastUtil.show("没有数据");
						}
					}
				});
	}
	
	public final void setBackListener() {
		binding.includeToolbar.backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	
	
	public void finishLoading() {
		// The page number decides which indicator to end: page 1 belongs to a refresh, any other
		// page to a load-more. The flags keep the first load from initView, which sets neither,
		// from ending anything.
		if (page == 1) {
			if (isRefreshing) {
				isRefreshing = false;
				binding.refreshLayout.finishRefresh();
			}
		} else {
			if (isLoadingMore) {
				isLoadingMore = false;
				binding.refreshLayout.finishLoadMore();
			}
		}
	}
	
	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		binding.refreshLayout.setEnableLoadMore(true);
		isRefreshing = true;
		// The list and the adapter are cleared before page is reset and the request is sent, so
		// page-1 results are not appended after the old rows.
		bindAdapter(isRefreshing);
		page = 1;
		loadData();
	}
	
	
	@Override
	public void onLoadMore(RefreshLayout refreshLayout) {
		isLoadingMore = true;
		page += 1;
		loadData();
	}
	
	public void bindAdapter(boolean isRefreshing) {
		rechargeList.clear();
		if (!isRefreshing) {
			adapter = new CommonAdapter<RechageInfoVo>(R.layout.card_order_chongzhi_item)
					.setItemBindListener(new CommonAdapter.OnItemBindListener() {
						@Override
						public void onItemBind(final ViewHolder holder, final Integer position) {
							// A null entry is skipped, and that row keeps whatever its views last
							// showed.
							if (adapter.getItemList().get(position) != null) {
								final RechageInfoVo info = adapter.getItemList().get(position);
								CardOrderChongzhiItemBinding itemBinding =
										(CardOrderChongzhiItemBinding) holder.getBinding();
								// The stored amount is divided by 100 before display, so a value
								// of 5000 becomes 50.
								itemBinding.amountText.setText("充值面额: " + info.getRechargeAmt() / 100 + "元");
								String des = "";
								// Scene 5 gets the ordinary-recharge label and scenes 6 to 8 get
								// the gift-recharge label. Any other scene leaves des empty, so
								// only the prefix is shown.
								switch (info.getExpendScene()) {
									case 5:
										des = "普通充值";
										break;
									case 6:
									case 7:
									case 8:
										des = "礼物充值";
										break;
								}
								itemBinding.sceneText.setText("充值场景: " + des);
								itemBinding.otherView.setVisibility(View.GONE);
								itemBinding.detailView.setVisibility(View.VISIBLE);
								itemBinding.detailView.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										startDetail(info);
									}
								});
							}
						}
					}).attachTo(binding.recyclerView);
		} else {
			adapter.clearItems();
		}
	}
	
	public final void startDetail(RechageInfoVo info) {
		Intent intent = new Intent();
		// The amount scaling and scene mapping here repeat those in the row binding, so the detail
		// screen gets the values the list shows. The two switches have to be changed together.
		intent.putExtra("rechargeAmt", info.getRechargeAmt() / 100);
		String des = "";
		switch (info.getExpendScene()) {
			case 5:
				des = "普通充值";
				break;
			case 6:
			case 7:
			case 8:
				des = "礼物充值";
				break;
		}
		intent.putExtra("rechargeDesc", des);
		intent.putExtra("orderNo", info.getOrderNo());
		intent.putExtra("createTime", info.getCreateTime());
		intent.setClass(MyPayListActivity.this, MyPayDetailActivity.class);
		startActivity(intent);
	}
}
