/*
 * Shows a paged, pull-to-refresh list of orders fetched from getMyAllOrderList with orderStatus 2,
 * and opens a detail screen or map navigation when parts of a row are tapped. loadData wires the
 * refresh layout and calls refreshData, which builds a fresh list and adapter through initList and
 * then loads the current page through loadOrders. onRefresh resets page to 1 and rebuilds;
 * onLoadMore raises page first, and a failed request lowers it again. finishRefresh reads page and
 * the two flags to decide which indicator to stop, so the flags must be set before loadOrders
 * runs.
 */
package com.welvevan.yeyan.ui.activity.home_my.my_order.my_order_frag;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.databinding.FooterRefreshBinding;
import app.callback.OnViewPositionListener;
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

public class OrderSubPayedFrag extends BaseSubFragment<FooterRefreshBinding> implements OnLoadMoreListener, OnRefreshListener {
    /**
     * One-based page number sent with each request; onLoadMore raises it before loading, and a
     * failed load lowers it again but never below 1.
     */
    public int page = 1 ;
    /**
     * Set by onRefresh and cleared by finishRefresh, which stops the pull-down indicator only
     * while this is true.
     */
    public boolean isRefreshing;
    /**
     * Set by onLoadMore and cleared by finishRefresh, which stops the pull-up indicator only while
     * this is true.
     */
    public boolean isLoadingMore;
    /**
     * Rows the click handler reads by adapter position; replaced on page 1 and extended on later
     * pages.
     */
    public List<PlayTogetherVo> orders;
    public MyOrderTimerAdapter adapter;
    /**
     * Rows per request, and also the threshold: a reply shorter than this turns off load-more.
     */
    public int pageSize = 20;
    public Intent intent;
    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Requests the current page with orderStatus 2; each callback runs finishRefresh first, then
     * either rolls page back or merges the rows into orders and the adapter.
     */
    public void loadOrders() {
        Map<String,Object> param = new HashMap<>();
        param.put("page",page);
        param.put("size",pageSize);
        param.put("orderStatus",2);
        HttpManager.getApi().getMyAllOrderList(param).compose(HttpManager.<HttpResult<List<PlayTogetherVo>>>handleObservable(this)).
                subscribe(new HttpSubscriberWithResult<List<PlayTogetherVo>>() {
                    @Override
                    public void onFailured(String errorMsg) {
                        // finishRefresh must see the page of the request that failed: for a failed
                        // page 2 it stops load-more, whereas lowering page first would make it
                        // look like a page-1 refresh.
                        finishRefresh();
                        // Undoes onLoadMore's increment so the next pull-up asks for the same
                        // page, e.g. a failed page 3 leaves page at 2 and the retry requests 3
                        // again.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(HttpResult<List<PlayTogetherVo>> result) {
                        finishRefresh();
                        // A null body leaves the list as it was and keeps load-more enabled.
                        if (result.getBody()==null) return;
                        // Page 1 replaces the contents: orders points at the new body, and the
                        // adapter is emptied before the rows are appended.
                        if (page==1){
                            orders = result.getBody();
                            adapter.getItems().clear();
                            adapter.notifyDataSetChanged();
                            adapter.appendItems(result.getBody());
                        }else{
                            // Later pages add their rows to orders, which the click handler
                            // indexes by position, as well as to the adapter.
                            orders.addAll(result.getBody());
                            adapter.appendItems(result.getBody());
                            adapter.notifyDataSetChanged();
                        }
                        // A short page is taken as the last one: with pageSize 20, a reply of 13
                        // rows disables pull-up until onRefresh turns it back on.
                        if (result.getBody().size()<pageSize){
                            binding.refreshLayout.setEnableLoadMore(false);
                        }
                    }
                });
    }

    @Override
    public void loadData() {
        // Wires the list and both refresh callbacks to this fragment and enables pull-up, then
        // does the first load with page still at its initial 1.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setEnableLoadMore(true);
        refreshData();
    }

    public void initList() {
        orders = new ArrayList<>() ;
        // Each call builds a new backing list and adapter, so rows from earlier loads are dropped.
        adapter = new MyOrderTimerAdapter(activity, 1, orders, new OnViewPositionListener() {
            @Override
            public void onViewPosition(View view, int position) {
                // Dispatches on the id of the tapped child view; position is an index into orders.
                switch (view.getId()){
                    case R.id.tb_orderTimerChongZhi_item_1:
                    case R.id.tb_orderTimerChongZhi_item_2:
                        //充值订单
                        intent = new Intent(context,ChargeDetailActivity.class);
                        intent.putExtra("orderNo",orders.get(position).getOrderNo());
                        startActivity(intent);
                        break;
                    case R.id.tb_orderTimerGroup_item_1:
                    case R.id.tb_orderTimerGroup_item_2:
                    case R.id.tb_orderTimerYuDing_item_1:
                    case R.id.tb_orderTimerYuDing_item_2:
                        //预订订单
                        if(orders.get(position).getOrderType()==3||orders.get(position).getOrderType()==4){
                            intent = new Intent(context,JoinHuodongActivity.class);
                            intent.putExtra("actType","myDetail");
                            intent.putExtra("orderNo",orders.get(position).getOrderNo());
                            startActivity(intent);
                            return;
                        }else if(orders.get(position).getOrderType()==1){
                            intent = new Intent(context,NormalOrderDetailInfoActivity.class);
                            intent = new Intent(context,OrderDetailInfoActivity.class);
                        }else if(orders.get(position).getOrderType()==2){
                            intent = new Intent(context,OrderSetDetailInfoActivity.class);
                            intent = new Intent(context,OrderDetailInfoActivity.class);
                        }else{
                            break;
                        }
                        intent.putExtra("orderNo",orders.get(position).getOrderNo());
                        intent.putExtra("actType","myDetail");
                        startActivity(intent);
                        break;
                    case R.id.ll_huodong_location:
                        // Sends the store's coordinates with an empty address to the map chooser.
                        openMapNavigation(orders.get(position).getStoreLat(),orders.get(position).getStoreLng(),"");
                        break;
                    default:
                        break;
                }
            }
        });

        // Setting the new adapter replaces the one from any earlier initList call.
        binding.recyclerView.setAdapter(adapter);
    }


    /**
     * Stops the indicator matching the current page, page 1 meaning pull-down and any higher page
     * pull-up, and only while its flag is set, so the first load from loadData, with neither flag
     * set, touches neither indicator.
     */
    public void finishRefresh(){
        if (page==1){
            if (isRefreshing){
                isRefreshing = false;
                binding.refreshLayout.finishRefresh(true);
            }
        }else {
            if (isLoadingMore){
                isLoadingMore = false;
                binding.refreshLayout.finishLoadMore(true);
            }
        }
    }

    /**
     * Rebuilds the list and adapter, then loads whatever page is current; it does not reset page
     * itself.
     */
    public void refreshData() {
        initList();
        loadOrders();
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_act_sub_frag_publish;
    }

    /**
     * 导航选择
     * @param latitude
     * @param longitude
     */
    public void openMapNavigation(double latitude,double longitude,String address){
        // Dialog positions 0, 1 and 2 map to these entries, which the click handler compares
        // against to choose Amap, Baidu or Tencent navigation.
        final List<String> options = new ArrayList<>();
        options.add("跳转高德地图");
        options.add("跳转百度地图");
        options.add("跳转腾讯地图");

        PhoneListDialog.showPhoneList(context,"导航选择", options, new OnViewPositionListener() {
            @Override
            public void onViewPosition(View view, int position) {
                // The tapped position picks a label, and matching it against each entry picks the
                // navigator method; address is passed through unchanged.
                String nav = options.get(position);
                MapNavigator navigator = new MapNavigator(activity);
                if (nav.equals(options.get(0))){
                    navigator.navigateToAmap(latitude,longitude,address);
                } else if(nav.equals(options.get(1))){
                    navigator.navigateToBaidu(latitude,longitude,address);
                } else if (nav.equals(options.get(2))){
                    navigator.navigateToTencent(latitude,longitude,address);
                }
            }
        });
    }

    //下拉刷新
    @Override
    public void onRefresh(final RefreshLayout refreshlayout) {
        // Set before loadOrders so that finishRefresh stops the pull-down indicator when the reply
        // arrives.
        isRefreshing = true;
        // A previous short page may have disabled pull-up; since paging restarts from page 1 it is
        // enabled again here.
        binding.refreshLayout.setEnableLoadMore(true);//复位刷新状态
        page = 1;
        initList();
        loadOrders();
        binding.refreshLayout.finishRefresh();
    }

    //上拉加载
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Raised before the request so loadOrders sends the next page; onFailured lowers it back
        // if the request fails.
        isLoadingMore = true;
        page++;
        loadOrders();
        binding.refreshLayout.finishLoadMore();
    }
}
