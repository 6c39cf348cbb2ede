/*
 * Displays one recharge order. initView reads the "orderNo" extra, and loadOrderDetail queries the
 * server with it and fills the order labels from the returned OrderDetailVo. The request runs
 * through HttpManager.handleObservable(this), and a failure is only logged, leaving the labels at
 * their layout values.
 */
package com.welvevan.yeyan.ui.activity.charge;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import app.databinding.ActivityChargeDetailBinding;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.vo.vo_order.OrderDetailVo;

public class ChargeDetailActivity extends BaseActivity<ActivityChargeDetailBinding> implements View.OnClickListener {
    public Intent intent;
    public String orderNo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_charge_detail;
    }

    @Override
    public void initView() {
        binding.titleBar.ivRootBack.setOnClickListener(this);
        binding.titleBar.tvTitle.setText("购买去玩币");
        intent = getIntent();
        intent.getStringExtra("actType");
        orderNo = intent.getStringExtra("orderNo");
        loadOrderDetail();
    }
    /**
     * Expects orderNo to have been read from the intent first, as initView does before calling
     * this.
     */
    public void loadOrderDetail(){
        HttpManager.getApi().queryOrderDetail(orderNo).compose(HttpManager.handleObservable(this)).
                subscribe(new HttpSubscriberWithResult<OrderDetailVo>() {
                    @Override
                    public void onFailured(String message) {
                        Log.d(TAG,message);
                    }

                    @Override
                    public void onSuccess(HttpResult<OrderDetailVo> httpResult) {
                        // A successful response with no body changes nothing on screen.
                        if(httpResult.getBody()!=null){
                            // payAmt is divided by 100.0 before formatting, so a stored 1990
                            // reaches formatNumber as 19.9; the same value also fills
                            // tvSeeAgreement.
                            binding.tvMyMoney.setText("充值面额："+formatNumber(httpResult.getBody().getPayAmt()/100.0));
                            binding.tvPayMoney.setText("充值内容：礼物充值");
                            binding.tvSeeAgreement.setText(""+formatNumber(httpResult.getBody().getPayAmt()/100.0));
                            binding.tvCreateTime.setText("下单时间："+httpResult.getBody().getCreateTime());
                            binding.tvOrderNo.setText("订单编号："+httpResult.getBody().getOrderNo());
                        }
                    }
                });
    }
    @Override
    public void onClick(View v) {
        // Only the title bar's back arrow is handled here, and it closes the page.
        switch (v.getId()) {
            case R.id.iv_root_back:
                this.finish();
                break;
        }
    }
}
