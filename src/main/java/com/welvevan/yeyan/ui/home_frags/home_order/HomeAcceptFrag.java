/*
 * Lists orders fetched with orderStatus 2, one page at a time, in a pull-to-refresh list, and
 * opens an order's detail screen on tap. loadData sets up the list and callbacks, then refreshData
 * builds the adapter and fetches page 1. onRefresh clears the list, rebuilds the adapter and
 * restarts at page 1, while onLoadMore fetches the next page and appends it. Each row is bound by
 * a callback that switches between group, package and plain layouts. For group orders it runs a
 * per-row countdown to the reservation time, kept on the view holder so it can be cancelled when
 * the row is rebound.
 */
package com.welvevan.yeyan.ui.home_frags.home_order;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import app.config.AppResources;
import app.databinding.OrderBaseBinding;
import app.databinding.RefreshRecyclerBinding;
import app.util.DateUtils;
import app.util.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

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

//已接单频道
public class HomeAcceptFrag extends MyBaseFragment<RefreshRecyclerBinding> implements OnLoadMoreListener, OnRefreshListener {

    /**
     * A single vertical list, created in loadData.
     */
    public LinearLayoutManager layoutManager;

    /**
     * Replaced by initAdapter on each refresh. The bind callback reads rows from this adapter's
     * own item list, not from orderList.
     */
    public CommonAdapter<OrderVo> adapter;

    /**
     * Cleared by initAdapter and appended to on each successful page, alongside the adapter's own
     * items.
     */
    public List<OrderVo> orderList = new ArrayList<>();

    /**
     * Set by onRefresh and onLoadMore and cleared by finishLoading, so only the spinner that was
     * started is closed.
     */
    public boolean refreshing;
    public boolean loadingMore;

    /**
     * Incremented by onLoadMore and decremented after a failed later page, so a retry requests the
     * same page number.
     */
    public int page = 1;
    public int pageSize = 20;

    @Override
    public int getLayoutId() {
        return R.layout.home_accept_frag;
    }

    @Override
    public void loadData() {

        layoutManager = new LinearLayoutManager(getContext());

        binding.recyclerView.setLayoutManager(layoutManager);

        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(true);

        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);

        // Both busy flags are still false here, so the first fetch closes no spinner.
        refreshData();

    }

    public void initData() {

        Map<String, Object> map = new HashMap<>();
        // The query keys here are currPage and pageSize, with orderStatus sent as the integer 2.
        map.put("currPage", page);
        map.put("pageSize", pageSize);
        map.put("orderStatus", 2);

        HttpManager.getApi().getOrderList(map).compose(HttpManager.handleObservable(HomeAcceptFrag.this)).subscribe(new HttpSubscriberWithResult<List<OrderVo>>() {
            @Override
            public void onFailured(String str) {

                // finishLoading runs before the decrement, so it still sees the page that failed.
                // On page 2 it closes the load-more spinner. Decrementing first would route it to
                // the page-1 branch instead.
                finishLoading();

                if (page > 1) {
                    page -= 1;
                }

            }

            @Override
            public void onSuccess(HttpResult<List<OrderVo>> tHttpResult) {

                finishLoading();

                if (tHttpResult.getBody() != null && tHttpResult.getBody().size() > 0) {

                    if (orderList != null) {

                        // Each page is appended both to orderList and to the adapter. Results are
                        // never cleared here; a refresh relies on initAdapter having emptied the
                        // list and built a new adapter.
                        orderList.addAll(tHttpResult.getBody());

                        adapter.addItems(tHttpResult.getBody());

                        if (orderList.size() == 0 && page > 1) {
                            ToastUtil.show("没有更多了");
                            binding.refreshLayout.setEnableLoadMore(false);
                        }
                    }

                } else {

                    // An empty first page adds nothing and shows no toast. An empty later page
                    // toasts and calls setEnableLoadMore(false).
                    if (page > 1) {

                        ToastUtil.show("没有更多了");

                        binding.refreshLayout.setEnableLoadMore(false);
                    }

                }

            }
        });

    }


    public void initAdapter() {

        // Empties the list before the new adapter is built, so a refresh starts from zero rows.
        orderList.clear();

        adapter = new CommonAdapter<OrderVo>(R.layout.item_accept)
                .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(ViewHolder holder, Integer position) {

                        // View holders are reused for other rows. Without cancelling, the previous
                        // row's timer would keep writing its digits into this row's views.
                        if (holder.countDownTimer != null) {
                            holder.countDownTimer.cancel();
                            holder.countDownTimer = null;
                        }

                        // Rows whose item is null are left as they were rendered before.
                        if (adapter.getItemList().get(position) != null) {

                            OrderBaseBinding orderBinding = (OrderBaseBinding) holder.getBinding();

                            OrderVo order = adapter.getItemList().get(position);

                            // The whole row and the detail button both open the same order's
                            // detail screen.
                            orderBinding.itemLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startOrderDetail(order);
                                }
                            });

                            orderBinding.detailView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startOrderDetail(order);
                                }
                            });

                            // Only types 1 to 4 set a label. For any other type the label stays
                            // visible with whatever text the view already held.
                            orderBinding.orderTypeText.setVisibility(View.VISIBLE);

                            // 订单类型 1预订 2抢购 3预订组团 4抢购组团
                            switch (order.getOrderType()) {

                                case 1:

                                    orderBinding.orderTypeText.setText("预订");

                                    break;

                                case 2:

                                    orderBinding.orderTypeText.setText("抢购");

                                    break;

                                case 3:

                                    orderBinding.orderTypeText.setText("预订组团");

                                    break;

                                case 4:

                                    orderBinding.orderTypeText.setText("抢购组团");

                                    break;

                            }

                            // A positive VIP level shows the icon returned by
                            // AppResources.getVipIconOrDefault. Zero or below hides it.
                            if (order.getVipLevel() > 0){
                                orderBinding.vipLevelImage.setVisibility(View.VISIBLE);
                                orderBinding.vipLevelImage.setImageResource(AppResources.getVipIconOrDefault(order.getVipLevel()));
                            }
                            else
                            {
                                orderBinding.vipLevelImage.setVisibility(View.GONE);
                            }

                            // Group orders (types 3 and 4) show the group views with a countdown
                            // and hide the package block.
                            if (order.getOrderType() == 3 || order.getOrderType() == 4) {

                                orderBinding.groupInfoView.setVisibility(View.VISIBLE);

                                orderBinding.groupTipView.setVisibility(View.VISIBLE);

                                orderBinding.groupCodeView.setVisibility(View.VISIBLE);

                                orderBinding.packageLayout.setVisibility(View.GONE);

                                orderBinding.titleText.setText(order.getGroupName());

                                orderBinding.subtitleText.setText("ID：" + order.getGroupId());

                                com.bumptech.glide.Glide.with(context).load(order.getAvatarUrl()).into(orderBinding.avatarImage);

                                orderBinding.userNameText.setText(order.getUserName());

                                orderBinding.reserveDateText.setText(formatReserveInfo(order));

                                orderBinding.groupNumText.setText("组团人数：" + order.getMaxPeopleNum() + "人");

                                String startDate = order.getReserveDate();
                                String arriveTime = DateUtils.formatArriveTime(order.getArriveTime());

                                //预订时间未过则倒计时
                                if (!DateUtils.isPast(startDate + " " + arriveTime)) {

                                    // The reservation date and the formatted arrival time are
                                    // joined with a space, the same string just checked with
                                    // isPast.
                                    long day = DateUtils.getMillisUntil(startDate + " " + arriveTime, 0);

                                    // Ticks once a second until the reservation time. The timer is
                                    // stored on the holder so the next bind of this holder can
                                    // cancel it.
                                    holder.countDownTimer = new CountDownTimer(day, 1000) {

                                        @Override
                                        public void onTick(long millisUntilFinished) {

                                            // 小时
                                            String strHourTen = String.valueOf(millisUntilFinished / (1000 * 60 * 60 * 10));
                                            // For 3,725,000 ms left, the ten-hours digit is 0 and
                                            // the hours digit 1. The remaining 3725 s mod 3600
                                            // gives 125 s, so the minute digits are 0 and 2. 3725
                                            // mod 60 is 5, so the second digits are 0 and 5, shown
                                            // as 01:02:05. The ten-hours value is not reduced mod
                                            // 10, so at 100 hours or more it holds two digits.
                                            String strHourOne = String.valueOf((millisUntilFinished / (1000 * 60 * 60)) % 10);
                                            // 分钟
                                            String strMinuteTen = String.valueOf((millisUntilFinished / 1000) % 3600 / 600);
                                            String strMinuteOne = String.valueOf(((millisUntilFinished / 1000) % 3600 / 60) % 10);
                                            // 秒
                                            String strSecondTen = String.valueOf((millisUntilFinished / 1000) % 60 / 10);
                                            String strSecondOne = String.valueOf(((millisUntilFinished / 1000) % 60) % 10);

                                            orderBinding.hourTenText.setVisibility(View.VISIBLE);
                                            orderBinding.hourOneText.setVisibility(View.VISIBLE);
                                            orderBinding.minuteTenText.setVisibility(View.VISIBLE);
                                            orderBinding.minuteOneText.setVisibility(View.VISIBLE);
                                            orderBinding.secondTenText.setVisibility(View.VISIBLE);
                                            orderBinding.secondOneText.setVisibility(View.VISIBLE);
                                            orderBinding.firstColonView.setVisibility(View.VISIBLE);
                                            orderBinding.secondColonView.setVisibility(View.VISIBLE);

                                            // Every tick makes the digits visible and hides the
                                            // expired text, undoing the expired state that an
                                            // earlier bind of this holder may have set.
                                            orderBinding.expiredText.setVisibility(View.GONE);

                                            orderBinding.hourTenText.setText(strHourTen);
                                            orderBinding.hourOneText.setText(strHourOne);
                                            orderBinding.minuteTenText.setText(strMinuteTen);
                                            orderBinding.minuteOneText.setText(strMinuteOne);
                                            orderBinding.secondTenText.setText(strSecondTen);
                                            orderBinding.secondOneText.setText(strSecondOne);

                                        }

                                        // Nothing happens when the countdown ends. The last digits
                                        // stay on screen until the row is bound again, which then
                                        // takes the expired branch.
                                        @Override
                                        public void onFinish() {

                                        }

                                    };

                                    holder.countDownTimer.start();

                                } else {

                                    // Once the reservation time has passed, the digits and colons
                                    // are hidden and only the expired text shows.
                                    orderBinding.expiredText.setVisibility(View.VISIBLE);
                                    orderBinding.expiredText.setText("预订时间已过");

                                    orderBinding.hourTenText.setVisibility(View.GONE);
                                    orderBinding.firstColonView.setVisibility(View.GONE);
                                    orderBinding.secondColonView.setVisibility(View.GONE);
                                    orderBinding.hourOneText.setVisibility(View.GONE);
                                    orderBinding.minuteTenText.setVisibility(View.GONE);
                                    orderBinding.minuteOneText.setVisibility(View.GONE);
                                    orderBinding.secondTenText.setVisibility(View.GONE);
                                    orderBinding.secondOneText.setVisibility(View.GONE);

                                }

                            } else if (order.getOrderType() == 2) {

                                orderBinding.groupInfoView.setVisibility(View.GONE);

                                orderBinding.groupTipView.setVisibility(View.GONE);

                                orderBinding.groupCodeView.setVisibility(View.GONE);

                                orderBinding.titleText.setText("姓名：" + order.getUserName());

                                orderBinding.subtitleText.setTextColor(Color.parseColor("#ff999999"));

                                orderBinding.subtitleText.setText(formatReserveInfo(order));

                                com.bumptech.glide.Glide.with(context).load(order.getPackageImage()).into(orderBinding.packageImage);

                                orderBinding.packageNameText.setText(order.getPackageName());

                                // Prices are divided by 100.0, so 12800 is shown as ¥128.0.
                                orderBinding.packagePriceText.setText("¥" + (order.getPackagePrice() / 100.0));

                                orderBinding.originalPriceText.setText("原价：¥" + (order.getOriginalPrice() / 100.0));

                                orderBinding.packageLayout.setVisibility(View.VISIBLE);

                                orderBinding.packageNumText.setText("X" + order.getPackageNum());

                            } else {

                                // Types other than 2, 3 and 4 hide both the package block and the
                                // group views and show only the name and reservation line.
                                orderBinding.packageLayout.setVisibility(View.GONE);

                                orderBinding.groupInfoView.setVisibility(View.GONE);

                                orderBinding.groupTipView.setVisibility(View.GONE);

                                orderBinding.groupCodeView.setVisibility(View.GONE);

                                orderBinding.titleText.setText("姓名：" + order.getUserName());

                                orderBinding.subtitleText.setTextColor(Color.parseColor("#ff999999"));

                                orderBinding.subtitleText.setText(formatReserveInfo(order));

                            }

                        }

                    }
                })
                .setEmptyView(LayoutInflater.from(context).inflate(R.layout.no_data_layout, binding.recyclerView, false))
                .attachTo(binding.recyclerView);

        // orderList was emptied above, so the new adapter starts with no items and shows its empty
        // view.
        adapter.addItems(orderList);

        if (adapter.getEmptyView()!=null){

            // Tapping the empty view re-requests the current page without setting either busy
            // flag, so finishLoading closes no spinner for it.
            adapter.getEmptyView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initData();
                }
            });

        }

    }

    /**
     * Page 1 ends through finishRefresh() and later pages through finishLoadMore(), each only if its own flag was set.
     */
    public void finishLoading() {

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

    public void refreshData() {

        initAdapter();
        initData();

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

        binding.refreshLayout.setEnableLoadMore(true);

        refreshing = true;

        // The adapter is rebuilt before page is reset to 1. Results from the new fetch go into the
        // new, empty adapter.
        initAdapter();

        page = 1;

        initData();

    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {

        loadingMore = true;

        // The next page is requested and appended. If it fails, onFailured steps page back by one.
        page += 1;

        initData();

    }

    public final String formatReserveInfo(OrderVo order) {

        Date date = null;
        String formatDate = "";
        try {
            // Parses the reservation date as yyyy-MM-dd. If parsing fails, formatDate stays empty
            // and the result has two spaces between the date and the arrival time.
            date = new SimpleDateFormat("yyyy-MM-dd").parse(order.getReserveDate());
            formatDate = DateUtils.formatDay(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // For example, reserve date 2020-01-02 and arrival time 20:00 give "预订日期：2020-01-02 X
        // 20:00", where X is whatever DateUtils.formatDay returns.
        return "预订日期：" + order.getReserveDate()+" "+ formatDate + " " + order.getArriveTime();

    }

    public final void startOrderDetail(OrderVo order) {

        Intent intent = new Intent();
        intent.putExtra("orderNo", order.getOrderNo());
        // The detail screen receives the order number and an orderRoute value of 2.
        intent.putExtra("orderRoute",2);
        intent.setClass(getContext(), WaiterOrderDetailTestActivity.class);
        startActivity(intent);

    }

}
