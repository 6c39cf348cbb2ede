/*
 * Shows a paged, pull-to-refresh list of orders requested with orderStatus 1, and lets the user
 * grab or refuse an order or open its details. loadData wires the refresh layout to this fragment
 * and calls reload, which builds the adapter and requests the current page. onRefresh and
 * onLoadMore then reset or advance currPage before calling initData again. currPage and the
 * refreshing and loadingMore flags are shared state that finishLoading reads to decide which
 * indicator to stop. A grab or refuse tap stores the row's position, and refreshSelectedItem
 * removes that row once the server replies with success.
 */
package com.welvevan.yeyan.ui.home_frags.home_order;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import app.config.AppResources;
import app.databinding.OrderItemBase;
import app.databinding.RefreshListBinding3;
import app.util.DateUtils;
import app.util.ToastUtil;
import app.ui.dialog.MessageDialog;
import app.callback.OnViewTextListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.MyBaseFragment;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberNoBody;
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

public class HomeOrderFrag extends MyBaseFragment<RefreshListBinding3> implements OnLoadMoreListener, OnRefreshListener {

    /**
     * Orders received since the last reset. setupAdapter clears it, and initData appends each
     * non-empty page to it as well as to the adapter.
     */
    public List<OrderVo> orderList = new ArrayList<>();
    /**
     * Built once by setupAdapter(false). A refresh only clears its items, so the bind listener and
     * empty view stay in place.
     */
    public CommonAdapter<OrderVo> adapter;
    /**
     * 1-based page number sent with each request. onLoadMore raises it before requesting, and a
     * failed request lowers it again, though not below 1.
     */
    public int currPage = 1;
    public int pageSize = 20;
    /**
     * Set to true by onRefresh and onLoadMore and cleared by finishLoading, so each indicator is
     * finished at most once per request.
     */
    public boolean refreshing, loadingMore;
    public LinearLayoutManager layoutManager;
    /**
     * Adapter position of the last row whose grab or refuse button was tapped. -1 means no row has
     * been tapped yet.
     */
    public int selectedPosition = -1;

    @Override
    public int getLayoutId() {
        return R.layout.home_order_frag;
    }

    @Override
    public void loadData() {
        //设置
        layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Both gestures start enabled. initData turns load-more off when a page after the first
        // comes back empty, and onRefresh turns it back on.
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        // reload passes false, so the adapter exists before any response arrives. onSuccess needs
        // it, because it calls adapter.addItems.
        reload();
    }

    /**
     * Requests page currPage of size pageSize with orderStatus 1. Results are appended and never
     * replace what is there, so a caller starting again from page 1 must clear the list and
     * adapter first.
     */
    public void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("currPage", currPage);
        map.put("pageSize", pageSize);
        map.put("orderStatus", 1);
        //获取列表
        HttpManager.getApi().getOrderList(map)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<List<OrderVo>>() {
                    @Override
                    public void onFailured(String msg) {
                        // finishLoading runs before the page is stepped back. currPage still names
                        // the failed page at that point, so the indicator that was started is the
                        // one that stops.
                        finishLoading();
                        if (currPage > 1) {
                            // Stepping back means the next load-more asks for the same page again.
                            currPage--;
                        }
                    }

                    @Override
                    public void onSuccess(HttpResult<List<OrderVo>> result) {
                        // A non-empty page is appended to both the list and the adapter. A null or
                        // empty body on any page after the first is treated as the end of the
                        // data. Example: with pageSize 20, replies of 20, 20 and 0 orders reach
                        // the empty reply with currPage 3, so load-more is switched off and a "no
                        // more" toast is shown.
                        if(result.getBody()!=null && result.getBody().size()>0){
                            orderList.addAll(result.getBody());
                            adapter.addItems(result.getBody());
                            if (orderList.size() == 0 && currPage > 1) {
                                ToastUtil.showToast("没有更多了");
                                binding.refreshLayout.setEnableLoadMore(false);
                            }
                        }else {
                            // An empty first page shows no toast and leaves load-more enabled; it
                            // only finishes loading.
                            if (currPage > 1) {
                                binding.refreshLayout.setEnableLoadMore(false);
                                ToastUtil.showToast("没有更多了");
                            }
                        }
                        // Runs after both branches, so the indicator stops even when nothing was
                        // added.
                        finishLoading();
                    }
                });
    }

    /**
     * Picks which indicator to stop from currPage, not from the flags. A load-more failure on page
     * 2 still has currPage at 2 when this runs, so only the load-more indicator is finished. The
     * flags make a second call a no-op.
     */
    public void finishLoading() {
        if (currPage == 1) {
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

    /**
     * Builds a fresh adapter and fetches whatever page currPage holds at that moment, which is 1
     * on the first load.
     */
    public void reload() {
        setupAdapter(false);
        initData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        //加载更多
        loadingMore = true;
        // The page number is raised before the request and lowered again if the request fails.
        currPage++;
        initData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        //下拉刷新
        binding.refreshLayout.setEnableLoadMore(true);
        refreshing = true;
        // Clearing comes first so the new page 1 does not land after stale rows. currPage is set
        // before initData because initData reads it.
        setupAdapter(true);
        currPage = 1;
        initData();
    }

    /**
     * With clear false, builds a CommonAdapter on R.layout.item_order, attaches it to the recycler
     * view and adds orderList. With clear true, only clears the existing adapter, which must
     * already have been built. In both cases the empty view then gets a listener that reloads page
     * 1.
     */
    public void setupAdapter(boolean clear) {
        orderList.clear();
        if (!clear) {
            adapter = new CommonAdapter<OrderVo>(R.layout.item_order)
                    .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                        @Override
                        public void onItemBind(ViewHolder viewFactory, Integer position) {
                            // Null entries are skipped before the binding cast and field reads.
                            if (adapter.getItemList().get(position) == null) {
                                return;
                            }
                            OrderItemBase itemBinding = (OrderItemBase) viewFactory.getBinding();
                            OrderVo order = adapter.getItemList().get(position);
                            // Each bind installs new listeners that capture this row's order. A
                            // recycled holder therefore acts on the order it shows now.
                            itemBinding.tvGrab.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The row's current position is recorded on tap, and
                                    // refreshSelectedItem later removes that row once the server
                                    // answers. It is never set back to -1, so it keeps pointing at
                                    // the removed index.
                                    selectedPosition = viewFactory.getAdapterPosition();
                                    grabOrder(order.getOrderNo());
                                }
                            });
                            itemBinding.tvRefuse.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    selectedPosition = viewFactory.getAdapterPosition();
                                    refuseOrder(order.getOrderNo());
                                }
                            });
                            itemBinding.itemLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Opens the detail screen and passes the order number and an
                                    // orderRoute of 1 as extras.
                                    startActivity(new Intent(context, WaiterOrderDetailTestActivity.class)
                                            .putExtra("orderNo", order.getOrderNo())
                                            .putExtra("orderRoute", 1));
                                }
                            });

                            // The type label is made visible for every row. Types 1 to 4 get their
                            // own text, labelled as reservation, flash sale, group reservation and
                            // group flash sale. Any other type leaves the text unchanged, so a
                            // recycled view keeps its earlier label.
                            itemBinding.tvOrderType.setVisibility(View.VISIBLE);

                            switch (order.getOrderType()) {
                                case 1:
                                    itemBinding.tvOrderType.setText("预订");
                                    break;
                                case 2:
                                    itemBinding.tvOrderType.setText("抢购");
                                    break;
                                case 3:
                                    itemBinding.tvOrderType.setText("预订组团");
                                    break;
                                case 4:
                                    itemBinding.tvOrderType.setText("抢购组团");
                                    break;
                            }
                            // The VIP badge is shown only for a level above 0, using the icon
                            // AppResources returns for that level; otherwise it is hidden.
                            int vip = order.getVipLevel();
                            if (vip > 0) {
                                itemBinding.ivVip.setVisibility(View.VISIBLE);
                                itemBinding.ivVip.setImageResource(AppResources.getVipIconOrDefault(vip));
                            } else {
                                itemBinding.ivVip.setVisibility(View.GONE);
                            }

                            // Types 3 and 4 use the group info, countdown and avatar areas. Type 2
                            // uses the package area. Every other type, including 1, falls through
                            // to the plain reservation layout.
                            if (order.getOrderType() == 3 || order.getOrderType() == 4) {
                                //组团
                                itemBinding.groupInfoLayout.setVisibility(View.VISIBLE);
                                itemBinding.groupCountdownLayout.setVisibility(View.VISIBLE);
                                itemBinding.groupAvatarLayout.setVisibility(View.VISIBLE);
                                itemBinding.packageLayout.setVisibility(View.GONE);
                                itemBinding.tvName.setText(order.getGroupName());
                                itemBinding.tvInfo.setText("ID：" + order.getGroupId());
                                com.bumptech.glide.Glide.with(context).load(order.getAvatarUrl()).into(itemBinding.ivAvatar);

                                itemBinding.tvUserName.setText(order.getUserName());
                                itemBinding.tvReserveInfo.setText(formatReserveInfo(order));
                                itemBinding.tvGroupCount.setText("组团人数：" + order.getMaxPeopleNum() + "人");

                                //更新时间
                                String reserveDate = order.getReserveDate();
                                String arriveTime = DateUtils.formatTime(order.getArriveTime());
                                // The reservation date and the formatted arrive time are joined
                                // with a space into one date-time string. That string decides
                                // whether the countdown or the expired text is shown.
                                boolean isExpired = DateUtils.isPast(reserveDate + " " + arriveTime);//是否过期

                                // l comes from the same string through DateUtils.toMillis with 0
                                // as its second argument. It is used as the timer's total
                                // duration.
                                long l = DateUtils.toMillis(reserveDate + " " + arriveTime, 0);

                                if (!isExpired) {
                                    //未过期显示倒计时数字,隐藏文字
                                    viewFactory.countDownTimer = new CountDownTimer(l, 1000) {
                                        @Override
                                        public void onTick(long millisUntilFinished) {
                                            // Splits the remaining time into six digits. Example:
                                            // 45,296,000 ms is 12 h 34 min 56 s. 45,296,000 /
                                            // 36,000,000 = 1, and 45,296,000 / 3,600,000 % 10 = 2,
                                            // giving the hour digits 1 and 2. The total is 45,296
                                            // s, and 45,296 % 3600 = 2096; 2096 / 600 = 3 and 2096
                                            // / 60 % 10 = 4. 45,296 % 60 = 56 gives 5 and 6.
                                            String hour = String.valueOf(millisUntilFinished / (60 * 60 * 1000 * 10));
                                            String minute = String.valueOf(millisUntilFinished / (60 * 60 * 1000) % 10);

                                            String second = String.valueOf(millisUntilFinished / 1000 % 3600 / 600);
                                            String million = String.valueOf(millisUntilFinished / 1000 % 3600 / 60 % 10);

                                            String minute2 = String.valueOf(millisUntilFinished / 1000 % 60 / 10);
                                            String second2 = String.valueOf(millisUntilFinished / 1000 % 60 % 10);

                                            // Every tick makes the digits and colons visible and
                                            // hides the expired text. This undoes the expired
                                            // layout a recycled view may still carry.
                                            itemBinding.tvHourTens.setVisibility(View.VISIBLE);
                                            itemBinding.tvHourUnits.setVisibility(View.VISIBLE);
                                            itemBinding.tvMinuteTens.setVisibility(View.VISIBLE);
                                            itemBinding.tvMinuteUnits.setVisibility(View.VISIBLE);
                                            itemBinding.tvSecondTens.setVisibility(View.VISIBLE);
                                            itemBinding.tvSecondUnits.setVisibility(View.VISIBLE);
                                            itemBinding.tvColonFirst.setVisibility(View.VISIBLE);
                                            itemBinding.tvColonSecond.setVisibility(View.VISIBLE);
                                            itemBinding.tvExpired.setVisibility(View.GONE);

                                            itemBinding.tvHourTens.setText(hour);
                                            itemBinding.tvHourUnits.setText(minute);
                                            itemBinding.tvMinuteTens.setText(second);
                                            itemBinding.tvMinuteUnits.setText(million);
                                            itemBinding.tvSecondTens.setText(minute2);
                                            itemBinding.tvSecondUnits.setText(second2);
                                        }

                                        // Nothing is redrawn at the end, so the last digits
                                        // written stay on screen.
                                        @Override
                                        public void onFinish() {
                                        }
                                    };
                                    viewFactory.countDownTimer.start();
                                } else {
                                    //已过期隐藏数字,显示文字
                                    itemBinding.tvExpired.setVisibility(View.VISIBLE);
                                    itemBinding.tvExpired.setText("预订时间已过");
                                    itemBinding.tvHourTens.setVisibility(View.GONE);
                                    itemBinding.tvColonFirst.setVisibility(View.GONE);
                                    itemBinding.tvColonSecond.setVisibility(View.GONE);
                                    itemBinding.tvHourUnits.setVisibility(View.GONE);
                                    itemBinding.tvMinuteTens.setVisibility(View.GONE);
                                    itemBinding.tvMinuteUnits.setVisibility(View.GONE);
                                    itemBinding.tvSecondTens.setVisibility(View.GONE);
                                    itemBinding.tvSecondUnits.setVisibility(View.GONE);
                                }

                            } else if (order.getOrderType() == 2) {
                                //抢购
                                itemBinding.groupInfoLayout.setVisibility(View.GONE);
                                itemBinding.groupCountdownLayout.setVisibility(View.GONE);
                                itemBinding.groupAvatarLayout.setVisibility(View.GONE);
                                itemBinding.tvName.setText("姓名：" + order.getUserName());
                                itemBinding.tvInfo.setTextColor(Color.parseColor("#ff999999"));
                                itemBinding.tvInfo.setText(formatReserveInfo(order));

                                com.bumptech.glide.Glide.with(context).load(order.getPackageImage()).into(itemBinding.ivPackageImage);
                                itemBinding.tvPackageName.setText(order.getPackageName());
                                // Prices are divided by 100.00 and concatenated as a double. A
                                // stored 1990 therefore shows as "¥19.9", with no trailing zero.
                                itemBinding.tvPackagePrice.setText("¥" + order.getPackagePrice() / 100.00);
                                itemBinding.tvOriginalPrice.setText("原价：¥" + order.getOriginalPrice() / 100.00);
                                // The strike-through flag is added to the paint's other flags.
                                itemBinding.tvOriginalPrice.getPaint().setFlags(itemBinding.tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                itemBinding.packageLayout.setVisibility(View.VISIBLE);
                                // The package quantity is prefixed with "X".
                                itemBinding.tvPackageNum.setText("X" + order.getPackageNum());
                            } else {
                                //预订
                                itemBinding.groupInfoLayout.setVisibility(View.GONE);
                                itemBinding.packageLayout.setVisibility(View.GONE);
                                itemBinding.groupCountdownLayout.setVisibility(View.GONE);
                                itemBinding.groupAvatarLayout.setVisibility(View.GONE);
                                itemBinding.tvName.setText("姓名：" + order.getUserName());
                                itemBinding.tvInfo.setTextColor(Color.parseColor("#ff999999"));
                                itemBinding.tvInfo.setText(formatReserveInfo(order));
                            }
                        }
                    })
                    .setEmptyView(LayoutInflater.from(context)
                            .inflate(R.layout.no_data_layout, binding.recyclerView, false))
                    .attachTo(binding.recyclerView);
            // orderList was cleared at the start of this method, so nothing is added here at this
            // point.
            adapter.addItems(orderList);
        } else {
            // Reuses the existing adapter and drops its rows; the listeners attached when it was
            // built stay.
            adapter.clearItems();
        }
        // Tapping the empty view starts again from page 1 without clearing the adapter first.
        if (adapter.getEmptyView() != null) {
            adapter.getEmptyView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Resets currPage and requests page 1 again.
                    currPage = 1;
                    initData();
                }
            });
        }

    }

    /**
     * Builds the reservation prefix followed by the date, the weekday name DateUtils.formatDate
     * gives for the parsed date, and the arrive time. If the date does not parse as yyyy-MM-dd,
     * only the raw date string is appended, with no weekday or time.
     */
    public final String formatReserveInfo(OrderVo order) {
        String tipReserveDate = "预订日期：";
        try {
            // A new formatter is created on each call, so none is shared between rows.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date parseDate = sdf.parse(order.getReserveDate());
            String weekName = DateUtils.formatDate(parseDate);
            tipReserveDate += order.getReserveDate() + " "
                    + weekName + " "
                    + order.getArriveTime();
        } catch (ParseException e) {
            tipReserveDate += order.getReserveDate();
            e.printStackTrace();
        }
        return tipReserveDate;
    }

    /*
        拒绝接单
     */
    public void refuseOrder(String orderNo) {

        // The dialog's callback supplies the chosen reason. It is sent as refuseRemark, with
        // takeStatus 4 marking a refusal.
        MessageDialog.showCheckList(context, new OnViewTextListener() {
            @Override
            public void onViewText(View view, String text) {
                Map<String, Object> map = new HashMap<>();
                map.put("orderNo", orderNo);
                map.put("takeStatus", 4);
                map.put("refuseRemark", text);
                HttpManager.getApi()
                        .takeOrder(map)
                        .compose(HttpManager.handleObservable(activity))
                        .subscribe(new HttpSubscriberNoBody() {
                            @Override
                            public void onFailure(String msg) {
                                ToastUtil.showToast(msg);
                            }

                            @Override
                            public void onSuccess(HttpResult result) {
                                // Only a respCode of "0000" counts as success. Any other code ends
                                // with no toast and no row removed.
                                if ("0000".equals(result.getRespCode())) {
                                    ToastUtil.showToast("已拒绝接单");
                                    refreshSelectedItem();
                                }
                            }
                        });
            }
        });
    }

    /*
      抢单
     */
    public void grabOrder(String orderNo) {

        // The confirmation dialog takes its title, message and both button labels from this map.
        Map<String, String> map = new HashMap<>();
        map.put("title", "提示");
        map.put("message", "你确定要抢单吗？");
        map.put("leftBtnName", getString(R.string.cancel));
        map.put("rightBtnName", getString(R.string.ok));
        MessageDialog.showToastMenu(context, 0, map, new OnViewTextListener() {
                    @Override
                    public void onViewText(View view, String text) {
                        // The request is sent only when the returned text equals the OK label.
                        // Cancel or any other text does nothing.
                        if (text.equals(getString(R.string.ok))) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("orderNo", orderNo);
                            // takeStatus 3 marks a grab; the refuse path sends 4 to the same
                            // takeOrder endpoint.
                            map.put("takeStatus", 3);

                            HttpManager.getApi()
                                    .takeOrder(map)
                                    .compose(HttpManager.handleObservable(activity))
                                    .subscribe(new HttpSubscriberNoBody() {
                                        @Override
                                        public void onFailure(String msg) {
                                            ToastUtil.showToast(msg);
                                        }

                                        @Override
                                        public void onSuccess(HttpResult result) {
                                            // As on the refuse path, only "0000" shows the toast
                                            // and removes the row.
                                            if ("0000".equals(result.getRespCode())) {
                                                ToastUtil.showToast("接单成功");
                                                refreshSelectedItem();
                                            }
                                        }
                                    });
                        }
                    }
                }
        );
    }

    /**
     * Removes one adapter row at the position recorded when the button was tapped. orderList is
     * not changed here, so the two can differ in length afterwards.
     */
    public final void refreshSelectedItem() {
        if (selectedPosition != -1) {
            adapter.removeRange(selectedPosition, 1);
        }
    }
}
