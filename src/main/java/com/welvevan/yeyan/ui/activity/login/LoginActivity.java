/*
 * Drives a login screen with two modes, a password form in the header view and an SMS-code form in
 * the footer view, and only one of them is visible at a time. Text watchers copy each input into
 * the fields below, cap it at a maximum length and set validity flags. The refresh methods turn
 * those flags into the enabled state of each login button. Login, forgot-password and register
 * actions all pass through routeByAction, which requests phone permissions and stores the device
 * id before it dispatches by action number. A successful login caches the returned user data and
 * tokens in preferences and opens the main screen. A code login whose newFlag is 1 first opens
 * CheckNewUserActivity and comes back through onActivityResult with request code 1000.
 */
package com.welvevan.yeyan.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import app.callback.ImageOptions;
import app.callback.OnPickerResultListener;
import app.config.AppResources;
import app.databinding.LoginBinding;
import app.provider.LocationUtils;
import app.provider.PhoneInfo;
import app.session.ActivityStack;
import app.session.RongConnector;
import com.base.app.utils.CountdownUtils;
import shared.app.base.util.DeviceUtils;
import app.util.EncryptUtil;
import app.util.ToastUtil;
import app.util.cache2.SpUtils;
import app.widget.SimpleTextWatcher;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.app.App;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriber;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.activity.MainActivity1;
import com.welvevan.yeyan.ui.activity.agreement.RegistAgreementActivity;
import com.welvevan.yeyan.utils.statubar.StatusBarUtil;
import com.welvevan.yeyan.vo.PassLoginVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginActivity extends BaseActivity<LoginBinding> implements View.OnClickListener {

    /**
     * Mirrors the agreement checkbox and starts true. bindListeners pushes this value into the
     * checkbox before it attaches the listener, so at first only the two code-form inputs gate the
     * code login button.
     */
    public boolean agreementChecked = true;
    /**
     * Text of the code-login form. loginWithCode reads both values, and sendVerificationCode reads
     * phoneNumber.
     */
    public String phoneNumber, smsCode;
    /**
     * Phone and plain-text password of the password form. The code form's phone watcher also
     * writes passLoginPhone, so whichever phone field changed last is the one prefilled when the
     * user switches modes.
     */
    public String passLoginPhone, password;
    /**
     * True whenever the code form's phone input is non-empty. The 11-character minimum is checked
     * only later, in the login methods.
     */
    public boolean codePhoneValid;
    /**
     * Each flag is true exactly when its input is non-empty. No format check happens here.
     */
    public boolean smsCodeValid, passPhoneValid, passPasswordValid;
    /**
     * Any non-empty "loginFlag" extra in the launching intent opens the screen in password mode.
     * Only its emptiness is checked in this class.
     */
    public String loginFlag;
    /**
     * Reused by both agreement links. A new intent is built on each tap.
     */
    public Intent agreementIntent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * Binds this activity into the layout, applies a password-mode start if the intent asks for
     * one, and only then attaches the input listeners.
     */
    @Override
    public void initView() {
        binding.setLoginActivity(this);
        StatusBarUtil.setStatusBarMode(this, false);
        checkLoginFlag();
        bindListeners();
    }

    // 初始化事件的方法
    public final void bindListeners() {
        // 验证码登录
        binding.footerView.phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The value comes from the phone input's getPhoneText rather than getText, and it
                // feeds the phone fields of both forms.
                phoneNumber = binding.footerView.phoneInput.getPhoneText();
                // Copies the code form's phone into the password form's field, so
                // switchToPasswordLogin can prefill it.
                passLoginPhone = phoneNumber;

                if (TextUtils.isEmpty(phoneNumber)) {
                    // Size 15 is used while the input is empty and 21 once something is typed.
                    // Every input on this screen follows the same pattern.
                    binding.footerView.phoneInput.setTextSize(15);
                    codePhoneValid = false;
                } else {
                    binding.footerView.phoneInput.setTextSize(21);
                    codePhoneValid = true;
                    // Input longer than 11 characters is cut to its first 11 and written back to
                    // the input. For example, "138001380001" becomes "13800138000".
                    if (passLoginPhone.length() > 11){
                        passLoginPhone = passLoginPhone.substring(0, 11 );
                        binding.footerView.phoneInput.setText(passLoginPhone);
                        binding.footerView.phoneInput.setSelection(passLoginPhone.length()+2);
                    }
                }
                refreshCodeLoginButton();
            }
        });
        binding.footerView.codeInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChange(String s) {
                smsCode = binding.footerView.codeInput.getText().toString();
                if (TextUtils.isEmpty(smsCode)) {
                    binding.footerView.codeInput.setTextSize(15);
                    smsCodeValid = false;
                } else {
                    binding.footerView.codeInput.setTextSize(21);
                    smsCodeValid = true;
                    // Codes are capped at 6 characters. A seventh typed character is dropped, and
                    // the cursor moves to the end.
                    if (smsCode.length() > 6){
                        smsCode = smsCode.substring(0, 6 );
                        binding.footerView.codeInput.setText(smsCode);
                        binding.footerView.codeInput.setSelection(smsCode.length());
                    }
                }
                refreshCodeLoginButton();
            }
        });
        binding.footerView.agreementCheckBox.setChecked(agreementChecked);
        binding.footerView.agreementCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only the code-login button depends on this flag. refreshPasswordButton ignores
                // it.
                if (b) {
                    agreementChecked = true;
                } else {
                    agreementChecked = false;
                }
                refreshCodeLoginButton();
            }
        });

        // 密码登录
        binding.headerView.passPhoneInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChange(String s) {
                // Reads the password form's own phone input and overwrites the value the code form
                // copied in.
                passLoginPhone = binding.headerView.passPhoneInput.getPhoneText();
                if (TextUtils.isEmpty(passLoginPhone)) {
                    binding.headerView.passPhoneInput.setTextSize(15);
                    passPhoneValid = false;
                } else {
                    binding.headerView.passPhoneInput.setTextSize(21);
                    passPhoneValid = true;
                    // Uses the same 11-character cap as the code form's phone input.
                    if (passLoginPhone.length() > 11){
                        passLoginPhone = passLoginPhone.substring(0, 11 );
                        binding.headerView.passPhoneInput.setText(passLoginPhone);
                       binding.headerView.passPhoneInput.setSelection(passLoginPhone.length()+2);

                    }
                }
                refreshPasswordButton();
            }
        });
        binding.headerView.passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Passwords are capped at 15 characters. Anything longer is cut, written back, and
                // the cursor moves to the end.
                password = binding.headerView.passwordInput.getText().toString();
                if (TextUtils.isEmpty(password)) {
                    binding.headerView.passwordInput.setTextSize(15);
                    passPasswordValid = false;
                } else {
                    binding.headerView.passwordInput.setTextSize(21);
                    passPasswordValid = true;
                    if (password.length() > 15){
                        password = password.substring(0, 15 );
                        binding.headerView.passwordInput.setText(password);
                        binding.headerView.passwordInput.setSelection(password.length());
                    }
                }
                refreshPasswordButton();
            }
        });
        binding.footerView.agreementCheckBox.setChecked(agreementChecked);
        binding.headerView.passwordVisibilityCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The visible type replaces the whole input type. Both branches must OR in
                // TYPE_CLASS_TEXT to keep it a text field.
                if (b) {
                    binding.headerView.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    binding.headerView.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

                }
            }
        });

        binding.footerView.sendCodeButton.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Watches the send-code button's own label. The button stays enabled only while
                // the label, after trimming, is exactly 获取验证码. While any other text is shown, such
                // as text set during a countdown, it stays disabled.
                String clickButton = binding.footerView.sendCodeButton.getText().toString().trim();
                if (clickButton.equals("获取验证码")) {
                    binding.footerView.sendCodeButton.setEnabled(true);
                } else {
                    binding.footerView.sendCodeButton.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Handles the return from CheckNewUserActivity, request 1000. Only a "register" extra equal to
     * "ok" clears the activity stack, opens the main screen and finishes this one. Any other
     * result leaves the user here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            if (data != null) {
                String registerFlag = data.getStringExtra("register");
                if (registerFlag.equals("ok")) {
                    ActivityStack.getInstance().finishAll();
                    navigateTo(MainActivity1.class);
                    activity.finish();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Views with these ids send their clicks here. Login, forgot password and register go
        // through routeByAction so the permission step runs first. The agreement links, back and
        // mode switches act directly.
        switch (v.getId()) {
            // Switches to code mode and prefills the phone from passLoginPhone when it has a
            // value. It then colours tvBottom as selected and tvTop as unselected, the mirror of
            // switchToPasswordLogin.
            case R.id.tv_verification_code_login:
                if (!TextUtils.isEmpty(passLoginPhone)) {
                    binding.footerView.phoneInput.setText(passLoginPhone);
                }
                binding.footerView.codeSection.setVisibility(View.VISIBLE);
                binding.headerView.passSection.setVisibility(View.GONE);

                if (binding.footerView.codeSection.getVisibility() == View.VISIBLE) {
                    //验证码界面可见
                    binding.footerView.codeSection.setVisibility(View.VISIBLE);
                    binding.tvBottom.setTextColor(getResources().getColor(R.color.selected_color));

                    binding.headerView.passSection.setVisibility(View.GONE);
                    binding.tvTop.setTextColor(getResources().getColor(R.color.unselect_color));
                }
                break;
            case R.id.register:
                routeByAction(3);
                break;
            case R.id.tv_password_login:
                switchToPasswordLogin();
                break;
            case R.id.send_verification_code:
                sendVerificationCode();
                break;
            case R.id.privacy_agreement:
                // Both agreement links open RegistAgreementActivity and differ only in the
                // "actType" extra.
                agreementIntent = new Intent(context, RegistAgreementActivity.class);
                agreementIntent.putExtra("actType", "private_agreement");
                startActivity(agreementIntent );
                break;
            case R.id.user_agreement:
                agreementIntent = new Intent(context, RegistAgreementActivity.class);
                agreementIntent.putExtra("actType", "user_agreement");
                startActivity(agreementIntent );
                break;
            case R.id.btn_pass_login:
                routeByAction(0);
                break;
            case R.id.btn_code_login:
                routeByAction(1);
                break;
            case R.id.forget_password:
                routeByAction(2);
                break;
            case R.id.iv_back:
                activity.finish();
                break;
            case R.id.pass_login:
                switchToPasswordLogin();
                break;

        }
    }

    /**
     * Called from the code-login success path. 0 clears every activity on the stack and opens the
     * main screen. 1 opens CheckNewUserActivity for a result under request code 1000, which
     * onActivityResult handles. Any other value does nothing, so the user stays on this screen.
     */
    public void handleNewUserFlag(int newFlag) {
        switch (newFlag) {
            case 0:
                ActivityStack.getInstance().finishAll();
                navigateTo(MainActivity1.class);
                break;
            case 1:
                Intent intent = new Intent(context, CheckNewUserActivity.class);
                startActivityForResult(intent, 1000);
                break;
        }
    }

    /**
     * 使用密码登录
     */
    public final void loginWithPassword() {
        // Checks locally before sending anything. The phone must be non-empty and at least 11
        // characters long, and since the watcher caps it at 11 that means exactly 11. The password
        // must be non-empty. Otherwise a toast names the missing field and no request is made.
        if (!TextUtils.isEmpty(passLoginPhone) && passLoginPhone.length() >= 11) {
            if (!TextUtils.isEmpty(password)) {
                // Only the password goes through EncryptUtil. The phone is sent as typed.
                String encryptedPassword = EncryptUtil.encrypt(password);
                Log.e("LoginActivity", passLoginPhone);
                Map<String, Object> params = new HashMap<>();
                params.put("password", encryptedPassword);
                params.put("phoneNo", passLoginPhone);

                HttpManager.getApi().pwdLoginJson(params)
                        .compose(HttpManager.handleObservable(LoginActivity.this))
                        .subscribe(new HttpSubscriber<PassLoginVo>(activity) {
                            @Override
                            public void onSuccess(PassLoginVo passLoginVo) {
                                // The response's phone is replaced by the typed phone before
                                // caching, so "userPhone" holds what was entered. "isNewUser" is
                                // stored as newFlag != 1, so newFlag 1 stores false and any other
                                // value stores true.
                                passLoginVo.setPhone(passLoginPhone);
                                SpUtils.putObject(context, "loginUserInfo", passLoginVo);
                                SpUtils.putString2(App.instance, "myAvatar", passLoginVo.getAvatarUrl());
                                SpUtils.putString2(App.instance, "imToken", passLoginVo.getRcToken());
                                SpUtils.putString2(App.instance, "userPhone", passLoginVo.getPhone());
                                SpUtils.putString2(App.instance, "token", passLoginVo.getAccessToken());
                                SpUtils.putBoolean2(App.instance, "isNewUser", passLoginVo.getNewFlag() != 1);
                                org.greenrobot.eventbus.EventBus.getDefault().post(new ImageOptions());

                                // A password login goes straight to the main screen whatever its
                                // newFlag is. The chat connection starts last, after finish, using
                                // the context this activity still holds.
                                ActivityStack.getInstance().finishAll();
                                navigateTo(MainActivity1.class);
                                App.cacheGiftList();
                                activity.finish();
                                RongConnector.connectWithUser(context, passLoginVo);
                            }

                            @Override
                            public void onFailure(String message) {
                                super.onFailure(message);
                                ToastUtil.show(message);
                            }
                        });

            } else {
                ToastUtil.show("请输入密码");
            }
        } else {
            ToastUtil.show("请输入手机号");
        }
    }

    /**
     * 切换到密码登录方式
     */
    public final void switchToPasswordLogin() {
        if (!TextUtils.isEmpty(passLoginPhone)) {
            binding.headerView.passPhoneInput.setText(passLoginPhone);
        }
        binding.headerView.passSection.setVisibility(View.VISIBLE);
        binding.footerView.codeSection.setVisibility(View.GONE);
        if (binding.headerView.passSection.getVisibility() == View.VISIBLE) {
            binding.headerView.passSection.setVisibility(View.VISIBLE);
            binding.tvTop.setTextColor(getResources().getColor(R.color.selected_color));
            binding.footerView.codeSection.setVisibility(View.GONE);
            binding.tvBottom.setTextColor(getResources().getColor(R.color.unselect_color));

        }
    }

    /**
     * 使用验证码登录
     */
    public final void loginWithCode() {
        // Uses the same local checks as the password login: phone non-empty and at least 11
        // characters, and code non-empty. Otherwise a toast appears.
        if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() >= 11) {
            if (!TextUtils.isEmpty(smsCode)) {
                Map<String, Object> params = new HashMap<>();
                params.put("phoneNo", phoneNumber);
                params.put("smsCode", smsCode);
                HttpManager.getApi().phoneLogin(params)
                        .compose(HttpManager.handleObservable(LoginActivity.this))
                        .subscribe(new HttpSubscriber<PassLoginVo>(activity) {
                            @Override
                            public void onSuccess(PassLoginVo passLoginVo) {
                                // The cached phone is passLoginPhone, which the code form's phone
                                // watcher also writes. Unlike the password flow, the IM token is
                                // stored and the chat connection started before the rest of the
                                // user data is cached.
                                passLoginVo.setPhone(passLoginPhone);
                                SpUtils.putString2(App.instance, "imToken", passLoginVo.getRcToken());
                                RongConnector.connectWithUser(context, passLoginVo);

                                SpUtils.putObject(context, "loginUserInfo", passLoginVo);
                                SpUtils.putString2(App.instance, "myAvatar", passLoginVo.getAvatarUrl());
                                SpUtils.putString2(App.instance, "token", passLoginVo.getAccessToken());
                                SpUtils.putString2(App.instance, "userPhone", passLoginVo.getPhone());
                                SpUtils.putBoolean2(App.instance, "isNewUser", passLoginVo.getNewFlag() != 1);
                                org.greenrobot.eventbus.EventBus.getDefault().post(new ImageOptions());

                                // Where to go next depends on newFlag, so a new user can be sent
                                // to CheckNewUserActivity instead of the main screen.
                                handleNewUserFlag(passLoginVo.getNewFlag());
                            }

                            @Override
                            public void onFailure(String message) {
                                super.onFailure(message);
                                ToastUtil.show(message);
                            }
                        });

            } else {
                ToastUtil.show("请输入验证码");
            }
        } else {
            ToastUtil.show("请输入手机号");
        }
    }

    /**
     * 检查登录标识
     */
    public final void checkLoginFlag(){
        // Without extras the screen stays in its default mode.
        Bundle intentBun = getIntent().getExtras();
        if (intentBun == null) return;
        loginFlag = intentBun.getString("loginFlag");
        if (!TextUtils.isEmpty(loginFlag)){
            switchToPasswordLogin();
        }
    }

    /**
     * 验证码登录
     */
    public final void refreshCodeLoginButton() {
        // All three flags must be true. Unchecking the agreement disables code login even when
        // both inputs are filled.
        if (codePhoneValid && smsCodeValid && agreementChecked) {
            binding.footerView.loginCodeButton.setEnabled(true);
        } else {
            binding.footerView.loginCodeButton.setEnabled(false);
        }
    }

    /**
     * 密码登录
     */
    public final void refreshPasswordButton() {
        // Only the two password-form inputs matter here. The agreement checkbox plays no part.
        if (passPhoneValid && passPasswordValid ) {
            binding.headerView.passLoginButton.setEnabled(true);
        } else {
            binding.headerView.passLoginButton.setEnabled(false);
        }
    }

    /**
     * 发送验证码
     */
    public final void sendVerificationCode() {
        // Sends whatever phoneNumber holds, with no length check here, and "L" as the SMS type.
        Map<String, Object> params = new HashMap<>();
        params.put("phoneNo", phoneNumber);
        params.put("smsType", "L");

        HttpManager.getApi().sendMemberSmsCode(params)
                .compose(HttpManager.handleObservable(LoginActivity.this))
                .subscribe(new HttpSubscriberWithResult(LoginActivity.this.activity) {
                    // Failure shows the message. No countdown starts and the button stays as it was.
                    @Override
                    public void onFailured(String message) {
                        ToastUtil.show(message);
                    }
                    @Override
                    public void onSuccess(HttpResult httpResult) {
                        // Starts a countdown of 60 on the button and disables it. The label
                        // watcher set up in bindListeners enables it again only when the label
                        // returns to its idle text.
                        CountdownUtils.startCountDown(binding.footerView.sendCodeButton, 60);
                        binding.footerView.sendCodeButton.setEnabled(false);
                    }
                });
    }

    /**
     * Action numbers: 0 password login, 1 code login, 2 forgot password, 3 register. In this
     * listener, onFinish only shows a dialog when cancelPermission is true. The device-id save and
     * the dispatch run in onCancel, so an action happens only when that callback fires.
     */
    public void routeByAction(int position) {
        requestPermissions(AppResources.phonePermissions, new OnPickerResultListener() {
            @Override
            public void onFinish(List<String> permission, boolean cancelPermission) {
                if (cancelPermission) {
                    showPermissionDialog("权限未获取", false);
                }
            }

            @Override
            public void onCancel() {
                // The device id is saved two ways: as a string under "deviceId" in preferences,
                // and as a PhoneInfo record through LocationUtils, updated if one exists and
                // inserted otherwise. An empty id skips both saves, but the action below still
                // runs.
                String uuid = DeviceUtils.getDeviceId(App.instance);
                if (!TextUtils.isEmpty(uuid)) {
                    PhoneInfo phoneInfo = new PhoneInfo();
                    phoneInfo.setDeviceId(uuid);
                    SpUtils.putString2(App.instance, "deviceId", uuid);
                    // The "deviceId" record holds a PhoneInfo object, which the request headers
                    // read back.
                    if (LocationUtils.hasData(App.instance, "deviceId")) {
                        LocationUtils.updateData(App.instance, "deviceId", phoneInfo);
                    } else {
                        LocationUtils.insertData(App.instance, "deviceId", phoneInfo);
                    }
                }
                // Any number other than 0 to 3 does nothing.
                if (position == 0) {
                    loginWithPassword();
                } else if (position == 1) {
                    loginWithCode();
                } else if (position == 2) {
                    navigateTo(ForgetPassNextActivity.class);
                } else if (position == 3) {
                    navigateTo(CheckPhoneActivity.class);
                }
            }
        });
    }
}
