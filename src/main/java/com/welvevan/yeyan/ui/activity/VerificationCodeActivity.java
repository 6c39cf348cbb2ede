/*
 * Screen where the user types an SMS code sent to the phone number passed in the intent, for
 * either registration or password recovery depending on the smsCode extra. initView binds the
 * layout and calls initExtras, which fills the hint, starts a 60-second countdown on the title
 * text and waits for the code view to report a complete code. For registration the code is checked
 * with the server before RegisterActivity opens; for recovery it goes straight to
 * ForgetPassActivity. Tapping the resend text asks the endpoint that matches the type for a new
 * code, and restarts the countdown on success.
 */
package com.welvevan.yeyan.ui.activity;

import android.os.Bundle;
import android.view.View;

import app.databinding.VerificationCodeBinding;
import app.util.cache2.SpUtils;
import com.base.app.utils.CountdownUtils;
import app.util.ToastUtil;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpSubscriber;
import com.welvevan.yeyan.ui.activity.login.ForgetPassActivity;
import com.welvevan.yeyan.ui.activity.login.RegisterActivity;
import com.caldador.library.utils.VerificationCodeView;

import java.util.HashMap;
import java.util.Map;

public class VerificationCodeActivity extends BaseActivity<VerificationCodeBinding> implements View.OnClickListener {

    /**
     * phone and smsCodeType are read from the intent extras. smsCodeType selects the
     * "registerSmsCode" or "findSmsCode" flow, and any other value makes code entry and resend do
     * nothing.
     */
    public String phone;
    public String smsCodeType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_verification_code;
    }

    @Override
    public void initView() {
        binding.setVerificationActivity(this);
        activity.asyncLoadStatusBar(binding.rootLayout);
        initExtras();
    }

    public final void initExtras() {
        Bundle extras = getIntent().getExtras();
        // Without extras nothing below runs: no hint, no countdown and no completion listener, so
        // entering a code has no effect and phone stays null.
        if (extras == null) {
            return;
        }
        phone = extras.getString("userPhone");
        binding.hintText.setText("已发送验证码至 " + phone);
        smsCodeType = extras.getString("smsCode");
        CountdownUtils.start(binding.titleText, 60);


        binding.codeView.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onComplete(String s) {
                if ("registerSmsCode".equals(smsCodeType)) {
                    verifyRegisterCode(s);
                } else if ("findSmsCode".equals(smsCodeType)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("userPhone", phone);
                    bundle.putString("smsCode", s);
                    navigateToWithBundle(ForgetPassActivity.class, bundle);
                    activity.finish();
                }
            }
        });
    }

    /**
     * Sends phone and code (under the key random) to registerVerify. Only on success is the phone
     * stored and RegisterActivity opened with both values, which also finishes this screen. On
     * failure the error is shown and the user stays to try again.
     */
    public final void verifyRegisterCode(final String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("random", code);
        HttpManager.getApi()
                .registerVerify(params)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriber<String>(activity) {
                    @Override
                    public void onSuccess(String data) {
                        SpUtils.putString2(context, "userPhone", phone);

                        Bundle bundle = new Bundle();
                        bundle.putString("userPhone", phone);
                        bundle.putString("smsCode", code);
                        navigateToWithBundle(RegisterActivity.class, bundle);
                        activity.finish();

                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        ToastUtil.show(error);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                activity.finish();
                break;
            case R.id.tv_getSms:
                // Resend works only while titleText shows that exact label; any other text makes
                // the tap do nothing. The two type checks exclude each other, so at most one
                // request goes out.
                if (binding.titleText.getText().equals("重新发送")) {
                    if ("registerSmsCode".equals(smsCodeType)) {
                        sendRegisterSmsCode();
                    }
                    if ("findSmsCode".equals(smsCodeType)) {
                        sendFindSmsCode();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Requests a new recovery code for phone under the key mobiles. Success restarts the 60-second
     * countdown; failure only shows the error.
     */
    public final void sendFindSmsCode() {
        Map<String, Object> params = new HashMap<>();
        params.put("mobiles", phone);
        HttpManager.getApi()
                .findVerification(params)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriber<String>(activity) {
                    @Override
                    public void onSuccess(String data) {
                        CountdownUtils.start(binding.titleText, 60);
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        ToastUtil.show(error);
                    }
                });
    }

    /**
     * Same steps as sendFindSmsCode but against userVerification, for the registration flow.
     */
    public final void sendRegisterSmsCode() {
        Map<String, Object> params = new HashMap<>();
        params.put("mobiles", phone);
        HttpManager.getApi()
                .userVerification(params)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriber<String>(activity) {
                    @Override
                    public void onSuccess(String data) {
                        CountdownUtils.start(binding.titleText, 60);
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        ToastUtil.show(error);
                    }
                });
    }
}
