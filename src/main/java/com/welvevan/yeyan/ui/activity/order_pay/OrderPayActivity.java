/*
 * Runs the payment screen for one order: it either creates the order from saved creation
 * parameters or rebuilds it from launch extras, then shows the amount to pay and a countdown based
 * on the order's creation time. Tapping a payment option asks the server for that channel's
 * payment data and stores it in payChannel, and the pay button hands that data to the WeChat or
 * Alipay SDK. When the countdown ends, a timeout dialog cancels the order on the server. goBack
 * sends the user to an order detail screen chosen by actType and orderType, and it is reached from
 * the back key, a successful cancel and the dismissal of the post-Alipay loading dialog.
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

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import app.databinding.CollapsingHeaderBinding2;
import app.util.DateUtils;
import app.util.ToastUtil;
import app.ui.dialog.LoadingDialog;
import app.ui.dialog.LoadingDialog2;
import app.ui.dialog.MessageDialog;
import app.callback.OnViewTextListener;
import app.util.cache2.SpUtils;
import com.google.gson.Gson;

import com.alipay.sdk.app.PayTask;
import com.merchant.yeyan.R;
import com.welvevan.yeyan.app.App;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberNoBody;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.activity.huodong_detail.HuodongOrderDetailActivity;
import com.welvevan.yeyan.ui.activity.huodong_detail.JoinHuodongActivity;
import com.welvevan.yeyan.ui.activity.huodong_detail.OrderDetailInfoActivity;
import com.welvevan.yeyan.vo.vo_order.OrderCreateParamVo;
import com.welvevan.yeyan.vo.vo_order.OrderCreateResultVo;
import com.welvevan.yeyan.vo.vo_pay.PayChannelVo;

import java.util.HashMap;
import java.util.Map;

public class OrderPayActivity extends BaseActivity<CollapsingHeaderBinding2> implements View.OnClickListener {

    /**
     * Holds the order being paid: for firstPay it is the server's create-order body, for goOnPay
     * flows it is built from launch extras; WeChat pay serialises it into the request.
     */
    public OrderCreateResultVo orderResult;
    public String actType, createTime;
    public int orderType;
    public Intent intent;

    public CountDownTimer countDownTimer;

    /**
     * Remaining time in milliseconds; each tick overwrites it, and startCountdown recomputes it
     * from createTime.
     */
    public long countdownMillis;

    public String orderNo;
    public PayChannelVo payChannel;

    /**
     * timerRunning is set when a countdown starts and cleared in onPause when the timer is
     * cancelled.
     */
    public boolean paymentDone, timerRunning;

    /**
     * 60000 ms per minute and 3600000 ms per hour, used to split the remaining time into minutes
     * and seconds.
     */
    public int minuteMillis = 60 * 1000, hourMillis = minuteMillis * 60;

    /**
     * Timer tick length in milliseconds, also used as the milliseconds-per-second divisor when
     * formatting the countdown.
     */
    public int tickInterval = 1000;

    // 支付宝支付结果回调
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Any message from the Alipay thread leads here; the result map in msg.obj is not
            // read, and the loading dialog shown routes the user on through goBack once it is
            // dismissed.
            try {
                showLoadingWithDismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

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

        // actType selects the flow: firstPay creates a new order, goOnPay and goOnPay_huodong
        // resume an existing one from extras.
        actType = getIntent().getStringExtra("actType");
        orderType = getIntent().getIntExtra("orderType", 0);
        if (actType.equals("firstPay")) {
            createOrder();
        } else if (actType.equals("goOnPay") || actType.equals("goOnPay_huodong")) {
            intent = getIntent();
            // The order is rebuilt from extras with defaults of 0 for missing numbers; the
            // createTime set here is what startCountdown later reads to compute the remaining
            // time.
            orderResult = new OrderCreateResultVo();
            orderNo = intent.getStringExtra("orderNo");
            // A missing orderNo extra becomes "", which makes goBack do nothing because it
            // requires a non-empty number.
            orderNo = orderNo == null ? "" : orderNo;

            createTime = intent.getStringExtra("createTime");
            orderResult.setCreateTime(intent.getStringExtra("createTime"));
            orderResult.setOrderAmt(intent.getDoubleExtra("orderAmt", 0));
            orderResult.setOrderNo(intent.getStringExtra("orderNo"));
            orderResult.setOrderStatus(intent.getIntExtra("orderStatus", 0));
            orderResult.setPayAmt(intent.getDoubleExtra("payAmt", 0));

            // Amounts are divided by 100 before formatting, so a payAmt of 1999 is passed to
            // formatNumber as 19.99.
            binding.titleView.setText(formatNumber(intent.getDoubleExtra("payAmt", 0) / 100));

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back://返回

                goBack();
                break;
            case R.id.tv_pay://支付
                // tabOne is the WeChat option and tabTwo the Alipay option; each needs its channel
                // data loaded by queryPayChannel before paying.
                if (!binding.tabTwo.isChecked() && !binding.tabOne.isChecked()) {
                    ToastUtil.show("请先选择支付方式");
                    return;
                }
                // WeChat needs an appId in payChannel and Alipay needs an orderString; if a
                // channel query has not answered yet, payChannel may be null or hold the other
                // channel's data, and the toast is shown instead.
                if (binding.tabOne.isChecked()) {
                    if (payChannel == null || TextUtils.isEmpty(payChannel.getAppId())) {
                        ToastUtil.show("支付流程异常");
                        return;
                    }
                    startWeChatPay();
                } else {
                    if (payChannel == null || TextUtils.isEmpty(payChannel.getOrderString())) {
                        ToastUtil.show("支付流程异常");
                        return;
                    }
                    startAliPay();
                }


                break;
            // Selecting WeChat requests channel "W" for the current order and checks its tab;
            // without an order, only a toast is shown.
            case R.id.cbTv_weixin:
                if (orderResult != null) {
                    queryPayChannel("W", orderResult.getOrderNo());
                    binding.tabOne.setChecked(true);
                    binding.tabTwo.setChecked(false);
                } else {
                    ToastUtil.show("订单未生成成功！");
                }
                break;
            // Selecting Alipay requests channel "Z"; unlike the WeChat case, no toast is shown
            // when there is no order.
            case R.id.cbTv_zhifubao:
                if (orderResult != null) {
                    queryPayChannel("Z", orderResult.getOrderNo());
                    binding.tabTwo.setChecked(true);
                    binding.tabOne.setChecked(false);
                }
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onPause() {
        super.onPause();
        // The timer is cancelled while the screen is paused so ticks do not touch the view in the
        // background.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            timerRunning = false;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Both branches call startCountdown, so every resume builds a new timer from the time left
        // since createTime rather than resuming the old one.
        if (countDownTimer != null && !timerRunning) {
            startCountdown();
        } else {
            startCountdown();
        }
    }


    /**
     * 支付返回
     */
    public void goBack() {
        // With an empty actType or orderNo nothing happens, and the back key then falls through to
        // the default handling.
        if (!TextUtils.isEmpty(actType) && !TextUtils.isEmpty(orderNo)) {
            // The destinations are the same whether paymentDone is set or not: each passes the
            // order number with actType "waitingPay".
            if (paymentDone) {
                if (actType.equals("firstPay") || actType.equals("goOnPay")) {
                    // Types 1 and 2 open OrderDetailInfoActivity; types 3 and 4 also save actType
                    // and orderNo to SpUtils before opening JoinHuodongActivity; any other type
                    // stays on this screen.
                    switch (orderType) {
                        case 1:
                        case 2:
                            intent = new Intent(context, OrderDetailInfoActivity.class);
                            intent.putExtra("orderNo", orderNo);
                            intent.putExtra("actType", "waitingPay");
                            startActivity(intent);
                            finish();
                            break;
                        case 3:
                        case 4:
                            // For types 3 and 4 the saved value is the orderNo field, while the
                            // intent extra is read from orderResult.
                            SpUtils.putString2(App.instance, "actType", "waitingPay");
                            SpUtils.putString2(App.instance, "orderNo", orderNo);
                            intent = new Intent(OrderPayActivity.this, JoinHuodongActivity.class);
                            intent.putExtra("orderNo", orderResult.getOrderNo());
                            intent.putExtra("actType", "waitingPay");
                            startActivity(intent);
                            finish();
                            break;
                        default:
                            break;
                    }
                } else if (actType.equals("goOnPay_huodong")) {
                    SpUtils.putString2(App.instance, "actType", "waitingPay");
                    SpUtils.putString2(App.instance, "orderNo", orderNo);
                    intent = new Intent(OrderPayActivity.this, HuodongOrderDetailActivity.class);
                    intent.putExtra("orderNo", orderNo);
                    intent.putExtra("actType", "waitingPay");
                    startActivity(intent);
                    finish();
                }

            } else {
                // Without a default branch, an orderType other than 1 to 4 leaves the user on this
                // screen.
                if (actType.equals("firstPay") || actType.equals("goOnPay")) {
                    switch (orderType) {
                        case 1:
                        case 2:
                            intent = new Intent(context, OrderDetailInfoActivity.class);
                            intent.putExtra("orderNo", orderNo);
                            intent.putExtra("actType", "waitingPay");
                            startActivity(intent);
                            finish();
                            break;
                        case 3:
                        case 4:
                            SpUtils.putString2(App.instance, "actType", "waitingPay");
                            SpUtils.putString2(App.instance, "orderNo", orderNo);
                            intent = new Intent(OrderPayActivity.this, JoinHuodongActivity.class);
                            intent.putExtra("orderNo", orderResult.getOrderNo());
                            intent.putExtra("actType", "waitingPay");
                            startActivity(intent);
                            finish();
                            break;

                    }
                } else if (actType.equals("goOnPay_huodong")) {
                    SpUtils.putString2(App.instance, "actType", "waitingPay");
                    SpUtils.putString2(App.instance, "orderNo", orderNo);
                    intent = new Intent(OrderPayActivity.this, HuodongOrderDetailActivity.class);
                    intent.putExtra("orderNo", orderNo);
                    intent.putExtra("actType", "waitingPay");
                    startActivity(intent);
                    finish();
                }
            }
        }

    }

    /**
     * 创建订单
     */
    public void createOrder() {
        // Without saved parameters under "createParams" nothing is sent, so no order, amount or
        // countdown appears.
        OrderCreateParamVo params = SpUtils.getObject(context, "createParams", OrderCreateParamVo.class);
        // The saved params are removed once an order is created from them, so a retry still finds
        // them and a created order is not sent again.
        if (params != null) {
            LoadingDialog.showLoading(context, "");
            HttpManager.getApi().createNewOrder(params)
                    .compose(HttpManager.handleObservable(this))
                    .subscribe(new HttpSubscriberWithResult<OrderCreateResultVo>() {
                        @Override
                        public void onFailured(String info) {
                            // While maxRetry is above zero a failure dismisses the loading dialog,
                            // decrements the counter and calls createOrder again with the same
                            // saved parameters; at zero it shows the server message.
                            if (maxRetry <= 0) {
                                LoadingDialog.dismiss();

                                ToastUtil.show(info);
                            } else {
                                LoadingDialog.dismiss();
                                maxRetry--;
                                createOrder();
                            }
                        }

                        @Override
                        public void onSuccess(HttpResult<OrderCreateResultVo> result) {
                            // A non-null body fills orderResult, orderNo and createTime, shows the
                            // amount and starts the countdown from the server's creation time.
                            if (result.getBody() != null) {
                                SpUtils.remove2(context, "createParams");
                                orderResult = result.getBody();
                                orderNo = result.getBody().getOrderNo();
                                createTime = orderResult.getCreateTime();
                                binding.titleView.setText(formatNumber(orderResult.getPayAmt() / 100));
                                startCountdown();

                            } else {
                                // An empty body is retried like a failure while maxRetry is above
                                // zero; once it reaches zero, nothing more happens and no toast is
                                // shown.
                                if (maxRetry > 0) {
                                    maxRetry--;
                                    createOrder();
                                }
                            }
                            // Runs for both outcomes, closing the dialog opened by this call.
                            LoadingDialog.dismiss();
                        }
                    });
        }
    }


    /**
     * 超时弹框
     */
    public void showTimeoutDialog() {
        // Keys read by MessageDialog.showToastMenu: the dialog shows a title, a message and a
        // single right button.
        Map<String, String> params = new HashMap<>();
        params.put("title", "订单超时");
        params.put("message", "您的订单支付超时，已自动取消");
        params.put("rightBtnName", getString(R.string.ok));

        // The cancel request is sent when the dialog's button is pressed.
        MessageDialog.showToastMenu(OrderPayActivity.this, 1, params, new OnViewTextListener() {
            @Override
            public void onViewText(View view, String info) {

                cancelOrder();
            }
        });
    }

    /**
     * 订单取消
     */
    public void cancelOrder() {
        // firstPay takes the number from the created order, goOnPay and goOnPay_huodong from the
        // launch extra.
        String orderNo = "";
        if (actType.equals("firstPay")) {
            orderNo = orderResult.getOrderNo();
        } else if (actType.equals("goOnPay") || actType.equals("goOnPay_huodong")) {
            orderNo = getIntent().getStringExtra("orderNo");
        }

        // A goOnPay order with no orderNo extra is sent with a null number, and any other actType
        // sends "".
        final String finalOrderNo = orderNo;

        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", finalOrderNo);
        HttpManager.getApi().cancelOrder(params)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberNoBody() {

                    @Override
                    public void onFailure(String info) {
                        ToastUtil.show(info);
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        // Only response code "0000" counts as cancelled and leads back to the
                        // order screen through goBack.
                        if (result.getRespCode().equals("0000")) {
                            goBack();
                        } else {
                            ToastUtil.show("取消订单失败");
                        }


                    }

                });
    }

    public void startCountdown() {
        // Without a createTime, no timer is built, so onPause and onResume find no timer.
        if (createTime != null) {
            // The remaining time is computed by DateUtils.getRemainingMillis from createTime and
            // the constant 30.
            countdownMillis = DateUtils.getRemainingMillis(createTime, 30);
            // A result of zero or less only shows the expiry toast; no timer starts, so the
            // timeout dialog and cancel are not reached.
            if (countdownMillis <= 0) {
                ToastUtil.show("支付时间已过，订单已失效");
            } else {
                setupCountdown(countdownMillis);
                countDownTimer.start();
                timerRunning = true;
            }
        }


    }


    /**
     * 查询渠道
     */
    public void queryPayChannel(String channel, String OrderNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", OrderNo);
        params.put("channel", channel);
        // The result arrives asynchronously, so payChannel keeps its earlier value until the
        // server answers.
        HttpManager.getApi().queryOrderPayChannel(params)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<PayChannelVo>() {


                    @Override
                    public void onFailured(String info) {
                        ToastUtil.show(info);
                    }

                    @Override
                    public void onSuccess(HttpResult<PayChannelVo> result) {
                        // A null body leaves payChannel unchanged, and a failure only shows the
                        // message.
                        if (result.getBody() != null) {
                            payChannel = result.getBody();
                        }
                    }
                });
    }


    public void showLoadingWithDismiss() {
        // The dismissal listener is what moves the user on after Alipay, since goBack runs only
        // when this dialog closes.
        LoadingDialog2.showLoading(this).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                goBack();

            }
        });
    }

    public void setupCountdown(long millis) {
        // A new timer is built on each call; startCountdown starts it and keeps the reference in
        // countDownTimer for onPause.
        countDownTimer = new CountDownTimer(millis, tickInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Keeps the remaining time in the field as the timer runs.
                countdownMillis = millisUntilFinished;
                // 剩余时间显示为 分:秒
                long minutes = millisUntilFinished % hourMillis / minuteMillis;
                // For 754000 ms: 754000 % 3600000 / 60000 gives 12 minutes and 754000 % 60000 /
                // 1000 gives 34 seconds.
                long seconds = millisUntilFinished % minuteMillis / tickInterval;

                // Each part is padded to two digits, so 12 minutes and 4 seconds shows as "12:04";
                // times of an hour or more lose the hours part.
                binding.countView.setText((minutes < 10 ? "0" + minutes : "" + minutes) + ":" + (seconds < 10 ? "0" + seconds : seconds + ""));
            }

            @Override
            public void onFinish() {
                // Reaching zero only opens the dialog; the order is cancelled when its button is
                // pressed.
                showTimeoutDialog();
            }
        };
    }


    /**
     * 支付宝付款
     */
    public void startAliPay() {
        // Read on the calling thread before the worker starts, so the worker uses the order string
        // held at tap time.
        final String orderInfo = payChannel.getOrderString();
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // PayTask.payV2 blocks until the Alipay flow ends, which is why it runs on its own
                // thread instead of the UI thread.
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                // The handler was created on the UI thread, so handleMessage runs there and can
                // show a dialog.
                handler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 微信支付
     */
    public final void startWeChatPay() {
        // The WeChat API is created and registered with the appId from the channel response before
        // the request is sent.
        IWXAPI api = WXAPIFactory.createWXAPI(this, payChannel.getAppId());
        api.registerApp(payChannel.getAppId());

        PayReq request = new PayReq();

        request.appId = payChannel.getAppId();
        request.nonceStr = payChannel.getNonceStr();
        request.partnerId = payChannel.getMerchantId();
        request.prepayId = payChannel.getPrepayId();

        request.timeStamp = payChannel.getTimeStamp();
        // "Sign=WXPay" is the fixed package value the WeChat SDK expects, while the signature and
        // other fields come from the server.
        request.packageValue = "Sign=WXPay";
        request.sign = payChannel.getSign();

        // The order type is set to "order" before orderResult is handed to Gson and stored in the
        // request.
        orderResult.setOrderType("order");
        // extData carries the order as JSON with the request to WeChat.
        request.extData = new Gson().toJson(orderResult);

        // The WeChat order number, orderType and actType are written before sendReq, so they are
        // already saved when the WeChat app takes over.
        SpUtils.putString2(App.instance, "wx_payedOrderNo", payChannel.getOrderNo());
        SpUtils.putInt2(App.instance, "orderType", orderType);
        SpUtils.putString2(App.instance, "actType", actType);

        // Sending only hands the request to WeChat; this activity does not receive the result
        // here.
        api.sendReq(request);

    }
}
