/*
 * Entry screen with two choices: browsing without logging in opens MainActivity1, and
 * login/register opens LoginActivity. Either way this screen finishes itself, so Back does not
 * return to it.
 */
package com.welvevan.yeyan.ui.activity.login;

import android.view.View;

import app.databinding.LoginActivityBinding;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.ui.activity.MainActivity1;
import com.welvevan.yeyan.utils.statubar.StatusBarUtil;

public class LoginMainActivity extends BaseActivity<LoginActivityBinding> implements View.OnClickListener{

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_main;
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, false);
        binding.setActivity(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.look_around:
                navigateTo(MainActivity1.class);
                activity.finish();
                break;
            case R.id.login_register:
                navigateTo(LoginActivity.class);
                activity.finish();
                break;
        }
    }
}
