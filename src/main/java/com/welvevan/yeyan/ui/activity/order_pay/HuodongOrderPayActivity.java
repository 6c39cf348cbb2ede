/*
 * Takes payment for an activity order whose details arrive in the launching intent, letting the
 * user pick one of two payment tabs and pay through the WeChat or Alipay SDK. Picking a tab asks
 * the server for channel data and stores it in payChannel, and the pay button checks that data
 * before calling the matching SDK. Alipay results come back on a worker thread and are posted to
 * handler, which sets paySuccess and leads to goToNextPage. A countdown from the order's
 * createTime runs while the screen is visible, and when it finishes a timeout dialog appears.
 * Leaving the screen by back key, back view, timeout or failed payment always routes through
 * goToNextPage, whose target depends on actType.
 */
package com.welvevan.yeyan.ui.activity.order_pay;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.databinding.CollapsingHeaderBinding2;
import app.ui.dialog.LoadingDialog2;
import app.ui.dialog.MessageDialog;
import app.callback.OnViewTextListener;
import app.util.DateUtils;
import app.util.ToastUtil;
import app.util.cache2.SpUtils;
import app.shared.common.utils.pay.PayResult;

import com.alipay.sdk.app.PayTask;
import com.merchant.yeyan.R;
import com.welvevan.yeyan.app.App;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.activity.huodong_detail.HuodongOrderDetailActivity;
import com.welvevan.yeyan.ui.activity.huodong_detail.JoinHuodongActivity;
import com.welvevan.yeyan.vo.vo_order.OrderCreateResultVo;
import com.welvevan.yeyan.vo.vo_pay.PayChannelVo;

import java.util.HashMap;
import java.util.Map;

/**
 * 活动支付
 * */
public class HuodongOrderPayActivity extends BaseActivity<CollapsingHeaderBinding2> implements android.view.View.OnClickListener{
    /**
     * Filled only by a successful queryPayChannel response; a failed or empty response keeps any
     * earlier value.
     */
    public PayChannelVo payChannel;
    /**
     * Built only in initView for the two known actType values; otherwise it stays null and the tab
     * clicks show a toast or do nothing.
     */
    public OrderCreateResultVo orderCreateResult;
    public Intent intent;
    public String actType;
    public int orderType;

    /**
     * Recomputed from createTime on every startCountdown and then refreshed on each tick.
     */
    public long remainingMillis;
    /**
     * Cleared in onPause so the timer state matches the cancelled timer.
     */
    public boolean timerRunning;


    public int msPerMinute = 60 * 1000;
    public int msPerHour = 60 * msPerMinute;
    public int tickInterval = 1000;
    public boolean paySuccess;
    public String createTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_pay;
    }

    @Override
    public void initView() {
        // Both tabs, the subtitle and the header all share the single onClick dispatcher below.
        binding.tabOne.setOnClickListener(this);
        binding.tabTwo.setOnClickListener(this);
        binding.subtitleView.setOnClickListener(this);
        binding.imageHeader.setOnClickListener(this);
        // The intent must carry actType, because it is compared with equals here and in
        // goToNextPage.
        actType = getIntent().getStringExtra("actType");
        orderType = getIntent().getIntExtra("orderType",0);
        if(actType.equals("joinHuodong")||actType.equals("goOnPay_huodong")) {
            orderCreateResult = new OrderCreateResultVo();
            intent = getIntent();
            createTime = intent.getStringExtra("createTime");
            orderCreateResult.setCreateTime(intent.getStringExtra("createTime"));
            orderCreateResult.setOrderAmt(intent.getDoubleExtra("orderAmt", 0));
            orderCreateResult.setOrderNo(intent.getStringExtra("orderNo"));
            orderCreateResult.setOrderStatus(intent.getIntExtra("orderStatus", 0));
            orderCreateResult.setPayAmt(intent.getDoubleExtra("payAmt", 0));
            // The intent amount is divided by 100 before formatting, so a payAmt of 1999 becomes
            // 19.99.
            binding.titleView.setText(formatNumber(getIntent().getDoubleExtra("payAmt", 0) / 100));
        }

    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.cbTv_weixin) {
            if (orderCreateResult!=null){
                // The tab is checked right away, before the channel response arrives, so
                // payChannel may still be null or stale when pay is pressed; the checks under
                // tv_pay cover that.
                queryPayChannel("W", orderCreateResult.getOrderNo());
                binding.tabOne.setChecked(true);
                binding.tabTwo.setChecked(false);
            }else {
                ToastUtil.showToast("订单未生成成功！");
            }

        } else if (i == R.id.cbTv_zhifubao) {
            if (orderCreateResult!=null){
                queryPayChannel("Z", orderCreateResult.getOrderNo());
                binding.tabTwo.setChecked(true);
                binding.tabOne.setChecked(false);
            }

        } else if (i == R.id.tv_pay) {
            // Tab one leads to WeChat and needs an app id; any other checked state leads to Alipay
            // and needs an order string.
            if (!binding.tabTwo.isChecked() && !binding.tabOne.isChecked()) {
                ToastUtil.showToast("请先选择支付方式");
                return;
            }
            if (binding.tabOne.isChecked()) {
                if (payChannel == null || TextUtils.isEmpty(payChannel.getAppId())) {
                    ToastUtil.showToast("支付流程异常");
                    return;
                }
                payWithWeChat();
            } else {
                if (payChannel == null || TextUtils.isEmpty(payChannel.getOrderString())) {
                    ToastUtil.showToast("支付流程异常");
                    return;
                }
                payWithAlipay();
            }

        } else if (i == R.id.iv_back) {
            goToNextPage();

        }
    }

    public final void payWithWeChat() {

        IWXAPI wxApi = WXAPIFactory.createWXAPI(this, payChannel.getAppId());//送上你拥有的AppId
        wxApi.registerApp(payChannel.getAppId());
        PayReq req = new PayReq();
        req.appId = payChannel.getAppId();
        req.partnerId = (payChannel.getMerchantId());
        req.prepayId = (payChannel.getPrepayId());
        req.nonceStr = (payChannel.getNonceStr());
        req.timeStamp = (payChannel.getTimeStamp());
        req.packageValue = ("Sign=WXPay");
        req.sign = (payChannel.getSign());
        // The order is serialised into extData so the WeChat response can carry it back to
        // whatever handles it.
        orderCreateResult.setOrderType("order");
        req.extData = (new Gson().toJson(orderCreateResult));
        // The order number, orderType and actType are saved through SpUtils before sendReq,
        // because the WeChat result does not come back to this activity and paySuccess is never
        // set on this path.
        SpUtils.putString2(App.instance,"wx_payedOrderNo",payChannel.getOrderNo());
        SpUtils.putInt2(App.instance,"orderType",orderType);
        SpUtils.putString2(App.instance,"actType",actType);
        wxApi.sendReq(req);

    }

    private static final int SDK_PAY_FLAG = 1;

    public void payWithAlipay() {
        // Read on the main thread and captured as final so the worker thread does not touch
        // payChannel.
        final String orderString = payChannel.getOrderString();
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {

                // payV2 blocks until the Alipay flow ends, which is why it runs on a separate
                // thread and its result map is handed to handler.
                PayTask alipay = new PayTask(HuodongOrderPayActivity.this.activity);
                Map<String, String> result = alipay.payV2(orderString, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created on the main thread while the activity is built, so handleMessage runs on the UI
     * thread and can show toasts and start activities.
     */
    public Handler handler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);

            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                // On success the loading dialog is shown and navigation waits for it to be
                // dismissed.
                paySuccess = true;
                showTipDialog();
            } else {
                paySuccess = false;
                ToastUtil.showToast(payResult.getMemo());
                goToNextPage();
            }
        }
    };

    public void goToNextPage() {

        // Both branches lead to the same screens; the next page depends only on actType. For
        // joinHuodong this activity stays on the back stack, for goOnPay_huodong it is finished,
        // and any other actType does nothing.
        if (!paySuccess){
            if (actType.equals("joinHuodong")) {
                intent = new Intent(context, JoinHuodongActivity.class);
                intent.putExtra("orderNo", orderCreateResult.getOrderNo());
                startActivity(intent);
            }

            if (actType.equals("goOnPay_huodong")) {
                // The detail screen receives the order number and waitingPay both as intent extras
                // and through SpUtils.
                SpUtils.putString2(App.instance,"actType","waitingPay");
                SpUtils.putString2(App.instance,"orderNo",orderCreateResult.getOrderNo());
                intent = new Intent(context, HuodongOrderDetailActivity.class);
                intent.putExtra("orderNo", orderCreateResult.getOrderNo());
                intent.putExtra("actType", "waitingPay");
                startActivity(intent);
                finish();

            }
        }else{
            if (actType.equals("joinHuodong")) {

                intent = new Intent(this, JoinHuodongActivity.class);
                intent.putExtra("orderNo",orderCreateResult.getOrderNo());
                startActivity(intent);
            }

            if (actType.equals("goOnPay_huodong")) {
                SpUtils.putString2(App.instance,"actType","waitingPay");
                SpUtils.putString2(App.instance,"orderNo",orderCreateResult.getOrderNo());
                intent = new Intent(context, HuodongOrderDetailActivity.class);
                intent.putExtra("orderNo", orderCreateResult.getOrderNo());
                intent.putExtra("actType", "waitingPay");
                startActivity(intent);
                finish();
            }
        }

    }




    public void onDestroy() {

        super.onDestroy();
    }

    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        if (i == KeyEvent.KEYCODE_BACK) {
            goToNextPage();
        }
        // The default back handling still runs after navigating, so the activity is also closed.
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling here stops ticks and the timeout callback while the screen is hidden.
        if (countDownTimer!=null){
            countDownTimer.cancel();
            timerRunning = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both branches start a fresh countdown, so every resume recomputes the remaining time
        // from createTime and the time spent paused is counted.
        if (countDownTimer!=null&&!timerRunning){
            startCountdown();
        }else{
            startCountdown();
        }

    }

    public void onOrderTimeout(){

        Map<String, String> map = new HashMap<>();
        map.put("title", "订单超时");
        map.put("message", "您的订单支付超时，已自动取消");
        map.put("rightBtnName", getString(R.string.ok));
        // Pressing the dialog button routes through goToNextPage, just like back or a failed
        // payment.
        MessageDialog.showToastMenu(this,
                1, map, new OnViewTextListener() {
                    @Override
                    public void onViewText(View v, String type) {
                        goToNextPage();
                    }
                });


    }

    public CountDownTimer countDownTimer;
    /**
     * Nothing happens when createTime is absent, so no timer is created and onPause skips
     * cancelling.
     */
    public void startCountdown(){

        if (createTime!=null){
            // When the result is zero or negative only a toast is shown and no timer starts.
            remainingMillis = DateUtils.getRemainingMillis(createTime,30);
            if (remainingMillis<=0){
                ToastUtil.showToast("支付时间已过，订单已失效");
            }else {
                // startTimer only builds a new timer object, so it has to be started separately.
                startTimer(remainingMillis);
                countDownTimer.start();
                timerRunning = true;
            }

        }
    }

    /***
     * 获取支付渠道信息
     * @param channel
     * @param orderNo
     */
    public void queryPayChannel(String channel, String orderNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        map.put("channel", channel);
        HttpManager.getApi().queryOrderPayChannel(map)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<PayChannelVo>() {
                    @Override
                    public void onFailured(String msg) {
                        ToastUtil.showToast(msg);
                    }

                    @Override
                    public void onSuccess(HttpResult<PayChannelVo> hr) {
                        // A null body leaves the earlier payChannel in place, and failures are
                        // only shown as toasts.
                        if (hr.getBody() != null) {
                            payChannel = hr.getBody();
                        }
                    }
                });
    }


    public void startTimer(long mills) {
        countDownTimer = new CountDownTimer(mills, tickInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
                // The first field is whole minutes within the current hour and the second is whole
                // seconds within the minute. For 125000 ms, 125000 % 3600000 / 60000 = 2 and
                // 125000 % 60000 / 1000 = 5, so the label reads 02:05.
                long hours = (millisUntilFinished % msPerHour) / msPerMinute;
                long minute = (millisUntilFinished % msPerMinute) / tickInterval;
                binding.countView.setText((hours < 10 ? "0" + hours : "" + hours) + ":" +
                        (minute < 10 ? "0" + minute : minute + ""));
            }

            @Override
            public void onFinish() {
                // Only a timer that runs to its end shows the timeout dialog; a timer cancelled in
                // onPause never calls it.
                onOrderTimeout();

            }
        };
    }


    public void showTipDialog(){
        // goToNextPage runs only after the loading dialog is dismissed, so success navigation
        // waits for that dialog to close.
        LoadingDialog2.showLoading(context).setOnDismissListener(new  DialogInterface.OnDismissListener( ) {
            @Override
            public void onDismiss(DialogInterface dialog) {
                goToNextPage();
            }
        } );
    }




}
