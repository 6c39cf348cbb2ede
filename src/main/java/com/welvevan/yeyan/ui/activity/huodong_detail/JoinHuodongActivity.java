/*
 * Shows one group-activity order, loaded by its order number, and offers join, pay, cancel,
 * refund, share, call, chat and review actions according to its status code and group flags. Each
 * load comes from onResume, pull-to-refresh, the status spinner, or a cancel or join callback. It
 * stores the response in orderDetail and orderStatus, then runs initView, bindOrderDetail and
 * toggleGoodsList in that order, so later steps override visibility set by earlier ones. Two
 * CountDownTimers run alongside, one for the unpaid-order deadline and one for the reservation
 * time; onPause cancels both and the next load restarts them. Clicks go through a single onClick,
 * which for two buttons chooses the action from the text the status code last put on them.
 */
package com.welvevan.yeyan.ui.activity.huodong_detail;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import app.callback.OnPickerResultListener;
import app.callback.OnViewTextListener;
import app.config.AppConfig;
import app.config.AppResources;
import app.databinding.AvatarTextBinding;
import app.databinding.CardPreOrderItemBinding;
import app.databinding.OrderListBinding7;
import app.avatar.AvatarOptionFactory;
import app.session.ActivityStack;
import app.util.DateUtils;
import app.util.DensityUtils;
import app.common.core.util.ImageLoader2;
import app.util.ToastUtil;
import app.util.cache2.SpUtils;
import app.ui.dialog.LoadingDialog;
import app.ui.dialog.MessageDialog;
import app.util.qrcode.QrCodeUtil;

import com.umeng.socialize.UMShareListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.app.App;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.base.ShareType;
import com.welvevan.yeyan.glideLoader.GOptionType;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberNoBody;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.activity.home_conversation.ConversationActivity;
import com.welvevan.yeyan.ui.activity.home_conversation.ShowGroupMembersActivity;
import com.welvevan.yeyan.ui.activity.home_my.my_order.my_order_pingjia.OrderPingjiaActivity;
import com.welvevan.yeyan.ui.activity.order_pay.HuodongOrderPayActivity;
import com.welvevan.yeyan.ui.activity.order_pay.OrderPayActivity;
import com.welvevan.yeyan.ui.activity.order_refund.OrderRefundApplyActivity;
import com.welvevan.yeyan.ui.activity.order_refund.OrderRefundDetailActivity;
import com.welvevan.yeyan.ui.activity.store_detail.StoreDetailActivity;
import com.welvevan.yeyan.vo.PassLoginVo;
import com.welvevan.yeyan.vo.QRVo;
import com.welvevan.yeyan.vo.pre_order.PreOrderGoodVo;
import com.welvevan.yeyan.vo.vo_order.OrderDetailVo;
import com.welvevan.yeyan.vo.vo_pay.JoinReturnVo;
import com.welvevan.yeyan.vo.vo_waiter.TracyMember;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import g.e.a.a_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers itself as click listener for every view wired in initData and as refresh listener of
 * refreshLayout, so onClick and onRefresh below receive those events.
 */
public class JoinHuodongActivity extends BaseActivity<OrderListBinding7> implements View.OnClickListener, OnRefreshListener {

    /**
     * Reused by several click handlers and callbacks to build the next screen's launch intent;
     * each use overwrites it.
     */
    public Intent intent;
    /**
     * Only created by initClickBinder, which initData reaches only when the launch intent carries
     * an order number; every successful load calls its b method at the end.
     */
    public a_2 clickBinder;
    /**
     * Read from SpUtils under "loginUserInfo" in initData; while it is null, joinActivity and
     * confirmJoinPayment do nothing.
     */
    public PassLoginVo loginInfo;
    /**
     * Copied from each loaded detail and shown in the status "26" message.
     */
    public String serviceTel;
    /**
     * Reservation date and arrival time joined by one space; the argument given to
     * startReserveTimer.
     */
    public String reserveDateTime;
    /**
     * Member list from the last load; stays null until a detail with group info arrives, and
     * createGroupChat and the show-all click read it.
     */
    public List<TracyMember> groupMembers;
    /**
     * The last loaded detail. Nearly every view method dereferences it, so they may run only after
     * a load has succeeded.
     */
    public OrderDetailVo orderDetail;
    /**
     * Goods currently given to goodsAdapter: the detail's whole list, or a new list holding its
     * first three entries.
     */
    public List<PreOrderGoodVo> preOrderGoods;
    public CommonAdapter<PreOrderGoodVo> goodsAdapter;
    public CommonAdapter<TracyMember> memberAdapter;
    public String createTime;
    /**
     * Read from the launch intent on each resume, replaced by a fixed number when demoMode is set,
     * and by the new order's number after a groupWay 1 join.
     */
    public String orderNo;
    /**
     * Launch-intent extra; the value "myDetail" makes goBack simply finish.
     */
    public String actType;
    /**
     * Numeric status code held as a string, e.g. "1" awaiting payment with a countdown, "2"
     * grouping, "6" and "99" completed. The switches in initView, updateGroupButtons and
     * bindOrderDetail key on it, and onClick parses it with Integer.parseInt.
     */
    public String orderStatus;
    /**
     * Time units in milliseconds; msPerHour is 3,600,000, which fits in an int. Used to split
     * remaining times into hours, minutes and seconds.
     */
    public int msPerSecond = 1000;
    public int msPerMinute = msPerSecond * 60;
    public int msPerHour = msPerMinute * 60;
    /**
     * Milliseconds left on the payment countdown, refreshed on each tick while the status is "1".
     */
    public long remainingMillis;
    /**
     * Payment-deadline timer; startCountdown cancels the previous one before creating another, so
     * only one writes to the status label.
     */
    public CountDownTimer countDownTimer;
    /**
     * Counts down to the reservation time; restarted on every bind and cancelled in onPause.
     */
    private CountDownTimer reserveTimer;

    /**
     * When true, initData shows sortSpinner and uses a fixed order number, and each load replaces
     * the server's status with the code picked in the spinner.
     */
    public boolean demoMode = false;


    @Override
    public int getLayoutId() {
        return R.layout.activity_join_huodong;
    }

    /**
     * Wires the title bar, buttons and refresh listener, sets default texts and hidden sections,
     * then reads the order number. No request is sent here; loads start from onResume, onRefresh,
     * the spinner and the cancel and join callbacks.
     */
    @Override
    public void initData() {
        binding.shareBinding.titleText.setText("活动详情");
        binding.shareBinding.backButton.setOnClickListener(this);

        binding.shareBinding.shareButton.setVisibility(View.VISIBLE);
        binding.shareBinding.shareButton.setImageResource(R.mipmap.ic_share_black);
        binding.shareBinding.shareButton.setOnClickListener(this);

        binding.refreshLayout.setOnRefreshListener(this);

        binding.joinButton.setOnClickListener(this);
        binding.priceText.setOnClickListener(this);
        binding.searchBinding.showAllLayout.setOnClickListener(this);
        binding.emptyContainer.setOnClickListener(this);
        binding.headerBinding.headerButton.setOnClickListener(this);
        binding.emptyBinding.joinButton.setOnClickListener(this);

        // The default joinButton text set just below is the exact string onClick compares to
        // choose between joining and cancelling, so both places must stay equal.
        binding.priceText.setVisibility(View.GONE);
        binding.joinButton.setText("加入活动并付款");
        binding.statusBinding.statusLayout.setVisibility(View.GONE);
        binding.noteText.setOnClickListener(this);
        binding.emptyBinding.shareButton.setOnClickListener(this);
        binding.headerBinding.headerLayout.setVisibility(View.GONE);
        binding.bottomBinding.contactButton.setOnClickListener(this);
        binding.bottomBinding.commentButton.setOnClickListener(this);
        binding.reserveBinding.storeNameText.setOnClickListener(this);
        binding.tabBinding.storeNameText.setOnClickListener(this);

        // Without an "orderNo" extra the rest of the setup is skipped, including the login lookup
        // and initClickBinder.
        if (!getIntent().hasExtra("orderNo")) {
            return;
        }
        // loginInfo is only read when an order number is present.
        loginInfo = SpUtils.getObject(context, "loginUserInfo", PassLoginVo.class);
        // memberId defaults to 0 for a logged-out user and is used only locally.
        long memberId = 0;
        if (loginInfo != null) {
            memberId = loginInfo.getMemberId();
        }
        orderNo = getIntent().getStringExtra("orderNo");
        actType = getIntent().getStringExtra("actType");

        if (demoMode) {
            binding.sortSpinner.setVisibility(View.VISIBLE);
            orderNo = "20190814192544883766";
            setupStatusSpinner();
        }

        // Must run before any successful load, since onSuccess in loadOrderDetail calls
        // clickBinder.b() at its end.
        initClickBinder();
        binding.filterBinding.orderNoText.setText(orderNo);
    }

    /**
     * Fills sortSpinner with status codes. Each selection stores the code in orderStatus and
     * reloads, and with demoMode the load writes that code into the detail, so every status layout
     * can be shown for one order.
     */
    public void setupStatusSpinner() {

        final String statusCodes[] = new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "20", "21", "22", "23", "24", "25", "26"};

        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(JoinHuodongActivity.this, android.R.layout.simple_expandable_list_item_1, statusCodes);
        binding.sortSpinner.setAdapter(adapter);
        binding.sortSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The position indexes straight into statusCodes, the same array given to the
                // adapter.
                orderStatus = statusCodes[position];
                loadOrderDetail();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Passes this activity and the id tv_order_group_waitCancel to a new a_2; the load callback
     * later calls its b method.
     */
    public void initClickBinder() {
        clickBinder = new a_2();
        clickBinder.a(this, R.id.tv_order_group_waitCancel);
    }

    /**
     * Lays out the status area from orderStatus in three passes. The first switch picks an icon,
     * label, sub-text and message. The second decides whether statusLayout or payedLayout shows
     * them, and which bottom and header controls appear. The last pass adjusts controls from
     * headStatus, joinedStatus and groupWay. It reads orderDetail and createTime, so
     * loadOrderDetail sets both first, and bindOrderDetail runs afterwards and may change the same
     * views.
     */
    public void initView() {
        // Here the back image and counter show only for "1" and "2"; the "24" branch below and
        // bindOrderDetail can turn them on again.
        if (orderStatus.equals("1") || orderStatus.equals("2")) {

            binding.backImage.setVisibility(View.VISIBLE);
            binding.countText.setVisibility(View.VISIBLE);
        } else {
            binding.backImage.setVisibility(View.GONE);
            binding.countText.setVisibility(View.GONE);

        }

        // Disabled by default; only status "9" enables it and sets its click listener.
        binding.statusBinding.statusButton.setEnabled(false);
        int status_image;
        String status_label;
        // Only status_content gets a default, because "0", "3", "4", "27", "6", "10", "99" and
        // unknown codes never assign it, yet it is still passed to setText.
        String status_content = "";
        String sub_text;
        switch (orderStatus) {
            case "0":
                status_image = R.mipmap.order_close;
                status_label = "交易关闭";
                sub_text = "";
                break;
            case "1":
                // Uses the same formatting as onTick in startCountdown, so the text is right
                // before the first tick. For example, 754000 ms gives 12 minutes and 34 seconds,
                // shown as "剩12:34…".
                long diffMillis = DateUtils.getExpireMillis(createTime, 30);
                long minutes = diffMillis / msPerMinute;
                long seconds = (diffMillis % msPerMinute) / msPerSecond;
                status_content = String.format("剩%s:%s时间自动关闭该订单",
                        minutes < 10 ? "0" + minutes : minutes,
                        seconds < 10 ? "0" + seconds : seconds);
                binding.bottomContainer.setVisibility(View.VISIBLE);
                status_image = R.mipmap.waitting_clock;
                sub_text = "";
                status_label = "等待支付...";
                break;
            // "5" shares the label and icon of "1" but gets no countdown text.
            case "5":
                status_content = "";
                binding.bottomContainer.setVisibility(View.VISIBLE);
                status_image = R.mipmap.waitting_clock;
                sub_text = "";
                status_label = "等待支付...";
                break;
            case "2":
                // Status "2" expects group info to be present. With groupWay 1 and headStatus 0
                // the label reads "加入成功" (joined) instead of "支付成功" (paid).
                if (orderDetail.getGroupInfo().getGroupWay() == 1 && orderDetail.getGroupInfo().getHeadStatus() == 0) {
                    status_label = "加入成功";
                } else {
                    status_label = "支付成功";
                }
                status_image = R.mipmap.payed_smile;
                status_content = "正在组团中..";
                sub_text = "";
                break;
            case "4":
            // "27" shares the texts of "4" here but is laid out with the failure statuses in the
            // next switch.
            case "27":
                status_label = "管家拒绝接单，订单失效";
                sub_text = "";
                status_image = R.mipmap.order_state_refused_failure;
                break;
            case "7":
                status_content = "预计2-7个工作日退款至原支付账户";
                status_label = "退款中";
                status_image = R.mipmap.order_state_refuse;
                sub_text = "";
                break;
            case "8":
                status_label = "退款中";
                status_content = "预计2-7个工作日退款至原支付账户";
                status_image = R.mipmap.payed_smile;
                sub_text = "";
                break;
            // "9" is the only case that enables statusButton and registers it for clicks; its
            // message is the customer-service line.
            case "9":
                binding.statusBinding.statusButton.setEnabled(true);
                binding.statusBinding.statusButton.setOnClickListener(this);
                status_label = "退款失败";
                status_content = "请联系客服：400-000-0000";
                status_image = R.mipmap.order_state_refused_failure;
                sub_text = "";
                break;
            case "10":
                status_label = "退款成功";
                sub_text = "";
                status_image = R.mipmap.payed_smile;
                break;
            // "20", "25" and "26" share the label and reason and differ only in the refund
            // sub-text: refund in progress, succeeded, failed.
            case "20":
                sub_text = "订单退款中...";
                status_image = R.mipmap.order_state_refused_failure;
                status_content = "失败原因：超过预订时间";
                status_label = "组团失败";
                break;
            case "25":
                sub_text = "订单退款成功";
                status_image = R.mipmap.order_state_refused_failure;
                status_content = "失败原因：超过预订时间";
                status_label = "组团失败";
                break;
            case "26":
                // serviceTel comes from the last loaded detail; string concatenation turns a null
                // value into "null".
                status_content = "失败原因：超过预订时间" + "\n请联系客服：" + serviceTel;
                binding.payedBinding.detailText.setEnabled(true);
                binding.payedBinding.detailText.setOnClickListener(this);
                status_label = "组团失败";
                sub_text = "订单退款失败";
                status_image = R.mipmap.order_state_refused_failure;
                break;
            // "21" to "23" show the refusal remark after a fixed prefix, with the same three
            // refund sub-texts as "20", "25" and "26".
            case "21":
                status_label = "管家拒绝接单";
                status_content = "拒绝原因：" + orderDetail.getRefuseRemark();
                status_image = R.mipmap.order_state_refused_failure;
                sub_text = "订单退款中...";
                break;
            case "22":
                status_label = "管家拒绝接单";
                status_content = "拒绝原因：" + orderDetail.getRefuseRemark();
                status_image = R.mipmap.order_state_refused_failure;
                sub_text = "订单退款成功";
                break;
            case "23":
                status_content = "拒绝原因：" + orderDetail.getRefuseRemark();
                status_label = "管家拒绝接单";
                status_image = R.mipmap.order_state_refused_failure;
                sub_text = "订单退款失败";
                break;
            case "3":
                status_label = "组团成功，管家已接单";
                sub_text = "";
                status_image = R.mipmap.payed_smile;
                break;
            // The base "24" message gains the automatic-refund sentence when groupWay is 2, or
            // when groupWay is 1 and headStatus is 1. Other combinations keep only the base.
            // Package orders (orderType 4) get a slightly different label.
            case "24":
                status_content = "管家接单后，该订单立即生效,方可到店使用";
                sub_text = "";
                if (orderDetail.getGroupInfo().getGroupWay() == 1) {
                    if (orderDetail.getGroupInfo().getHeadStatus() == 1) {
                        status_content += ",如未接单或拒绝接单，系统将自动为您退款";
                    }
                } else if (orderDetail.getGroupInfo().getGroupWay() == 2) {
                    status_content += ",如未接单或拒绝接单，系统将自动为您退款";
                }
                if (orderDetail.getOrderType() == 4) {
                    status_label = "组团成功,管家接单中...";
                } else {
                    status_label = "组团成功,管家正在接单...";
                }
                status_image = R.mipmap.payed_smile;
                break;
            case "6":
                status_image = R.mipmap.payed_smile;
                status_label = "订单已完成";
                sub_text = "";
                break;
            case "99":
                status_image = R.mipmap.payed_smile;
                status_label = "订单已完成";
                sub_text = "";
                break;
            // Unknown codes get an empty label and icon 0, and the second switch leaves all
            // layouts untouched for them.
            default:
                status_label = "";
                sub_text = "";
                status_image = 0;
                break;
        }

        // Made visible before the layout switch; cases that should hide statusButton do so again
        // below.
        binding.statusBinding.statusButton.setVisibility(View.VISIBLE);

        // Groups codes by layout. Failure and refusal codes use payedLayout with the sub-text, "9"
        // puts the message on statusButton, "2", "3" and "24" add the disabled cancel-and-refund
        // header, and "1" shows the countdown text. The rest use statusLayout alone.
        switch (orderStatus) {
            case "20":
            case "25":
            case "26":
            case "27":
            case "21":
            case "22":
            case "23":
                binding.statusBinding.statusLayout.setVisibility(View.GONE);
                binding.payedBinding.payedLayout.setVisibility(View.VISIBLE);

                // The icon goes on the start edge; the three zeros leave the other edges empty.
                binding.payedBinding.payedLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(status_image, 0, 0, 0);
                binding.payedBinding.payedLabel.setText(status_label);
                binding.payedBinding.payedSubText.setText(sub_text);
                binding.payedBinding.detailText.setText(status_content);
                break;
            case "9":
                binding.statusBinding.statusLayout.setVisibility(View.VISIBLE);
                binding.statusBinding.statusLabel.setText(status_label);
                binding.statusBinding.statusButton.setText(status_content);
                binding.statusBinding.statusButton.setVisibility(View.VISIBLE);
                binding.payedBinding.payedLayout.setVisibility(View.GONE);
                break;
            case "3":
            case "2":
            case "24":
                binding.bottomContainer.setVisibility(View.GONE);
                binding.statusBinding.statusLayout.setVisibility(View.VISIBLE);
                binding.payedBinding.payedLayout.setVisibility(View.GONE);
                binding.statusBinding.statusLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(status_image, 0, 0, 0);
                binding.statusBinding.statusLabel.setText(status_label);
                binding.statusBinding.statusButton.setText(status_content);
                // In this branch the button ends hidden for "2" and "3" and visible for "24",
                // until the orderType check below refines "24".
                if (!orderStatus.equals("3") && !orderStatus.equals("2")) {
                    binding.statusBinding.statusButton.setVisibility(View.VISIBLE);
                } else {
                    binding.statusBinding.statusButton.setVisibility(View.GONE);
                }

                // Shows "取消组团并退款" (cancel group and refund) greyed and disabled.
                // updateGroupButtons, called at the end of this method, can enable it for status
                // "2" when at most one member is listed.
                binding.headerBinding.headerLayout.setVisibility(View.VISIBLE);
                binding.headerBinding.headerButton.setText("取消组团并退款");
                binding.headerBinding.headerButton.setBackgroundResource(R.drawable.shape_btn_ffe3_2);
                binding.headerBinding.headerButton.setEnabled(false);
                binding.headerBinding.headerExtra.setVisibility(View.VISIBLE);


                // && binds tighter than ||, so this reads as (status "24" and groupWay 1 and
                // orderType 3) or status "2".
                if (orderStatus.equals("24") && orderDetail.getGroupInfo().getGroupWay() == 1 && orderDetail.getOrderType() == 3 ||

                        orderStatus.equals("2")) {
                    binding.countText.setVisibility(View.VISIBLE);
                    binding.backImage.setVisibility(View.VISIBLE);

                } else {
                    binding.countText.setVisibility(View.GONE);
                    binding.backImage.setVisibility(View.GONE);
                }
                if (orderStatus.equals("24")) {
                    if (orderDetail.getOrderType() == 3) {
                        binding.statusBinding.statusButton.setVisibility(View.VISIBLE);
                    } else {
                        binding.statusBinding.statusButton.setVisibility(View.GONE);
                    }
                }
                break;
            case "1":
                binding.bottomContainer.setVisibility(View.GONE);
                binding.statusBinding.statusLayout.setVisibility(View.VISIBLE);
                binding.payedBinding.payedLayout.setVisibility(View.GONE);
                binding.statusBinding.statusLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(status_image, 0, 0, 0);
                binding.statusBinding.statusLabel.setText(status_label);
                binding.statusBinding.statusButton.setText(status_content);
                // For status "1" this test passes, so statusButton stays visible to carry the
                // countdown text.
                if (!orderStatus.equals("3") && !orderStatus.equals("2")) {
                    binding.statusBinding.statusButton.setVisibility(View.VISIBLE);
                } else {
                    binding.statusBinding.statusButton.setVisibility(View.GONE);
                }
                break;
            case "4":
                binding.statusBinding.statusLayout.setVisibility(View.VISIBLE);
                binding.statusBinding.statusLabel.setText(status_label);
                binding.statusBinding.statusLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(status_image, 0, 0, 0);
                binding.statusBinding.statusButton.setVisibility(View.GONE);
                binding.payedBinding.payedLayout.setVisibility(View.GONE);
                break;
            // "5" and "10" hide statusButton and then fall through to the shared statusLayout
            // setup; "0" hides it after that setup.
            case "5":
            case "10":
                binding.statusBinding.statusButton.setVisibility(View.GONE);
                // falls through
            case "0":
            case "7":
            case "8":
                binding.backImage.setVisibility(View.GONE);
                binding.countText.setVisibility(View.GONE);
                binding.statusBinding.statusLayout.setVisibility(View.VISIBLE);
                binding.payedBinding.payedLayout.setVisibility(View.GONE);
                binding.statusBinding.statusLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(status_image, 0, 0, 0);
                binding.statusBinding.statusLabel.setText(status_label);
                binding.statusBinding.statusButton.setText(status_content);
                if (orderStatus.equals("0")) {
                    binding.statusBinding.statusButton.setVisibility(View.GONE);
                }
                break;
            // Completed orders show only the label and open bottomInfoLayout, which
            // bindOrderDetail fills with the waiter details and the code.
            case "6":
            case "99":
                binding.statusBinding.statusLayout.setVisibility(View.VISIBLE);
                binding.statusBinding.statusLabel.setText(status_label);
                binding.statusBinding.statusButton.setVisibility(View.GONE);
                binding.bottomBinding.bottomInfoLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        // headStatus 1 with joinedStatus 1 hands the buttons to updateGroupButtons, and headStatus
        // 1 with any other joinedStatus changes nothing here. Any other headStatus hides the
        // header, contact, reserve and store sections and chooses the join area by joinedStatus
        // and groupWay.
        if (orderDetail.getGroupInfo() != null) {
            if (orderDetail.getGroupInfo().getHeadStatus() == 1) {
                if (orderDetail.getJoinedStatus() == 1) {
                    updateGroupButtons();
                }
            } else {
                binding.headerBinding.headerLayout.setVisibility(View.GONE);
                binding.reserveBinding.contactLayout.setVisibility(View.GONE);
                binding.reserveBinding.reserveLayout.setVisibility(View.GONE);
                binding.reserveBinding.storeLayout.setVisibility(View.GONE);

                // joinedStatus 1 hides the bottom bar. Otherwise groupWay 1 shows emptyContainer
                // with the join area, and groupWay 2 shows topContainer and the price line.
                if (orderDetail.getJoinedStatus() == 1) {
                    binding.bottomContainer.setVisibility(View.GONE);
                } else {
                    int groupWay = orderDetail.getGroupInfo().getGroupWay();
                    switch (groupWay) {
                        case 1:
                            binding.topContainer.setVisibility(View.GONE);
                            binding.emptyContainer.setVisibility(View.VISIBLE);
                            int joinedStatus = orderDetail.getJoinedStatus();
                            // Inside this else joinedStatus is never 1, so the bottom bar shows
                            // for 0 and hides for any other value.
                            binding.bottomContainer.setVisibility(joinedStatus == 0 ? View.VISIBLE : View.GONE);
                            binding.emptyBinding.groupWayLayout.setVisibility(View.GONE);
                            binding.emptyBinding.priceText.setVisibility(View.GONE);
                            binding.emptyBinding.groupButton.setChecked(true);

                            // The unpaid statuses "1" and "5" also hide the price breakdown for
                            // groupWay 1.
                            if (orderStatus.equals("1") || orderStatus.equals("5")) {

                                binding.toolBinding.toolLayout.setVisibility(View.GONE);
                            }
                            break;
                        case 2:
                            binding.emptyContainer.setVisibility(View.GONE);
                            binding.topContainer.setVisibility(View.VISIBLE);

                            int joinedStatus1 = orderDetail.getJoinedStatus();
                            binding.bottomContainer.setVisibility(joinedStatus1 == 0 ? View.VISIBLE : View.GONE);

                            binding.emptyBinding.groupWayLayout.setVisibility(View.VISIBLE);
                            binding.emptyBinding.priceText.setVisibility(View.VISIBLE);
                            binding.emptyBinding.groupButton.setChecked(false);
                            break;
                    }
                }

                // Refusal, refund and failure codes switch the header to "查看退款详情" (view refund
                // details), the text onClick uses to open the refund detail. The button stays
                // hidden when headStatus is 0 and groupWay is 1.
                switch (orderStatus) {
                    case "4":
                    case "7":
                    case "8":
                    case "9":
                    case "10":
                    case "20":
                    case "25":
                    case "26":
                    case "21":
                    case "22":
                    case "23":
                        binding.bottomContainer.setVisibility(View.GONE);
                        binding.headerBinding.headerLayout.setVisibility(View.VISIBLE);
                        binding.headerBinding.headerButton.setText("查看退款详情");
                        binding.headerBinding.headerButton.setVisibility(View.VISIBLE);
                        binding.headerBinding.headerExtra.setVisibility(View.GONE);
                        if (orderDetail.getGroupInfo().getHeadStatus() == 0 && orderDetail.getGroupInfo().getGroupWay() == 1) {
                            binding.headerBinding.headerButton.setVisibility(View.GONE);
                        } else {
                            binding.headerBinding.headerButton.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Sets the bottom bar and header for headStatus 1 with joinedStatus 1. The header text set
     * here is what onClick reads to choose between cancel-with-refund and refund details, so these
     * strings must match those comparisons.
     */
    public void updateGroupButtons() {
        switch (orderStatus) {
            case "2":
                binding.bottomContainer.setVisibility(View.GONE);
                binding.headerBinding.headerLayout.setVisibility(View.VISIBLE);
                binding.headerBinding.headerButton.setText("取消组团并退款");
                // Cancel-and-refund is enabled only while the member list holds at most one entry;
                // with two or more it is greyed and disabled. The list must be non-null here.
                if (orderDetail.getGroupInfo().getGroupMemberList().size() > 1) {

                    binding.headerBinding.headerButton.setBackgroundResource(R.drawable.shape_btn_ffe3_2);
                    binding.headerBinding.headerButton.setEnabled(false);
                } else {
                    binding.headerBinding.headerButton.setEnabled(true);
                    binding.headerBinding.headerButton.setBackgroundResource(R.drawable.shape_btn_ff3_2);
                }
                break;
            // Unpaid orders turn joinButton into "取消订单" (cancel order), which onClick routes to
            // confirmCancelOrRefund(0), and make priceText read "继续支付" (continue paying).
            case "1":
            case "5":
                binding.bottomContainer.setVisibility(View.VISIBLE);

                binding.topContainer.setVisibility(View.VISIBLE);
                binding.priceText.setVisibility(View.VISIBLE);
                binding.joinButton.setVisibility(View.VISIBLE);
                binding.joinButton.setText("取消订单");
                binding.priceText.setText("继续支付");
                break;
            // Completed orders show the note button as "评价" (review).
            case "6":
            case "99":
                binding.topContainer.setVisibility(View.VISIBLE);

                binding.noteText.setVisibility(View.VISIBLE);
                binding.noteText.setText("评价");
                break;
            case "4":
            case "7":
            case "8":
            case "9":
            case "10":
            case "20":
            case "25":
            case "26":
            case "21":
            case "22":
            case "23":
                binding.bottomContainer.setVisibility(View.GONE);
                binding.headerBinding.headerLayout.setVisibility(View.VISIBLE);
                binding.headerBinding.headerButton.setText("查看退款详情");
                binding.headerBinding.headerButton.setVisibility(View.VISIBLE);
                binding.headerBinding.headerExtra.setVisibility(View.GONE);
                if (orderDetail.getGroupInfo().getHeadStatus() == 0 && orderDetail.getGroupInfo().getGroupWay() == 1) {
                    binding.headerBinding.headerButton.setVisibility(View.GONE);
                } else {
                    binding.headerBinding.headerButton.setVisibility(View.VISIBLE);
                }
                break;
            // "3" and "24" show cancel-and-refund, but greyed and disabled.
            case "3":
            case "24":
                binding.bottomContainer.setVisibility(View.GONE);
                binding.headerBinding.headerLayout.setVisibility(View.VISIBLE);
                binding.headerBinding.headerButton.setText("取消组团并退款");
                binding.headerBinding.headerButton.setBackgroundResource(R.drawable.shape_btn_ffe3_2);
                binding.headerBinding.headerButton.setEnabled(false);
                binding.headerBinding.headerExtra.setVisibility(View.VISIBLE);
                break;
            // A closed order ("0") only loses the bottom bar.
            case "0":
                binding.bottomContainer.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Returns silently when logged out. Otherwise it warns that a paid join cannot be refunded by
     * the user, and joins only when the dialog returns "确定".
     */
    public void confirmJoinPayment() {
        if (loginInfo != null) {

        } else {
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("leftBtnName", "取消");
        params.put("rightBtnName", "确定");
        params.put("title", "提示");
        params.put("message", "加入活动支付成功，不可主动退款哦，你确定继续付款加入吗？");
        MessageDialog.showToastMenu(context, 0, params, new OnViewTextListener() {
            @Override
            public void onViewText(View view, String text) {
                if (text.equals("确定")) {
                    // Concatenating with an empty string turns the group id into the String that
                    // joinGroup takes.
                    joinGroup("" + orderDetail.getGroupId());
                }
            }
        });
    }

    /**
     * Blocks the join when the viewer's gender code differs from genderLimit and the limit is not
     * 2. For example, limit 1 with viewer gender 0 shows the notice, while limit 2 lets any gender
     * through. A logged-out viewer gets no response.
     */
    public void joinActivity() {

        if (loginInfo != null) {
            if (loginInfo.getGender() != orderDetail.getGroupInfo().getGenderLimit()) {
                if (orderDetail.getGroupInfo().getGenderLimit() != 2) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("singleBtnName", "确定");
                    params.put("title", "提示");
                    params.put("message", "对不起，性别限制，你无法加入该活动");
                    // The single-button dialog's callback does nothing; the return below ends the
                    // join attempt.
                    MessageDialog.showToastMenu(context, 1, params, new OnViewTextListener() {
                        @Override
                        public void onViewText(View view, String text) {
                            if (text.equals("确定")) {
                            }
                        }
                    });
                    return;
                }
            }

            confirmJoinPayment();
        }
    }

    /**
     * Sends a cancel request for orderNo. A respCode of "0000" counts as success and triggers a
     * reload so the new status is drawn; any other code only shows a failure toast.
     */
    public void cancelOrder3() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        HttpManager.getApi().cancelOrder(params)
                .compose(HttpManager.handleObservable(JoinHuodongActivity.this))
                .subscribe(new HttpSubscriberNoBody() {
                    @Override
                    public void onFailure(String message) {
                        ToastUtil.show(message);
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        if (result.getRespCode().equals("0000")) {
                            ToastUtil.show("取消订单成功");
                            loadOrderDetail();
                        } else {
                            ToastUtil.show("取消订单失败");
                        }
                    }
                });
    }

    /**
     * goBack runs first, and the event still goes on to the default key handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Finishes at once when opened with actType "myDetail". Otherwise, if the activity stack still
     * holds a StoreDetailActivity, it navigates there before finishing.
     */
    public void goBack() {
        if (actType != null && actType.equals("myDetail")) {
            finish();
        } else {
            if (ActivityStack.getInstance().containsActivity(StoreDetailActivity.class)) {
                navigateTo(StoreDetailActivity.class);
                finish();
            } else {
                finish();
            }
        }
    }

    /**
     * Asks the server whether the order can be refunded. On "0000" it saves orderDetail under
     * "orderDetailVo" in SpUtils and opens OrderRefundApplyActivity without adding extras. Other
     * codes do nothing, and a failure shows its message in a dialog.
     */
    public void requestRefund() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        HttpManager.getApi().checkRefund(params)
                .compose(HttpManager.handleObservable(JoinHuodongActivity.this))
                .subscribe(new HttpSubscriberNoBody() {
                    @Override
                    public void onFailure(String message) {
                        showMessageDialog(message);
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        if (result.getRespCode().equals("0000")) {
                            SpUtils.putObject(context, "orderDetailVo", orderDetail);
                            Intent intent = new Intent(context, OrderRefundApplyActivity.class);
                            startActivity(intent);
                        }
                    }
                });
    }

    /**
     * Re-reads orderNo and actType from the intent on every resume, so a number written back into
     * the intent by joinGroup is kept after returning from other screens. It then clears any
     * stored "actType" and "orderNo" entries and reloads.
     */
    @Override
    public void onResume() {
        super.onResume();

        orderNo = getIntent().getStringExtra("orderNo");
        actType = getIntent().getStringExtra("actType");

        if (SpUtils.contains2(App.instance, "actType")) {
            SpUtils.remove2(App.instance, "actType");
        }
        if (SpUtils.contains2(App.instance, "orderNo")) {
            SpUtils.remove2(App.instance, "orderNo");
        }


        loadOrderDetail();
    }

    /**
     * Stops both timers so neither keeps updating views while paused; the reload in onResume
     * creates fresh ones.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (reserveTimer != null) {
            reserveTimer.cancel();
        }
    }

    /**
     * Acts only for statuses "1" and "5" with a createTime. It cancels the previous timer and
     * starts a one-second tick timer over the remaining milliseconds. Ticks and the timeout dialog
     * act only while the status is "1", so a "5" timer runs without visible effect.
     */
    public void startCountdown() {
        if (orderStatus != null && (orderStatus.equals("1") || orderStatus.equals("5"))) {
            if (createTime != null) {
            } else {
                return;
            }

            // Same call as in initView and loadOrderDetail; from loadOrderDetail this is reached
            // only when the value is positive.
            long expireMillis = DateUtils.getExpireMillis(createTime, 30);
            remainingMillis = expireMillis;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = new CountDownTimer(remainingMillis, msPerSecond) {
                @Override
                public void onFinish() {
                    // orderStatus is read when the timer ends, so a status changed by a reload in
                    // the meantime suppresses the dialog.
                    if (orderStatus.equals("1")) {
                        showOrderTimeoutDialog();
                    }
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    if (orderStatus.equals("1")) {
                        remainingMillis = millisUntilFinished;
                        long minutes = remainingMillis / msPerMinute;
                        long seconds = (remainingMillis % msPerMinute) / msPerSecond;
                        // For example, 65000 ms left gives 1 minute and 5 seconds, shown as
                        // "剩01:05…".
                        String status_content = String.format("剩%s:%s时间自动关闭该订单",
                                minutes < 10 ? "0" + minutes : minutes,
                                seconds < 10 ? "0" + seconds : seconds);
                        binding.statusBinding.statusButton.setText(status_content);
                    }
                }
            }.start();
        }
    }

    /**
     * Tells the user the unpaid order timed out. Any button response sends the cancel request,
     * whose success reloads the detail.
     */
    public void showOrderTimeoutDialog() {
        HashMap<String, String> params = new HashMap<>();
        params.put("title", "订单超时");
        params.put("message", "您的订单支付超时，已自动取消");
        params.put("singleBtnName", getString(R.string.ok));
        MessageDialog.showToastMenu(JoinHuodongActivity.this, 1, params, new OnViewTextListener() {
            @Override
            public void onViewText(View view, String text) {
                cancelOrder3();
            }
        });
    }

    /**
     * Shows a message in a one-button dialog whose callback does nothing; requestRefund uses it
     * for failures.
     */
    public void showMessageDialog(String message) {
        HashMap<String, String> params = new HashMap<>();
        params.put("singleBtnName", getString(R.string.ok));
        params.put("title", "提示");
        params.put("message", message);

        MessageDialog.showToastMenu(JoinHuodongActivity.this, 1, params, new OnViewTextListener() {
            @Override
            public void onViewText(View view, String text) {
            }
        });
    }

    /**
     * Fetches the detail for orderNo and rebuilds state in a fixed order: status and service
     * number, member hint and join-area button, member list, createTime, then initView,
     * bindOrderDetail and the countdown decision. initView and the countdown read createTime and
     * orderStatus from this response, so those assignments must stay ahead of them. Every outcome
     * closes both the loading dialog and the refresh indicator.
     */
    public void loadOrderDetail() {
        LoadingDialog.show(context, "");
        HttpManager.getApi().queryOrderDetail(orderNo)
                .compose(HttpManager.handleObservable(JoinHuodongActivity.this))
                .subscribe(new HttpSubscriberWithResult<OrderDetailVo>() {
                    // On failure the previous detail and views stay as they were; the message is
                    // logged and toasted.
                    @Override
                    public void onFailured(String message) {
                        LoadingDialog.dismiss();
                        hideLoading();
                        Log.d(logTag, message);
                        ToastUtil.show(message);
                    }

                    @Override
                    public void onSuccess(HttpResult<OrderDetailVo> result) {
                        // A response without a body ends here after closing the loading UI,
                        // leaving the previous detail untouched.
                        if (result.getBody() != null) {

                        } else {
                            hideLoading();
                            LoadingDialog.dismiss();
                            return;
                        }
                        orderDetail = result.getBody();
                        // Writes the spinner's code into the detail before orderStatus is read
                        // back from it, so the chosen code replaces the server's.
                        if (demoMode) {
                            orderDetail.setOrderStatus(orderStatus);
                        }
                        serviceTel = orderDetail.getServiceTel();
                        orderStatus = orderDetail.getOrderStatus();

                        if (orderDetail.getGroupInfo() != null) {

                            groupMembers = orderDetail.getGroupInfo().getGroupMemberList();
                            if (groupMembers != null) {
                                // A full group hides the hint; otherwise it shows how many members
                                // are missing. For example, maxNum 4 with one member gives
                                // "还差3人…".
                                if (groupMembers.size() == orderDetail.getGroupInfo().getMaxNum()) {
                                    binding.emptyBinding.memberCountLabel.setVisibility(View.GONE);

                                } else {
                                    int diff = (orderDetail.getGroupInfo().getMaxNum() - groupMembers.size());
                                    String memberText = String.format("还差%s人，快喊小伙伴来参团吧", diff);
                                    if (diff == 0)
                                        memberText = "人员已满，赶快去消费吧";
                                    binding.emptyBinding.memberCountLabel.setText(memberText);
                                }

                                // The join-area button is enabled only when joinedStatus is 1 and
                                // at least two members are listed.
                                if (groupMembers.size() > 1 && orderDetail.getJoinedStatus() == 1) {
                                    binding.emptyBinding.joinButton.setBackgroundResource(R.drawable.shape_btn_orange_r2);
                                    binding.emptyBinding.joinButton.setEnabled(true);
                                } else {
                                    binding.emptyBinding.joinButton.setBackgroundResource(R.drawable.shape_btn_ffe3_2);
                                    binding.emptyBinding.joinButton.setEnabled(false);
                                }
                                // The member adapter is rebuilt on each load so the horizontal
                                // list matches the new member list.
                                setupMemberList();
                            }
                        }

                        createTime = orderDetail.getCreateTime();
                        initView();

                        bindOrderDetail();
                        hideLoading();
                        LoadingDialog.dismiss();

                        // Only status "1" runs the payment countdown. A positive remaining time
                        // starts it, and zero or less shows the timeout dialog at once. Every
                        // other status cancels a running countdown so an old timer cannot fire the
                        // dialog.
                        if (orderStatus.equals("1")) {

                            long expireMillis = DateUtils.getExpireMillis(createTime, 30);
                            if (expireMillis > 0) {
                                startCountdown();
                            } else {
                                showOrderTimeoutDialog();
                            }

                        } else {
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }
                        }

                        // Runs last, after every view for the new detail is set.
                        clickBinder.b();
                    }
                });
    }

    /**
     * Routes clicks by view id. For tv_order_group_waitCancel and tv_root_groupOrderBottom_tui the
     * action depends on the current button text, which initView, updateGroupButtons and
     * bindOrderDetail set from the status. Changing those strings in one place but not the other
     * breaks the routing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_root_back:
                goBack();

                break;
            case R.id.tv_root_group_showAllMember:
                // Hands the member list to ShowGroupMembersActivity through SpUtils.saveHistory
                // under "orderMemberList"; an empty or missing list does nothing.
                if (groupMembers != null && groupMembers.size() > 0) {
                    SpUtils.saveHistory(App.instance, "orderMemberList", groupMembers, null);
                    intent = new Intent(context, ShowGroupMembersActivity.class);
                    intent.putExtra("actType", "orderMembers");
                    startActivity(intent);
                }
                break;

            case R.id.tv_order_group_waitCancel:
                // "加入活动并付款" (join and pay) leads to joinActivity; any other text, such as "取消订单",
                // asks to cancel through confirmCancelOrRefund(0).
                String actionText = binding.joinButton.getText().toString().trim();
                if (actionText.equals("加入活动并付款")) {
                    joinActivity();
                } else {
                    confirmCancelOrRefund(0);
                }
                break;
            case R.id.tv_order_group_waitPay_pingjia:

                intent = new Intent(context, OrderPingjiaActivity.class);
                intent.putExtra("orderNo", orderNo);
                intent.putExtra("storeName", orderDetail.getStoreName());

                startActivity(intent);
                break;
            case R.id.tv_preSet_storeName:
            case R.id.tv_storeName:
                intent = new Intent(context, StoreDetailActivity.class);
                // The store id is narrowed to int for the extra.
                intent.putExtra("StoreId", (int) orderDetail.getStoreId());
                startActivity(intent);
                break;
            // Each tap alternates between the first three goods and the full list; see
            // toggleGoodsList.
            case R.id.rl_root_showAll:
                toggleGoodsList();

                break;

            case R.id.rl_freeJoin:
                joinActivity();
                break;
            case R.id.tv_order_group_waitGoPay:

                // orderStatus must be a numeric string here, since Integer.parseInt throws
                // otherwise. This screen finishes right after the payment screen starts.
                intent = new Intent(context, OrderPayActivity.class);
                intent.putExtra("actType", "goOnPay");
                intent.putExtra("createTime", createTime);
                intent.putExtra("orderAmt", orderDetail.getOrderAmt());
                intent.putExtra("orderNo", orderNo);
                intent.putExtra("orderStatus", Integer.parseInt(orderStatus));
                intent.putExtra("payAmt", orderDetail.getPayAmt());
                intent.putExtra("orderType", orderDetail.getOrderType());
                startActivity(intent);
                finish();
                break;
            case R.id.tv_root_payed_manager_tip1:
            case R.id.tv_root_payed_manager_tip:
                // Action 0 places a call to the order's mobile number once the call permissions
                // are handled.
                checkPermissionAndRun(AppResources.callPermissions, 0, orderDetail.getMobileNo());

                break;

            case R.id.tv_root_payed_manager_phone:
                // Calls the waiter's phone only when waiter info exists.
                if (orderDetail.getWaiterInfo() != null) {

                    checkPermissionAndRun(AppResources.callPermissions, 0, orderDetail.getWaiterInfo().getPhone());

                }
                break;
            case R.id.iv_root_right:
                // Action 1 starts the share flow, which ignores the phone argument, so an empty
                // string is passed.
                checkPermissionAndRun(AppResources.networkPermissions, 1, "");
                break;
            case R.id.tv_root_groupOrderBottom_tui:
                // "取消组团并退款" goes to confirmCancelOrRefund(1) and then requestRefund, "查看退款详情"
                // opens OrderRefundDetailActivity, and any other text does nothing.
                String btn_txt = binding.headerBinding.headerButton.getText().toString().trim();
                if (TextUtils.equals("取消组团并退款", btn_txt)) {
                    confirmCancelOrRefund(1);
                } else if (TextUtils.equals("查看退款详情", btn_txt)) {

                    intent = new Intent(context, OrderRefundDetailActivity.class);
                    intent.putExtra("orderNo", orderNo);
                    startActivity(intent);
                }
                break;

            case R.id.tv_root_group_chat:

                // Needs group info and a non-null member list, both set by a load whose detail has
                // group info.
                createGroupChat(orderDetail.getGroupInfo().getGroupName());
                break;

            default:
                break;
        }
    }


    /**
     * Shows the full goods list or a collapsed view, using showAllCheck as the toggle state. With
     * three or fewer goods the full list is always shown and the show-all row is hidden. With
     * more, an unchecked box builds a fresh adapter with the first three and checks the box, and a
     * checked box appends entries from index 3 onward to the current adapter and unchecks it. With
     * five goods: first call shows 1–3, the next adds 4–5, the one after shows 1–3 again.
     */
    public void toggleGoodsList() {
        if (orderDetail != null) {

            if (orderDetail.getOrderGoodsList().size() <= 3) {

                binding.searchBinding.showAllLayout.setVisibility(View.GONE);
                preOrderGoods = orderDetail.getOrderGoodsList();
                setupGoodsList();
                goodsAdapter.addItems(preOrderGoods);

            } else {

                // Checked means the list is collapsed, so the box records what the next call will
                // do.
                if (!binding.searchBinding.showAllCheck.isChecked()) {
                    preOrderGoods = new ArrayList<>();
                    for (int i = 0; i < 3; i++) {
                        preOrderGoods.add(orderDetail.getOrderGoodsList().get(i));
                    }
                    setupGoodsList();
                    goodsAdapter.addItems(preOrderGoods);
                    binding.searchBinding.showAllCheck.setChecked(true);
                    binding.searchBinding.showAllCheck.setText(getString(R.string.showAllGoods));
                } else {
                    binding.searchBinding.showAllLayout.setVisibility(View.VISIBLE);
                    // Appends to the adapter built by the collapsing call, using the entries from
                    // index 3 to the end of the detail's list.
                    goodsAdapter.addItems(orderDetail.getOrderGoodsList().subList(3, orderDetail.getOrderGoodsList().size()));
                    binding.searchBinding.showAllCheck.setChecked(false);
                    binding.searchBinding.showAllCheck.setText(getString(R.string.closeAllGoods));
                }
            }
        }

    }


    /**
     * action 0 dials the given number with ACTION_CALL and a "tel:" URI; action 1 opens sharing.
     * Both run from onCancel, while onFinish with a true flag shows the permission dialog. Below
     * API 23 requestPermissions answers onCancel at once.
     */
    public final void checkPermissionAndRun(String[] permissions, final int action, final String phone) {
        requestPermissions(permissions, new OnPickerResultListener() {
            @Override
            public void onFinish(List<String> list, boolean b) {
                if (b) {
                    showPermissionDialog("权限未获取", false);
                }
            }

            @Override
            public void onCancel() {
                // phone is used only by action 0; action values other than 0 and 1 do nothing.
                if (action == 0) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:" + phone));
                    startActivity(intent);
                } else if (action == 1) {
                    shareInvitation();
                }
            }
        });
    }

    /**
     * Confirms a cancel, and only the R.string.ok text proceeds. Action 0 cancels the unpaid order
     * through cancelOrder3; any other value checks for and starts a refund through requestRefund.
     */
    public void confirmCancelOrRefund(final int action) {
        HashMap<String, String> params = new HashMap<>();
        params.put("leftBtnName", getString(R.string.cancel));
        params.put("rightBtnName", getString(R.string.ok));
        params.put("title", "取消订单");
        params.put("message", "您确定取消该订单吗？");

        MessageDialog.showToastMenu(JoinHuodongActivity.this, 0, params, new OnViewTextListener() {
            @Override
            public void onViewText(View view, String text) {
                if (text.equals(getString(R.string.ok))) {
                    if (action == 0) {
                        cancelOrder3();
                    } else {
                        requestRefund();
                    }
                }
            }
        });
    }

    /**
     * Opens a share board limited to WEIXIN and WEIXIN_CIRCLE, for a web link made of the activity
     * share URL with orderNo appended and titled with the group name. Picking a platform builds a
     * second ShareAction with the same media for that platform and shares it.
     */
    public void shareInvitation() {

        UMImage umImage = new UMImage(activity, R.drawable.ic_launcher_xxxh);
        final com.umeng.socialize.media.UMWeb media = new com.umeng.socialize.media.UMWeb(AppConfig.getShareUrl(ShareType.ACTIVITY_SHARE) + orderNo);

        media.setTitle(orderDetail.getGroupInfo().getGroupName());
        media.setThumb(umImage);
        media.setDescription("邀请您加入");

        com.umeng.socialize.ShareAction shareAction = new com.umeng.socialize.ShareAction(activity);
        shareAction.setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);
        shareAction.setShareboardclickCallback(new com.umeng.socialize.utils.ShareBoardlistener() {
            @Override
            public void onclick(com.umeng.socialize.shareboard.SnsPlatform snsPlatform, SHARE_MEDIA platform) {
                // A new ShareAction is made per pick, so the board's own action only handles
                // display and the platform click.
                com.umeng.socialize.ShareAction shareAction = new com.umeng.socialize.ShareAction(activity);
                shareAction.withMedia(media);
                shareAction.setPlatform(platform);
                shareAction.setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void b(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void c(SHARE_MEDIA share_media) {

                    }
                });
                shareAction.share();

            }
        });
        shareAction.open();
    }

    /**
     * Reloads the detail; initData registers this activity through binding.refreshLayout.setOnRefreshListener(this).
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadOrderDetail();
    }

    /**
     * Builds the horizontal member list with a new adapter each call and shows the count as
     * "（members/max）", e.g. "（2/4）". A missing list is replaced by an empty one, giving "（0/max）".
     */
    public void setupMemberList() {

        if (groupMembers == null) {
            groupMembers = new ArrayList<>();
        }

        if (groupMembers != null) {

            binding.emptyBinding.memberRatioText.setText("（" + groupMembers.size() + "/" + orderDetail.getGroupInfo().getMaxNum() + "）");
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.emptyBinding.memberRecycler.setLayoutManager(linearLayoutManager);

            memberAdapter = new CommonAdapter<TracyMember>(R.layout.item_order_group_member)
                    .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                        @Override
                        public void onItemBind(ViewHolder holder, Integer position) {
                            if (memberAdapter.getItemList().get(position) != null) {
                                TracyMember vo = memberAdapter.getItemList().get(position);
                                AvatarTextBinding bind = holder.getBinding();
                                // Every member's avatar is loaded with the AVATAR_BOY option set.
                                com.bumptech.glide.Glide.with(context).load(vo.getAvatarUrl())
                                        .apply(AvatarOptionFactory.buildOptions(GOptionType.AVATAR_BOY))
                                        .into(bind.avatar);

                                // Only members with headStatus 1 get their name label shown; this
                                // code never hides it.
                                if (vo.getHeadStatus() == 1) {
                                    bind.nameText.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    })
                    .attachTo(binding.emptyBinding.memberRecycler);
            memberAdapter.addItems(groupMembers);
        }
    }

    /**
     * Creates and attaches a new goods adapter but adds no items, so callers add them right after.
     * Prices are held in hundredths; goodsPrice 3990, for example, becomes 39.9 before
     * formatNumber.
     */
    public void setupGoodsList() {
        if (preOrderGoods == null) {
            preOrderGoods = new ArrayList<>();
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.searchBinding.goodsRecycler.setLayoutManager(linearLayoutManager);

        goodsAdapter = new CommonAdapter<PreOrderGoodVo>(R.layout.card_pre_order_item)
                .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(ViewHolder holder, Integer position) {
                        if (goodsAdapter.getItemList().get(position) != null) {
                            PreOrderGoodVo vo = goodsAdapter.getItemList().get(position);
                            if (vo == null) {
                                return;
                            }
                            CardPreOrderItemBinding bind = holder.getBinding();

                            // A non-empty unit follows a tab, bar, tab separator; name "Tea" with
                            // unit "pot" gives "Tea\t|\tpot".
                            String safeUnit = TextUtils.isEmpty(vo.getGoodsUnit()) ? "" : "\t|\t" + vo.getGoodsUnit();
                            String goodsName = vo.getGoodsName() + safeUnit;
                            bind.nameText.setText(goodsName);
                            bind.oldPriceText.setText("原价¥" + formatNumber(vo.getOldPrice() / 100.0));
                            // ORs the strike-through flag into the existing paint flags instead of
                            // replacing them.
                            bind.oldPriceText.getPaint().setFlags(bind.oldPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            bind.priceText.setText(formatNumber(vo.getGoodsPrice() / 100.0));
                            bind.numText.setText("X " + vo.getGoodsNum());
                            com.bumptech.glide.Glide.with(context).load(vo.getGoodsImage())
                                    .apply(AvatarOptionFactory.buildOptions(GOptionType.GALLERY))
                                    .into(bind.image);


                            // A total of 0.0 marks the item sold out, showing the overlay and
                            // greying the texts. The goods-type check below runs afterwards and
                            // sets discountTag again, so that check decides the tag's final state.
                            if (vo.getTotalAmt() == 0.0) {
                                bind.soldOutView.setVisibility(View.VISIBLE);
                                bind.nameText.setTextColor(getResources().getColor(R.color.black_ffb0));
                                bind.priceText.setTextColor(getResources().getColor(R.color.black_ffb0));
                                bind.unitText.setTextColor(getResources().getColor(R.color.black_ffb0));
                                bind.oldPriceText.setTextColor(getResources().getColor(R.color.black_ffb0));
                                bind.discountTag.setVisibility(View.VISIBLE);
                            }

                            // Type "B", in any letter case, shows the discount tag and old price
                            // together when oldPrice is positive. Other types never show the tag
                            // and show the old price only when it is positive.
                            if (vo.getGoodsType().toUpperCase().toUpperCase().equals("B")) {

                                if (vo.getOldPrice() > 0) {
                                    bind.discountTag.setVisibility(View.VISIBLE);
                                    bind.oldPriceText.setVisibility(View.VISIBLE);
                                } else {
                                    bind.discountTag.setVisibility(View.GONE);
                                    bind.oldPriceText.setVisibility(View.GONE);
                                }
                            } else {
                                bind.discountTag.setVisibility(View.GONE);
                                if (vo.getOldPrice() > 0) {
                                    bind.oldPriceText.setVisibility(View.VISIBLE);
                                } else {
                                    bind.oldPriceText.setVisibility(View.GONE);
                                }
                            }

                        }
                    }
                })
                .attachTo(binding.searchBinding.goodsRecycler);
    }

    /**
     * Fills the reservation, price, code, waiter, group and package sections from orderDetail. It
     * then adjusts visibility by joinedStatus, group flags and orderType, and finally lays out the
     * goods list. It runs after initView in each load and overrides some visibility chosen there,
     * such as the bottom bar for joinedStatus 0.
     */
    public void bindOrderDetail() {
        if (orderDetail != null) {


            binding.reserveBinding.storeNameText.setText(orderDetail.getStoreName());
            // The joined string goes to startReserveTimer before the emptiness check below, which
            // only guards the displayed date.
            reserveDateTime = orderDetail.getReserveDate() + " " + orderDetail.getArriveTime();
            startReserveTimer(reserveDateTime);

            if (!TextUtils.isEmpty(orderDetail.getReserveDate())) {
                String date = DateUtils.formatDate(orderDetail.getReserveDate());
                String datetime = date + "\t" + orderDetail.getArriveTime();
                binding.reserveBinding.reserveDateText.setText(datetime);
            }

            binding.reserveBinding.userNameText.setText(orderDetail.getUserName());
            binding.reserveBinding.mobileText.setText(orderDetail.getMobileNo());
            binding.reserveBinding.remarkText.setText(orderDetail.getReserveRemark());

            if (orderDetail.getOrderType() == 3) {
                binding.reserveBinding.storeNameText.setVisibility(View.VISIBLE);
                binding.reserveBinding.storeLayout.setVisibility(View.GONE);
            } else {
                binding.reserveBinding.storeNameText.setVisibility(View.GONE);
                binding.reserveBinding.storeLayout.setVisibility(View.VISIBLE);
            }

            // Amounts are in hundredths and are printed here as raw doubles: orderAmt 12500 shows
            // "125.0". Net is orderAmt minus saleAmt, so saleAmt 2000 gives net "105.0" and
            // discount "-20.0元". The package section below formats with formatNumber instead.
            binding.toolBinding.orderAmtText.setText("" + orderDetail.getOrderAmt() / 100.0);
            String discount = orderDetail.getSaleAmt() == 0.0 ? "无" : "-" + orderDetail.getSaleAmt() / 100.0 + "元";
            binding.toolBinding.discountText.setText(discount);
            binding.toolBinding.netAmtText.setText("" + (orderDetail.getOrderAmt() - orderDetail.getSaleAmt()) / 100.0);
            binding.toolBinding.saleAmtText.setText("已优惠" + orderDetail.getSaleAmt() / 100.0 + "元");
            binding.toolBinding.saleAmtText.setVisibility(View.VISIBLE);
            binding.toolBinding.payAmtText.setText("" + orderDetail.getPayAmt() / 100.0);
            binding.toolBinding.remarkText.setText(orderDetail.getReserveRemark());
            binding.payPriceText.setText("" + orderDetail.getPayAmt() / 100.0);
            binding.filterBinding.createTimeText.setText(orderDetail.getCreateTime());


            // Accepted ("3") and completed ("6", "99") orders show the bottom info block with the
            // code area and waiter details. These statuses need waiterInfo to be present.
            if (orderStatus.equals("3") || orderStatus.equals("6") || orderStatus.equals("99")) {

                binding.bottomBinding.bottomInfoLayout.setVisibility(View.VISIBLE);
                binding.bottomBinding.codeLayout.setVisibility(View.VISIBLE);

                // The scannable code is built only for headStatus 1. A QRVo with masterOrderNo and
                // scene "1" is serialised by Gson to JSON and encoded as a square QR bitmap one
                // sixth of the screen width wide.
                if (orderDetail.getGroupInfo() != null && orderDetail.getGroupInfo().getHeadStatus() == 1) {
                    binding.bottomBinding.codeContainer.setVisibility(View.VISIBLE);
                    QRVo qrVo = new QRVo();
                    qrVo.setCode(orderDetail.getMasterOrderNo());
                    qrVo.setScene("1");
                    int bmpWidth = DensityUtils.getScreenWidth(this) / 6;
                    ImageLoader2.load(this, binding.bottomBinding.codeImage, bmpWidth, bmpWidth);
                    binding.bottomBinding.codeImage.setImageBitmap(QrCodeUtil.createQrCode(new com.google.gson.Gson().toJson(qrVo), bmpWidth, bmpWidth));

                    // the order number is shown in groups of four characters
                    StringBuilder codeBuilder = new StringBuilder();
                    codeBuilder.append("验证码").append("\t\t");
                    char[] codeChars = orderNo.toCharArray();
                    for (int i = 0; i < codeChars.length; i++) {
                        codeBuilder.append(codeChars[i]);
                        // A separator follows every fourth character, including the last when the
                        // length is a multiple of four; "12345678" gives
                        // "验证码\t\t1234\t\t5678\t\t".
                        if ((i + 1) % 4 == 0) {
                            codeBuilder.append("\t\t");
                        }
                    }
                    binding.bottomBinding.codeText.setText(codeBuilder);
                } else {
                    binding.bottomBinding.codeContainer.setVisibility(View.GONE);
                }

                if (orderStatus.equals("3") || orderStatus.equals("6") || orderStatus.equals("99")) {
                    binding.bottomBinding.waiterNameText.setText(convertText(orderDetail.getWaiterInfo().getNickName()));
                    binding.bottomBinding.scoreText.setText(orderDetail.getWaiterInfo().getGrade() + "分");
                    binding.bottomBinding.workYearsText.setText(String.format("从业%s年", orderDetail.getWaiterInfo().getWorkYears()));
                    // Level 2 shows "中级", level 3 shows "高级", and any other value shows "初级".
                    int level = orderDetail.getWaiterInfo().getWaiterLevel();
                    binding.bottomBinding.levelText.setText(
                            String.format("%s管家", level == 2 ? "中级" : level == 3 ? "高级" : "初级"));
                    binding.bottomBinding.signatureText.setText(orderDetail.getWaiterInfo().getSignature());
                    binding.bottomBinding.signatureText.setVisibility(View.VISIBLE);
                    com.bumptech.glide.Glide.with(context).load(orderDetail.getWaiterInfo().getAvatarUrl())
                            .apply(AvatarOptionFactory.buildOptions(GOptionType.AVATAR_WAITER)).into(binding.bottomBinding.avatar);
                    // Gender 1 selects the boy icon; every other value selects the girl icon.
                    binding.bottomBinding.genderIcon.setImageResource(orderDetail.getWaiterInfo().getGender() == 1 ? R.mipmap.sex_boy : R.mipmap.sex_girl);
                    binding.bottomBinding.likeCountText.setText("" + orderDetail.getWaiterInfo().getLikeCount());

                    // A positive vipLevel shows the icon chosen by
                    // AppResources.getVipIconOrDefault; zero or less hides it.
                    if (orderDetail.getWaiterInfo().getVipLevel() > 0) {
                        binding.bottomBinding.vipIcon.setVisibility(View.VISIBLE);
                        binding.bottomBinding.vipIcon.setImageResource(AppResources.getVipIconOrDefault(orderDetail.getWaiterInfo().getVipLevel()));
                    } else {
                        binding.bottomBinding.vipIcon.setVisibility(View.GONE);
                    }
                }


                // Status "6" keeps the bottom bar and review note visible with the used stamp;
                // "99" shows the same stamp but hides the bottom bar and header.
                if (orderStatus.equals("6")) {
                    binding.bottomContainer.setVisibility(View.VISIBLE);
                    binding.noteText.setVisibility(View.VISIBLE);
                    binding.bottomBinding.usedStamp.setImageResource(R.mipmap.order_yishiyong);
                    binding.bottomBinding.usedStamp.setVisibility(View.VISIBLE);
                    binding.headerBinding.headerLayout.setVisibility(View.GONE);
                } else if (orderStatus.equals("99")) {
                    binding.bottomContainer.setVisibility(View.GONE);
                    binding.headerBinding.headerLayout.setVisibility(View.GONE);
                    binding.bottomBinding.usedStamp.setImageResource(R.mipmap.order_yishiyong);
                    binding.bottomBinding.usedStamp.setVisibility(View.VISIBLE);
                }
            }


            if (orderDetail.getGroupInfo() != null) {
                // groupWay 1 labels the price as a treat price ("请客价格"); any other value labels it
                // as a per-person split price ("AA人均价格").
                binding.titleText.setText(
                        orderDetail.getGroupInfo().getGroupWay() ==
                                1 ? "请客价格" : "AA人均价格");
                binding.toolBinding.priceLabel.setText(
                        orderDetail.getGroupInfo().getGroupWay() ==
                                1 ? "请客价格" : "AA人均价格");
                binding.emptyBinding.groupNameText.setText(orderDetail.getGroupInfo().getGroupName());
                binding.emptyBinding.nickNameText.setText(orderDetail.getGroupInfo().getNickName());
                com.bumptech.glide.Glide.with(context)
                        .load(orderDetail.getGroupInfo().getAvatarUrl())
                        .apply(AvatarOptionFactory.buildOptions(GOptionType.AVATAR_BOY))
                        .into(binding.emptyBinding.groupAvatar);

                binding.emptyBinding.memberCountText.setText(String.format("组团人数：%s 人", orderDetail.getGroupInfo().getMaxNum()));
                String genderLimitText = "";
                // genderLimit 0 shows "女", 1 shows "男", and anything else shows "男女不限".
                // joinActivity compares the same codes with the viewer's gender.
                if (orderDetail.getGroupInfo().getGenderLimit() == 0) {
                    genderLimitText = "女";
                } else if (orderDetail.getGroupInfo().getGenderLimit() == 1) {
                    genderLimitText = "男";
                } else {
                    genderLimitText = "男女不限";
                }
                binding.emptyBinding.genderText.setText(String.format("团友性别：%s", genderLimitText));


                // For groupWay 1 the price shows only with headStatus 1. Split groups always show
                // it per person; payAmt 5000 becomes formatNumber(50.0) followed by "/人".
                if (orderDetail.getGroupInfo().getGroupWay() == 1) {
                    binding.emptyBinding.groupButton.setText("请客");
                    binding.emptyBinding.groupButton.setBackgroundResource(R.drawable.shape_btn_orange_r2);

                    if (orderDetail.getGroupInfo().getHeadStatus() == 1) {
                        binding.emptyBinding.priceText.setVisibility(View.VISIBLE);
                        binding.emptyBinding.priceText.setText(formatNumber(orderDetail.getPayAmt() / 100.0));
                    } else {
                        binding.emptyBinding.priceText.setVisibility(View.GONE);
                        binding.emptyBinding.groupWayLayout.setVisibility(View.GONE);
                    }


                } else {
                    binding.emptyBinding.groupButton.setText("AA制");
                    binding.emptyBinding.groupButton.setBackgroundResource(R.drawable.shape_btn_ff3_2);
                    binding.emptyBinding.priceText.setVisibility(View.VISIBLE);
                    binding.emptyBinding.priceText.setText(formatNumber(orderDetail.getPayAmt() / 100.0) + "/人");
                }


            }
            // Package orders (orderType 4) fill the package card and their own price block. Net is
            // orderAmt minus saleAmt in hundredths, and the price label reads group info without a
            // null check.
            if (orderDetail.getOrderType() == 4) {
                binding.tabBinding.storeNameText.setText(orderDetail.getStoreName());
                binding.tabBinding.storeNameText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.store_right, 0);
                binding.tabBinding.packageItem.nameText.setText(orderDetail.getPackageName());
                binding.tabBinding.packageItem.oldPriceText.setText("原价¥" + formatNumber(orderDetail.getOriginalPrice() / 100.0));
                binding.tabBinding.packageItem.oldPriceText.setPaintFlags(binding.tabBinding.packageItem.oldPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.tabBinding.packageItem.priceText.setText(formatNumber(orderDetail.getPackagePrice() / 100.0));
                binding.tabBinding.packageItem.numText.setText("x" + orderDetail.getPackageNum());
                binding.tabBinding.packageItem.discountTag.setVisibility(View.GONE);
                com.bumptech.glide.Glide.with(context).load(orderDetail.getPackageImage())
                        .apply(AvatarOptionFactory.buildOptions(GOptionType.GALLERY))
                        .into(binding.tabBinding.packageItem.image);

                binding.tabBinding.orderAmtText.setText(formatNumber(orderDetail.getOrderAmt() / 100.0));
                String packageDiscount;
                if (orderDetail.getSaleAmt() == 0.0) {
                    packageDiscount = "无";
                } else {
                    packageDiscount = "-" + formatNumber(orderDetail.getSaleAmt() / 100.0) + "元";
                }
                binding.tabBinding.discountText.setText(packageDiscount);
                binding.tabBinding.saleText.setText(packageDiscount);
                binding.tabBinding.netAmtText.setText(formatNumber((orderDetail.getOrderAmt() - orderDetail.getSaleAmt()) / 100.0));
                binding.tabBinding.saleText.setText("已优惠" + formatNumber(orderDetail.getSaleAmt() / 100.0) + "元");
                binding.tabBinding.discountText.setVisibility(View.VISIBLE);
                binding.tabBinding.payAmtText.setText(formatNumber(orderDetail.getPayAmt() / 100.0));
                binding.tabBinding.saleLayout.setVisibility(View.VISIBLE);
                binding.tabBinding.priceLabel.setVisibility(View.VISIBLE);
                binding.tabBinding.priceLabel.setText(orderDetail.getGroupInfo().getGroupWay() == 1 ? "请客价格" : "AA人均价格");
                binding.tabBinding.priceLabel.setTextColor(getResources().getColor(R.color.red_text));
            }
            // orderType 3 shows the goods section titled "订单详情" and the price breakdown, and
            // orderType 4 shows the package section titled "套餐内容". Both hide the comment button;
            // other types leave these sections as they were.
            switch (orderDetail.getOrderType()) {
                case 3:
                    binding.reserveBinding.groupInfoLayout.setVisibility(View.VISIBLE);
                    binding.emptyBinding.groupSection.setVisibility(View.VISIBLE);
                    binding.searchBinding.sectionDivider.setVisibility(View.VISIBLE);
                    binding.searchBinding.sectionTitle.setText("订单详情");
                    binding.filterBinding.layout.setVisibility(View.VISIBLE);

                    binding.toolBinding.toolLayout.setVisibility(View.VISIBLE);
                    binding.bottomBinding.commentButton.setVisibility(View.GONE);
                    break;
                case 4:

                    binding.reserveBinding.groupInfoLayout.setVisibility(View.VISIBLE);
                    binding.emptyBinding.groupSection.setVisibility(View.VISIBLE);

                    binding.searchBinding.sectionDivider.setVisibility(View.VISIBLE);
                    binding.searchBinding.sectionTitle.setText("套餐内容");
                    binding.filterBinding.layout.setVisibility(View.VISIBLE);

                    binding.tabBinding.packageSection.setVisibility(View.VISIBLE);
                    binding.bottomBinding.commentButton.setVisibility(View.GONE);
                    break;
            }
            // joinedStatus 0 gets join controls. For status "2", groupWay 2 gets joinButton
            // "加入活动并付款", which onClick routes to joinActivity, while other groupWay values show
            // emptyContainer. For status "1", groupWay 2 gets cancel and continue-paying, and
            // status "0" hides the bottom bar.
            if (orderDetail.getJoinedStatus() == 0) {
                if (orderStatus.equals("2")) {
                    binding.statusBinding.statusLayout.setVisibility(View.VISIBLE);
                    binding.payedBinding.payedLayout.setVisibility(View.GONE);
                    binding.statusBinding.statusButton.setVisibility(View.GONE);
                    binding.bottomContainer.setVisibility(View.VISIBLE);
                    if (orderDetail.getGroupInfo().getGroupWay() == 2) {
                        binding.headerBinding.headerLayout.setVisibility(View.GONE);
                        binding.topContainer.setVisibility(View.VISIBLE);
                        binding.priceText.setVisibility(View.GONE);
                        binding.joinButton.setVisibility(View.VISIBLE);
                        binding.joinButton.setText("加入活动并付款");
                    } else {
                        binding.emptyContainer.setVisibility(View.VISIBLE);
                        binding.topContainer.setVisibility(View.GONE);
                        binding.headerBinding.headerLayout.setVisibility(View.GONE);
                    }


                } else if (orderStatus.equals("1")) {
                    if (orderDetail.getGroupInfo().getGroupWay() == 2) {
                        binding.bottomContainer.setVisibility(View.VISIBLE);
                        binding.topContainer.setVisibility(View.VISIBLE);
                        binding.priceText.setVisibility(View.VISIBLE);
                        binding.joinButton.setVisibility(View.VISIBLE);
                        binding.joinButton.setText("取消订单");
                        binding.priceText.setText("继续支付");
                    }
                } else if (orderStatus.equals("0")) {
                    binding.bottomContainer.setVisibility(View.GONE);
                }
            } else {
                // Any other joinedStatus on status "2" brings statusButton back, overriding
                // initView, which hid it for "2".
                if (orderStatus.equals("2")) {
                    binding.statusBinding.statusButton.setVisibility(View.VISIBLE);
                }
            }


            // headStatus 0 with groupWay 1 hides the price breakdown, package section and
            // reservation details, leaving the store name.
            if (orderDetail.getGroupInfo() != null && orderDetail.getGroupInfo().getHeadStatus() == 0 && orderDetail.getGroupInfo().getGroupWay() == 1) {
                binding.toolBinding.toolLayout.setVisibility(View.GONE);
                binding.tabBinding.packageSection.setVisibility(View.GONE);
                binding.reserveBinding.storeNameText.setVisibility(View.VISIBLE);
                binding.reserveBinding.storeLayout.setVisibility(View.GONE);
                binding.reserveBinding.reserveLayout.setVisibility(View.GONE);
            }

            // Hidden by default; only package orders with a non-zero headStatus show it again
            // below.
            binding.tabBinding.storeNameText.setVisibility(View.GONE);
            if (orderDetail.getGroupInfo() != null) {
                if (orderDetail.getGroupInfo().getHeadStatus() == 0) {
                    if (orderDetail.getGroupInfo().getGroupWay() == 1) {
                        binding.toolBinding.toolLayout.setVisibility(View.GONE);
                        binding.tabBinding.packageSection.setVisibility(View.GONE);
                    }
                    binding.reserveBinding.groupInfoLayout.setVisibility(View.VISIBLE);
                    binding.reserveBinding.storeNameText.setVisibility(View.VISIBLE);
                    binding.reserveBinding.reserveLayout.setVisibility(View.GONE);
                    binding.reserveBinding.contactLayout.setVisibility(View.GONE);
                    binding.reserveBinding.storeLayout.setVisibility(View.GONE);
                } else {
                    binding.reserveBinding.groupInfoLayout.setVisibility(View.VISIBLE);
                    binding.reserveBinding.storeNameText.setVisibility(View.GONE);
                    binding.reserveBinding.reserveLayout.setVisibility(View.VISIBLE);
                    binding.reserveBinding.contactLayout.setVisibility(View.VISIBLE);
                    if (orderDetail.getOrderType() == 4) {
                        binding.tabBinding.storeNameText.setVisibility(View.VISIBLE);
                        binding.reserveBinding.storeLayout.setVisibility(View.VISIBLE);
                    } else if (orderDetail.getOrderType() == 3) {
                        binding.reserveBinding.storeNameText.setVisibility(View.VISIBLE);
                        binding.reserveBinding.storeLayout.setVisibility(View.GONE);
                    }
                }
            }

            // For status "24", orderType and headStatus decide statusButton, the counter and the
            // back image. headStatus 0 shows all three; otherwise package orders hide all three
            // and goods orders keep only statusButton. Both branches read group info without a
            // null check.
            if (orderDetail.getOrderType() == 4) {

                if (orderDetail.getGroupInfo().getHeadStatus() == 0) {
                    if (orderStatus.equals("24")) {
                        binding.statusBinding.statusButton.setVisibility(View.VISIBLE);
                        binding.countText.setVisibility(View.VISIBLE);
                        binding.backImage.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (orderStatus.equals("24")) {
                        binding.statusBinding.statusButton.setVisibility(View.GONE);
                        binding.countText.setVisibility(View.GONE);
                        binding.backImage.setVisibility(View.GONE);
                    }

                }
            } else if (orderDetail.getOrderType() == 3) {
                if (orderDetail.getGroupInfo().getHeadStatus() == 0) {
                    if (orderStatus.equals("24")) {
                        binding.statusBinding.statusButton.setVisibility(View.VISIBLE);
                        binding.countText.setVisibility(View.VISIBLE);
                        binding.backImage.setVisibility(View.VISIBLE);
                    }

                } else {
                    if (orderStatus.equals("24")) {
                        binding.statusBinding.statusButton.setVisibility(View.VISIBLE);
                        binding.countText.setVisibility(View.GONE);
                        binding.backImage.setVisibility(View.GONE);
                    }
                }
            }

            // The full goods list replaces any collapsed list before toggleGoodsList lays it out
            // again.
            preOrderGoods = orderDetail.getOrderGoodsList();
            if (preOrderGoods != null) {
                toggleGoodsList();
            }
        }
    }

    /**
     * Counts down to the reservation time and prints the remainder in expiredHint as
     * hours:minutes:seconds. A time already passed (zero or negative) makes CountDownTimer call
     * onFinish at once, which shows "预订时间已过" (reservation time has passed) and hides the label and
     * group views.
     */
    public void startReserveTimer(final String datetime) {
        final long able = DateUtils.getMillisUntil(datetime);

        // The previous timer is cancelled first, so repeated binds never leave two timers writing
        // to expiredHint.
        if (reserveTimer != null) {
            reserveTimer.cancel();
        }
        reserveTimer = new CountDownTimer(able, 1000) {
            @Override
            public void onFinish() {
                binding.emptyBinding.expiredHint.setText("预订时间已过");
                binding.emptyBinding.expiredHint.setTextSize(13f);
                binding.emptyBinding.expiredLabel.setVisibility(View.GONE);
                binding.emptyBinding.expiredGroup.setVisibility(View.GONE);

            }

            @Override
            public void onTick(long millisUntilFinished) {
                // For example, 3725000 ms gives 1 hour, 2 minutes and 5 seconds, shown as
                // "01:02:05". Hours are not capped, so 100 or more print in full.
                long hour = millisUntilFinished / msPerHour;
                Long min = millisUntilFinished % msPerHour / msPerMinute;
                Long sec = millisUntilFinished % msPerHour % msPerMinute / msPerSecond;

                String hms = (hour < 10L ? "0" + hour : Long.valueOf(hour)) + ":"
                        + (min < 10L ? "0" + min : min) + ":"
                        + (sec < 10L ? "0" + sec : sec);
                binding.emptyBinding.expiredHint.setText(hms);
            }
        }.start();
    }


    /**
     * Sends every member id as a string with groupType 1 and the group id as activityId. On
     * success it opens ConversationActivity with the response body as target id, the group name as
     * title and type "orderGroup". groupMembers must be non-null.
     */
    public void createGroupChat(final String groupName) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < groupMembers.size(); i++) {
            ids.add(String.valueOf(groupMembers.get(i).getMemberId()));
        }
        Map<String, Object> params = new HashMap<>();
        params.put("groupType", 1);
        params.put("userIdList", ids);
        params.put("activityId", orderDetail.getGroupId());

        HttpManager.getApi().createChatGroup(params)
                .compose(HttpManager.handleObservable(JoinHuodongActivity.this))
                .subscribe(new HttpSubscriberNoBody() {
                    @Override
                    public void onFailure(String message) {
                        ToastUtil.show(message);
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        intent = new Intent(context, ConversationActivity.class);
                        intent.putExtra("targetId", String.valueOf(result.getBody()));
                        intent.putExtra("title", groupName);
                        intent.putExtra("type", "orderGroup");

                        startActivity(intent);
                    }
                });
    }

    /**
     * Joins the group and picks the next step by groupWay. groupWay 1 stores the returned number
     * in orderNo and in the intent, so onResume keeps it, then reloads. Any other value opens
     * HuodongOrderPayActivity with the returned amounts, status and creation time. An empty body
     * does nothing.
     */
    public void joinGroup(String groupId) {

        Map<String, Object> params = new HashMap<>();
        params.put("groupId", groupId);

        HttpManager.getApi().joinGroupOrder(params)
                .compose(HttpManager.handleObservable(JoinHuodongActivity.this))
                .subscribe(new HttpSubscriberWithResult<JoinReturnVo>() {
                    @Override
                    public void onFailured(String message) {
                        ToastUtil.show(message);
                    }

                    @Override
                    public void onSuccess(HttpResult<JoinReturnVo> result) {
                        if (result.getBody() != null) {

                        } else {
                            return;
                        }
                        if (orderDetail.getGroupInfo().getGroupWay() == 1) {
                            orderNo = result.getBody().getOrderNo();
                            getIntent().putExtra("orderNo", orderNo);
                            ToastUtil.show("加入成功");
                            loadOrderDetail();
                        } else {
                            intent = new Intent(context, HuodongOrderPayActivity.class);
                            intent.putExtra("actType", "joinHuodong");
                            intent.putExtra("orderNo", result.getBody().getOrderNo());
                            intent.putExtra("orderAmt", result.getBody().getOrderAmt());
                            intent.putExtra("payAmt", result.getBody().getPayAmt());
                            // The returned status is narrowed to int for the extra.
                            intent.putExtra("orderStatus", (int) result.getBody().getOrderStatus());
                            intent.putExtra("createTime", result.getBody().getCreateTime());
                            startActivity(intent);
                        }
                    }
                });
    }

    /**
     * Ends the pull-to-refresh animation; every load outcome calls it alongside
     * LoadingDialog.dismiss.
     */
    public void hideLoading() {
        binding.refreshLayout.finishRefresh();
    }
}
