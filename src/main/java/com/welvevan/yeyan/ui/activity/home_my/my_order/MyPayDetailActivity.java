/*
 * Shows the details of a recharge record from Intent extras and closes on the toolbar back icon;
 * initView sets everything once and makes no network call.
 */
package com.welvevan.yeyan.ui.activity.home_my.my_order;

import android.content.Intent;
import android.view.View;

import app.databinding.OrderDetailBindingBase;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;

public class MyPayDetailActivity extends BaseActivity<OrderDetailBindingBase> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_pay_detail_layout;
    }

    @Override
    public void initView() {
        final Intent intent = getIntent();
        binding.toolbar.tvTitle.setText("充值详情");
        // rechargeAmt is read as an int with default 0, so a missing amount shows 0元; a missing
        // string extra is concatenated as "null".
        binding.tvRechargeAmount.setText("充值金额:  " + intent.getIntExtra("rechargeAmt",0) + "元");
        binding.tvOrderContent.setText("订单内容:  " + intent.getStringExtra("rechargeDesc"));
        binding.tvOrderTime.setText("订单时间:  " + intent.getStringExtra("createTime"));
        binding.tvOrderNo.setText("订单编号:  " + intent.getStringExtra("orderNo"));
        binding.tvAmountValue.setText(intent.getIntExtra("rechargeAmt",0) + "元");
        initBackClick();
    }

    public final void initBackClick() {
        binding.toolbar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
