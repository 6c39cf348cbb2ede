/*
 * Runs the registration screen: it takes the phone number passed in the launching intent, requests
 * an SMS code for it at once, and collects the typed code, a birthday and a gender before
 * submitting them to the register API. Text watchers keep the smsCode and birthday fields and
 * their two flags in step with what is on screen, and each change re-evaluates whether the submit
 * button is enabled. The birthday comes from a three-level year/month/day wheel picker that is
 * rebuilt from the current date each time it opens. On a successful registration the returned
 * login data is saved to preferences, a messaging connection is opened, every stacked activity is
 * closed and the main screen is started.
 */
package com.welvevan.yeyan.ui.activity.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;

import app.callback.ImageOptions;
import app.databinding.RegisterBinding;
import app.session.ActivityStack;
import app.session.RongConnector;
import com.base.app.utils.CountdownUtils;
import app.util.DateUtils;
import app.util.ToastUtil;
import app.util.cache2.SpUtils;
import app.widget.SimpleTextWatcher;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.app.App;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpSubscriber;
import com.welvevan.yeyan.ui.activity.MainActivity1;
import com.welvevan.yeyan.utils.statubar.StatusBarUtil;
import com.welvevan.yeyan.vo.PassLoginVo;
import com.welvevan.yeyan.vo.SmsCodeVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RegisterActivity extends BaseActivity<RegisterBinding> implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Read from the "userPhone" intent extra; stays null when the intent has no extras, and is
     * then sent as-is in both requests.
     */
    public String phone;

    /**
     * Mirrors the phoneInput text, not a phone number; submitRegister rejects an empty value.
     */
    public String smsCode ;
    public String birthday ;

    /**
     * Set only by the text watchers; updateRegisterButton enables submitButton only when both
     * flags are true.
     */
    public boolean smsCodeFilled;
    public boolean birthdaySelected;

    public int gender = 1;//1 男 0 女
    /**
     * Replaced with a new instance on every showAgeRangePicker call; the selection-change listener
     * writes into whichever instance was built last.
     */
    public OptionsPickerView datePicker;
    /**
     * The three lists are parallel: months.get(i) belongs to years.get(i), and days.get(i).get(j)
     * belongs to months.get(i).get(j).
     */
    public List<String> years;//表示年
    public List<List<String>> months;//表示月
    public List<List<List<String>>> days;//表示天

    @Override
    public int getLayoutId(){
        return R.layout.activity_register;
    }

    @Override
    public void initView(){
        // Both loadPhoneFromIntent and the initial radio check run after the binding is ready, so
        // the automatic SMS request can already target the bound views.
        binding.setActivity(this);
        StatusBarUtil.setDarkMode(this, false);
        loadPhoneFromIntent();
        bindTextWatchers();
        binding.genderGroup.check(R.id.rb_man);
    }

    public final void bindTextWatchers() {
        // Empty input shows at size 15, and any content switches to size 27; the flag follows the
        // same test.
        binding.phoneInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(String s) {
                smsCode = binding.phoneInput.getText().toString();
                // Birthday is re-read here as well, so it stays current even if this watcher fires
                // first.
                birthday = binding.titleText.getText().toString();
                if (TextUtils.isEmpty(smsCode)){
                    binding.phoneInput.setTextSize(15);
                    smsCodeFilled = false;
                }else {
                    binding.phoneInput.setTextSize(27);
                    smsCodeFilled = true;
                }
                updateRegisterButton();
            }
        });

        // Two watchers are attached to titleText, and each of them recomputes birthday, the text
        // size and birthdaySelected. The beforeTextChanged hooks size the text from the previous
        // birthday value, and the later hooks then overwrite it from the new text.
        binding.titleText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (TextUtils.isEmpty(birthday)){
                    binding.titleText.setTextSize(15);
                }else {
                    binding.titleText.setTextSize(27);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                birthday = binding.titleText.getText().toString();
                if (TextUtils.isEmpty(birthday)){
                    binding.titleText.setTextSize(15);
                    birthdaySelected = false;
                }else {
                    binding.titleText.setTextSize(27);
                    birthdaySelected = true;
                }
                updateRegisterButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.titleText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(String s) {
                birthday = binding.titleText.getText().toString();
                if (TextUtils.isEmpty(birthday)){
                    binding.titleText.setTextSize(15);
                    birthdaySelected = false;
                }else {
                    binding.titleText.setTextSize(27);
                    birthdaySelected = true;
                }
                updateRegisterButton();
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (TextUtils.isEmpty(birthday)){
                    binding.titleText.setTextSize(15);
                }else {
                    binding.titleText.setTextSize(27);
                }
            }
        });

        binding.agreementText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-enables the button only when its trimmed text is exactly this label. Any
                // other text, such as a countdown, leaves it in the disabled state that
                // sendSmsCode set.
                if (binding.agreementText.getText().toString().trim().equals("获取验证码")){
                    binding.agreementText.setEnabled(true);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Ids that match no case are ignored.
        switch (v.getId()) {
            case R.id.iv_back:
                activity.finish();
                break;
            case R.id.ll_age_range:
                showAgeRangePicker();
                break;
            case R.id.register_next:
                submitRegister();
                break;
            case R.id.send_code:
                sendSmsCode();
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any checked id other than rb_man counts as gender 0.
        if (checkedId == R.id.rb_man) {
            gender = 1;
        } else {
            gender = 0;
        }
    }

    public void showAgeRangePicker() {

        years = new ArrayList<>();
        // Expects getCurrentDateTime to return dash-separated parts beginning with year, month and
        // day, where the day part is followed by a space. Index 0 is the current year and index 99
        // is 99 years earlier.
        int MaxYear = Integer.parseInt(DateUtils.getCurrentDateTime().split("-")[0]);
        for (int i = 0; i < 100; i++) {
            years.add(MaxYear - i + "");
        }

        months = new ArrayList<>();
        int maxMonth = Integer.parseInt(DateUtils.getCurrentDateTime().split("-")[1]);
        for (int l = 0; l < 100; l++) {
            List<String> MonthList;
            // This test is true only for l == 0, so only the current year is cut to the months up
            // to now. For example, when the current month is 3 its list is 01, 02, 03, and every
            // other year gets 01 through 12.
            if (MaxYear - l == MaxYear){
               MonthList = createNumberList(maxMonth);
            }else {
                MonthList = createNumberList(12);
            }
            months.add(MonthList);
        }

        int maxDay = Integer.parseInt(DateUtils.getCurrentDateTime().split("-")[2].split(" ")[0]);
        days = new ArrayList<>();
        for (int l = 0; l < months.size(); l++) {
            List<List<String>> lists = new ArrayList<>();
            for (int k = 0; k < months.get(l).size(); k++) {
                List<String> DayList = new ArrayList<>();
                //只有今年的当前月份只列到今天
                if (l == 0 && Integer.parseInt(months.get(l).get(k)) == maxMonth) {
                    DayList = createNumberList(maxDay);
                } else {
                    switch (Integer.parseInt(months.get(l).get(k))) {
                        case 1:
                        case 3:
                        case 5:
                        case 7:
                        case 8:
                        case 10:
                        case 12:
                            DayList = createNumberList(31);
                            break;

                        case 4:
                        case 6:
                        case 9:
                        case 11:
                            DayList = createNumberList(30);
                            break;

                        case 2:
                            // Every year divisible by 4 gets 29 days in February, and all other
                            // years get 28.
                            if (Integer.parseInt(years.get(l)) % 4 == 0) {
                                DayList = createNumberList(29);
                            } else {
                                DayList = createNumberList(28);
                            }
                            break;
                    }
                }
                lists.add(DayList);
            }
            days.add(lists);
        }

        OptionsPickerBuilder mOptionsPickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Indices (0, 1, 4) give years[0] + "-02-05". Writing the result into titleText
                // fires its watchers, which set birthday and birthdaySelected.
                String tx = years.get(options1)
                        + "-" +
                        months.get(options1).get(options2)
                        + "-" +
                        days.get(options1).get(options2).get(options3);
                binding.titleText.setText(tx);
            }
        });
        mOptionsPickerBuilder.setTitleText("");
        mOptionsPickerBuilder.setTitleColor(getResources().getColor(R.color.black_ff3));
        mOptionsPickerBuilder.setTitleSize(15);
        mOptionsPickerBuilder.setContentTextSize(20);
        // The picker opens on the current year, month 01 and day 01.
        mOptionsPickerBuilder.setSelectOptions(0, 0, 0);
        mOptionsPickerBuilder.a(true);
        mOptionsPickerBuilder.setBgColor(0xFFFFFFFF);
        mOptionsPickerBuilder.setOutSideColor(0x22000000);
        mOptionsPickerBuilder.setTextColorOut(getResources().getColor(R.color.black_ff9));
        mOptionsPickerBuilder.setTextColorCenter(getResources().getColor(R.color.black_ff3));
        mOptionsPickerBuilder.e(getResources().getColor(R.color.black_ff3));
        mOptionsPickerBuilder.setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
                final String tx = years.get(options1)
                        + "-" +
                        months.get(options1).get(options2)
                        + "-" +
                        days.get(options1).get(options2).get(options3);
                // While the wheels move, the picker title previews the date before it is
                // confirmed.
                datePicker.setTitleText(tx);
            }
        });
        datePicker = mOptionsPickerBuilder.build();
        datePicker.setPicker(years, months, days);
        datePicker.show();
    }

    /**
     * Builds the strings 1..listSize with zero-padding below 10. For example, 3 gives "01", "02",
     * "03", and 0 or a negative size gives an empty list.
     */
    public List<String> createNumberList(int listSize) {

        List<String> DayList = new ArrayList<>();

        for (int i = 1; i < listSize + 1; i++) {
            DayList.add(i < 10 ? "0" + i : i + "");
        }

        return DayList;
    }

    public final void loadPhoneFromIntent() {
        Bundle bundle = getIntent().getExtras();
        // Without extras the phone stays null, the hint text is left unchanged and no code is
        // requested.
        if (bundle == null) return;
        phone = bundle.getString("userPhone");
        binding.hintText.setText(phone);
        sendSmsCode();
    }

    public final void submitRegister() {
        // These checks read the string fields rather than the flags, so submitting works even
        // while the button is disabled.
        if (TextUtils.isEmpty(smsCode)) {
            ToastUtil.show("请输入验证码");
            return;
        }

        if (TextUtils.isEmpty(birthday)) {
            ToastUtil.show("请选择年龄范围");
            return;
        }

        // Gender is read here from radioMale, whatever onCheckedChanged last stored.
        gender = binding.radioMale.isChecked() ? 1 : 0;

        Map<String, Object> param = new HashMap<>();
        param.put("phoneNo", phone);
        param.put("smsCode", smsCode);
        param.put("birthday", birthday);
        param.put("gender", gender);

        HttpManager.getApi()
                .register(param)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriber<PassLoginVo>(activity) {
                    @Override
                    public void onSuccess(PassLoginVo result) {
                        SpUtils.putObject(RegisterActivity.this.context, "loginUserInfo", result);
                        SpUtils.putString2(App.instance, "imToken", result.getRcToken());
                        RongConnector.connectWithUser(RegisterActivity.this.context, result);
                        SpUtils.putString2(App.instance, "userPhone", result.getPhone());
                        SpUtils.putString2(App.instance, "token", result.getAccessToken());
                        // isNewUser is true for any newFlag other than 1. For example, 1 gives
                        // false and 0 gives true.
                        SpUtils.putBoolean2(App.instance, "isNewUser", result.getNewFlag() != 1);
                        org.greenrobot.eventbus.EventBus.getDefault().post(new ImageOptions());
                        // All stacked activities are finished before MainActivity1 starts, so the
                        // back button cannot return to the login flow.
                        ActivityStack.getInstance().finishAll();
                        RegisterActivity.this.navigateTo(MainActivity1.class);
                        // The explicit finish also covers this activity in case the stack did not
                        // hold it.
                        RegisterActivity.this.activity.finish();
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        ToastUtil.show(msg);
                    }
                });
    }

    public final void updateRegisterButton() {
        if (smsCodeFilled && birthdaySelected){
            binding.submitButton.setEnabled(true);
        }else {
            binding.submitButton.setEnabled(false);
        }
    }

    public final void sendSmsCode() {

        Map<String, Object> param = new HashMap<>();
        param.put("phoneNo", phone);
        // The smsType "R" is the value this screen sends for a registration code request.
        param.put("smsType", "R");
        HttpManager.getApi()
                .sendMemberSmsCode(param)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriber<SmsCodeVo>(activity) {
                    @Override
                    public void onSuccess(SmsCodeVo result) {
                        // The button is disabled for the countdown so it cannot be tapped again.
                        // The agreementText watcher re-enables it once its label reads "获取验证码"
                        // again. On failure the button's state is not changed.
                        CountdownUtils.start(binding.agreementText, 60);
                        binding.agreementText.setEnabled(false);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        ToastUtil.show(msg);
                    }
                });
    }
}
