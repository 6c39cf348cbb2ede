/*
 * Resets a forgotten password for the phone number passed in the userPhone extra, using an SMS
 * code. initView loads that number and requests a code at once, then installs watchers that copy
 * each input into the public fields, cap lengths and call refreshSubmitButton, which enables
 * submit only for a valid pair. The submit id runs resetPassword, which checks the fields again,
 * encrypts the password with EncryptUtil and calls forgetPwd. On success it opens LoginActivity
 * with a passFlag marker and closes this screen. The code label is disabled during a 60-second
 * countdown after each successful request and re-enabled by its own text watcher.
 */
package com.welvevan.yeyan.ui.activity.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import app.databinding.ForgetPassBinding;
import com.base.app.utils.CountdownUtils;
import app.util.EncryptUtil;
import app.util.ToastUtil;
import app.widget.SimpleTextWatcher;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpSubscriber;
import com.welvevan.yeyan.utils.statubar.StatusBarUtil;
import com.welvevan.yeyan.vo.SmsCodeVo;

import java.util.HashMap;
import java.util.Map;

/**
 * 忘记密码页
 */
public class ForgetPassActivity extends BaseActivity<ForgetPassBinding> implements View.OnClickListener {

    /**
     * Read from the userPhone extra in loadPhoneFromIntent, and null when the activity starts
     * without extras.
     */
    public String phoneNumber;
    /**
     * smsCode, newPassword and confirmPassword mirror the three inputs, kept current by the
     * watchers and read by resetPassword and refreshSubmitButton.
     */
    public String smsCode;
    public String newPassword;
    public String confirmPassword;
    /**
     * Each flag is true while its input is non-empty, and refreshSubmitButton needs all three.
     */
    public boolean hasSmsCode = false;
    public boolean hasNewPassword = false;
    public boolean hasConfirmPassword = false;

    @Override
    public void initView() {
        // Hands this activity to the data-binding layout as its activity variable.
        binding.setActivity(this);
        StatusBarUtil.setStatusBarStyle(this, false);

        //获取参数
        loadPhoneFromIntent();

        //初始化事件
        setupTextWatchers();
    }

    @Override
    public void onClick(View view) {
        // iv_back closes the screen, btn_forget submits the reset and send_code requests another
        // SMS code.
        switch (view.getId()) {
            case R.id.iv_back:
                activity.finish();
                break;
            case R.id.btn_forget:
                resetPassword();
                break;
            case R.id.send_code:
                sendSmsCode();
                break;
        }
    }

    public final void resetPassword() {
        // Checks stop at the first failure. Length is not checked here; the 6 to 15 rule is
        // enforced only through refreshSubmitButton's enabling of the submit button.
        if (TextUtils.isEmpty(smsCode)) {
            ToastUtil.show("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(newPassword)) {
            ToastUtil.show("请输入新密码");
            return;
        }

        if (TextUtils.isEmpty(confirmPassword)) {
            ToastUtil.show("请再次输入新密码");
            return;
        }

        if (!newPassword.equals(confirmPassword)) {
            ToastUtil.show("密码输入不一致");
            return;
        }

        // Only the confirmation is encrypted and sent, since it equals newPassword once the check
        // above passes.
        String confirm = EncryptUtil.encrypt(confirmPassword);

        Map<String, Object> map = new HashMap<>();
        // phoneNumber is whatever the intent supplied, null if there were no extras.
        map.put("phoneNo", phoneNumber);
        map.put("password", confirm);
        map.put("smsCode", smsCode);

        HttpManager.getApi().forgetPwd(map).compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriber<String>(activity) {
                    @Override
                    public void onSuccess(String resp) {

                        // loginFlag=passFlag is passed so LoginActivity receives the marker for
                        // this flow, then this screen finishes.
                        Bundle bundle = new Bundle();
                        bundle.putString("loginFlag", "passFlag");
                        navigateToWithBundle(LoginActivity.class, bundle);
                        ForgetPassActivity.this.activity.finish();
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        ToastUtil.show(msg);
                    }
                });
    }

    public final void setupTextWatchers() {
        binding.codeInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(String s) {
                // Text size is 15 while empty and 21 once filled. A code longer than 6 characters
                // is cut to 6 and written back, which fires this watcher once more with 6
                // characters and then stops.
                smsCode = binding.codeInput.getText().toString();

                if (TextUtils.isEmpty(smsCode)) {
                    binding.codeInput.setTextSize(15f);
                    hasSmsCode = false;
                } else {
                    binding.codeInput.setTextSize(21f);
                    hasSmsCode = true;

                    if (smsCode.length() > 6) {
                        smsCode = smsCode.substring(0, 6);
                        binding.codeInput.setText(smsCode);
                        binding.codeInput.setSelection(smsCode.length());
                    }
                }

                refreshSubmitButton();
            }
        });

        binding.passwordInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (TextUtils.isEmpty(newPassword)) {
                    binding.passwordInput.setTextSize(15f);
                } else {
                    binding.passwordInput.setTextSize(21f);
                }
            }

            @Override
            public void onTextChanged(String s) {
                newPassword = binding.passwordInput.getText().toString();
                // confirmPassword is read again here, so refreshSubmitButton compares against the
                // current confirmation even when only this field changed. phoneInput holds the
                // repeated password.
                confirmPassword = binding.phoneInput.getText().toString();

                if (TextUtils.isEmpty(newPassword)) {
                    binding.passwordInput.setTextSize(15f);
                    hasNewPassword = false;
                } else {
                    binding.passwordInput.setTextSize(21f);
                    hasNewPassword = true;

                    // Caps the new password at 15 characters. The write-back fires the watcher
                    // once more with 15 characters.
                    if (newPassword.length() > 15) {
                        newPassword = newPassword.substring(0, 15);
                        binding.passwordInput.setText(newPassword);
                        binding.passwordInput.setSelection(newPassword.length());
                    }
                }
                refreshSubmitButton();
            }
        });

        binding.phoneInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(String s) {
                // phoneInput is the confirmation field, not a phone number. It gets the same size
                // switch and 15-character cap as the new password.
                confirmPassword = binding.phoneInput.getText().toString();

                if (TextUtils.isEmpty(confirmPassword)) {
                    binding.phoneInput.setTextSize(15f);
                    hasConfirmPassword = false;
                } else {
                    binding.phoneInput.setTextSize(21f);
                    hasConfirmPassword = true;

                    if (confirmPassword.length() > 15) {
                        confirmPassword = confirmPassword.substring(0, 15);
                        binding.phoneInput.setText(confirmPassword);
                        binding.phoneInput.setSelection(confirmPassword.length());
                    }
                }

                refreshSubmitButton();
            }
        });

        binding.showPasswordCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    // showPasswordCheck toggles visibility of the new-password field only.
                    binding.passwordInput.setInputType(
                            InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    binding.passwordInput.setInputType(
                            InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });

        binding.rememberCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    // rememberCheck toggles visibility of the confirmation field, despite its
                    // name.
                    binding.phoneInput.setInputType(
                            InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    binding.phoneInput.setInputType(
                            InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });

        binding.agreementText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String text = binding.agreementText.getText().toString().trim();
                // The label becomes clickable again whenever its text reads 获取验证码, after
                // sendSmsCode has disabled it.
                if (text.equals("获取验证码")) {
                    binding.agreementText.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * 加载手机号
     */
    public final void loadPhoneFromIntent() {
        // Without extras it returns early, so no code is requested and phoneNumber stays null.
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return;
        }
        phoneNumber = extras.getString("userPhone");

        // A code is requested as soon as the number is known, without a button press.
        sendSmsCode();
    }

    /**
     * 刷新提交按钮
     */
    public final void refreshSubmitButton() {
        // Submit is enabled only when all three inputs are non-empty, the new password is 6 to 15
        // characters and it equals the confirmation. Example: code "1", new "abc123", confirm
        // "abc123" enables it, while new "abc12" (5 characters) disables it. The code's length is
        // not checked beyond being non-empty.
        if (hasNewPassword && hasConfirmPassword && hasSmsCode) {
            if (newPassword.length() >= 6 && newPassword.length() <= 15) {
                if (newPassword.equals(confirmPassword)) {
                    binding.submitButton.setEnabled(true);
                } else {
                    binding.submitButton.setEnabled(false);
                }
            } else {
                binding.submitButton.setEnabled(false);
            }
        } else {
            binding.submitButton.setEnabled(false);
        }
    }

    /**
     * 发送短信验证码
     */
    public final void sendSmsCode() {
        Map<String, Object> request = new HashMap<>();
        // smsType F is the type this flow sends with the phone number.
        request.put("phoneNo", phoneNumber);
        request.put("smsType", "F");

        HttpManager.getApi().sendMemberSmsCode(request).compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriber<SmsCodeVo>(activity) {
                    @Override
                    public void onSuccess(SmsCodeVo smsCodeVo) {
                        // A 60-second countdown runs on agreementText, and the label stays
                        // disabled until its watcher sees the 获取验证码 text again. On failure the
                        // label is left as it was and the message is shown.
                        CountdownUtils.startCountDown(binding.agreementText, 60);
                        binding.agreementText.setEnabled(false);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        ToastUtil.show(msg);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pass;
    }
}
