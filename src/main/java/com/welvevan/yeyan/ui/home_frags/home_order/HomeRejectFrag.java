/*
 * Shows a paged, pull-to-refresh list of orders requested with orderStatus 3, and opens a detail
 * screen when a row is tapped. loadData sets up the RecyclerView and refresh layout, then
 * refreshData builds a new adapter and requests the first page. onRefresh resets currPage and
 * onLoadMore advances it before calling initData. Each successful page is appended to both orders
 * and the adapter, and finishLoading uses currPage together with the isRefreshing and
 * isLoadingMore flags to stop the matching spinner. The row binder picks what to show from the
 * order type: group details for types 3 and 4, package details for type 2, and only name and
 * reservation text otherwise.
 */
package com.welvevan.yeyan.ui.home_frags.home_order;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.config.AppResources;
import app.databinding.ItemRejectBinding;
import app.databinding.RefreshRecyclerBinding5;
import app.util.DateUtils;
import app.util.ToastUtil;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.MyBaseFragment;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.activity.order_waiter.WaiterOrderDetailTestActivity;
import com.welvevan.yeyan.vo.OrderVo;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeRejectFrag extends MyBaseFragment<RefreshRecyclerBinding5> implements OnLoadMoreListener, OnRefreshListener {

    /**
     * Rebuilt by setupAdapter on every refresh; initData only appends to it, so setupAdapter must
     * run before the first initData.
     */
    public CommonAdapter<OrderVo> adapter;
    public LinearLayoutManager layoutManager;
    public List<OrderVo> orders = new ArrayList<>();
    /**
     * Page index sent to the server, starting at 1: onRefresh resets it to 1, onLoadMore
     * increments it, and a failed request decrements it when it is above 1.
     */
    public int currPage = 1;
    public int pageSize = 20;
    /**
     * Set just before a refresh or load-more request so finishLoading knows which spinner to stop;
     * the first fetch from loadData sets neither flag, so nothing is stopped for it.
     */
    public boolean isRefreshing;
    public boolean isLoadingMore;


    /**
     * Requests page currPage and appends the result; existing rows are never cleared here, so
     * callers start over by calling setupAdapter first.
     */
    public void initData() {
         /*获取订单列表*/
        Map<String, Object> params = new HashMap<>();
        params.put("currPage", currPage);
        params.put("pageSize", pageSize);
        params.put("orderStatus", 3);

        HttpManager.getApi()
                .getOrderList(params)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<List<OrderVo>>() {
                    @Override
                    public void onFailured(String message) {
                        ToastUtil.show(message);
                        // finishLoading runs before currPage is decremented, so it still sees the
                        // failed page number; for example, if page 3 fails, the load-more spinner
                        // stops while currPage is 3, then currPage drops to 2 and the next
                        // load-more asks for page 3 again.
                        finishLoading();
                        if (currPage > 1) {
                            currPage--;
                        }
                    }

                    @Override
                    public void onSuccess(HttpResult<List<OrderVo>> result) {
                        // The spinner is stopped first, whatever the body holds.
                        finishLoading();
                        if (result.getBody() != null && result.getBody().size() > 0) {
                            orders.addAll(result.getBody());

                            // orders and the adapter each receive the same page, and
                            // notifyDataSetChanged redraws the whole list.
                            adapter.addItems(result.getBody());
                            adapter.notifyDataSetChanged();
                            if (orders.size() == 0 && currPage > 1) {
                                ToastUtil.show("没有更多了");
                                binding.refreshLayout.setEnableLoadMore(false);
                            }
                        } else if (currPage > 1) {
                            ToastUtil.show("没有更多了");
                            binding.refreshLayout.setEnableLoadMore(false);
                        }
                    }
                });


    }


    @Override
    public void loadData() {
        // One-time setup of the list and refresh layout, then the first page is loaded with
        // currPage still at its initial value of 1.
        layoutManager = new LinearLayoutManager(getContext());

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(true);
        // This fragment handles both gestures itself through onLoadMore and onRefresh.
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        refreshData();
    }

    public void setupAdapter() {
        // The list is replaced rather than cleared, so any earlier reference to the old list keeps
        // its rows.
        orders = new ArrayList<>();//清除原有数据列表
        adapter = new CommonAdapter<OrderVo>(R.layout.item_reject)
                .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(ViewHolder viewHolder, Integer integer) {
                        // A row whose item is null keeps whatever it showed before.
                        if (adapter.getItemList().get(integer) == null)
                            return;
                        ItemRejectBinding binding = (ItemRejectBinding) viewHolder.getBinding();
                        OrderVo order = adapter.getItemList().get(integer);
                        binding.tvOrderType.setVisibility(View.VISIBLE);
                        // Types 1 to 4 each set a label; any other type leaves the text the
                        // recycled row view already held.
                        switch (order.getOrderType()) {
                            case 1:
                                binding.tvOrderType.setText("预订");
                                break;
                            case 2:
                                binding.tvOrderType.setText("抢购");
                                break;
                            case 3:
                                binding.tvOrderType.setText("预订组团");
                                break;
                            case 4:
                                binding.tvOrderType.setText("抢购组团");
                                break;
                        }
                        // The VIP icon is shown only for a level above 0, with AppResources
                        // choosing the image for that level.
                        if (order.getVipLevel() > 0) {
                            binding.ivVipLevel.setImageResource(AppResources.getVipIconOrDefault(order.getVipLevel()));//会员等级渲染
                            binding.ivVipLevel.setVisibility(View.VISIBLE);
                        } else {
                            binding.ivVipLevel.setVisibility(View.GONE);
                        }

                        // The row body and the detail button both open the detail screen for this
                        // row's order.
                        binding.contentLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openOrderDetail(order);
                            }
                        });
                        binding.detailButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openOrderDetail(order);
                            }
                        });
                        // Group orders show the group name and id, the avatar, the user name, the
                        // reservation text and the group size.
                        if (order.getOrderType() == 3 || order.getOrderType() == 4) {

                            binding.groupLayout.setVisibility(View.VISIBLE);
                            binding.tvName.setText(order.getGroupName());
                            binding.tvInfo.setText("ID：" + order.getGroupId());
                            /*渲染组队头像*/
                            com.bumptech.glide.Glide.with(context).load(order.getAvatarUrl()).into(binding.ivAvatar);

                            /*渲染姓名*/
                            binding.tvUserName.setText(order.getUserName());
                            /*预订日期*/
                            binding.tvReserveDate.setText(getReserveInfo(order));
                            /*组团人数*/
                            binding.tvGroupNum.setText("组团人数：" + order.getMaxPeopleNum() + "人");

                        } else {

                            // Package orders show the package image, name, price, original price
                            // and count; both prices are divided by 100.0, so a value of 12800 is
                            // shown as ¥128.0.
                            if (order.getOrderType() == 2) {//抢购单元的金额信息渲染

                                binding.groupLayout.setVisibility(View.GONE);
                                binding.tvName.setText("姓名：" + order.getUserName());
                                /*预订日期*/
                                binding.tvInfo.setTextColor(Color.parseColor("#ff999999"));
                                binding.tvInfo.setText(getReserveInfo(order));

                                /*渲染套餐图片*/
                                com.bumptech.glide.Glide.with(context).load(order.getPackageImage()).into(binding.ivPackage);
                                /*渲染商品名称*/
                                binding.tvPackageName.setText(order.getPackageName());
                                /*套餐售价*/
                                binding.tvPackagePrice.setText("¥" + order.getPackagePrice() / 100.0);
                                /*原价￥XXX*/
                                binding.tvOriginalPrice.setText("原价：¥" + order.getOriginalPrice() / 100.0);
                                // The strike-through flag is added to the paint's other flags.
                                binding.tvOriginalPrice.getPaint().setFlags(binding.tvOriginalPrice.getPaint().getFlags() | Paint. STRIKE_THRU_TEXT_FLAG); //中划线
                                binding.packageLayout.setVisibility(View.VISIBLE);
                                /*渲染商品数量*/
                                binding.tvPackageNum.setText("X" + order.getPackageNum());


                            } else {

                                // Any other order type hides both the group and the package
                                // layouts and keeps only the name and reservation text.
                                binding.groupLayout.setVisibility(View.GONE);
                                binding.tvName.setText("姓名：" + order.getUserName());
                                /*预订时间*/
                                binding.tvInfo.setTextColor(Color.parseColor("#ff999999"));
                                binding.tvInfo.setText(getReserveInfo(order));
                                binding.packageLayout.setVisibility(View.GONE);
                            }

                        }

                    }
                })
                .setEmptyView(LayoutInflater.from(context).inflate(R.layout.no_data_layout, binding.recyclerView, false))
                .attachTo(binding.recyclerView);
        // This adds the list that was just replaced, which is empty, so the adapter has no rows
        // until initData's response arrives.
        adapter.addItems(orders);

        if (adapter.getEmptyView() != null) {
            // Tapping the empty view requests the current page again without resetting currPage or
            // the list.
            adapter.getEmptyView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initData();
                }
            });
        }

    }

    /**
     * 只需在刷新或加载完成时调用一次此方法
     */
    public void finishLoading() {
        // currPage decides which spinner to stop, not the flags alone: on page 1 the refresh is
        // stopped only if isRefreshing is set, and on a later page load-more is stopped only if
        // isLoadingMore is set. Each flag is cleared here, so a second call for the same request
        // does nothing.
        if (currPage == 1) {
            if (isRefreshing) {
                isRefreshing = false;
                binding.refreshLayout.finishRefresh();
            }
        } else if (isLoadingMore) {
            isLoadingMore = false;
            binding.refreshLayout.finishLoadMore();
        }
    }

    public void refreshData() {
        // currPage and isRefreshing are left as they are, so this relies on currPage already being
        // 1, as it is on the first load.
        setupAdapter();
        initData();
    }

    public final void openOrderDetail(OrderVo order) {
        Intent intent = new Intent();
        // Passes the order number and a fixed route value of 3 to the detail activity.
        intent.putExtra("orderNo", order.getOrderNo());
        intent.putExtra("orderRoute", 3);
        intent.setClass(getContext(), WaiterOrderDetailTestActivity.class);
        startActivity(intent);
    }

    /**
     * 格式化预订时间
     */
    public final String getReserveInfo(OrderVo orderVo) {
        String week = "";
        // The date is parsed only to get DateUtils' text for it; if parsing fails, week stays
        // empty and the result still holds the raw date and arrive time.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = inputFormat.parse(orderVo.getReserveDate());
            week = DateUtils.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The text uses the raw getReserveDate string, not the parsed Date.
        return "预订日期：" + orderVo.getReserveDate() + " " + week + " " + orderVo.getArriveTime();
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_reject_frag;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Moves to the next page before fetching. A failed request steps currPage back.
        isLoadingMore = true;
        currPage++;
        initData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Load-more is turned back on because an earlier empty page may have switched it off.
        binding.refreshLayout.setEnableLoadMore(true);
        isRefreshing = true;
        // A new adapter and an empty list are made before page 1 is requested, so the refreshed
        // page replaces the old rows instead of being added after them.
        setupAdapter();
        currPage = 1;
        initData();

    }
}
