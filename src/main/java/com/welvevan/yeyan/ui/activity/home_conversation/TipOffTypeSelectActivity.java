/*
 * Lists six report reasons and, on a tap, opens SendTipOffMessageActivity with the chosen reason
 * text and the "memberId" and "tipOffType" extras this screen was started with.
 */
package com.welvevan.yeyan.ui.activity.home_conversation;

import android.content.Intent;
import android.view.View;

import app.databinding.AbstractTipOffBinding;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;

public class TipOffTypeSelectActivity extends BaseActivity<AbstractTipOffBinding> implements View.OnClickListener {
    /**
     * Reasons are picked by index, so the order must match the six buttons tvTipOff1 to tvTipOff6.
     */
    public String[] options = {"广告，营销", "诈骗，托儿", "色情低俗", "恶意骚扰、不文明言语", "违法（赌博、违禁品、反动）", "其他"};
    public String memberId, tipOffType;
    public Intent launchIntent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tip_off_type_select;
    }

    @Override
    public void initView() {

        binding.toolbar.ivRootBack.setOnClickListener(this);
        binding.toolbar.tvTitle.setText("举报");
        binding.tvTipOff1.setOnClickListener(this);
        binding.tvTipOff2.setOnClickListener(this);
        binding.tvTipOff3.setOnClickListener(this);
        binding.tvTipOff4.setOnClickListener(this);
        binding.tvTipOff5.setOnClickListener(this);
        binding.tvTipOff6.setOnClickListener(this);

        // Both values are passed on as received; if the caller left them out they are forwarded as
        // null.
        memberId = getIntent().getStringExtra("memberId");
        tipOffType = getIntent().getStringExtra("tipOffType");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_root_back:
                finish();
                break;
            // Each button passes its zero-based position, so button 1 maps to index 0 and button 6
            // to index 5.
            case R.id.tv_tipOff_1:
                startSendTipOff(0);
                break;
            case R.id.tv_tipOff_2:
                startSendTipOff(1);
                break;
            case R.id.tv_tipOff_3:
                startSendTipOff(2);
                break;
            case R.id.tv_tipOff_4:
                startSendTipOff(3);
                break;
            case R.id.tv_tipOff_5:
                startSendTipOff(4);
                break;
            case R.id.tv_tipOff_6:
                startSendTipOff(5);
                break;
        }
    }

    public void startSendTipOff(int index) {
        // For example, index 2 forwards the text "色情低俗" as the "type" extra; an index outside 0 to
        // 5 would throw.
        String type = options[index];
        launchIntent = new Intent(context, SendTipOffMessageActivity.class);
        launchIntent.putExtra("type", type);
        launchIntent.putExtra("tipOffType", tipOffType);
        launchIntent.putExtra("memberId", memberId);
        startActivity(launchIntent);
    }
}
