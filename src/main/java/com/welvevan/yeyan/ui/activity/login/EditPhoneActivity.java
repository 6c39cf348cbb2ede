/*
 * Shows a phone-number change screen with a titled bar and the right button hidden. The only
 * action handled is the back button, which finishes the activity.
 */
package com.welvevan.yeyan.ui.activity.login;

import android.view.View;

import app.databinding.PhoneInputBinding2;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.utils.statubar.StatusBarUtil;

/**
 * 修改手机号页
 */
public class
EditPhoneActivity extends BaseActivity<PhoneInputBinding2> implements View.OnClickListener {

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarStyle(this, false);
        binding.includeBinding.backButton.setOnClickListener(this);
        binding.includeBinding.titleText.setText("修改手机号");
        binding.includeBinding.rightButton.setVisibility(View.GONE);
        binding.hintText.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only iv_root_back is handled. A click from hintText reaches here but does nothing unless
        // its id matches that case.
        switch (view.getId()) {
            case R.id.iv_root_back:
                finish();
                break;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_phone;
    }
}
