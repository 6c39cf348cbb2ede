/*
 * Lets the user ask for a refund on one order. initView takes the order that an earlier screen
 * left in the SpUtils cache, removes it, and fills the header views from it through bindOrderInfo.
 * The radio group keeps refundReason in step with the chosen option. onClick either opens the
 * store page, submits, or closes the screen. Submitting sends the order number and the current
 * reason through applyRefund, and the screen closes once the server answers with code "0000".
 */
package com.welvevan.yeyan.ui.activity.order_refund;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.databinding.ActivityOrderRefundApplyBinding;
import app.util.ToastUtil;
import app.util.cache2.SpUtils;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberNoBody;
import com.welvevan.yeyan.ui.activity.store_detail.StoreDetailActivity;
import com.welvevan.yeyan.vo.vo_order.OrderDetailVo;

import java.util.HashMap;
import java.util.Map;

public class OrderRefundApplyActivity extends BaseActivity<ActivityOrderRefundApplyBinding>
        implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    public Intent intent;

    public OrderDetailVo orderDetail;
    public String orderNo;
    public String refundReason;


    @Override
    public int getLayoutId() {
        return R.layout.activity_order_refund_apply;
    }

    @Override
    public void initView() {
        binding.setActivity(this);
        // The order is read from the cache and then removed at once, so only one opening of this
        // screen can use it; a later open without a fresh write finds null and takes the early
        // return below.
        orderDetail = SpUtils.getObject(this, "orderDetailVo", OrderDetailVo.class);
        SpUtils.remove2(this, "orderDetailVo");

        // On a missing order the method stops before any listener is set or any view is filled, so
        // the screen stays blank and refundReason stays null.
        if (orderDetail == null) {
            ToastUtil.show("数据获取失败");
            return;
        }

        binding.topbar.titleText.setText("申请退款");
        binding.topbar.backView.setOnClickListener(this);
        binding.hintView.setOnClickListener(this);
        binding.titleView.setOnClickListener(this);

        orderNo = orderDetail.getOrderNo();

        RadioButton radioButton = binding.radioFirst;
        boolean isChecked=radioButton.isChecked();

        binding.typeGroup.setOnCheckedChangeListener(this);

        // Seeds refundReason with the first option's text, so a submit without any change of
        // selection still sends a reason, because the listener above only reports changes made
        // after it is attached.
        refundReason = binding.radioFirst.getText().toString().trim();

        bindOrderInfo();
    }

    public void submitRefund() {
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        map.put("refundReason", refundReason);

        HttpManager.getApi().applyRefund(map)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberNoBody() {
                    @Override
                    public void onFailure(String errorMsg) {
                        ToastUtil.show(errorMsg);
                    }

                    @Override
                    public void onSuccess(HttpResult httpResult) {
                        // Only the code "0000" closes the screen; any other code keeps it open and
                        // shows the server's description, while transport errors go to onFailure
                        // instead.
                        if (httpResult.getRespCode().equals("0000")) {
                            finish();
                        } else {
                            ToastUtil.show(httpResult.getRespDesc());
                        }
                    }
                });
    }

    public void bindOrderInfo() {
        binding.hintView.setText(orderDetail.getStoreName());
        binding.noteView.setText(orderDetail.getReserveDate()+" "+orderDetail.getArriveTime());
        binding.footerView.setText(orderDetail.getUserName());
        // Divides payAmt by 100.0 and prints the double as is, so 1250 shows as 12.5 and 1200 as
        // 12.0.
        binding.labelView.setText(""+orderDetail.getPayAmt()/100.0);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.sb_order_refund_apply_reason1:
                refundReason = binding.radioFirst.getText().toString().trim();
                break;
            case R.id.sb_order_refund_apply_reason2:
                refundReason = binding.radioSecond.getText().toString().trim();
                break;
            case R.id.sb_order_refund_apply_reason3:
                refundReason = binding.radioThird.getText().toString().trim();
                break;
            case R.id.sb_order_refund_apply_reason4:
                refundReason = binding.radioFourth.getText().toString().trim();
                break;
            // The fifth option only reveals the text field and leaves refundReason unchanged; the
            // typed reason is read in onClick at submit time.
            case R.id.sb_order_refund_apply_reason5:
                binding.inputEdit.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_order_refund_apply_storeName:
                // 跳转商户详情
                intent = new Intent(context, StoreDetailActivity.class);
                intent.putExtra("StoreId", (int)orderDetail.getStoreId());
                startActivity(intent);
                break;
            case R.id.tv_order_refund_apply_btn:
                // With the fifth option checked, the typed text replaces refundReason and an empty
                // entry stops the submit with a toast; other options send the reason already held.
                if (binding.radioFifth.isChecked()) {
                    refundReason = binding.inputEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(refundReason)) {
                        ToastUtil.show("请填写退款原因！");
                        return;
                    }
                }
                submitRefund();
                break;
            case R.id.iv_root_back:
                finish();
                break;
        }
    }
}
