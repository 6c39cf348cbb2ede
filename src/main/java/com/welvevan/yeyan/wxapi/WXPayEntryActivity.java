/*
 * Shows the outcome of a WeChat payment and then routes the user to the screen matching what was
 * paid for. onCreate and onNewIntent hand the launching intent to the WeChat SDK, which calls back
 * onResp. onResp parses the order from the response's extData into orderResult, fills the amount,
 * order number and result views, and on success shows a loading dialog whose dismissal calls
 * navigateAfterPay. navigateAfterPay is also reached from the action button, the back icon and the
 * back key; it reads routing values from SpUtils, removes them, starts the matching screen and
 * finishes this one.
 */
package com.welvevan.yeyan.wxapi;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import app.ui.dialog.LoadingDialog2;
import app.util.cache2.SpUtils;
import com.google.gson.Gson;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.app.App;
import com.welvevan.yeyan.ui.activity.charge.ChargeMoneyActivity;
import com.welvevan.yeyan.ui.activity.huodong_detail.HuodongOrderDetailActivity;
import com.welvevan.yeyan.ui.activity.huodong_detail.JoinHuodongActivity;
import com.welvevan.yeyan.ui.activity.huodong_detail.OrderDetailInfoActivity;
import com.welvevan.yeyan.vo.vo_order.OrderCreateResultVo;

/**
 * 微信支付结果页面
 */
public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler, View.OnClickListener {

    public IWXAPI api;

    // 创建订单时候的返回值
    public OrderCreateResultVo orderResult;

    /**
     * 支付结果
     */
    public boolean paySuccess;
    // 标题栏
    public ImageView backButton;
    public TextView titleText;

    // 支付金额
    public TextView moneyText;
    // 订单编号
    public TextView descText;

    // 支付结果
    public TextView resultText;

    // 支付结果按钮
    public TextView actionButton;

    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxpay_entry);
        context = this;

        backButton = (ImageView) findViewById(R.id.iv_root_back);
        titleText = (TextView) findViewById(R.id.tv_root_pageTitle);
        moneyText = (TextView) findViewById(R.id.tv_wx_money);
        descText = (TextView) findViewById(R.id.tv_wx_desc);
        resultText = (TextView) findViewById(R.id.tv_wx_result);
        actionButton = (TextView) findViewById(R.id.tv_wx_btn);

        titleText.setText("微信充值");
        // 设置点击事件
        actionButton.setOnClickListener(this);
        backButton.setOnClickListener(this);

        api = WXAPIFactory.createWXAPI(this, "wx_app_id_placeholder");
        // Handing the intent to the SDK is what calls onReq or onResp on this activity; without it
        // no result is ever shown.
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls see the newest payment intent rather than the
        // one that first launched the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    // 请求回调不做处理
    @Override
    public void onReq(BaseReq req) {

    }

    /**
     * @discription 检测支付成功与否
     */
    @Override
    public void onResp(BaseResp resp) {
        Log.d("", "onPayFinish, errCode = " + resp.errCode);
        // 类型5为支付结果
        if (resp.getType() == 5) {
            // errCode 0 counts as success; every other value, a user cancel included, is shown as
            // failure.
            paySuccess = (resp.errCode == 0);
            // extData is expected to hold the order-creation JSON, which Gson turns into
            // orderResult for the views and for navigateAfterPay.
            String resultJson = ((PayResp) resp).extData;
            orderResult = new Gson().fromJson(resultJson, OrderCreateResultVo.class);
            /************************更新界面************************/
            moneyText.setText("支付金额：" + orderResult.getPayAmt() / 100.0);
            descText.setText("订单编号：" + orderResult.getOrderNo());
            resultText.setText("支付结果：" + (paySuccess ? "支付成功" : "支付失败"));
            // 支付失败不做任何处理
            if (paySuccess) {
                // On success, navigation waits until the loading dialog is dismissed; on failure
                // the user leaves through the button or back instead.
                LoadingDialog2.showLoading(context).setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        navigateAfterPay();
                    }
                });
            }
        }
    }

    /**
     * @discription 当前控件的点击事件处理
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_root_back:
            case R.id.tv_wx_btn:
                navigateAfterPay();
                break;
        }
    }

    // 给所有跳转地方使用的跳转函数，即销毁
    public void navigateAfterPay() {
        // Values are read before their keys are removed, so each payment's routing data is
        // consumed by the first navigateAfterPay call that follows it.
        int orderType = SpUtils.getInt2(App.instance, "orderType");
        String actType = SpUtils.getString2(App.instance, "actType");
        String payedOrderNo = SpUtils.getString2(App.instance, "wx_payedOrderNo");
        SpUtils.getInt2(App.instance, "chargeScene");

        SpUtils.remove2(App.instance, "orderType");
        SpUtils.remove2(App.instance, "actType");
        SpUtils.remove2(App.instance, "wx_payedOrderNo");
        SpUtils.remove2(App.instance, "chargeScene");

        Intent intent = null;
        // actType is checked before orderType, so an activity flow wins even when an orderType is
        // also stored.
        if (actType.equals("goOnPay_huodong")) {
            // These keys are written back right after removal so the detail screen can read them;
            // note the extra uses the order number from the pay response while storage gets
            // payedOrderNo.
            SpUtils.putString2(App.instance, "actType", "waitingPay");
            SpUtils.putString2(App.instance, "orderNo", payedOrderNo);
            Intent intent2 = new Intent(WXPayEntryActivity.this, HuodongOrderDetailActivity.class);
            intent2.putExtra("orderNo", orderResult.getOrderNo());
            intent2.putExtra("actType", "waitingPay");
            startActivity(intent2);
            finish();
        } else if (actType.equals("joinHuodong")) {
            Intent intent2 = new Intent(WXPayEntryActivity.this, JoinHuodongActivity.class);
            intent2.putExtra("orderNo", payedOrderNo);
            startActivity(intent2);
            finish();
        } else if (orderType == 99) {
            Intent intent2 = new Intent(WXPayEntryActivity.this, ChargeMoneyActivity.class);
            startActivity(intent2);
            finish();
        } else {
            // Types 1 and 2 open order details, 3 and 4 open the join screen, both with the stored
            // order number; any other type starts nothing, e.g. orderType 0 only finishes this
            // screen.
            if ((orderType == 1) || (orderType == 2)) {
                intent = new Intent(context, OrderDetailInfoActivity.class);
            } else if ((orderType == 3) || (orderType == 4)) {
                intent = new Intent(WXPayEntryActivity.this, JoinHuodongActivity.class);
            }
            if (intent != null) {
                intent.putExtra("orderNo", payedOrderNo);
                intent.putExtra("actType", "waitingPay");
                startActivity(intent);
            }
            finish();
        }
    }

    // 处理点击手机中的返回键的事件（点击后结束）
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            navigateAfterPay();
        }
        // The back key first routes through navigateAfterPay and still passes the event on to the
        // default handling.
        return super.onKeyDown(keyCode, event);
    }
}
