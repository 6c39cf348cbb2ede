/*
 * Lets the user change the password by entering the old password, a new one and the new one again.
 * initView sets up the title bar and three show-password checkboxes, then calls setupTextWatchers
 * to cap each field at 15 characters. A click on the save id runs changePassword, which checks the
 * inputs, encrypts the old and new values with EncryptUtil and posts them through HttpManager's
 * editPwd call. On a 0000 response it opens LoginActivity, calls ActivityStack.finishAll and
 * finishes itself.
 */
package com.welvevan.yeyan.ui.activity.login;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import app.databinding.PasswordLoginBinding;
import app.session.ActivityStack;
import app.util.EncryptUtil;
import app.util.ToastUtil;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberNoBody;
import com.welvevan.yeyan.utils.statubar.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改密码页
 */
public class EditPassActivity extends BaseActivity<PasswordLoginBinding> implements View.OnClickListener {

    @Override
    public void initView() {
        // Sets up the title bar with the right button hidden, routes back and errorText clicks to
        // onClick, and adds one show-password toggle per field before the length caps.
        StatusBarUtil.setStatusBarStyle(this, false);
        binding.includedTitleBar.backButton.setOnClickListener(this);
        binding.includedTitleBar.titleText.setText("修改密码");
        binding.includedTitleBar.rightButton.setVisibility(View.GONE);
        binding.errorText.setOnClickListener(this);

        //密码是否可见
        binding.thirdCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checked switches thirdPasswordText, the old-password field, to the
                // visible-password variation so the characters show. Unchecked restores the masked
                // text-password type.
                if (b) {
                    binding.thirdPasswordText.setInputType(
                            InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    binding.thirdPasswordText.setInputType(
                            InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });
        //密码是否可见
        binding.firstCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // firstCheckBox toggles firstPasswordText, which changePassword reads as the new
                // password.
                if (b) {
                    binding.firstPasswordText.setInputType(
                            InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    binding.firstPasswordText.setInputType(
                            InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });
        //密码是否可见
        binding.secondCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // secondCheckBox toggles secondPasswordText, which changePassword reads as the
                // repeated new password.
                if (b) {
                    binding.secondPasswordText.setInputType(
                            InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    binding.secondPasswordText.setInputType(
                            InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });
        setupTextWatchers();
    }

    /**
     * 更换密码
     */
    public void changePassword() {
        // Field roles do not follow their names: thirdPasswordText is the old password,
        // firstPasswordText the new one and secondPasswordText the confirmation. All three are
        // trimmed, so surrounding spaces never count toward length or equality.
        String firstPass = binding.thirdPasswordText.getText().toString().trim();
        final String secondPass = binding.firstPasswordText.getText().toString().trim();
        final String thirdPass = binding.secondPasswordText.getText().toString().trim();

        // Checks run in order and stop at the first failure, so the user sees one message at a
        // time.
        if (TextUtils.isEmpty(firstPass)) {
            ToastUtil.show("请填写旧密码");
            return;
        }
        if (TextUtils.isEmpty(secondPass)) {
            ToastUtil.show("请填写新密码");
            return;
        }
        if (TextUtils.isEmpty(thirdPass)) {
            ToastUtil.show("请确认密码");
            return;
        }

        // Lengths must be 6 to 15 after trimming, so "abc12" (5) is rejected. Only the old and
        // confirmation values are measured, and the new value is held to the same range through
        // the equality check below.
        if (firstPass.length() < 6 || firstPass.length() > 15) {
            ToastUtil.show("请填写正确密码格式");
            return;
        }
        if (thirdPass.length() < 6 || thirdPass.length() > 15) {
            ToastUtil.show("请填写正确密码格式");
            return;
        }
        if (!secondPass.equals(thirdPass)) {
            ToastUtil.show("两次密码输入不一致");
            return;
        }
        // The confirmation is encrypted as the new password, and at this point it equals
        // secondPass.
        String oldPass = EncryptUtil.encrypt(firstPass);
        String newPass = EncryptUtil.encrypt(thirdPass);
        Map<String, Object> map = new HashMap<>();
        map.put("oldPassword", oldPass);
        map.put("newPassword", newPass);

        //调用网络请求-修改密码
        HttpManager.getApi().editPwd(map).compose(HttpManager.handleObservable(this)).subscribe(new HttpSubscriberNoBody() {
            // The failure text from the request layer is shown as it arrives.
            @Override
            public void onFailure(String info) {
                ToastUtil.show(info);
            }

            @Override
            public void onSuccess(HttpResult httpResult) {
                // Only respCode 0000 counts as success. A null result or any other code leaves the
                // screen open with no message.
                if (httpResult != null) {
                    if (httpResult.getRespCode().equals("0000")) {
                        ToastUtil.show("修改成功");
                        // The login screen is started before ActivityStack.finishAll runs and this
                        // activity finishes, so the user is taken to sign in after the change.
                        navigateTo(LoginActivity.class);
                        ActivityStack.getInstance().finishAll();
                        finish();
                    }
                }

            }
        });
    }

    @Override
    public void onClick(View view) {
        // Back finishes the screen and the save id runs changePassword. Any other id is ignored.
        switch (view.getId()) {
            case R.id.iv_root_back:
                finish();
                break;
            case R.id.tv_edtPwd_save:
                changePassword();
                break;
        }
    }

    //设置文本监听
    public void setupTextWatchers() {
        binding.thirdPasswordText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The trimmed text is cut to 15 characters and written back, with the cursor moved
                // to the end. The write fires this watcher again, but the text is then 15 long, so
                // it stops. Example: pasting 17 characters "abcdefghijklmnopq" leaves
                // "abcdefghijklmno". The same cap is applied to the other two fields below.
                String sign = binding.thirdPasswordText.getText().toString().trim();
                if (sign.length() > 15) {
                    String s = sign.substring(0, 15);
                    binding.thirdPasswordText.setText(s);
                    binding.thirdPasswordText.setSelection(s.length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        binding.firstPasswordText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String sign = binding.firstPasswordText.getText().toString().trim();
                if (sign.length() > 15) {
                    String s = sign.substring(0, 15);
                    binding.firstPasswordText.setText(s);
                    binding.firstPasswordText.setSelection(s.length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        binding.secondPasswordText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String sign = binding.secondPasswordText.getText().toString().trim();
                if (sign.length() > 15) {
                    String s = sign.substring(0, 15);
                    binding.secondPasswordText.setText(s);
                    binding.secondPasswordText.setSelection(s.length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_pass;
    }
}
