/*
 * Binds a list of PlayTogetherVo orders to RecyclerView cards of three kinds, chosen per row from
 * the order type: reservation cards, group cards with a live countdown, and recharge cards.
 * getItemViewType maps the order type to a view-type number. onCreateViewHolder inflates the
 * layout and holder for that number. onBindViewHolder then fills the holder from the item's
 * status, amounts and reservation time. Every card's buttons report clicks to the shared
 * OnViewPositionListener with the clicked view and the row position. A group card's CountDownTimer
 * is kept both on its holder and in the timers map, and rebinding a holder cancels its previous
 * timer before a new one starts.
 */
package com.welvevan.yeyan.ui.activity.home_my.my_order;

import android.app.Activity;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.callback.OnViewPositionListener;
import app.util.DateUtils;
import common.base.core.utils.format.PriceFormatter;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.vo.vo_play.PlayTogetherVo;

import java.util.ArrayList;
import java.util.List;

public class MyOrderTimerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference from the constructor, so appendItems adds to the caller's list and
     * getItems hands that same list back.
     */
    public List<PlayTogetherVo> items; //拼玩的数据
    /**
     * Countdown timers started for group cards, keyed by the hash code of the card's timerDigit2
     * view. Each holder owns its own view, so rebinding the same holder replaces its entry with
     * SparseArray.put instead of adding a second one.
     */
    public SparseArray<CountDownTimer> timers;
    public OnViewPositionListener listener;
    /**
     * Only the value 2 is tested here: on reservation and group cards it relabels the right button
     * as "退款详情" after the status switches have set its text.
     */
    public int pageMode;//根据该字段，判断是哪个Tab 的，并且调整按钮的文字

    /**
     * Drawable for each digit, indexed by the digit's value, so digitImages[7] draws a seven. The
     * countdown picks entries with division and remainder on hours, minutes and seconds, so every
     * index it computes must stay within 0 to 9.
     */
    public int[] digitImages = {
            R.mipmap.num_0, R.mipmap.num_1, R.mipmap.num_2, R.mipmap.num_3, R.mipmap.num_4,
            R.mipmap.num_5, R.mipmap.num_6, R.mipmap.num_7, R.mipmap.num_8, R.mipmap.num_9
    };
    /**
     * The three values must stay distinct, because getItemViewType returns them and
     * onCreateViewHolder compares against them to choose a layout.
     */
    public int groupViewType = 1;
    public int yudingViewType = 2;
    public int chongzhiViewType = 3;


    /**
     * Starts with an empty timer map. items may be null: getItemCount then reports zero and
     * getItems creates a list when asked.
     */
    public MyOrderTimerAdapter(Activity context, int pageMode, List<PlayTogetherVo> items, OnViewPositionListener listener) {
        this.items = items;
        this.timers = new SparseArray<>();
        this.listener = listener;
        this.pageMode = pageMode;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than the reservation and group values, the recharge value 3
        // included, gets the recharge layout, so an unexpected order type still renders as a
        // recharge card.
        RecyclerView.ViewHolder holder = null;
        if (viewType == yudingViewType) {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_order_yuding_item, parent, false);
            holder = new VHYuDing(rootView);
        } else if (viewType == groupViewType) {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_order_timer_item, parent, false);
            holder = new VHGroup(rootView);
        } else {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_order_chongzhi_item, parent, false);
            holder = new VHCHongZhi(rootView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null item returns before any view is touched, so a recycled holder keeps whatever it
        // showed for its previous row.
        final PlayTogetherVo item = items.get(position);
        if (item == null) {
            return;
        }
        if (holder instanceof VHCHongZhi) {//充值卡片
            VHCHongZhi holder2 = (VHCHongZhi) holder;
            // payAmt is in hundredths. Dividing by the double 100.00 keeps the fraction, so 5050
            // becomes 50.5 before PriceFormatter formats it.
            VHCHongZhi.getFaceValue(holder2).setText("充值面额：" + PriceFormatter.format(item.getPayAmt() / 100.00));
            VHCHongZhi.getContent(holder2).setText("充值内容：礼物充值");
            // Statuses 0, 2 and 99 show only the right button, labelled "查看详情". Statuses 1 and 5
            // show both buttons, labelled for paying and cancelling. Any other status changes
            // neither button, so a recycled holder keeps the labels it had before.
            switch (item.getOrderStatus()) {
                case 0:
                    VHCHongZhi.getRightButton(holder2).setVisibility(View.VISIBLE);
                    VHCHongZhi.getLeftButton(holder2).setVisibility(View.GONE);
                    VHCHongZhi.getRightButton(holder2).setText("查看详情");
                    break;
                case 1:
                case 5:
                    VHCHongZhi.getRightButton(holder2).setVisibility(View.VISIBLE);
                    VHCHongZhi.getLeftButton(holder2).setVisibility(View.VISIBLE);
                    VHCHongZhi.getRightButton(holder2).setText("继续付款");
                    VHCHongZhi.getLeftButton(holder2).setText("取消订单");
                    break;
                case 2:
                    VHCHongZhi.getRightButton(holder2).setVisibility(View.VISIBLE);
                    VHCHongZhi.getLeftButton(holder2).setVisibility(View.GONE);
                    VHCHongZhi.getRightButton(holder2).setText("查看详情");
                    break;
                case 99:
                    VHCHongZhi.getRightButton(holder2).setVisibility(View.VISIBLE);
                    VHCHongZhi.getLeftButton(holder2).setVisibility(View.GONE);
                    VHCHongZhi.getRightButton(holder2).setText("查看详情");
                    break;
                default:
                    break;
            }
            // Both buttons share one callback with the same position. The listener can tell them
            // apart only by the view v it receives.
            VHCHongZhi.getLeftButton(holder2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onViewPosition(v, position);
                }
            });
            VHCHongZhi.getRightButton(holder2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onViewPosition(v, position);
                }
            });
        } else if (holder instanceof VHYuDing) {

            VHYuDing holder2 = (VHYuDing) holder;

            //1.商户名称
            VHYuDing.getStoreName(holder2).setText(item.getStoreName());
            //2.预定时间
            String reserveDate = item.getReserveDate() + " " + item.getArriveTime();
            // By default the raw date and arrival time are joined with a space. A non-empty date
            // is instead passed through DateUtils.formatDate and joined to the time with a tab.
            if (!TextUtils.isEmpty(item.getReserveDate())) {
                String formatDate = DateUtils.formatDate(item.getReserveDate());
                reserveDate = formatDate + "\t" + item.getArriveTime();
            }
            VHYuDing.getTimeText(holder2).setText(reserveDate);
            //3.设置价格
            double couponPrice = item.getSaleAmt();
            // Amounts are in hundredths. With orderAmt 12000 and saleAmt 2000, (12000 - 2000) /
            // 100 gives 100.0. Because couponPrice is a double, the division keeps fractions, so
            // 12345 gives 123.45.
            VHYuDing.getTotalPrice(holder2).setText(PriceFormatter.format((item.getOrderAmt() - couponPrice) / 100));
            // With no discount, the discount line is both cleared and hidden, so a recycled card
            // does not carry the previous order's discount.
            if (couponPrice > 0) {
                VHYuDing.getCouponDesc(holder2).setVisibility(View.VISIBLE);
                VHYuDing.getCouponDesc(holder2).setText("已优惠" + PriceFormatter.format(couponPrice / 100));
            } else {
                VHYuDing.getCouponDesc(holder2).setVisibility(View.GONE);
                VHYuDing.getCouponDesc(holder2).setText("");
            }

            // This switch settles the two buttons. Status 6 also sets the tag image here, but the
            // switch below sets or hides the tag for every status, so its choice is the one that
            // remains.
            switch (item.getOrderStatus()) {
                case 1:
                case 5:
                    VHYuDing.getRightButton(holder2).setVisibility(View.VISIBLE);
                    VHYuDing.getLeftButton(holder2).setVisibility(View.VISIBLE);
                    VHYuDing.getRightButton(holder2).setText("继续付款");
                    VHYuDing.getLeftButton(holder2).setText("取消订单");
                    break;
                case 3:
                    VHYuDing.getRightButton(holder2).setVisibility(View.VISIBLE);
                    VHYuDing.getLeftButton(holder2).setVisibility(View.GONE);
                    VHYuDing.getRightButton(holder2).setText("去使用");
                    break;
                case 6://已使用
                    VHYuDing.getTagImage(holder2).setVisibility(View.VISIBLE);
                    VHYuDing.getTagImage(holder2).setImageResource(R.mipmap.order_yishiyong);
                    VHYuDing.getRightButton(holder2).setVisibility(View.VISIBLE);
                    VHYuDing.getLeftButton(holder2).setVisibility(View.GONE);
                    VHYuDing.getRightButton(holder2).setText("去评价");
                    break;
                default:
                    VHYuDing.getLeftButton(holder2).setVisibility(View.GONE);
                    VHYuDing.getRightButton(holder2).setVisibility(View.VISIBLE);
                    VHYuDing.getRightButton(holder2).setText("查看详情");
                    break;
            }
            // Each group of statuses selects one status image. Any status not listed hides the
            // tag, which also removes an icon left on a recycled card.
            switch (item.getOrderStatus()) {
                case 6:
                    VHYuDing.getTagImage(holder2).setVisibility(View.VISIBLE);
                    VHYuDing.getTagImage(holder2).setImageResource(R.mipmap.order_yishiyong);
                    break;
                case 22://退款成功
                case 25://退款成功
                case 10:
                    VHYuDing.getTagImage(holder2).setVisibility(View.VISIBLE);
                    VHYuDing.getTagImage(holder2).setImageResource(R.mipmap.tuikuan_chenggong);
                    break;
                case 23://退款失败
                case 26://退款失败
                case 9:
                    VHYuDing.getTagImage(holder2).setVisibility(View.VISIBLE);
                    VHYuDing.getTagImage(holder2).setImageResource(R.mipmap.tuikuan_shibai);
                    break;
                case 7:
                case 8:
                case 20://退款中
                case 21:
                    VHYuDing.getTagImage(holder2).setVisibility(View.VISIBLE);
                    VHYuDing.getTagImage(holder2).setImageResource(R.mipmap.tuankuan_ing);
                    break;
                case 99:
                    VHYuDing.getTagImage(holder2).setVisibility(View.VISIBLE);
                    VHYuDing.getTagImage(holder2).setImageResource(R.mipmap.order_yiwancheng);
                    break;
                default:
                    VHYuDing.getTagImage(holder2).setVisibility(View.GONE);
                    break;
            }

            //退款页面中右按钮显示退款详情
            if (pageMode == 2) {
                // This runs after both switches, so on the refund tab this label wins over
                // whatever the status chose. Placing it before the switches would let them
                // overwrite it.
                VHYuDing.getRightButton(holder2).setText("退款详情");
            }
            VHYuDing.getRightButton(holder2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onViewPosition(v, position);
                }
            });
            VHYuDing.getLeftButton(holder2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onViewPosition(v, position);
                }
            });
        } else if (holder instanceof VHGroup) {
            final VHGroup holder2 = (VHGroup) holder;
            //1.组局名称
            String group = (item.getGroupName() == null) ? "" : item.getGroupName();
            // A null group name was turned into an empty string above, so the name view never
            // keeps a previous order's name.
            VHGroup.getGroupName(holder2).setText(group);
            // The order id view is hidden on every group card, whatever the item holds.
            VHGroup.getOrderId(holder2).setVisibility(View.GONE);
            //2.设置预定时间
            String reserveDate = item.getReserveDate() + " " + item.getArriveTime();
            // Same date formatting as on reservation cards: a space join by default, or the
            // formatted date and the time joined with a tab.
            if (!TextUtils.isEmpty(item.getReserveDate())) {
                String formatDate = DateUtils.formatDate(item.getReserveDate());
                reserveDate = formatDate + "\t" + item.getArriveTime();
            }
            VHGroup.getYudingTime(holder2).setText(reserveDate);
            //3.人数
            VHGroup.getPeopleNum(holder2).setText(String.valueOf(item.getMaxNum())+"人");
            //4.AA 或者 请客
            if (item.getGroupWay() != 1) {
                // groupWay 1 gives the unchecked "请客" toggle and its price label. Any other value,
                // 0 or unknown included, gives the checked "AA制" toggle.
                VHGroup.getTypeToggle(holder2).setText("AA制");
                VHGroup.getTypeToggle(holder2).setChecked(true);
                VHGroup.getGroupType(holder2).setText("AA人均价格");
            } else {
                VHGroup.getTypeToggle(holder2).setText("请客");
                VHGroup.getTypeToggle(holder2).setChecked(false);
                VHGroup.getGroupType(holder2).setText("请客价格");
            }
            //5.限制性别
            int sex = item.getGenderLimit();
            // genderLimit 0 picks the women-only label and 1 the men-only label. Any other value,
            // such as 2 or -1, shows no limit.
            VHGroup.getSexLimit(holder2).setText(sex == 0 ? "只限女生" : sex == 1 ? "只限男生" : "男女不限");
            //6.商户名称
            VHGroup.getStoreName(holder2).setText(item.getStoreName());
            //7.距离
            VHGroup.getDistance(holder2).setText(item.getDistanceDesc());
            //8.设置价格
            double couponPrice = item.getSaleAmt();
            // Same arithmetic as on reservation cards: orderAmt 8800 with saleAmt 800 shows 80.0
            // as the total.
            VHGroup.getTotalPrice(holder2).setText(PriceFormatter.format((item.getOrderAmt() - couponPrice) / 100));
            if (couponPrice > 0) {
                VHGroup.getCouponDesc(holder2).setText("已优惠" + PriceFormatter.format(couponPrice / 100));
                VHGroup.getCouponDesc(holder2).setVisibility(View.VISIBLE);
            } else {
                VHGroup.getCouponDesc(holder2).setText("");
                VHGroup.getCouponDesc(holder2).setVisibility(View.GONE);
            }
            //9.已付金额
            VHGroup.getPayAmount(holder2).setText(PriceFormatter.format(item.getPayAmt() / 100.0));

            //10.设置底部按钮的状态
            switch (item.getOrderStatus()) {
                case 1:
                case 5:
                    // Statuses 1 and 5 are the only ones that show the left button, with pay and
                    // cancel labels.
                    VHGroup.getRightButton(holder2).setVisibility(View.VISIBLE);
                    VHGroup.getLeftButton(holder2).setVisibility(View.VISIBLE);
                    VHGroup.getRightButton(holder2).setText("继续付款");
                    VHGroup.getLeftButton(holder2).setText("取消订单");
                    break;
                case 3:
                    VHGroup.getRightButton(holder2).setVisibility(View.VISIBLE);
                    VHGroup.getLeftButton(holder2).setVisibility(View.GONE);
                    // The orderType test always passes on this card, because getItemViewType gives
                    // the group view type only to order types 3 and 4. Both groupWay branches
                    // choose the label the same way: headStatus 1 gives "去使用", and any other value
                    // gives "查看详情".
                    if (item.getOrderType() == 3 || item.getOrderType() == 4) {
                        if (item.getGroupWay() == 1) {
                            if (item.getHeadStatus() == 1) {
                                VHGroup.getRightButton(holder2).setText("去使用");
                            } else {
                                VHGroup.getRightButton(holder2).setText("查看详情");
                            }
                        } else {
                            if (item.getHeadStatus() == 1) {
                                VHGroup.getRightButton(holder2).setText("去使用");
                            } else {
                                VHGroup.getRightButton(holder2).setText("查看详情");
                            }
                        }
                    }
                    break;
                case 6://已使用
                    VHGroup.getRightButton(holder2).setVisibility(View.VISIBLE);
                    VHGroup.getLeftButton(holder2).setVisibility(View.GONE);
                    VHGroup.getRightButton(holder2).setText("去评价");
                    break;
                default:
                    VHGroup.getLeftButton(holder2).setVisibility(View.GONE);
                    VHGroup.getRightButton(holder2).setVisibility(View.VISIBLE);
                    VHGroup.getRightButton(holder2).setText("查看详情");
                    break;
            }
            //7.订单状态图标
            switch (item.getOrderStatus()) {
                // Unlike reservation cards, status 0 gets its own tag image here.
                case 0://已失效
                    VHGroup.getTagImage(holder2).setVisibility(View.VISIBLE);
                    VHGroup.getTagImage(holder2).setImageResource(R.mipmap.order_yishixiao);
                    break;
                case 6:
                    VHGroup.getTagImage(holder2).setVisibility(View.VISIBLE);
                    VHGroup.getTagImage(holder2).setImageResource(R.mipmap.order_yishiyong);
                    break;
                case 7:
                case 8:
                case 20://退款中
                case 21:
                    VHGroup.getTagImage(holder2).setVisibility(View.VISIBLE);
                    VHGroup.getTagImage(holder2).setImageResource(R.mipmap.tuankuan_ing);
                    break;
                case 22://退款成功
                case 25://退款成功
                case 10:
                    VHGroup.getTagImage(holder2).setVisibility(View.VISIBLE);
                    VHGroup.getTagImage(holder2).setImageResource(R.mipmap.tuikuan_chenggong);
                    break;
                case 23://退款失败
                case 26://退款失败
                case 9:
                    VHGroup.getTagImage(holder2).setVisibility(View.VISIBLE);
                    VHGroup.getTagImage(holder2).setImageResource(R.mipmap.tuikuan_shibai);
                    break;
                case 99:
                    VHGroup.getTagImage(holder2).setVisibility(View.VISIBLE);
                    VHGroup.getTagImage(holder2).setImageResource(R.mipmap.order_yiwancheng);
                    break;
                default:
                    VHGroup.getTagImage(holder2).setVisibility(View.GONE);
                    break;
            }
            //8.底部左右两个按钮的事件
            VHGroup.getLeftButton(holder2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // As on the other cards, both buttons send the same position, and the listener
                    // separates them by the clicked view.
                    listener.onViewPosition(v, position);
                }
            });
            VHGroup.getRightButton(holder2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onViewPosition(v, position);
                }
            });

            // Runs after the status switch has labelled the right button, so on the refund tab
            // this text is the one that shows.
            if (pageMode == 2) {
                VHGroup.getRightButton(holder2).setText("退款详情");
            }

            //11.设置倒计时时间
            String date = item.getReserveDate();
            String time = item.getArriveTime();
            reserveDate = item.getReserveDate() + " " + item.getArriveTime();
            // If the date or the time is missing, the holder's running timer is cancelled, the
            // countdown is hidden and the past-time text is shown. The return comes before a new
            // timer is created or stored in timers.
            if (date == null || time == null || TextUtils.isEmpty(date) || TextUtils.isEmpty(time)) {
                if (holder2.countDownTimer != null) {
                    holder2.countDownTimer.cancel();
                }
                VHGroup.getTimerLayout(holder2).setVisibility(View.GONE);//如果没有预定时间就隐藏
                VHGroup.getTimeDesc(holder2).setText("预订时间已过");
                return;
            }
            // The date and time string gets ":00" appended before the remaining time is asked for.
            // A result of zero or less is treated below as a time already passed.
            long milliSconds = DateUtils.getRemainingMillis(reserveDate + ":00");
            // A recycled holder can still own the countdown from the item it showed before.
            // Cancelling it here keeps two timers from writing into the same digit views. The
            // early return above cancels it on its own path as well.
            if (holder2.countDownTimer != null) {
                holder2.countDownTimer.cancel();
            }
            if(milliSconds > 0){
                // The countdown is shown again because an earlier expired bind of this recycled
                // holder may have hidden it.
                VHGroup.getTimerLayout(holder2).setVisibility(View.VISIBLE);
                // timeDescText holds the text the layout gave timeDesc before any bind. Restoring
                // it undoes "预订时间已过" written by an earlier expired bind.
                VHGroup.getTimeDesc(holder2).setText(holder2.timeDescText);
                // Ticks once a second for milliSconds and then calls onFinish. It captures
                // holder2, so it keeps writing into this holder's views until it is cancelled. The
                // timer is also stored in timers under the timerDigit2 hash code.
                holder2.countDownTimer = new CountDownTimer(milliSconds, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Example: 3,723,000 ms gives 1 hour, 2 minutes and 3 seconds, shown as
                        // "01:02:03". Hours are not wrapped at 24, so 100 hours left show as
                        // "100:00:00".
                        long hours = millisUntilFinished / (1000 * 60 * 60);
                        long minues = (millisUntilFinished % (1000 * 60 * 60)) / (1000 * 60);
                        long seconds = (millisUntilFinished % (1000 * 60)) / 1000;
                        String timerText = (hours >= 10 ? hours : "0" + hours)
                                + ":" + (minues >= 10 ? minues : "0" + minues)
                                + ":" + (seconds >= 10 ? seconds : "0" + seconds);

                        VHGroup.getTimerText(holder2).setText(timerText);

                        // Hours of 1000 or more use both leading digits: 1234 gives digit0 1234 /
                        // 1000 = 1 and digit1 1234 % 1000 / 100 = 2. For 150, hours / 10 = 15 > 9,
                        // so digit0 is hidden and digit1 gets 150 / 100 = 1. Below 100, both are
                        // hidden.
                        if (hours >= 1000) {//四位数
                            VHGroup.getTimerDigit0(holder2).setVisibility(View.VISIBLE);
                            VHGroup.getTimerDigit0(holder2).setImageResource(digitImages[(int) (hours / 1000)]);
                            VHGroup.getTimerDigit1(holder2).setVisibility(View.VISIBLE);
                            VHGroup.getTimerDigit1(holder2).setImageResource(digitImages[(int) (hours % 1000 / 100)]);
                        } else if (hours / 10 > 9) {//三位数
                            VHGroup.getTimerDigit0(holder2).setVisibility(View.GONE);
                            VHGroup.getTimerDigit1(holder2).setVisibility(View.VISIBLE);
                            VHGroup.getTimerDigit1(holder2).setImageResource(digitImages[(int) hours / 100]);
                        } else {
                            VHGroup.getTimerDigit0(holder2).setVisibility(View.GONE);
                            VHGroup.getTimerDigit1(holder2).setVisibility(View.GONE);
                        }

                        // Tens and units of hours come from hours % 100, which keeps digits 2 and
                        // 3 correct when digit0 or digit1 shows the higher places. For 150 h 2 min
                        // 3 s, digits 2 to 7 draw 5, 0, 0, 2, 0, 3.
                        VHGroup.getTimerDigit2(holder2).setImageResource(digitImages[(int) (hours % 100 / 10)]);
                        VHGroup.getTimerDigit3(holder2).setImageResource(digitImages[(int) (hours % 10)]);
                        VHGroup.getTimerDigit4(holder2).setImageResource(digitImages[(int) (minues / 10)]);
                        VHGroup.getTimerDigit5(holder2).setImageResource(digitImages[(int) (minues % 10)]);
                        VHGroup.getTimerDigit6(holder2).setImageResource(digitImages[(int) (seconds / 10)]);
                        VHGroup.getTimerDigit7(holder2).setImageResource(digitImages[(int) (seconds % 10)]);
                    }

                    @Override
                    public void onFinish() {
                        // Only digits 2 to 7 are reset to zero. Digit0, digit1, timerText,
                        // timeDesc and the layout visibility keep the state of the last tick.
                        VHGroup.getTimerDigit2(holder2).setImageResource(digitImages[0]);
                        VHGroup.getTimerDigit3(holder2).setImageResource(digitImages[0]);
                        VHGroup.getTimerDigit4(holder2).setImageResource(digitImages[0]);
                        VHGroup.getTimerDigit5(holder2).setImageResource(digitImages[0]);
                        VHGroup.getTimerDigit6(holder2).setImageResource(digitImages[0]);
                        VHGroup.getTimerDigit7(holder2).setImageResource(digitImages[0]);
                    }
                }.start();
                //保存定时器
                timers.put(VHGroup.getTimerDigit2(holder2).hashCode(), holder2.countDownTimer);
            }else{
                // A reservation that has already passed hides the countdown and zeroes digits 2 to
                // 7, so those views no longer hold another order's countdown if the layout is
                // shown again.
                VHGroup.getTimeDesc(holder2).setText("预订时间已过");
                VHGroup.getTimerLayout(holder2).setVisibility(View.GONE);
                VHGroup.getTimerDigit2(holder2).setImageResource(digitImages[0]);
                VHGroup.getTimerDigit3(holder2).setImageResource(digitImages[0]);
                VHGroup.getTimerDigit4(holder2).setImageResource(digitImages[0]);
                VHGroup.getTimerDigit5(holder2).setImageResource(digitImages[0]);
                VHGroup.getTimerDigit6(holder2).setImageResource(digitImages[0]);
                VHGroup.getTimerDigit7(holder2).setImageResource(digitImages[0]);
            }

        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list both report zero rows, so the adapter can be built before any data
        // arrives.
        if (items == null || items.isEmpty()) {
            return 0;
        }
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Order types 1 and 2 are reservations, 3 and 4 are group orders, and every other value
        // falls to the recharge card. The group card's status-3 branch checks the same 3 and 4, so
        // changing this mapping affects that branch too.
        int orderType = items.get(position).getOrderType();
        if (orderType == 1 || orderType == 2) {
            return yudingViewType;
        } else if (orderType == 3 || orderType == 4) {
            return groupViewType;
        } else {//充值
            return chongzhiViewType;
        }
    }

    /**
     * 尾部增加数据
     */
    public void appendItems(List<PlayTogetherVo> items) {
        // Does nothing if either list is null. Otherwise it appends to the held list and rebinds
        // every row through notifyDataSetChanged, not just the added range.
        if (this.items != null && items != null) {
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * 查询所有的数据列表
     */
    public List<PlayTogetherVo> getItems() {
        // Creates a list when none is held, so callers always get a non-null list. It is the
        // adapter's own list, so changes made through it appear only after a notify call.
        if (this.items == null) {
            items = new ArrayList<>();
        }
        return this.items;
    }

    //拼玩订单
    public class VHGroup extends RecyclerView.ViewHolder {

        public TextView groupName; //组局名称
        public TextView orderId; //订位单号
        public TextView yudingTime; //预订时间
        public TextView peopleNum; //人数
        public CheckedTextView typeToggle; // AA 或者 请客
        public TextView groupType; // AA人均价格，或者请客价格
        public TextView sexLimit; //只限男生还是女生

        public TextView storeName; //商户名称
        public TextView distance; // 距离多少
        public TextView timeDesc; // 时间描述，过期的显示 预订时间已过
        public TextView totalPrice; // 总价格
        public TextView couponDesc; //已优惠多少
        public TextView payAmount; //已付金额
        public TextView leftButton; //左边的按钮
        public TextView rightButton; //右边按钮

        public ImageView tagImage; //订单状态图标
        /**
         * Receives the full hours:minutes:seconds string on each tick, alongside the digit images.
         */
        public TextView timerText;
        /**
         * Digits 0 and 1 are shown or hidden on each tick by the hour count, while digits 2 to 7
         * are rewritten on every tick.
         */
        public ImageView timerDigit0;//小时高位
        public ImageView timerDigit1;//小时百位
        public ImageView timerDigit2;//小时十位
        public ImageView timerDigit3;//小时个位
        public ImageView timerDigit4;//分钟十位
        public ImageView timerDigit5;//分钟个位
        public ImageView timerDigit6;//秒十位
        public ImageView timerDigit7;//秒个位

        /**
         * The timer currently writing into this holder's views. onBindViewHolder cancels it before
         * replacing it, so at most one timer started by this adapter updates the holder at a time.
         */
        public CountDownTimer countDownTimer;
        public LinearLayout timerLayout;
        /**
         * The text timeDesc had when the layout was inflated. onBindViewHolder puts it back
         * whenever a live countdown starts.
         */
        private CharSequence timeDescText;


        /**
         * Looks each view up once. timeDescText must be read here, before any bind changes
         * timeDesc, because it is the only copy of the layout's original description.
         */
        public VHGroup(@NonNull View itemView) {
            super(itemView);
            groupName = itemView.findViewById(R.id.tv_orderTimerGroup_item_groupName);
            orderId = itemView.findViewById(R.id.tv_orderTimerGroup_item_id);
            timeDesc = itemView.findViewById(R.id.tv_orderTimerGroup_item_timeDesc);
            timeDescText = timeDesc.getText();
            yudingTime = itemView.findViewById(R.id.tv_orderTimerGroup_item_yudingTime);
            peopleNum = itemView.findViewById(R.id.tv_orderTimerGroup_item_num);
            sexLimit = itemView.findViewById(R.id.tv_orderTimerGroup_item_sexLimit);

            storeName = itemView.findViewById(R.id.tv_orderTimerGroup_item_storeName);
            distance = itemView.findViewById(R.id.tv_orderTimerGroup_item_distance);
            totalPrice = itemView.findViewById(R.id.tv_orderTimerGroup_item_zongjia);
            couponDesc = itemView.findViewById(R.id.tv_orderTimerGroup_item_couponDesc);
            payAmount = itemView.findViewById(R.id.tv_orderTimerGroup_item_shifu);
            groupType = itemView.findViewById(R.id.tv_orderTimerGroup_item_groupType);

            typeToggle = itemView.findViewById(R.id.ctv_root_hdItem_type);
            leftButton = itemView.findViewById(R.id.tb_orderTimerGroup_item_1);
            rightButton = itemView.findViewById(R.id.tb_orderTimerGroup_item_2);
            tagImage = itemView.findViewById(R.id.iv_orderTimerGroup_item_tag);
            timerText = itemView.findViewById(R.id.tv_timer);
            timerDigit0 = itemView.findViewById(R.id.iv_timer_00);
            timerDigit1 = itemView.findViewById(R.id.iv_timer_01);
            timerDigit2 = itemView.findViewById(R.id.iv_timer1);
            timerDigit3 = itemView.findViewById(R.id.iv_timer2);
            timerDigit4 = itemView.findViewById(R.id.iv_timer3);
            timerDigit5 = itemView.findViewById(R.id.iv_timer4);
            timerDigit6 = itemView.findViewById(R.id.iv_timer5);
            timerDigit7 = itemView.findViewById(R.id.iv_timer6);
            timerLayout = itemView.findViewById(R.id.ll_timer);

        }

        /**
         * The static accessors return the holder's fields as they are. onBindViewHolder reaches
         * every group-card view through them.
         */
        public static TextView getGroupName(VHGroup group) {
            return group.groupName;
        }

        public static TextView getOrderId(VHGroup group) {
            return group.orderId;
        }

        public static TextView getYudingTime(VHGroup group) {
            return group.yudingTime;
        }

        public static TextView getPeopleNum(VHGroup group) {
            return group.peopleNum;
        }

        public static CheckedTextView getTypeToggle(VHGroup group) {
            return group.typeToggle;
        }

        public static TextView getGroupType(VHGroup group) {
            return group.groupType;
        }

        public static TextView getSexLimit(VHGroup group) {
            return group.sexLimit;
        }

        public static TextView getStoreName(VHGroup group) {
            return group.storeName;
        }

        public static TextView getDistance(VHGroup group) {
            return group.distance;
        }

        public static TextView getTotalPrice(VHGroup group) {
            return group.totalPrice;
        }

        public static TextView getCouponDesc(VHGroup group) {
            return group.couponDesc;
        }

        public static TextView getPayAmount(VHGroup group) {
            return group.payAmount;
        }

        public static TextView getRightButton(VHGroup group) {
            return group.rightButton;
        }

        public static TextView getLeftButton(VHGroup group) {
            return group.leftButton;
        }

        public static ImageView getTagImage(VHGroup group) {
            return group.tagImage;
        }

        public static TextView getTimerText(VHGroup group) {
            return group.timerText;
        }

        public static ImageView getTimerDigit0(VHGroup group) {
            return group.timerDigit0;
        }

        public static ImageView getTimerDigit1(VHGroup group) {
            return group.timerDigit1;
        }

        public static ImageView getTimerDigit2(VHGroup group) {
            return group.timerDigit2;
        }

        public static ImageView getTimerDigit3(VHGroup group) {
            return group.timerDigit3;
        }

        public static ImageView getTimerDigit4(VHGroup group) {
            return group.timerDigit4;
        }

        public static ImageView getTimerDigit5(VHGroup group) {
            return group.timerDigit5;
        }

        public static ImageView getTimerDigit6(VHGroup group) {
            return group.timerDigit6;
        }

        public static ImageView getTimerDigit7(VHGroup group) {
            return group.timerDigit7;
        }

        public static TextView getTimeDesc(VHGroup group) {
            return group.timeDesc;
        }

        public static LinearLayout getTimerLayout(VHGroup group) {
            return group.timerLayout;
        }
    }

    //订位订单
    public class VHYuDing extends RecyclerView.ViewHolder {

        public TextView storeName; //商户名称
        public TextView timeText;   //预定时间
        public TextView totalPrice; // 总价格
        public TextView couponDesc; //已优惠多少
        public TextView leftButton; //左边的按钮
        public TextView rightButton; //右边按钮
        public ImageView tagImage; //订单状态图标

        /**
         * Same accessor pattern as the group holder. onBindViewHolder reaches every
         * reservation-card view through these.
         */
        public static TextView getLeftButton(VHYuDing ding) {
            return ding.leftButton;
        }

        public static ImageView getTagImage(VHYuDing ding) {
            return ding.tagImage;
        }

        public static TextView getStoreName(VHYuDing ding) {
            return ding.storeName;
        }

        public static TextView getTimeText(VHYuDing ding) {
            return ding.timeText;
        }

        public static TextView getTotalPrice(VHYuDing ding) {
            return ding.totalPrice;
        }

        public static TextView getCouponDesc(VHYuDing ding) {
            return ding.couponDesc;
        }

        public static TextView getRightButton(VHYuDing ding) {
            return ding.rightButton;
        }

        /**
         * A reservation card has no countdown views, so binding it never starts or cancels a
         * timer.
         */
        public VHYuDing(View itemView) {
            super(itemView);
            storeName = itemView.findViewById(R.id.tv_orderTimerYuDing_item_storeName);
            timeText = itemView.findViewById(R.id.tv_orderTimerYuDing_item_time);
            totalPrice = itemView.findViewById(R.id.tv_orderTimerYuDing_item_zongjia);
            couponDesc = itemView.findViewById(R.id.tv_orderTimerYuDing_item_couponDesc);
            leftButton = itemView.findViewById(R.id.tb_orderTimerYuDing_item_1);
            rightButton = itemView.findViewById(R.id.tb_orderTimerYuDing_item_2);
            tagImage = itemView.findViewById(R.id.iv_orderTimerYuDing_item_tag);
        }
    }

    //充值订单
    public class VHCHongZhi extends RecyclerView.ViewHolder {

        public TextView faceValue; //充值面额
        public TextView content;   //充值内容
        public TextView leftButton; //左边的按钮
        public TextView rightButton; //右边按钮

        /**
         * Same accessor pattern for the recharge card, which onBindViewHolder uses for all four of
         * its views.
         */
        public static TextView getFaceValue(VHCHongZhi zhi) {
            return zhi.faceValue;
        }

        public static TextView getContent(VHCHongZhi zhi) {
            return zhi.content;
        }

        public static TextView getRightButton(VHCHongZhi zhi) {
            return zhi.rightButton;
        }

        public static TextView getLeftButton(VHCHongZhi zhi) {
            return zhi.leftButton;
        }

        /**
         * The recharge holder has no tag image or time views, so its order status only drives the
         * two buttons.
         */
        public VHCHongZhi(View itemView) {
            super(itemView);
            faceValue = itemView.findViewById(R.id.tv_orderTimerChongZhi_item_miane);
            content = itemView.findViewById(R.id.tv_orderTimerChongZhi_item_content);
            leftButton = itemView.findViewById(R.id.tb_orderTimerChongZhi_item_1);
            rightButton = itemView.findViewById(R.id.tb_orderTimerChongZhi_item_2);
        }
    }

}
