/*
 * Shows the app's about screen. initView wires the back button and the two row layouts to onClick,
 * then setVersionInfo fills two text fields with the installed app's name and version name, read
 * through DeviceUtils.
 */
package com.welvevan.yeyan.ui.activity.home_my;

import android.view.View;

import app.databinding.SideBarBinding;
import shared.app.base.util.DeviceUtils;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;

public class AboutAppActivity extends BaseActivity<SideBarBinding> implements View.OnClickListener{


    @Override
    public int getLayoutId() {
        return R.layout.activity_about_app;
    }

    @Override
    public void initView() {
        binding.topBar.backButton.setOnClickListener(this);
        binding.topBar.titleText.setText("关于夜尚");
        binding.layoutLeft.setOnClickListener(this);
        binding.layoutRight.setOnClickListener(this);

        setVersionInfo();
    }

    public void setVersionInfo(){
        binding.tvRight.setText(DeviceUtils.getVersionName(context));
        binding.tvLeft.setText(DeviceUtils.getAppName(context));
    }

    @Override
    public void onClick(View v) {
        // Only iv_root_back finishes the screen; taps on layoutLeft and layoutRight do nothing
        // unless their id matches a case.
        switch (v.getId()){
            case R.id.iv_root_back:
                finish();
                break;
        }
    }
}
