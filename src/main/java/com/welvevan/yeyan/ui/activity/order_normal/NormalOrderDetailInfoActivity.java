/*
 * Shows one order's detail screen: it reads an order number from the launching intent, fetches
 * that order from the server and shows or hides each section according to the order's status
 * string. A load goes through loadOrderDetail, which first resets every section to a baseline and
 * then stores the returned detail, status and creation time in fields. It then runs initView for
 * the status header and bindOrderDetail for the values, and bindOrderDetail in turn calls
 * updateActionButtons and toggleGoodsList to build the goods list. Pull-to-refresh, test buttons
 * and a successful cancel all repeat the same load. For unpaid status "1", a CountDownTimer counts
 * down the payment time derived from createTime and shows a timeout dialog at zero; that dialog's
 * button sends the cancel request. Clicks are routed by view id in onClick to back navigation,
 * refund check, payment, store detail, chat or a phone call.
 */
package com.welvevan.yeyan.ui.activity.order_normal;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import app.callback.OnPickerResultListener;
import app.callback.OnViewTextListener;
import app.config.AppResources;
import app.databinding.CardPreOrderItemBinding;
import app.databinding.NormalOrderDetailBinding;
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
import app.shared.core.utils.span.SpanUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.glideLoader.GOptionType;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberNoBody;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.activity.home_conversation.ConversationActivity;
import com.welvevan.yeyan.ui.activity.order_pay.OrderPayActivity;
import com.welvevan.yeyan.ui.activity.order_refund.OrderRefundApplyActivity;
import com.welvevan.yeyan.ui.activity.order_refund.OrderRefundDetailActivity;
import com.welvevan.yeyan.ui.activity.store_detail.StoreDetailActivity;
import com.welvevan.yeyan.vo.QRVo;
import com.welvevan.yeyan.vo.pre_order.PreOrderGoodVo;
import com.welvevan.yeyan.vo.vo_order.OrderDetailVo;
import com.welvevan.yeyan.vo.vo_waiter.OrderWaiterVo;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 普通订单 详情
 *
 */
public class NormalOrderDetailInfoActivity extends BaseActivity<NormalOrderDetailBinding>
        implements View.OnClickListener, OnRefreshListener {
    /**
     * Order number taken from the "orderNo" intent extra. It is the path parameter of the detail
     * query, the key in the cancel, refund-check and chat request maps, and the source of the
     * displayed verification code and QR payload.
     */
    public String orderNo;

    /**
     * Status code string copied from each loaded detail. Every rendering branch compares it with
     * string literals, so it must be set before initView, bindOrderDetail or updateActionButtons
     * run; loadOrderDetail assigns it just before calling them.
     */
    public String orderStatus;

    /**
     * Creation time string of the order. It is passed with 30 to DateUtils.getRemainingMillis to
     * derive the remaining payment time, and it is forwarded unchanged to the payment screen.
     */
    public String createTime;

    /**
     * Optional intent extra; goBack checks it only for the value "myDetail".
     */
    public String actType;

    /**
     * Remaining payment millis, replaced on each timer tick with the value CountDownTimer reports.
     */
    public long countdownMillis;

    /**
     * The single running timer. cancelCountdown stops it and sets it to null before a new one
     * starts and on destroy, so no two timers write the status text at once.
     */
    private CountDownTimer countDownTimer;

    /**
     * Status string picked by a test button; while debugMode is on, it replaces the loaded status
     * before rendering.
     */
    public String selectedReason = "";

    /**
     * bean
     */
    public OrderDetailVo orderDetail;

    /**
     * goods
     */
    public List<PreOrderGoodVo> goodsList;
    /**
     * Rebuilt by every initGoodsList call and attached to the goods RecyclerView; toggleGoodsList
     * then adds items to whichever adapter is current.
     */
    public CommonAdapter<PreOrderGoodVo> goodsAdapter;

    /**
     * Shared by the payment, store detail and chat handlers; each one assigns a new Intent before
     * filling in extras.
     */
    public Intent intent;

    /**
     * Ensures the "查看订单详情" click runs updateActionButtons only once per load; resetViews clears it
     * when the next load begins.
     */
    public boolean detailShown;

    //测试开关
    public boolean debugMode = false;
    /**
     * Used with millisPerMinute to split remaining millis into minutes and seconds for the "mm:ss"
     * countdown text.
     */
    public int millisPerSecond = 1000;
    /**
     * Equals 60000. For example, 125000 ms gives 125000 / 60000 = 2 minutes and (125000 % 60000) /
     * 1000 = 5 seconds, which shows as "02:05".
     */
    public int millisPerMinute = millisPerSecond * 60;

    /**
     * Test-only listener: it maps the clicked view id to a status string and then reloads, so the
     * next successful load renders under that status. Ids outside the switch leave the previous
     * selection in place but still reload.
     */
    public View.OnClickListener testClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.test_tv0:
                    selectedReason = "0";
                    break;
                case R.id.test_tv1:
                    selectedReason = "1";
                    break;
                case R.id.test_tv10:
                    selectedReason = "10";
                    break;
                case R.id.test_tv2:
                    selectedReason = "2";
                    break;
                case R.id.test_tv3:
                    selectedReason = "3";
                    break;
                case R.id.test_tv4:
                    selectedReason = "4";
                    break;
                case R.id.test_tv5:
                    selectedReason = "5";
                    break;
                case R.id.test_tv6:
                    selectedReason = "6";
                    break;
                case R.id.test_tv7:
                    selectedReason = "7";
                    break;
                case R.id.test_tv8:
                    selectedReason = "8";
                    break;
                case R.id.test_tv9:
                    selectedReason = "9";
                    break;
                default:
                    break;
            }

            // Reloading runs the whole reset, render and bind sequence again, now with the forced
            // status applied in onSuccess.
            loadOrderDetail();
        }
    };

    /**
     * start
     */
    @Override
    public void initData() {
        // Gives the layout's data binding access to this activity.
        binding.setActivity(this);
        // Pull-to-refresh calls onRefresh, which reloads; hideLoading ends the refresh animation
        // after either result.
        binding.refreshLayout.setOnRefreshListener(this);
        detailShown = false;

        // Without an "orderNo" extra, no click listeners are wired and nothing loads, so the
        // screen keeps its layout defaults.
        if (!getIntent().hasExtra("orderNo"))
            return;

        orderNo = getIntent().getStringExtra("orderNo");
        actType = getIntent().getStringExtra("actType");

        // Shows the number right away, before the network result arrives.
        binding.goodsInfo.tvOrderNo.setText(orderNo);

        binding.addressInfo.cbShowAll.setOnClickListener(this);

        binding.priceInfo.tvOnline.setOnClickListener(this);
        binding.priceInfo.tvPhone.setOnClickListener(this);

        binding.titleBar.ivBack.setOnClickListener(this);
        binding.titleBar.tvTitle.setText("订单详情");

        // The request is asynchronous; all status-dependent rendering happens later in its success
        // callback.
        loadOrderDetail();

        // The load above has already started with the intent's number. The number assigned here is
        // used by later requests such as refreshes and test-button reloads.
        if (debugMode) {
            orderNo = "20190809200640808945";
            binding.layoutButtons.setVisibility(View.VISIBLE);
            bindTestButtons();
        }
    }

    /**
     * 显示当前页面 状态
     */
    public void initView() {
        // Runs in three passes. A first switch chooses an icon, a title (leftTxt) and a
        // description (rightTxt) per status. A second switch applies them and toggles sections. An
        // if-else chain then overrides some of those results for groups of statuses, so for any
        // status the last write below decides what is finally shown.
        String rightTxt = "";
        String leftTxt = "";
        // Stays 0 for statuses the switch does not list; 0 passed as a compound drawable means no
        // icon.
        int normalOrDelayId = 0;
        switch (orderStatus) {
            case "0"://交易关闭
                normalOrDelayId = R.mipmap.order_close;
                rightTxt = "";
                leftTxt = "交易关闭";
                break;
            case "1": {//等待支付,显示剩余时间
                // Sets only the initial text; startCountdown rewrites the description each second
                // afterwards.
                long remainMillis = DateUtils.getRemainingMillis(createTime, 30);
                long remainMins = remainMillis / millisPerMinute;
                long remainSec = remainMillis % millisPerMinute / millisPerSecond;
                // Values below 10 get a leading "0", so 3 minutes and 7 seconds show as "03:07"
                // while 12 minutes shows as "12".
                rightTxt = String.format(
                        "剩%s:%s时间自动关闭该订单",
                        remainMins < 10 ? "0" + remainMins : remainMins,
                        remainSec < 10 ? "0" + remainSec : remainSec);
                binding.layoutOrder.setVisibility(View.VISIBLE);
                normalOrDelayId = R.mipmap.waitting_clock;
                leftTxt = "等待支付...";
                break;
            }
            case "5"://等待支付
                rightTxt = "";
                binding.layoutOrder.setVisibility(View.VISIBLE);
                normalOrDelayId = R.mipmap.waitting_clock;
                leftTxt = "等待支付...";
                break;
            case "2"://支付成功
                normalOrDelayId = R.mipmap.payed_smile;
                leftTxt = "支付成功";
                rightTxt = "正在组团中..";
                break;
            case "7"://退款中
                normalOrDelayId = R.mipmap.order_state_refuse;
                leftTxt = "退款中";
                rightTxt = "预计2-7个工作日退款至原支付账户";
                break;
            case "8"://退款审核通过
                normalOrDelayId = R.mipmap.payed_smile;
                leftTxt = "退款审核通过";
                rightTxt = "预计2-7个工作日退款至原支付账户";
                break;
            case "9"://退款失败
                binding.remarkInfo.tvStatusDesc.setEnabled(true);
                binding.remarkInfo.tvStatusDesc.setOnClickListener(this);
                normalOrDelayId = R.mipmap.order_state_refused_failure;
                leftTxt = "退款失败";
                rightTxt = "请联系客服：400-555-0100";
                break;
            case "10"://退款成功
                normalOrDelayId = R.mipmap.payed_smile;
                leftTxt = "退款成功";
                rightTxt = "";
                break;
            case "20"://组团失败
                normalOrDelayId = R.mipmap.order_state_refused_failure;
                leftTxt = "组团失败";
                rightTxt = "失败原因：超过预订时间";
                break;
            case "25"://组团失败
                normalOrDelayId = R.mipmap.order_state_refused_failure;
                leftTxt = "组团失败";
                rightTxt = "失败原因：超过预订时间";
                break;
            case "21"://管家拒绝接单
                normalOrDelayId = R.mipmap.order_state_refused_failure;
                leftTxt = "管家拒绝接单";
                rightTxt = "拒绝原因：" + orderDetail.getRefuseRemark();
                break;
            case "22"://管家拒绝接单
                normalOrDelayId = R.mipmap.order_state_refused_failure;
                leftTxt = "管家拒绝接单";
                rightTxt = "拒绝原因：" + orderDetail.getRefuseRemark();
                break;
            case "23"://管家拒绝接单
                normalOrDelayId = R.mipmap.order_state_refused_failure;
                leftTxt = "管家拒绝接单";
                rightTxt = "拒绝原因：" + orderDetail.getRefuseRemark();
                break;
            case "3"://管家已接单
                normalOrDelayId = R.mipmap.payed_smile;
                leftTxt = "管家已接单";
                rightTxt = "";
                break;
            case "24"://组团成功，等待接单
                normalOrDelayId = R.mipmap.payed_smile;
                leftTxt = "组团成功,管家正在接单...";
                rightTxt = "管家接单后，该订单立即生效,方可到店使用,如未接单或拒绝接单，系统将自动为您退款";
                break;
            case "6"://已消费，待评价
                normalOrDelayId = R.mipmap.payed_smile;
                leftTxt = "订单已消费完成，待评价";
                rightTxt = "";
                break;
            case "99"://订单完成
                normalOrDelayId = R.mipmap.payed_smile;
                leftTxt = "订单已完成";
                rightTxt = "";
                break;
        }


        // The description is made visible by default here; some cases below hide it again.
        binding.remarkInfo.tvStatusDesc.setVisibility(View.VISIBLE);
        switch (orderStatus) {
            case "20":
            case "25":
            case "26":
            case "27":
            case "21":
            case "22":
            case "23":
                binding.remarkInfo.llContainer.setVisibility(View.VISIBLE);
                // Only the start drawable is set; 0 for top, end and bottom leaves those positions
                // empty.
                binding.remarkInfo.tvStatusTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(normalOrDelayId, 0, 0, 0);
                binding.remarkInfo.tvStatusTitle.setText(leftTxt);
                binding.remarkInfo.tvStatusDesc.setText(rightTxt);
                break;
            case "3":
            case "2":
            case "24":
                binding.layoutOrder.setVisibility(View.GONE);
                binding.remarkInfo.llContainer.setVisibility(View.VISIBLE);
                binding.remarkInfo.tvStatusTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(normalOrDelayId, 0, 0, 0);
                binding.remarkInfo.tvStatusTitle.setText(leftTxt);
                binding.remarkInfo.tvStatusDesc.setText(rightTxt);
                // Within this shared case only "3" hides the description, because its rightTxt is
                // empty.
                if (orderStatus.equals("3")) {
                    binding.remarkInfo.tvStatusDesc.setVisibility(View.GONE);
                } else {
                    binding.remarkInfo.tvStatusDesc.setVisibility(View.VISIBLE);
                }

                binding.headerInfo.llContainer.setVisibility(View.VISIBLE);
                binding.headerInfo.tvRefund.setText("取消组团并退款");
                binding.headerInfo.tvRefund.setBackgroundResource(R.drawable.shape_edit_bg_grayeb);
                // For these statuses the refund button is drawn gray and disabled here. Its later
                // visibility is set by resetViews and updateActionButtons.
                binding.headerInfo.tvRefund.setEnabled(false);
                binding.headerInfo.tvNote.setVisibility(View.VISIBLE);
                break;
            case "1"://等待支付
                binding.layoutOrder.setVisibility(View.GONE);
                binding.remarkInfo.llContainer.setVisibility(View.VISIBLE);
                binding.remarkInfo.tvStatusTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(normalOrDelayId, 0, 0, 0);
                binding.remarkInfo.tvStatusTitle.setText(leftTxt);
                binding.remarkInfo.tvStatusDesc.setText(rightTxt);
                // In this case the status is "1", so the description stays visible and carries the
                // countdown text.
                if (orderStatus.equals("3") || orderStatus.equals("2")) {
                    binding.remarkInfo.tvStatusDesc.setVisibility(View.GONE);
                } else {
                    binding.remarkInfo.tvStatusDesc.setVisibility(View.VISIBLE);
                }
                break;
            case "4":
                binding.remarkInfo.llContainer.setVisibility(View.VISIBLE);
                break;
            case "5":
            case "10":
                // "5" and "10" hide the description and then fall through to the shared block. The
                // text set there stays hidden because that block re-checks only "0".
                binding.remarkInfo.tvStatusDesc.setVisibility(View.GONE);
                // fall through
            case "0":
            case "7":
                binding.ivStatus.setVisibility(View.GONE);
                binding.tvDeliveryFee.setVisibility(View.GONE);
                binding.remarkInfo.llContainer.setVisibility(View.VISIBLE);
                binding.remarkInfo.tvStatusTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(normalOrDelayId, 0, 0, 0);
                binding.remarkInfo.tvStatusTitle.setText(leftTxt);
                binding.remarkInfo.tvStatusDesc.setText(rightTxt);
                // Closed orders have an empty rightTxt, so the description is hidden.
                if (orderStatus.equals("0")) {
                    binding.remarkInfo.tvStatusDesc.setVisibility(View.GONE);
                }
                break;
            case "6":
            case "99"://订单完成
                binding.remarkInfo.llContainer.setVisibility(View.VISIBLE);
                binding.remarkInfo.tvStatusTitle.setText(leftTxt);
                binding.remarkInfo.tvStatusDesc.setVisibility(View.GONE);
                binding.priceInfo.llContainer.setVisibility(View.VISIBLE);
                break;
        }
        //不管什么状态,都这样
        binding.headerInfo.layoutNotice.setVisibility(View.GONE);

        binding.storeInfo.tvStoreName.setOnClickListener(this);

        // Unpaid statuses "1" and "5" get the full detail plus the cancel and continue-payment
        // bar. The title is replaced with a fixed waiting text, while the description keeps the
        // text from the first pass: the countdown for "1", empty for "5".
        if (orderStatus.equals("1") || orderStatus.equals("5")) {
            binding.headerInfo.llContainer.setVisibility(View.VISIBLE);
            binding.headerInfo.layoutNotice.setVisibility(View.VISIBLE);

            // Passes the red text color, the full refund notice and its leading phrase to
            // SpanUtils.highlight, and shows the result as the tip.
            binding.headerInfo.tvRefundTip.setText(SpanUtils.highlight(
                    getResources().getColor(R.color.red_text),
                    "到店2小时前可随时退订，逾期不可退款，位置将给您预留，请及时到店消费",
                    "到店2小时前")
            );

            binding.headerInfo.tvNote.setText("注：未成年人禁止入内");
            binding.layoutOrder.setVisibility(View.VISIBLE);

            // The cancel and pay buttons are wired only for unpaid orders; onClick sends them to
            // the cancel dialog and the payment screen.
            binding.tvWaitCancel.setOnClickListener(this);
            binding.tvWaitGoPay.setOnClickListener(this);

            binding.remarkInfo.llContainer.setVisibility(View.VISIBLE);

            binding.remarkInfo.tvStatusTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.waitting_clock, 0, 0, 0);
            binding.remarkInfo.tvStatusTitle.setText("等待支付…");
            binding.remarkInfo.tvStatusDesc.setVisibility(View.VISIBLE);

            binding.storeInfo.llContainer.setVisibility(View.VISIBLE);

            binding.tvDeliveryFee.setVisibility(View.VISIBLE);
            binding.ivStatus.setVisibility(View.VISIBLE);

            binding.addressInfo.llContainer.setVisibility(View.VISIBLE);
            binding.payInfo.llContainer.setVisibility(View.VISIBLE);
            binding.goodsInfo.llContainer.setVisibility(View.VISIBLE);
        } else if (orderStatus.equals("2")) {
            // 支付成功状态
            binding.headerInfo.tvShowDetail.setVisibility(View.VISIBLE);
            binding.headerInfo.tvShowDetail.setOnClickListener(this);
            binding.headerInfo.tvRefund.setOnClickListener(this);

            binding.remarkInfo.llContainer.setVisibility(View.VISIBLE);
            binding.remarkInfo.tvStatusTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.payed_smile, 0, 0, 0);
            binding.remarkInfo.tvStatusTitle.setText("支付成功，管家正在接单...");
            binding.remarkInfo.tvStatusDesc.setVisibility(View.VISIBLE);
            binding.remarkInfo.tvStatusDesc.setText("管家接单后，该订单立即生效,方可到店使用,如未接单或拒绝 接单，系统将自动为您退款");

            binding.storeInfo.llContainer.setVisibility(View.VISIBLE);

            binding.headerInfo.tvRefundTip.setText(SpanUtils.highlight(
                    getResources().getColor(R.color.red_text),
                    "到店2小时前可随时退订，逾期不可退款，位置将给您预留，请及时到店消费",
                    "到店2小时前")
            );

            binding.headerInfo.tvNote.setText("注：未成年人禁止入内");
        } else if (orderStatus.equals("3")
                || orderStatus.equals("6")) {
            // "3" and "6" show the waiter section (priceInfo) and the store section; the title is
            // then chosen per status below.
            binding.headerInfo.llContainer.setVisibility(View.VISIBLE);
            binding.headerInfo.tvShowDetail.setVisibility(View.VISIBLE);
            binding.headerInfo.tvShowDetail.setOnClickListener(this);
            binding.headerInfo.tvRefund.setOnClickListener(this);

            binding.remarkInfo.llContainer.setVisibility(View.VISIBLE);
            binding.remarkInfo.tvStatusTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.payed_smile, 0, 0, 0);
            binding.priceInfo.llContainer.setVisibility(View.VISIBLE);
            binding.storeInfo.llContainer.setVisibility(View.VISIBLE);

            binding.headerInfo.tvRefundTip.setText(SpanUtils.highlight(
                    getResources().getColor(R.color.red_text),
                    "到店2小时前可随时退订，逾期不可退款，位置将给您预留，请及时到店消费",
                    "到店2小时前")
            );

            binding.headerInfo.tvNote.setText("注：未成年人禁止入内");

            // "3" only relabels the title. For "6", the full order sections are shown and the
            // detail button is relabeled as the evaluation entry.
            if (orderStatus.equals("3")) {
                binding.remarkInfo.tvStatusTitle.setText("预订成功");
            } else if (orderStatus.equals("6") || orderStatus.equals("99")) {
                binding.addressInfo.llContainer.setVisibility(View.VISIBLE);
                binding.payInfo.llContainer.setVisibility(View.VISIBLE);
                binding.goodsInfo.llContainer.setVisibility(View.VISIBLE);

                binding.headerInfo.tvShowDetail.setText("订单评价");
                binding.remarkInfo.tvStatusTitle.setText("订单完成");
            }
        } else if (orderStatus.equals("4")
                || orderStatus.equals("7")
                || orderStatus.equals("8")
                || orderStatus.equals("9")
                || orderStatus.equals("10")
        ) {
            //退款处理中
            binding.remarkInfo.llContainer.setVisibility(View.VISIBLE);

            binding.bottomBar.llContainer.setVisibility(View.GONE);

            binding.storeInfo.llContainer.setVisibility(View.VISIBLE);
            binding.headerInfo.llContainer.setVisibility(View.VISIBLE);
            binding.headerInfo.tvShowDetail.setVisibility(View.VISIBLE);
            binding.headerInfo.layoutNotice.setVisibility(View.VISIBLE);

            binding.headerInfo.tvRefundTip.setText(SpanUtils.highlight(
                    getResources().getColor(R.color.red_text),
                    "到店2小时前可随时退订，逾期不可退款，位置将给您预留，请及时到店消费",
                    "到店2小时前")
            );

            binding.headerInfo.tvNote.setText("注：未成年人禁止入内");

            // "查看退款详情"按钮
            binding.headerInfo.tvShowDetail.setText("查看退款详情");
            binding.headerInfo.tvShowDetail.setOnClickListener(this);

            binding.addressInfo.llContainer.setVisibility(View.VISIBLE);
            binding.payInfo.llContainer.setVisibility(View.VISIBLE);
            binding.goodsInfo.llContainer.setVisibility(View.VISIBLE);

            // These values replace the first-pass icon and title. For example, "8" ends with no
            // icon (0) and "4" gets the refusal title and reason.
            String tempDesc = "";
            String tempTxt = "";
            int tempId = 0;
            if (orderStatus.equals("7")) {
                //退款中
                tempTxt = "退款中";
                tempDesc = "预计2-7个工作日退款至原支付账户";
                tempId = R.mipmap.order_state_refuse;
                binding.remarkInfo.tvStatusDesc.setVisibility(View.VISIBLE);
                binding.remarkInfo.tvStatusDesc.setText(tempDesc);

            } else if (orderStatus.equals("8")) {
                //退款审核通过
                tempTxt = "退款审核通过";
                tempId = 0;
            } else if (orderStatus.equals("9")) {
                //退款失败
                tempTxt = "退款失败";
                tempId = R.mipmap.order_state_refused_failure;
            } else if (orderStatus.equals("10")) {
                //退款成功
                tempTxt = "退款成功";
                tempId = R.mipmap.payed_smile;
                binding.remarkInfo.tvStatusDesc.setVisibility(View.GONE);
            } else if (orderStatus.equals("4")) {
                //管家拒绝接单退款中
                tempTxt = "管家拒绝接单正在为您退款";
                tempDesc = orderDetail.getRefuseRemark();
                // The "拒绝原因：" prefix is always shown; the remark is appended only when it is
                // non-empty, otherwise the prefix stands alone.
                tempDesc = "拒绝原因：" + (!TextUtils.isEmpty(orderDetail.getRefuseRemark()) ? tempDesc : "");

                binding.remarkInfo.tvStatusDesc.setVisibility(View.VISIBLE);
                binding.remarkInfo.tvStatusDesc.setText(tempDesc);
                tempId = 0;
            }

            // Hides the pay section for every refund status, undoing the visibility set a few
            // lines above.
            binding.payInfo.llContainer.setVisibility(View.GONE);
            binding.remarkInfo.tvStatusTitle.setText(tempTxt);
            binding.remarkInfo.tvStatusTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(tempId, 0, 0, 0);
        } else if (orderStatus.equals("0")) {
            //交易关闭
            binding.remarkInfo.llContainer.setVisibility(View.VISIBLE);
            binding.remarkInfo.tvStatusTitle.setText("交易关闭");
            binding.remarkInfo.tvStatusTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.order_close, 0, 0, 0);
            binding.storeInfo.llContainer.setVisibility(View.VISIBLE);

            binding.addressInfo.llContainer.setVisibility(View.VISIBLE);
            binding.payInfo.llContainer.setVisibility(View.VISIBLE);
            binding.goodsInfo.llContainer.setVisibility(View.VISIBLE);

            binding.headerInfo.llContainer.setVisibility(View.VISIBLE);
            binding.headerInfo.tvNote.setVisibility(View.VISIBLE);
            binding.headerInfo.tvNote.setText("注：未成年人禁止入内");

            // Closed orders get no cancel or pay bar.
            binding.layoutOrder.setVisibility(View.GONE);
        }
    }

    /**
     * 退订 取消订单
     */
    public void cancelOrder5() {
        // Sends the order number to the cancel endpoint. A respCode of "0000" counts as success
        // and triggers a reload so the screen shows the new status; any other code shows the
        // server's description in a toast.
        Map<String, Object> tempMap = new HashMap<>();
        tempMap.put("orderNo", orderNo);
        HttpManager.getApi().cancelOrder(tempMap)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberNoBody() {
                    @Override
                    public void onFailure(String error) {
                        ToastUtil.show(error);
                    }

                    @Override
                    public void onSuccess(HttpResult httpResult) {
                        if (httpResult.getRespCode().equals("0000")) {
                            ToastUtil.show("取消订单成功");
                            loadOrderDetail();
                        } else {
                            ToastUtil.show(httpResult.getRespDesc());
                        }
                    }
                });
    }

    /**
     * 返回
     */
    public void goBack() {
        // Callers that pass "myDetail" simply close this screen. Otherwise the app's activity
        // stack decides: if a StoreDetailActivity is on it, navigateTo returns there; if not, this
        // screen finishes.
        if (actType != null && actType.equals("myDetail")) {
            finish();
        } else {
            if (!ActivityStack.getInstance().containsActivity(StoreDetailActivity.class)) {
                finish();
            } else {
                navigateTo(StoreDetailActivity.class);
            }
        }
    }

    /**
     * 申请退款
     */
    public void applyRefund() {
        // Asks the server whether this order can be refunded before opening the apply screen. Both
        // a failure and a non-"0000" code appear in a one-button dialog rather than a toast.
        Map<String, Object> tempMap = new HashMap<>();
        tempMap.put("orderNo", orderNo);
        HttpManager.getApi().checkRefund(tempMap)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberNoBody() {
                    public void onFailure(String error) {
                        showNoticeDialog(error);
                    }

                    public void onSuccess(HttpResult httpResult) {
                        if (httpResult.getRespCode().equals("0000")) {
                            // Writes the currently loaded detail to the SpUtils cache under the
                            // key "orderDetailVo" before the refund apply screen starts.
                            SpUtils.putObject(context, "orderDetailVo", orderDetail);
                            Intent i;
                            i = new Intent(NormalOrderDetailInfoActivity.this.context, OrderRefundApplyActivity.class);
                            startActivity(i);
                        } else {
                            showNoticeDialog(httpResult.getRespDesc());
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. The ids of the layout's included sections appear here, not the
        // binding field names.
        switch (v.getId()) {
            case R.id.iv_root_back: {
                goBack();
                break;
            }
            case R.id.tv_pre_orderSucceed_waitCancel: {
                //取消订单
                showCancelDialog();
                break;
            }
            case R.id.tv_pre_orderSucceed_waitGoPay: {
                //继续支付
                intent = new Intent(context, OrderPayActivity.class);
                intent.putExtra("actType", "goOnPay");
                intent.putExtra("createTime", createTime);
                intent.putExtra("orderAmt", orderDetail.getOrderAmt());
                intent.putExtra("orderNo", orderNo);
                intent.putExtra("orderStatus", Integer.parseInt(orderStatus));
                intent.putExtra("payAmt", orderDetail.getPayAmt());

                startActivity(intent);
                break;
            }
            case R.id.cbTv_root_showAll: {
                toggleGoodsList();
                break;
            }
            case R.id.tv_root_storeName: {
                //进入 门店详情
                intent = new Intent(context, StoreDetailActivity.class);
                // The store id from the detail is narrowed to int for the "StoreId" extra.
                intent.putExtra("StoreId", (int) orderDetail.getStoreId());
                startActivity(intent);
                break;
            }
            case R.id.tv_root_orderBottom_tui:
                //退款
                applyRefund();
                break;
            case R.id.tv_root_orderBottom_isShowDetail: {
                // The button's current label selects the action. "查看订单详情" shows the extra sections
                // through updateActionButtons once per load; "查看退款详情" opens refund details.
                String tempTxt = binding.headerInfo.tvShowDetail.getText().toString().trim();
                if (tempTxt.equals("查看订单详情")) {
                    if (!detailShown) {
                        detailShown = true;
                        updateActionButtons();
                    }
                } else if (tempTxt.equals("查看退款详情")) {
                    Intent intent2 = new Intent(context, OrderRefundDetailActivity.class);
                    intent2.putExtra("orderNo", orderNo);
                    startActivity(intent2);
                    // Finishes after opening refund details, so pressing back there does not
                    // return to this screen.
                    finish();
                }
                break;
            }
            case R.id.tv_root_payed_manager_phone: {
                //管家电话
                if (orderDetail.getWaiterInfo() != null)
                    callPhone(
                            AppResources.callPermissions,
                            0,
                            orderDetail.getWaiterInfo().getPhone()
                    );
                break;
            }
            case R.id.tv_root_payed_manager_online: {
                //管家 在线
                if (orderDetail.getWaiterInfo() != null)
                    createChatGroup3(
                            orderDetail.getUserName() + "|" + orderDetail.getWaiterInfo().getNickName()
                    );
                break;
            }
            default:
                break;
        }
    }

    /**
     * 返回
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key runs goBack first; super.onKeyDown then also applies its own back handling
        // to the same event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        // Returns the layout resource this activity uses, from which NormalOrderDetailBinding is
        // generated.
        return R.layout.activity_pre_order_succeed;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Stops the timer before teardown so no tick writes to the binding after the activity is
        // gone.
        cancelCountdown();
        super.onDestroy();
    }

    private void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Always cancels any earlier timer first, then starts a new one only for status "1" with a
     * known creation time. The length is the remaining payment time and it ticks every second; for
     * example, a tick at 59000 ms shows "00:59".
     */
    public void startCountdown() {
        //开始倒计时
        cancelCountdown();
        if (orderStatus != null && orderStatus.equals("1"))
            if (createTime != null) {
                //剩余支付时间
                countdownMillis = DateUtils.getRemainingMillis(createTime, 30);
                countDownTimer = new CountDownTimer(countdownMillis, millisPerSecond) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        countdownMillis = millisUntilFinished;

                        long mins = countdownMillis / millisPerMinute;
                        long sec = (countdownMillis % millisPerMinute) / millisPerSecond;
                        String remark = String.format(
                                "剩%s:%s时间自动关闭该订单",
                                mins < 10 ? "0" + mins : mins,
                                sec < 10 ? "0" + sec : sec);
                        binding.remarkInfo.tvStatusDesc.setText(remark);
                    }

                    @Override
                    public void onFinish() {
                        // Re-checks the status at expiry, because a reload may have changed it
                        // while the timer ran; only an order still at "1" shows the timeout
                        // dialog.
                        if (orderStatus.equals("1")) {
                            showTimeoutDialog();
                        }
                    }
                }.start();
            }


    }

    //订单详情
    public void loadOrderDetail() {
        // Resets sections first so parts shown for a previous status do not linger after a refresh
        // or a status change. A blocking loading dialog covers the request.
        resetViews();

        LoadingDialog.showLoading(context, "");
        HttpManager.getApi().queryOrderDetail(orderNo)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<OrderDetailVo>() {
                    @Override
                    public void onFailured(String error) {
                        // On failure, only the refresh animation and loading dialog are dismissed;
                        // no message is shown and the previous data stays in the fields.
                        hideLoading();
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(HttpResult<OrderDetailVo> httpResult) {
                        if (httpResult.getBody() != null) {
                            if (debugMode) {
                                // Debug mode overwrites the server status with the test selection
                                // before anything reads it.
                                httpResult.getBody().setOrderStatus(selectedReason);
                            }
                            //成功
                            orderDetail = httpResult.getBody();

                            orderStatus = orderDetail.getOrderStatus();
                            createTime = orderDetail.getCreateTime();

                            // initView must run before bindOrderDetail, because bindOrderDetail's
                            // updateActionButtons overrides some of the visibility that initView
                            // sets.
                            initView();
                            bindOrderDetail();

                            hideLoading();
                            LoadingDialog.dismiss();

                            // For unpaid orders with time left, startCountdown cancels the timer
                            // that bindOrderDetail just started and starts a fresh one. With no
                            // time left, the timeout dialog appears instead.
                            if (orderStatus.equals("1")) {
                                long tempM = DateUtils.getRemainingMillis(createTime, 30);
                                if (tempM > 0) {
                                    startCountdown();
                                } else {
                                    showTimeoutDialog();
                                }
                            }
                        } else {
                            // An empty body is handled like a failure: indicators are dismissed
                            // and nothing is rendered.
                            hideLoading();
                            LoadingDialog.dismiss();
                        }
                    }

                });
    }

    /**
     * 商品列表
     */
    public void initGoodsList() {
        //空列表
        if (goodsList == null)
            goodsList = new ArrayList<>();

        // Each call builds a new vertical layout manager and a new adapter for the goods list.
        // goodsList is only defaulted to an empty list here; callers add items to the adapter
        // afterwards.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.addressInfo.rvGoods.setLayoutManager(manager);
        goodsAdapter = new CommonAdapter<PreOrderGoodVo>(R.layout.card_pre_order_item).setItemBindListener(new CommonAdapter.OnItemBindListener() {
            @Override
            public void onItemBind(ViewHolder holder, Integer position) {
                // Items are read from the adapter's own list at the bound position, and null
                // entries are skipped without binding anything.
                if (goodsAdapter.getItemList().get(position) == null)
                    return;

                PreOrderGoodVo goodVo = goodsAdapter.getItemList().get(position);
                if (goodVo == null)
                    return;

                CardPreOrderItemBinding viewBinding = (CardPreOrderItemBinding) holder.getBinding();

                // A non-empty unit is appended after a tab-pipe-tab separator; an empty or null
                // unit adds nothing.
                String sUnit = TextUtils.isEmpty(goodVo.getGoodsUnit()) ?
                        "" : "\t|\t" + goodVo.getGoodsUnit();
                viewBinding.tvGoodsName.setText(goodVo.getGoodsName() + sUnit);
                //显示原价
                viewBinding.tvOldPrice.setText(formatNumber((goodVo.getOldPrice() / 100.0)));
                // ORs the strike-through flag into the existing paint flags so other flags such as
                // anti-aliasing are kept.
                viewBinding.tvOldPrice.getPaint().setFlags(viewBinding.tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                //实付价
                viewBinding.tvGoodsPrice.setText(formatNumber((goodVo.getGoodsPrice() / 100.0)));
                viewBinding.tvGoodsNum.setText("X " + goodVo.getGoodsNum());
                //商品图片
                com.bumptech.glide.Glide.with(context).load(goodVo.getGoodsImage())
                        .apply(AvatarOptionFactory.buildOptions(GOptionType.GALLERY))
                        .into(viewBinding.ivGoods);

                // A total of 0 marks the item as free: it shows the free tag and the mask, and the
                // name and prices turn gray.
                if (goodVo.getTotalAmt() == 0) {
                    viewBinding.freeTag.setVisibility(View.VISIBLE);
                    viewBinding.tvGoodsName.setTextColor(getResources().getColor(R.color.black_ffb0));
                    viewBinding.tvGoodsPrice.setTextColor(getResources().getColor(R.color.black_ffb0));
                    viewBinding.tvPriceLabel.setTextColor(getResources().getColor(R.color.black_ffb0));
                    viewBinding.tvOldPrice.setTextColor(getResources().getColor(R.color.black_ffb0));

                    viewBinding.freeMask.setVisibility(View.VISIBLE);
                }
            }
        }).attachTo(binding.addressInfo.rvGoods);
    }

    /**
     * 所有View的初始化
     */
    public void resetViews() {
        // Sets the baseline visibility that every load starts from, with the header and remark
        // sections visible and the rest hidden. It also clears detailShown.
        binding.remarkInfo.llContainer.setVisibility(View.VISIBLE);
        binding.remarkInfo.tvStatusDesc.setVisibility(View.GONE);

        binding.ivStatus.setVisibility(View.GONE);

        binding.tvDeliveryFee.setVisibility(View.GONE);
        binding.priceInfo.llContainer.setVisibility(View.GONE);

        binding.storeInfo.layoutTop.setVisibility(View.GONE);
        binding.bottomBar.llContainer.setVisibility(View.GONE);
        binding.addressInfo.llContainer.setVisibility(View.GONE);
        binding.payInfo.llContainer.setVisibility(View.GONE);
        binding.goodsInfo.llContainer.setVisibility(View.GONE);

        //订单详情
        binding.headerInfo.llContainer.setVisibility(View.VISIBLE);
        binding.headerInfo.layoutNotice.setVisibility(View.GONE);
        binding.headerInfo.tvRefund.setVisibility(View.GONE);
        binding.headerInfo.tvShowDetail.setVisibility(View.GONE);

        binding.layoutOrder.setVisibility(View.GONE);

        detailShown = false;
    }

    /**
     * 根据SDO初始化数据
     */
    public void bindOrderDetail() {

        // Fills the store section from the detail; all amounts are cents divided by 100.0 before
        // formatNumber.
        binding.storeInfo.tvStoreName.setText(orderDetail.getStoreName());
        binding.storeInfo.tvUserName.setText(orderDetail.getUserName());

        //有预订日期的 ，显示预订时间
        if (!TextUtils.isEmpty(orderDetail.getReserveDate())) {
            String tempS1 = DateUtils.formatDate(orderDetail.getReserveDate());
            binding.storeInfo.tvReserveTime.setText(tempS1 + "\t" + orderDetail.getArriveTime());
        }
        binding.storeInfo.tvMobile.setText(orderDetail.getMobileNo());
        binding.storeInfo.tvOrderAmt.setText(formatNumber(orderDetail.getOrderAmt() / 100.0));
        String tempStr2 = "无";
        // A discount of 0 shows "无"; otherwise it shows a minus sign before the formatted amount,
        // for example 500 gives "-" plus the formatted 5.0.
        if (orderDetail.getSaleAmt() == 0.0) {

        } else {
            tempStr2 = "-" + formatNumber(orderDetail.getSaleAmt() / 100.0);
        }
        //优惠
        binding.storeInfo.tvSaleAmt.setText(tempStr2);

        binding.storeInfo.tvPayAmt.setText(formatNumber(orderDetail.getPayAmt() / 100.0));
        binding.storeInfo.tvDiscountAmt.setText(formatNumber(orderDetail.getSaleAmt() / 100.0));
        //留言
        binding.storeInfo.tvRemark.setText(orderDetail.getReserveRemark());

        binding.goodsInfo.tvCreateTime.setText(orderDetail.getCreateTime());
        binding.tvTotalAmount.setText(formatNumber(orderDetail.getOrderAmt() / 100.0));

        // Reassigns createTime from the same detail so that startCountdown below reads the current
        // value.
        createTime = orderDetail.getCreateTime();

        // Unpaid orders start the countdown and show all sections right away through
        // updateActionButtons.
        if (orderStatus.equals("1")
                || orderStatus.equals("5")) {
            startCountdown();
            updateActionButtons();
        } else if (orderStatus.equals("3")
                || orderStatus.equals("6")
                || orderStatus.equals("99")
        ) {
            //管家
            OrderWaiterVo mWaiter = orderDetail.getWaiterInfo();

            binding.priceInfo.tvNickName.setText(mWaiter.getNickName());
            int tempI = mWaiter.getWaiterLevel();
            binding.priceInfo.ivLevel.setImageResource(AppResources.getVipIconOrDefault(tempI));
            // Level 2 shows "中级" and level 3 shows "高级"; any other value shows "初级".
            binding.priceInfo.tvLevel.setText(((tempI == 2) ? "中级" : (tempI == 3) ? "高级" : "初级") + "管家");

            binding.priceInfo.tvGrade.setText(mWaiter.getGrade() + "");
            binding.priceInfo.tvWorkYears.setText("从业" + mWaiter.getWorkYears() + "年");

            binding.priceInfo.tvSignature.setText(mWaiter.getSignature());
            binding.priceInfo.tvSignature.setVisibility(View.VISIBLE);

            //头像
            com.bumptech.glide.Glide.with(this).load(mWaiter.getAvatarUrl()).apply(
                    AvatarOptionFactory.buildOptions(GOptionType.AVATAR_WAITER)
            ).into(binding.priceInfo.ivAvatar);

            // Gender 1 shows the boy icon; any other value shows the girl icon.
            binding.priceInfo.ivGender.setImageResource((mWaiter.getGender() == 1) ?
                    R.mipmap.sex_boy : R.mipmap.sex_girl);

            binding.priceInfo.tvLikeCount.setText(mWaiter.getLikeCount() + "");

            // Splits the order number into groups of four characters separated by double tabs. For
            // example, "12345678" becomes "验证码\t\t1234\t\t5678\t\t", with a trailing separator
            // whenever the length is a multiple of 4.
            StringBuilder tempSB = new StringBuilder();
            tempSB.append("验证码\t\t");
            int tempLen = 0;
            for (char item : orderNo.toCharArray()) {
                tempSB.append(item);
                tempLen++;
                if (tempLen % 4 == 0)
                    tempSB.append("\t\t");
            }

            binding.priceInfo.tvVerifyCode.setText(tempSB);

            // The QR payload is the Gson JSON of a QRVo holding the order number and scene "1".
            QRVo qrVo = new QRVo();
            qrVo.setCode(orderNo);
            qrVo.setScene("1");

            // Both the view and the bitmap are one sixth of the screen width; for a 1080 px wide
            // screen, that is 180 by 180.
            int width = DensityUtils.getScreenWidth(this);

            ImageLoader2.setSize(
                    this,
                    binding.priceInfo.ivQrCode,
                    width / 6,
                    width / 6
            );
            Gson tempG1 = new Gson();
            binding.priceInfo.ivQrCode.setImageBitmap(QrCodeUtil.createBitmap(
                    tempG1.toJson(qrVo), width / 6, width / 6
            ));

            // Of these statuses only "6" calls updateActionButtons here, so only "6" fills the
            // goods list and the common sections at this point.
            if (orderStatus.equals("6")) {
                updateActionButtons();
            }
        } else if (orderStatus.equals("0")) {
            updateActionButtons();
        } else if (orderStatus.equals("4")
                || orderStatus.equals("7")
                || orderStatus.equals("8")
                || orderStatus.equals("9")
                || orderStatus.equals("10")
        ) {
            // Refund statuses fill the bottom bar with the same store and amount values, then show
            // the common sections through updateActionButtons.
            binding.bottomBar.tvStoreName.setText(orderDetail.getStoreName());
            binding.bottomBar.tvOrderAmt.setText(formatNumber(orderDetail.getOrderAmt() / 100.0));
            String tempStr3 = orderDetail.getSaleAmt() != 0.0 ?
                    "-" + formatNumber(orderDetail.getSaleAmt() / 100.0) : "无";
            binding.bottomBar.tvSaleAmt.setText(tempStr3);
            binding.bottomBar.tvPayAmt.setText(formatNumber(orderDetail.getPayAmt() / 100.0));
            binding.bottomBar.tvDiscountAmt.setText(formatNumber(orderDetail.getSaleAmt() / 100.0));
            binding.bottomBar.tvMobile.setText(orderDetail.getMobileNo());
            updateActionButtons();
        }

    }

    /**
     * 点击"查看更多"
     */
    public void toggleGoodsList() {
        // Works as a three-way toggle driven by the show-all checked state, and needs the detail's
        // goods list to be non-null. With 3 or fewer items, the list is rebuilt in full and the
        // toggle is hidden. With more, an unchecked state rebuilds with the first three and marks
        // it checked; a checked state appends the rest to the existing adapter and clears it. For
        // 5 items: items 0-2 first, then 3-4 are appended, then the list is rebuilt with 0-2.
        if (orderDetail != null) {
            if (orderDetail.getOrderGoodsList().size() <= 3) {
                //3个以内 直接显示
                binding.addressInfo.layoutMore.setVisibility(View.GONE);
                goodsList = orderDetail.getOrderGoodsList();

                initGoodsList();
                goodsAdapter.addItems(goodsList);
            } else if (!binding.addressInfo.cbShowAll.isChecked()) {
                //默认显示3个
                goodsList = new ArrayList<>();
                for (int i = 0; i < 3; i++) {
                    goodsList.add(orderDetail.getOrderGoodsList().get(i));
                }

                initGoodsList();
                goodsAdapter.addItems(goodsList);

                binding.addressInfo.cbShowAll.setChecked(true);
                binding.addressInfo.cbShowAll.setText("展开更多");
            } else {
                binding.addressInfo.layoutMore.setVisibility(View.VISIBLE);
                // Appends only items from index 3 onward, so the first three already in the
                // adapter are not duplicated.
                goodsAdapter.addItems(orderDetail.getOrderGoodsList().subList(3, orderDetail.getOrderGoodsList().size()));

                binding.addressInfo.cbShowAll.setChecked(false);
                binding.addressInfo.cbShowAll.setText("点击收起");
            }
        }
    }

    /**
     * 根据状态，显示标签
     */
    public void updateActionButtons() {
        //共同显示
        binding.addressInfo.llContainer.setVisibility(View.VISIBLE);
        binding.payInfo.llContainer.setVisibility(View.VISIBLE);
        binding.goodsInfo.llContainer.setVisibility(View.VISIBLE);

        binding.headerInfo.layoutNotice.setVisibility(View.VISIBLE);
        binding.headerInfo.tvShowDetail.setVisibility(View.GONE);

        if (orderStatus.equals("2")
                || orderStatus.equals("3")) {
            binding.headerInfo.tvRefund.setVisibility(View.VISIBLE);
        } else if (orderStatus.equals("4")
                || orderStatus.equals("6")
                || orderStatus.equals("7")
                || orderStatus.equals("8")
                || orderStatus.equals("9")
                || orderStatus.equals("10")
        ) {
            binding.headerInfo.tvShowDetail.setVisibility(View.VISIBLE);
            // Refund statuses hide the pay section; "6" keeps it.
            if (!orderStatus.equals("6")) {
                binding.payInfo.llContainer.setVisibility(View.GONE);
            }
        }

        // Clearing the checked state makes toggleGoodsList start from the three-item view on every
        // call from here.
        binding.addressInfo.cbShowAll.setChecked(false);
        toggleGoodsList();
    }

    /**
     * 弹窗提示 取消订单
     */
    public void showCancelDialog() {
        // Two-button dialog; the callback gets the tapped button's text, and only a match with the
        // localized ok string sends the cancel request.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("title", "取消订单");
        paramsMap.put("message", "您确定取消该订单吗？");
        paramsMap.put("leftBtnName", getString(R.string.cancel));
        paramsMap.put("rightBtnName", getString(R.string.ok));

        MessageDialog.showToastMenu(this, 0, paramsMap, new OnViewTextListener() {
            @Override
            public void onViewText(View v, String txt) {
                if (txt.equals(getString(R.string.ok))) {
                    cancelOrder5();
                }
            }
        });
    }

    /**
     * 弹窗提示 订单超时
     */
    public void showTimeoutDialog() {
        // Single-button dialog; any callback from it sends the cancel request, and a successful
        // cancel then reloads the screen.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("title", "订单超时");
        paramsMap.put("message", "您的订单支付超时，已自动取消");
        paramsMap.put("singleBtnName", getString(R.string.ok));

        MessageDialog.showToastMenu(this, 1, paramsMap, new OnViewTextListener() {
            @Override
            public void onViewText(View v, String txt) {
                cancelOrder5();
            }
        });
    }

    /**
     * 结束下拉刷新
     */
    public void hideLoading() {
        // Called on every load result, including failures and empty bodies, so the pull-down
        // indicator always stops.
        binding.refreshLayout.finishRefresh();
    }

    /*------------------------------------------------
        TEST
      */
    public void bindTestButtons() {
        // All eleven views share testClickListener, which reads their ids; it only takes effect
        // after initData calls this in debugMode.
        binding.tvOrderNo.setOnClickListener(testClickListener);
        binding.tvOrderTime.setOnClickListener(testClickListener);
        binding.tvGoodsName.setOnClickListener(testClickListener);
        binding.tvGoodsPrice.setOnClickListener(testClickListener);
        binding.tvGoodsCount.setOnClickListener(testClickListener);
        binding.tvTotalPrice.setOnClickListener(testClickListener);
        binding.tvReceiverName.setOnClickListener(testClickListener);
        binding.tvReceiverPhone.setOnClickListener(testClickListener);
        binding.tvReceiverAddress.setOnClickListener(testClickListener);
        binding.tvRemark.setOnClickListener(testClickListener);
        binding.tvOrderStatus.setOnClickListener(testClickListener);
    }


    /**
     * 下拉刷细
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-down reload; loadOrderDetail ends the refresh through hideLoading.
        loadOrderDetail();
    }


    public void createChatGroup3(String tempTxt) {
        // Creates an order chat group on the server, then opens the conversation screen with the
        // response body as its target id.
        Map<String, Object> createGroupMap = new HashMap<>();
        createGroupMap.put("groupName", tempTxt);//聊天室名称
        // The group type number is passed as an int, together with the order number.
        createGroupMap.put("groupType", 2);//聊天室类型
        createGroupMap.put("orderNo", orderNo);
        HttpManager.getApi().createChatGroup(createGroupMap)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberNoBody() {
                    @Override
                    public void onFailure(String error) {
                        ToastUtil.show(error);
                    }

                    @Override
                    public void onSuccess(HttpResult httpResult) {
                        intent = new Intent(context, ConversationActivity.class);
                        // The body is converted with String.valueOf before it goes into the
                        // "targetId" extra.
                        intent.putExtra("targetId", String.valueOf(httpResult.getBody()));
                        intent.putExtra("title", tempTxt);
                        intent.putExtra("type", "orderGroup");
                        startActivity(intent);
                    }
                });
    }

    /**
     * Single-button information dialog, used for refund-check errors; its button callback does
     * nothing.
     */
    public void showNoticeDialog(String msg) {
        Map<String, String> tempMap = new HashMap<>();
        tempMap.put("title", "提示");
        tempMap.put("message", msg);
        tempMap.put("singleBtnName", getString(R.string.ok));
        MessageDialog.showToastMenu(this, 1, tempMap, new OnViewTextListener() {
            @Override
            public void onViewText(View v, String txt) {

            }
        });
    }

    /**
     * Asks for the permissions given in needPermissions. When onFinish reports a true flag, it
     * shows the permission-missing dialog; when onCancel is reported, it dials phoneNum.
     */
    public final void callPhone(String[] needPermissions, int fromCode, String phoneNum) {
        // Below API 23 requestPermissions answers onCancel at once, so the call is placed directly.
        // Only fromCode 0 places a call, using ACTION_CALL, which needs the call permission
        // requested here.
        requestPermissions(needPermissions, new OnPickerResultListener() {
            @Override
            public void onFinish(List<String> list, boolean b) {
                if (b) {
                    showPermissionDialog("权限未获取", false);
                }
            }

            @Override
            public void onCancel() {
                // 权限已获取，拨打电话
                if (fromCode == 0) {
                    // Builds a "tel:" URI from the number and starts ACTION_CALL, which dials
                    // right away instead of opening the dialer.
                    Intent callIntent = new Intent();
                    callIntent.setAction(Intent.ACTION_CALL);
                    Uri data = Uri.parse("tel:" + phoneNum);
                    callIntent.setData(data);
                    startActivity(callIntent);
                }
            }
        });
    }
}
