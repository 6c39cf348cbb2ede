/*
 * Pays for a recharge order. On start it creates the order from the amount and price-dictionary id
 * in the intent, then shows the pay amount and a countdown measured from the order's creation
 * time. Pressing pay asks the server for parameters for the chosen channel and order number, then
 * either hands them to the WeChat SDK or runs an Alipay PayTask on a worker thread whose result
 * comes back through payResultHandler. The back button, the back key, the timeout dialog and the
 * success dialog all finish through returnWithResult, which returns result code 9999 with the
 * isPayedOk flag. The countdown is cancelled in onPause and rebuilt from createTime in onResume.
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

import app.callback.OnViewTextListener;
import app.databinding.CollapsingHeaderBinding2;
import app.util.DateUtils;
import app.util.ToastUtil;
import app.util.cache2.SpUtils;
import app.ui.dialog.LoadingDialog2;
import app.ui.dialog.MessageDialog;
import app.shared.common.utils.pay.PayResult;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.google.gson.Gson;

import com.alipay.sdk.app.PayTask;
import com.merchant.yeyan.R;
import com.welvevan.yeyan.app.App;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.activity.charge.ChargeMoneyActivity;
import com.welvevan.yeyan.vo.vo_order.OrderCreateResultVo;
import com.welvevan.yeyan.vo.vo_pay.PayChannelVo;

import java.util.HashMap;
import java.util.Map;

public class ChargePayActivity extends BaseActivity<CollapsingHeaderBinding2> implements View.OnClickListener {

    public Intent intent;
    public OrderCreateResultVo orderResult;
    public PayChannelVo payChannel;
    public String actType;
    /**
     * Set only by payResultHandler from the Alipay result, and handed back as isPayedOk by
     * returnWithResult.
     */
    public boolean payedOk;

    /**
     * Taken from the intent and stored by startWxPay. The order-creation request itself always
     * sends scene 5.
     */
    public int chargeScene;
    public double chargeMoney;
    /**
     * Creation time of the created order and the base of the countdown. While it is null,
     * startCountdown does nothing.
     */
    public String createTime;
    public int priceDictId;
    // 订单支付倒计时
    public CountDownTimer countDownTimer;
    /**
     * Milliseconds left, updated on each tick. It is recomputed from createTime whenever the
     * countdown restarts.
     */
    public long remainingMillis;
    /**
     * True from the countdown's start until onPause cancels it, so onResume can tell whether a
     * restart is needed.
     */
    public boolean timerRunning;
    /**
     * 60000 ms. millisPerHour below is 3600000 ms.
     */
    public int millisPerMinute = 1000 * 60;
    public int millisPerHour = 60 * millisPerMinute;
    /**
     * Tick period of one second. onTick also uses it as the millisecond-to-second divisor.
     */
    public int tickInterval = 1000;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_pay;
    }

    @Override
    public void initView() {
        binding.tabOne.setOnClickListener(this);
        binding.tabTwo.setOnClickListener(this);
        binding.subtitleView.setOnClickListener(this);
        binding.imageHeader.setOnClickListener(this);

        intent = getIntent();
        actType = intent.getStringExtra("actType");
        chargeScene = intent.getIntExtra("chargeScene", 0);
        chargeMoney = intent.getDoubleExtra("chargeMoney", 0);
        priceDictId = intent.getIntExtra("priceDictId", 0);

        createChargeOrder2();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cbTv_weixin:
                // The two channel tabs are kept mutually exclusive by hand: checking one unchecks
                // the other.
                binding.tabOne.setChecked(true);
                binding.tabTwo.setChecked(false);
                break;

            case R.id.cbTv_zhifubao:
                binding.tabTwo.setChecked(true);
                binding.tabOne.setChecked(false);
                break;

            case R.id.tv_pay:
                if (!binding.tabTwo.isChecked()
                        && !binding.tabOne.isChecked()) {
                    ToastUtil.show("请先选择支付方式");
                    break;
                }
                if (binding.tabOne.isChecked()) {
                    // An order must have been created with a non-empty number before any channel
                    // can be queried.
                    if (orderResult == null || TextUtils.isEmpty(orderResult.getOrderNo())) {
                        ToastUtil.show("订单编号不能为空");
                        return;
                    }
                    // "W" and "Z" are the channel codes sent to the server for the two tabs.
                    queryPayChannel("W", orderResult.getOrderNo());

                } else {
                    if (orderResult == null || TextUtils.isEmpty(orderResult.getOrderNo())) {
                        ToastUtil.show("订单编号不能为空");
                        return;
                    }
                    queryPayChannel("Z", orderResult.getOrderNo());
                }
                break;

            case R.id.iv_back:
                returnWithResult();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears two of the keys that startWxPay stored. The other keys it wrote stay in place.
        SpUtils.remove2(App.instance, "wx_payedOrderNo");
        SpUtils.remove2(App.instance, "chargeScene");
    }

    // 拦截返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is routed through returnWithResult so the caller still gets result code
            // 9999 and the pay flag.
            returnWithResult();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            timerRunning = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A non-null timer means an order was created and counted down before. startCountdown
        // recomputes the remaining time from createTime, so time spent paused still counts.
        if (countDownTimer != null && !timerRunning) startCountdown();
    }

    public void createChargeOrder2() {
        Map<String, Object> map = new HashMap<>();
        map.put("rechargeAmt", chargeMoney);
        // The scene sent here is always 5, whatever chargeScene the intent carried.
        map.put("rechargeScene", 5);
        map.put("priceDictId", priceDictId);

        HttpManager.getApi().createChargeOrder(map).compose(HttpManager.handleObservable(this)).subscribe(new HttpSubscriberWithResult<OrderCreateResultVo>() {
            @Override
            public void onFailured(String message) {
                // Each failure retries while maxRetry is above zero, decrementing it first. Once
                // it reaches zero, the server message is shown instead.
                if (maxRetry <= 0) ToastUtil.show(message);
                else {
                    maxRetry--;
                    createChargeOrder2();
                }
            }

            @Override
            public void onSuccess(HttpResult<OrderCreateResultVo> result) {
                if (result.getBody() != null) {
                    orderResult = result.getBody();
                    createTime = orderResult.getCreateTime();
                    binding.titleView.setText(formatNumber(orderResult.getPayAmt() / 100.0));
                    startCountdown();
                } else if (maxRetry > 0) {
                    maxRetry--;
                    createChargeOrder2();
                }
            }
        });
    }

    public void queryPayChannel(String payChannelCode, String orderNo) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("orderNo", orderNo);
        paramsMap.put("channel", payChannelCode);
        HttpManager.getApi().queryOrderPayChannel(paramsMap).compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<PayChannelVo>() {
                    @Override
                    public void onFailured(String message) {
                        ToastUtil.show(message);
                    }

                    @Override
                    public void onSuccess(HttpResult<PayChannelVo> result) {
                        if (result.getBody() != null) {
                            payChannel = result.getBody();
                            // The tab checked when the response arrives decides the channel used.
                            // That tab needs a prepay id, and the other needs an order string.
                            if (binding.tabOne.isChecked()) {
                                if (TextUtils.isEmpty(payChannel.getPrepayId()))
                                    ToastUtil.show("支付流程异常");
                                else startWxPay();
                            } else {
                                if (TextUtils.isEmpty(payChannel.getOrderString()))
                                    ToastUtil.show("支付流程异常");
                                else startAliPay();
                            }
                        }
                    }
                });
    }

    public final void startWxPay() {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, payChannel.getAppId());
        wxapi.registerApp(payChannel.getAppId());

        PayReq req = new PayReq();
        req.appId = payChannel.getAppId();
        req.partnerId = payChannel.getMerchantId();
        req.prepayId = payChannel.getPrepayId();
        req.nonceStr = payChannel.getNonceStr();
        req.timeStamp = payChannel.getTimeStamp();
        // The fixed package value that WeChat app payment expects.
        req.packageValue = "Sign=WXPay";
        req.sign = payChannel.getSign();
        // Marks the order as a charge before it is serialized into extData, so the order travels
        // with the payment request.
        orderResult.setOrderType("charge");
        req.extData = new Gson().toJson(orderResult);

        // These values are stored before sendReq, so they are already saved when the payment flow
        // hands control back.
        SpUtils.putString2(App.instance, "charge", orderResult.getPayAmt() + "");
        SpUtils.putString2(App.instance, "wx_payedOrderNo", payChannel.getOrderNo());
        SpUtils.putInt2(App.instance, "chargeScene", chargeScene);
        SpUtils.putInt2(App.instance, "orderType", 99);
        SpUtils.putString2(App.instance, "actType", actType);
        wxapi.sendReq(req);
    }

    /**
     * Created during field initialization on the main thread, so handleMessage runs there and can
     * update the UI.
     */
    public Handler payResultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            // Runs on the main thread, so changes to payedOk and the dialog happen there, and the
            // dialog's dismissal returns the result.
            String resultStatus = payResult.getResultStatus();
            // "9000" 表示支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                payedOk = true;
                showPayResultDialog();
            } else {
                payedOk = false;
                ToastUtil.show(payResult.getMemo());
            }
        }
    };

    public void startAliPay() {
        String orderInfo = payChannel.getOrderString();
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the Alipay flow ends, which is why it runs on its own thread.
                // Passing true lets the SDK show its loading indicator.
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                // The handler does not check what and treats every message as a pay result map.
                msg.what = 1;
                msg.obj = result;
                payResultHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    public void showOrderTimeout() {
        Map<String, String> dialogInfo = new HashMap<>();
        dialogInfo.put("title", "订单超时");
        dialogInfo.put("message", "您的订单支付超时，已自动取消");
        dialogInfo.put("rightBtnName", getString(R.string.ok));

        // The only button returns to the caller, with payedOk still as last set.
        MessageDialog.showToastMenu(this, 1, dialogInfo, new OnViewTextListener() {
            @Override
            public void onViewText(View v, String text) {
                returnWithResult();
            }
        });
    }

    public void startCountdown() {
        if (createTime != null) {
            // Measured from the order's creation time with 30 passed as the payment window. A
            // result at or below zero means the order has already expired.
            remainingMillis = DateUtils.getRemainingMillis(createTime, 30);
            if (remainingMillis <= 0) {
                ToastUtil.show("支付时间已过，订单已失效");
            } else {
                // A new timer is built on every start, so a resumed countdown begins from the
                // freshly computed remaining time.
                createCountdownTimer(remainingMillis);
                countDownTimer.start();
                timerRunning = true;
            }
        }
    }

    public void createCountdownTimer(long millisInFuture) {
        countDownTimer = new CountDownTimer(millisInFuture, tickInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
                // Despite the names, hours holds whole minutes and minutes holds seconds, so the
                // label reads MM:SS. Example: 1234000 ms gives 1234000 % 3600000 / 60000 = 20 and
                // 1234000 % 60000 / 1000 = 34, shown as "20:34". The hour part is dropped by the
                // modulo.
                long hours = millisUntilFinished % millisPerHour / millisPerMinute;
                long minutes = millisUntilFinished % millisPerMinute / tickInterval;
                binding.countView.setText((hours < 10 ? "0" + hours : hours + "") + ":" + (minutes < 10 ? "0" + minutes : minutes + ""));
            }

            @Override
            public void onFinish() {
                // Runs only if the timer reaches zero without being cancelled in onPause.
                showOrderTimeout();
            }
        };
    }

    public void showPayResultDialog() {
        // The loading dialog stands in for a success screen, and the activity returns once it is
        // dismissed.
        LoadingDialog2.showLoading(context).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                returnWithResult();
            }
        });
    }

    public void returnWithResult() {
        intent = new Intent(ChargePayActivity.this, ChargeMoneyActivity.class);
        intent.putExtra("isPayedOk", payedOk);
        // Callers recognise this screen's result by code 9999 and read isPayedOk from the intent.
        setResult(9999, intent);
        finish();
    }

}
