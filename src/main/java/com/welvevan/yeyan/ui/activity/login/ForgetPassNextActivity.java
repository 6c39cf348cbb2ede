/*
 * Runs a screen where the user enters a phone number to start password recovery. A text watcher
 * keeps phone and phoneValid up to date and enables the submit button whenever the field is not
 * empty. On submit, the number is sent to a phoneCheck request. A result of 0 means the account is
 * unregistered; any other result opens ForgetPassActivity with the number and closes this screen.
 */
package com.welvevan.yeyan.ui.activity.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.databinding.ForgetPassNextBinding;
import app.widget.SimpleTextWatcher;
import app.util.ToastUtil;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpSubscriber;
import com.welvevan.yeyan.utils.statubar.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 忘记密码页面
 */

public class ForgetPassNextActivity extends BaseActivity<ForgetPassNextBinding> implements View.OnClickListener {

    /**
     * Latest field text from getPhoneText, cut to at most 11 characters; onClick checks it and
     * requestPhoneCheck sends it.
     */
    public String phone;
    /**
     * True whenever phone is non-empty, whatever its length.
     */
    public boolean phoneValid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pass_next;
    }

    @Override
    public void initView() {
        binding.setActivity(this);
        StatusBarUtil.setDarkMode(this, false);
        // 手机号码监听
        addPhoneTextWatcher();
    }
    /**
     * 帐号是否已经注册
     */
    public final void requestPhoneCheck() {
        Map<String, Object> map = new HashMap<>();
        // The request body has a single entry, keyed phoneNo.
        map.put("phoneNo", phone);

        HttpManager.getApi().phoneCheck(map)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriber<Integer>(activity) {

                    @Override
                    public void onSuccess(Integer result) {
                        // For example, 0 shows the not-registered toast, while 1 passes the number
                        // on under the key userPhone.
                        if (result == 0) {
                            ToastUtil.show("您的账号未注册");
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("userPhone", phone);
                            navigateToWithBundle(ForgetPassActivity.class, bundle);
                            // Finishing removes this screen from the back stack, so going back
                            // skips it.
                            activity.finish();
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        // Base failure handling runs first, then the message is shown as a toast.
                        super.onFailure(message);
                        ToastUtil.show(message);
                    }
                });
    }

    /**
     * 添加帐号的监听事件
     */
    public final void addPhoneTextWatcher() {
        binding.etPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(String text) {
                phone = binding.etPhone.getPhoneText();
                if (TextUtils.isEmpty(phone)) {
                    binding.etPhone.setTextSize(15f);
                    phoneValid = false;
                } else {
                    binding.etPhone.setTextSize(21f);
                    phoneValid = true;
                    // For example, 12 typed characters are cut to the first 11, which are written
                    // back into the field.
                    if (phone.length() > 11) {
                        phone = phone.substring(0, 11);
                        binding.etPhone.setText(phone);
                        binding.etPhone.setSelection(phone.length() + 2);
                    }
                }
                // Runs on every change so the button always follows phoneValid.
                updateButtonState();
            }
        });
    }

    /**
     * 此函数判断按钮是否可用
     */
    public final void updateButtonState() {
        if (this.phoneValid )
            binding.btnSubmit.setEnabled(true);
        else
            binding.btnSubmit.setEnabled(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back://返回键
                activity.finish();
                break;
            case R.id.btn_forget://提交确定
                // phone stays null until the first text change, so this also catches a submit
                // before anything was typed.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show("手机号不能为空");
                    return;
                }
                requestPhoneCheck();
                break;
        }
    }
}
