/*
 * Shows the user's service orders in pages of 20, fetched from getOwnerServeOrderList with
 * currPage and pageSize. The page number, the refreshing and loadingMore flags and the orders list
 * are shared by the first load, pull-to-refresh and load-more. onRefresh starts over at page 1
 * with a new adapter, onLoadMore advances the page before it requests, and loadOrders reads the
 * page both when it builds the request and in its callbacks. Orders of type 1 or 2 use a two-text
 * row, types 3 and 4 use a group row, and tapping a row opens WaiterOrderDetailTestActivity with
 * the order number.
 */
package com.welvevan.yeyan.ui.activity.home_my.my_cunjiu;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.databinding.RefreshListBinding9;
import app.databinding.ServiceItemBindingBase;
import app.databinding.TwoTextBinding2;
import app.util.DateUtils;
import app.util.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.activity.huodong_detail.ReleaseHuoDongActivity;
import com.welvevan.yeyan.ui.activity.order_waiter.WaiterOrderDetailTestActivity;
import com.welvevan.yeyan.vo.OrderVoWithStore;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的订单详情
 */
public class MyOrderDetailActivity extends BaseActivity<RefreshListBinding9> implements View.OnClickListener, OnLoadMoreListener, OnRefreshListener {

    private LinearLayoutManager layoutManager;
    private CommonAdapter<OrderVoWithStore> adapter;
    /**
     * Set by onRefresh and onLoadMore and cleared by finishLoading, which calls the matching
     * finish method only for a flag that is set.
     */
    private boolean refreshing, loadingMore;
    /**
     * Collects every non-empty page fetched since the last setupRecycler, which clears it.
     */
    private List<OrderVoWithStore> orders = new ArrayList<>();
    /**
     * page is the page last requested, starting at 1. pageSize is sent with every request.
     */
    private int page = 1, pageSize = 20;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_huodong1;
    }

    @Override
    public void initView() {
        binding.includedLayout.backView.setOnClickListener(this);
        binding.includedLayout.titleText.setText("我的服务订单");
        binding.includedLayout.rightView.setVisibility(View.GONE);
        layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Both gestures start enabled. Load-more is turned off when a later page comes back empty,
        // and onRefresh turns it on again.
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(true);
        // Both callbacks are registered here: onRefresh(RefreshLayout) reloads from page 1, and onLoadMore(RefreshLayout) asks for the
        // next page.
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // The adapter must exist before loadOrders, because its success callback adds to it.
        setupRecycler();

        loadOrders();
    }

    private void setupRecycler() {
        // orders is cleared before the new adapter is built, so after a refresh the list starts
        // empty.
        orders.clear();
        adapter = new CommonAdapter<OrderVoWithStore>()
                .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(ViewHolder binding, Integer position) {
                        // Null entries are skipped and left unbound.
                        if (adapter.getItemList().get(position) == null) return;
                        OrderVoWithStore value = adapter.getItemList().get(position);
                        ViewDataBinding dataBinding = null;
                        // orderType picks the binding class to match the layout that
                        // getItemViewType chose for the same type. For any other orderType
                        // dataBinding stays null, and bindItem then matches neither branch.
                        switch (value.getOrderType()) {
                            case 1:
                            case 2:
                                dataBinding = (TwoTextBinding2) binding.getBinding();
                                break;
                            case 3:
                            case 4:
                                dataBinding = (ServiceItemBindingBase) binding.getBinding();
                                break;
                        }
                        bindItem(value,dataBinding);
                    }
                })

                .setItemViewTypeProvider(new CommonAdapter.ItemViewTypeProvider() {
                    @Override
                    public int getLayoutId(int itemViewType) {
                        // View type 1 uses item_service_group and view type 2 uses
                        // item_service_group_ungroup. Any other value throws.
                        switch (itemViewType){
                            case 1:
                                return R.layout.item_service_group;
                            case 2:
                                return R.layout.item_service_group_ungroup;
                            default:
                                throw new RuntimeException("itemtype error");
                        }
                    }

                    @Override
                    public int getItemViewType(int position) {
                        // orderType 1 or 2 gives view type 2, and orderType 3 or 4 gives view type
                        // 1. Null items and any other orderType keep -1.
                        int type = -1;
                        if (adapter.getItemList().get(position) != null)
                            switch (adapter.getItemList().get(position).getOrderType()) {
                                case 1:
                                case 2:
                                    type = 2;
                                    break;
                                case 3:
                                case 4:
                                    type = 1;
                                    break;
                            }
                        return type;
                    }
                })

                .setItemClickListener(new CommonAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(Integer position) {
                        // Tapping a null entry does nothing.
                        if (adapter.getItemList().get(position) == null) return;
                        OrderVoWithStore value = adapter.getItemList().get(position);
                        openOrderDetail(value);
                    }
                })
                .attachTo(binding.recyclerView);

        // orders is empty at this point, so the adapter starts with no rows.
        adapter.addItems(orders);
    }

    private void loadOrders() {
        Map<String, Object> body = new HashMap<>();
        // This sends the current page. onLoadMore increments the page before it calls this method.
        body.put("currPage", page);
        body.put("pageSize", pageSize);
        HttpManager.getApi().getOwnerServeOrderList(body)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<List<OrderVoWithStore>>() {
                    @Override
                    public void onSuccess(HttpResult<List<OrderVoWithStore>> result) {

                        // The pending indicator is ended first, based on the page that was
                        // requested.
                        finishLoading();
                        if (result.getBody() != null &&
                                result.getBody().size() > 0) {
                            // The page is appended to both orders and the adapter, so the rows
                            // grow with each load-more.
                            orders.addAll(result.getBody());
                            adapter.addItems(result.getBody());
                            if (orders.size() == 0 && page > 1) {
                                ToastUtil.show("没有更多了");
                                binding.refreshLayout.setEnableLoadMore(false);
                            }
                        } else {
                            // An empty page after the first one shows the toast and calls
                            // setEnableLoadMore(false). An empty first page shows no message.
                            if (page > 1) {
                                ToastUtil.show("没有更多了");
                                binding.refreshLayout.setEnableLoadMore(false);
                            }
                        }
                    }

                    @Override
                    public void onFailured(String message) {
                        // A failure ends the pending indicator and steps a later page back, so the
                        // next load-more asks for it again. The rows stay as they are.
                        finishLoading();
                        if (page > 1) page--;
                    }
                });
    }

    /**
     * Page 1 ends a refresh with finishRefresh(), and later pages end load-more with finishLoadMore(). On the first load
     * neither flag is set, so neither is called.
     */
    public void finishLoading() {
        // Example: onLoadMore from page 1 sets page to 2 and loadingMore to true, so the reply
        // goes to the else branch and ends load-more.
        if (page == 1) {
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

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Turned back on here because an earlier empty page may have disabled it.
        binding.refreshLayout.setEnableLoadMore(true);
        // Set before the request so that finishLoading stops the pull-down indicator when the
        // reply arrives.
        refreshing = true;
        setupRecycler();
        // page is reset after the new adapter is built and before the request, so the request asks
        // for page 1.
        page = 1;
        loadOrders();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadingMore = true;
        // The page is incremented before loading. From page 1 the request asks for currPage 2, and
        // a failure steps it back to 1.
        page++;
        loadOrders();
    }

    @Override
    public void onClick(View v) {
        // The back id closes the screen, and iv_hd_floatBtn_l3 opens ReleaseHuoDongActivity
        // through navigateTo. Any other id is ignored.
        switch (v.getId()) {
            case R.id.iv_root_back:
                finish();
                break;
            case R.id.iv_hd_floatBtn_l3:
                navigateTo(ReleaseHuoDongActivity.class);
                break;
        }
    }

    private void bindItem(OrderVoWithStore item, ViewDataBinding itemBinding) {
        // The class of the binding decides which fields are filled. A null binding matches neither
        // branch, so nothing is set.
        if (itemBinding instanceof TwoTextBinding2) {
            TwoTextBinding2 binding = (TwoTextBinding2) itemBinding;
            binding.tvStoreName.setText(item.getStoreName());
            binding.tvReserveDate.setText(formatReserveInfo(item));
        }else if (itemBinding instanceof ServiceItemBindingBase){
            ServiceItemBindingBase binding = (ServiceItemBindingBase) itemBinding;
            binding.tvGroupName.setText(item.getGroupName());
            binding.tvReserveDate.setText(formatReserveInfo(item));
            // For example, a maxPeopleNum of 6 shows "组团人数：6人".
            binding.tvPeopleNum.setText("组团人数：" + item.getMaxPeopleNum() + "人");

            // A groupWay of 1 shows "请客" with its own background. Any other value shows "AA制" with
            // a different background.
            if (item.getGroupWay() == 1) {
                binding.tvGroupWay.setText("请客");
                binding.tvGroupWay.setBackgroundResource(R.drawable.shape_btn_ffa93a_2);
            } else {
                binding.tvGroupWay.setText("AA制");
                binding.tvGroupWay.setBackgroundResource(R.drawable.shape_btn_ff3_2);
            }
            // A gender of 0 shows "只限女生" and 1 shows "只限男生". Any other value shows "男女不限".
            int gender = item.getGenderLimit();
            binding.tvGender.setText("团友性别：" +
                    (gender == 0 ? "只限女生" : gender == 1 ? "只限男生" : "男女不限"));

            binding.tvStoreName.setText(item.getStoreName());
        }
    }

    private String formatReserveInfo(OrderVoWithStore item) {
        String desc;
        try {
            // reserveDate must use the yyyy-MM-dd pattern to produce a weekday. A successful parse
            // adds the weekday and the arrival time after the date.
            String weekStr = DateUtils.getWeekDay(new SimpleDateFormat("yyyy-MM-dd").parse(item.getReserveDate()));
            desc = "预订日期：" + item.getReserveDate() + " " + weekStr + " " + item.getArriveTime();
        } catch (ParseException e) {
            // If the date cannot be parsed, only the raw date string is shown, with no weekday and
            // no arrival time.
            desc = "预订日期：" + item.getReserveDate();
            e.printStackTrace();
        }
        return desc;
    }

    private void openOrderDetail(OrderVoWithStore item) {
        Intent intent = new Intent();
        // The order number and an orderRoute of 2 are put as extras. The target activity is set
        // afterwards with setClass.
        intent.putExtra("orderNo", item.getOrderNo());
        intent.putExtra("orderRoute", 2);
        intent.setClass(this, WaiterOrderDetailTestActivity.class);
        startActivity(intent);
    }

}
