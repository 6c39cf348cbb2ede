/*
 * Takes a phone number and agreement consent from a new user, asks the server whether the number
 * is free, and on success opens RegisterActivity with that number. The phone watcher and the
 * agreement checkbox each update phoneFilled or agreed and then call refreshNextButton, which
 * enables the next button only when both hold. onClick checks both conditions again before calling
 * requestPhoneCheck. It also opens either agreement page in RegistAgreementActivity, choosing
 * which one by actType.
 */
package com.welvevan.yeyan.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import app.databinding.CheckPhoneBinding;
import app.util.ToastUtil;
import app.widget.SimpleTextWatcher;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpSubscriber;
import com.welvevan.yeyan.ui.activity.agreement.RegistAgreementActivity;
import com.welvevan.yeyan.utils.statubar.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 新用户登录，识别用户手机号
 *
 *
 */
public class CheckPhoneActivity extends BaseActivity<CheckPhoneBinding> implements View.OnClickListener {

    /**
     * Starts as true to match cbAgree, which setupListeners checks before it attaches a listener.
     */
    public boolean agreed = true;
    public boolean phoneFilled;

    /**
     * Holds the text returned by getPhoneText, which the watcher caps at 11 characters.
     */
    public String phoneNumber;

    public Intent mIntent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_next_register;
    }

    @Override
    public void initView() {
        binding.setActivity(this);
        StatusBarUtil.setStatusBarDarkTheme(this, false);
        checkIntentExtras();
        setupListeners();
    }

    public final void checkIntentExtras() {
        if (getIntent().getExtras() == null)
            return;
    }

    public final void setupListeners() {
        binding.etPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChange(String s) {
                // Empty input shrinks the font to 15 and clears phoneFilled; any input switches
                // the font to 21.
                phoneNumber = binding.etPhone.getPhoneText();
                if (TextUtils.isEmpty(phoneNumber)) {
                    binding.etPhone.setTextSize(15f);
                    phoneFilled = false;
                } else {
                    binding.etPhone.setTextSize(21f);
                    phoneFilled = true;
                    // Longer input is cut to 11 characters and written back. The cursor index is 2
                    // past those 11, so the field's shown text must be at least 13 characters long
                    // after setText.
                    if (phoneNumber.length() > 11) {
                        phoneNumber = phoneNumber.substring(0, 11);
                        binding.etPhone.setText(phoneNumber);
                        binding.etPhone.setSelection(phoneNumber.length() + 2);
                    }
                }
                refreshNextButton();
            }
        });

        //同意协议用户协议
        binding.cbAgree.setChecked(agreed);
        // The checkbox was set from agreed before this listener existed, so that initial state
        // triggers no refresh.
        binding.cbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.isChecked()) {
                    agreed = true;
                } else {
                    agreed = false;
                }
                refreshNextButton();
            }
        });
    }

    public final void refreshNextButton() {
        /** 手机号非空且已同意协议时，设置下一步按钮可用 */
        if (phoneFilled && agreed) {
            binding.btnNext.setEnabled(true);
        } else {
            binding.btnNext.setEnabled(false);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.check_phone_next:
                // Whatever the button's enabled state, empty input or an unchecked box stops here
                // with a toast.
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtil.showToast("手机号不能为空");
                    return;
                }
                if (!binding.cbAgree.isChecked()) {
                    ToastUtil.showToast("请先同意相关协议");
                    return;
                }
                requestPhoneCheck();
                break;
            case R.id.iv_back:
                activity.finish();
                break;

            /**
             * 隐私协议
             */
            case R.id.privacy_agreement:
                mIntent = new Intent(context, RegistAgreementActivity.class);
                mIntent.putExtra("actType", "private_agreement");
                startActivity(mIntent);
                break;

            /**
             * 用户协议
             */
            case R.id.user_agreement:
                mIntent = new Intent(context, RegistAgreementActivity.class);
                mIntent.putExtra("actType", "user_agreement");
                startActivity(mIntent);
                break;
        }
    }


    /**
     * 手机号检测接口
     */
    public final void requestPhoneCheck() {
        Map<String, Object> map = new HashMap<>();
        map.put("phoneNo", phoneNumber);
        HttpManager.getApi()
                .phoneCheck(map)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriber<Integer>(activity) {

                    // A body of 0 means the number is not registered yet: it is passed to
                    // RegisterActivity under "userPhone" and this screen finishes. Any other value
                    // is reported as already registered.
                    @Override
                    public void onSuccess(Integer body) {
                        //检测通过，注册账号
                        if (body == 0) {

                            //携带数据跳转页面
                            Bundle bundle = new Bundle();
                            bundle.putString("userPhone", phoneNumber);
                            navigateToWithBundle(RegisterActivity.class, bundle);

                            CheckPhoneActivity.this.activity.finish();
                        } else {

                            //检测不通过，手机号已被注册
                            ToastUtil.showToast("该手机号码已被注册");
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // The base subscriber's handling runs first, and then the message is also
                        // shown as a toast.
                        super.onFailure(msg);
                        ToastUtil.showToast(msg);
                    }
                });
    }

}
