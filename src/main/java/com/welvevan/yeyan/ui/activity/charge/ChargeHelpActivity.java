/*
 * Static help page whose only logic sets the title-bar text and makes both the back arrow and the
 * hardware back key close the activity.
 */
package com.welvevan.yeyan.ui.activity.charge;

import android.view.KeyEvent;
import android.view.View;

import app.databinding.IncludeBinding;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;

public class ChargeHelpActivity extends BaseActivity<IncludeBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_charge_help;
    }

    @Override
    public void initView() {
        binding.includedLayout.ivRootBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.includedLayout.tvTitle.setText("帮助详情");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // finish() runs for the back key, but the event is still passed on to the superclass
        // rather than consumed here.
        if (keyCode == event.KEYCODE_BACK) {//点击了返回键
           this.finish();
        }
        return super.onKeyDown(keyCode, event);
    }

}
