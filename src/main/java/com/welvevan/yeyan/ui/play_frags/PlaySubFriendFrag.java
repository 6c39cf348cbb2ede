/*
 * Shows a paged, pull-to-refresh list of PlayTogetherVo items fetched from getHuodongList with
 * scene 3. loadData wires up the recycler view and refresh layout, builds the adapter and requests
 * page 1. onRefresh resets to page 1 with a fresh adapter, and onLoadMore advances the page before
 * requesting. The fields page, isRefreshing and isLoadingMore link these gestures to the request
 * callbacks and to finishRefresh. Tapping a row opens the order detail or the login screen
 * depending on App.instance.isNewUser(), and tapping its location offers a choice of map apps
 * through MapNavigator.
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

public class PlaySubFriendFrag extends BaseSubFragment<FooterListBinding> implements OnRefreshListener, OnLoadMoreListener{
	
	/**
	 * Rows the click listener indexes by position; setupAdapter recreates it and a successful
	 * page-1 response replaces it with the response body.
	 */
	private List<PlayTogetherVo> playList;
	private MyHuoDongTimerAdapter adapter;
	private Intent intent;
	/**
	 * Set by the gesture callbacks and cleared in finishRefresh, so finishRefresh only stops an
	 * indicator that a gesture started; the first load from loadData sets neither flag.
	 */
	private boolean isRefreshing;
	private boolean isLoadingMore;
	/**
	 * One-based page sent as currPage; onLoadMore raises it before requesting and a failed later
	 * page lowers it again.
	 */
	private int page = 1;
	/**
	 * Also the threshold for the last page: a response shorter than this turns load-more off.
	 */
	private int pageSize = 20;
	
	@Override
	public int getLayoutId() {
		return R.layout.home_find_sub_frag;
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}
	
	public void setupAdapter(){
		// A new list and adapter on each call let a refresh start from no rows instead of
		// appending to the old ones.
		playList = new ArrayList<>();
		adapter = new MyHuoDongTimerAdapter(activity,1,playList,new OnViewPositionListener() {
			@Override
			public void onViewPosition(View view, int position) {
				switch (view.getId()) {
				// The row and its join button share one action; position must match playList order
				// for the lookup below.
				case R.id.ll_huodong_item:
				case R.id.tv_root_hdItem_join:
					if (App.instance.isNewUser()) {
						intent = new Intent(context,HuodongOrderDetailActivity.class);
						intent.putExtra("orderNo", playList.get(position).getOrderNo());
						startActivity(intent);
					} else {
						intent = new Intent(context,LoginActivity.class);
						intent.putExtra("actType", "homePlay");
						startActivity(intent);
					}
					break;
				case R.id.ll_huodong_location:
					// Only the coordinates reach the navigator; the address is passed as an empty
					// string.
					navigate(playList.get(position).getStoreLat(),playList.get(position).getStoreLng(),"");
					break;
				default:
					break;
				}
				
			}
		});
		binding.recyclerView.setAdapter(adapter);
	}

	/**
	 * 导航跳转
	 * @param lat 纬度
	 * @param lon 经度
	 * @param address 地址
	 */
	public void navigate(double lat,double lon,String address){
		List<String> options = new ArrayList<>();
		options.add("跳转高德地图");
		options.add("跳转百度地图");
		options.add("跳转腾讯地图");
		PhoneListDialog dialog = null;
		dialog.showPhoneList(context, "导航选择", options, new OnViewPositionListener() {
			@Override
			public void onViewPosition(View view, int position) {
				String choice = options.get(position);
				MapNavigator navigator = new MapNavigator(activity);
				// The choice is matched by its text against the list, so entry 0 calls
				// navigateToAmap, 1 navigateToBaidu and 2 navigateToTencent.
				if (choice.equals(options.get(0))) {
					navigator.navigateToAmap(lat, lon, address);
				} else if (choice.equals(options.get(1))) {
					navigator.navigateToBaidu(lat, lon, address);
				} else if (choice.equals(options.get(2))) {
					navigator.navigateToTencent(lat, lon, address);
				}
			}
		});

	}

	public void loadHuodongList(){
		// Every request shows the loading dialog, and both callbacks dismiss it.
		LoadingDialog.showLoading(context, "");
		Map<String, Object> map = new HashMap<>();
		map.put("currPage", page);
		map.put("pageSize", pageSize);
		map.put("scene", 3);		
		HttpManager.getApi().getHuodongList(map).compose(HttpManager.handleObservable(this)).subscribe(new HttpSubscriberWithResult<List<PlayTogetherVo>>() {

			@Override
			public void onSuccess(HttpResult<List<PlayTogetherVo>> result) {
				if (result.getBody()!= null && result.getBody().size()>0) {
					binding.emptyView.emptyLayout.setVisibility(View.GONE);
					// Page 1 takes the body as the new list; later pages append it both to
					// playList and to the adapter.
					if (page == 1) {
						playList = result.getBody();
						adapter.addData(result.getBody());
					}else {
						playList.addAll(result.getBody());
						adapter.addData(result.getBody());
						adapter.notifyDataSetChanged();
					}
					// With pageSize 20, a full page of 20 keeps load-more on, while 13 rows turns
					// it off until onRefresh turns it back on.
					if (result.getBody().size()<pageSize) {
						binding.refreshLayout.setEnableLoadMore(false);					
					}
				} else {
					if (page>1) {binding.refreshLayout.setEnableLoadMore(false);
					ToastUtil.showShort("没有更多了");
					} else {
						binding.emptyView.emptyLayout.setVisibility(View.VISIBLE);
						playList.clear();
						adapter.notifyDataSetChanged();
					}
				}
				// Runs while page still holds the requested value, so the indicator that matches
				// that request is the one closed.
				finishRefresh();
				LoadingDialog.dismiss();
			}

			@Override
			public void onFailured(String error) {
				finishRefresh();
				LoadingDialog.dismiss();
				// A failed page 3 drops page to 2, so the next load-more asks for page 3 again.
				if (page <= 1) {
					binding.emptyView.emptyLayout.setVisibility(View.VISIBLE);
					playList.clear();
					adapter.notifyDataSetChanged();
				} else {
					page--;
				}
			}
		});
	}

	@Override
	public void loadData() {
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
		// Adds 10dp of transparent spacing between rows.
		binding.recyclerView.addItemDecoration(new RecycleViewDecoration(R.color.transparent, DensityUtils.dpToPx(context, 10.0F)));
		binding.refreshLayout.setOnRefreshListener(this);
		binding.refreshLayout.setOnLoadMoreListener(this);
		binding.refreshLayout.setEnableLoadMore(true);
		PassLoginVo userVo = SpUtils.getObject(context, "loginUserInfo", PassLoginVo.class);
		if (userVo != null) {
			int memberId = userVo.getMemberId();
		}
		setupAdapter();
		loadHuodongList();
	}

	public void finishRefresh(){
		// Page 1 means a refresh is in progress, and any other page means load-more, so each
		// indicator is closed only if its own flag is set.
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
	public void onRefresh(RefreshLayout refreshLayout) {
		// The order matters: load-more is turned back on and page reset before the adapter is
		// rebuilt and page 1 requested.
		isRefreshing = true;
		binding.refreshLayout.setEnableLoadMore(true);
		page = 1;
		setupAdapter();
		loadHuodongList();
		binding.refreshLayout.finishRefresh();
	}

	@Override
	public void onLoadMore(RefreshLayout refreshLayout) {
		isLoadingMore = true;
		// Increments before the request so currPage names the next page; onFailured undoes this.
		page++;
		loadHuodongList();
		binding.refreshLayout.finishLoadMore();
	}

	@Override
	public boolean isEventBusEnabled() {
		return true;
	}
}
