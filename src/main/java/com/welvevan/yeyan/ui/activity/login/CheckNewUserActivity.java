/*
 * Collects a birthday and a gender from a new user, submits them as the registration request, then
 * caches the returned login data and closes with a result. The birthday comes from a three-level
 * year/month/day picker built in showAgeRangePicker. Its callbacks write the shared birthday field
 * and echo it into tvTitle, and a text watcher on tvTitle enables the confirm button once that
 * text is non-empty. gender follows the radio group and defaults to 1, matching the initially
 * checked rb_man. submitRegister will not send anything until birthday is set.
 */
package com.welvevan.yeyan.ui.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;

import app.databinding.CheckNewUserBinding;
import app.util.DateUtils;
import app.util.ToastUtil;
import app.util.cache2.SpUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.app.App;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.utils.statubar.StatusBarUtil;
import com.welvevan.yeyan.vo.PassLoginVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 识别新用户
 *
 */
public class CheckNewUserActivity extends BaseActivity<CheckNewUserBinding> implements View.OnClickListener,
        RadioGroup.OnCheckedChangeListener {
    /**
     * Set by onCheckedChanged, where any checked id other than rb_man maps to 0.
     */
    public int gender = 1; //1:man 0:other
    public OptionsPickerView ageRangePicker;
    /**
     * Built from the padded picker strings, so month and day always have two digits, e.g. "05" and
     * "07".
     */
    public String birthday; //yyyy-MM-dd
    /**
     * Index i of years lines up with months.get(i) and days.get(i); index 0 is the current year.
     */
    public List<String> years;
    public List<List<String>> months;
    public List<List<List<String>>> days;
    @Override
    public int getLayoutId() {
        return R.layout.activity_check_new_user;
    }

    @Override
    public void initView() {
        //修改状态栏字体颜色
        StatusBarUtil.setStatusBarDarkTheme(this, false);
        binding.setCheckNewUser(this);

        binding.btnConfirm.setOnClickListener(this);
        // The button is checked before the listener is attached, so this call does not reach
        // onCheckedChanged; gender's default already matches it.
        binding.rgGroup.check(R.id.rb_man);
        binding.rgGroup.setOnCheckedChangeListener(this);
        binding.tvTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // In this class tvTitle is written only by the picker's select callback, so the
                // button stays disabled until a birthday has been confirmed there.
                if (TextUtils.isEmpty(binding.tvTitle.getText().toString().trim())) {
                    binding.btnConfirm.setEnabled(false);
                } else {
                    binding.btnConfirm.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        if (i == R.id.rb_man) {
            gender = 1;
        } else {
            gender = 0;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                activity.finish();
                break;

            //年龄选择
            case R.id.ll_age_range:
                showAgeRangePicker();
                break;

            case R.id.btn_info:
                submitRegister();
                break;
        }
    }

    public void showAgeRangePicker() {
        //选项1
        years = new ArrayList<>();
        // Assumes getCurrentDateTime returns text that starts with year-month-day and has a space
        // after the day; any other format breaks these three parses.
        int currentYear = Integer.parseInt(DateUtils.getCurrentDateTime().split("-")[0]);//当前年份
        for (int i = 0; i < 100; i++) {// 往后推100年
            // Years run newest first: index 0 is the current year and index 99 is 99 years
            // earlier.
            years.add((currentYear - i) + "");
        }

        //选项2
        months = new ArrayList<>();
        int currentMonth = Integer.parseInt(DateUtils.getCurrentDateTime().split("-")[1]);//当前月份  没转换之前01这种型式
        for (int i = 0; i < 100; i++) {// 往后推100年
            List<String> everyYearMonthList = new ArrayList<>();

            // Only index 0, the current year, is cut off at the current month. With currentMonth 3
            // it offers "01" to "03", while every older year offers "01" to "12".
            if (currentYear - i == currentYear) {
                everyYearMonthList = buildNumberRange(currentMonth);
            } else {
                everyYearMonthList = buildNumberRange(12);
            }

            months.add(everyYearMonthList);
        }

        //选项3
        int currentDay = Integer.parseInt(DateUtils.getCurrentDateTime().split("-")[2].split(" ")[0]);//当前日期
        days = new ArrayList<>();//days里面放的是每个月的天数。
        for (int i = 0; i < months.size(); i++) {
            List<List<String>> everyYearDaysList = new ArrayList<>();//这个是每个月的天数
            for (int j = 0; j < months.get(i).size(); j++) {//对于月份的循环
                // In the current year's current month the days stop at today; every other month
                // gets its full length.
                List<String> everyMonthDaysList = new ArrayList<>();
                //以下主要是判断月大月小
                if (i == 0 && Integer.parseInt(months.get(i).get(j)) == currentMonth) {
                    //若这个月是当前月，则只累计到今天
                    everyMonthDaysList = buildNumberRange(currentDay);
                } else {
                    //1月3月5月7月8月10月12月，这几个月有31天
                    // 4月6月9月11月这几个月又30天
                    //2月要酌情考略是平年还是闰年。
                    switch (Integer.parseInt(months.get(i).get(j))) {
                        case 1:
                        case 3:
                        case 5:
                        case 7:
                        case 8:
                        case 10:
                        case 12:
                            everyMonthDaysList = buildNumberRange(31);
                            break;
                        case 4:
                        case 6:
                        case 9:
                        case 11:
                            everyMonthDaysList = buildNumberRange(30);
                            break;
                        case 2:
                            // Years divisible by 4 get 29 days in February and all others get 28.
                            if (Integer.parseInt(years.get(i)) % 4 == 0)
                                everyMonthDaysList = buildNumberRange(29);
                            else
                                everyMonthDaysList = buildNumberRange(28);
                            break;
                    }
                }
                everyYearDaysList.add(everyMonthDaysList);
            }
            days.add(everyYearDaysList);
        }

        //条件选择器
        OptionsPickerBuilder pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The three indices pick strings from the parallel lists. For example, (2, 4, 6)
                // gives currentYear-2, month "05" and day "07", joined with dashes.
                String newData = years.get(options1) + "-" + months.get(options1).get(options2) + "-" + days.get(options1).get(options2).get(options3);
                birthday = newData;
                binding.tvTitle.setText(birthday);
            }
        });
        //选择器样式设置
        pvOptions.setTitleText("");
        pvOptions.setTitleColor(getResources().getColor(R.color.black_ff3));
        pvOptions.setTitleSize(15);
        pvOptions.setContentTextSize(20);
        // The picker opens on the first entry of each wheel: the current year, its first month and
        // that month's first day.
        pvOptions.setSelectOptions(0, 0, 0);
        pvOptions.a(true);
        pvOptions.setBgColor(Color.WHITE);
        pvOptions.setOutSideColor(0x22000000);
        pvOptions.setTextColorOut(getResources().getColor(R.color.black_ff9));
        pvOptions.setTextColorCenter(getResources().getColor(R.color.black_ff3));
        pvOptions.e(getResources().getColor(R.color.black_ff3));

        pvOptions.setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
                // Scrolling alone already updates birthday and the picker title, so birthday is
                // set even if the picker is closed without confirming.
                String newData = years.get(options1) + "-" + months.get(options1).get(options2) + "-" + days.get(options1).get(options2).get(options3);
                birthday = newData;
                CheckNewUserActivity.this.ageRangePicker.setTitleText(birthday);
            }
        });

        // The picker is built only after every option above is set. The data is loaded before show()
        // is called.
        ageRangePicker = pvOptions.build();
        // The nested lists must have matching shapes, with one months.get(i) per year and one
        // days.get(i).get(j) per month.
        ageRangePicker.setPicker(years, months, days);//三级选择器
        ageRangePicker.show();
    }

    public List<String> buildNumberRange(int to) {
        List<String> numbers = new ArrayList<>();

        // Produces 1-based strings up to the value of to and pads single digits; to = 12 gives
        // "01".."12", and a to of 0 or less gives an empty list.
        for (int i = 1; i < to + 1; i++) {
            if (i < 10) {
                numbers.add("0" + i);//把int转为String型
                continue;
            } else {
                numbers.add(i + "");//把int转为String型
            }
        }
        return numbers;
    }

    /**
     * 注册接口
     */
    public final void submitRegister() {
        // birthday stays null until the picker is scrolled or confirmed, so an untouched picker
        // blocks the request here.
        if (TextUtils.isEmpty(birthday)) {
            ToastUtil.showToast("请选择年龄范围");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("birthday", birthday);
        // Sent as an integer: 1 for rb_man and 0 for anything else.
        map.put("gender", gender);
        HttpManager.getApi()
                .loginRegister(map)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<PassLoginVo>() {
                    @Override
                    public void onFailured(String msg) {
                        ToastUtil.showToast(msg);
                    }

                    @Override
                    public void onSuccess(HttpResult<PassLoginVo> httpResult) {
                        SpUtils.putString2(App.instance, "userPhone", httpResult.getBody().getPhone());
                        // A blank access token leaves any token already stored under "token" in
                        // place.
                        if (!TextUtils.isEmpty(httpResult.getAccessToken())) {
                            SpUtils.putString2(App.instance, "token", httpResult.getAccessToken());
                        }
                        /**
                         * 缓存用户信息到SP中
                         */
                        SpUtils.putObject(CheckNewUserActivity.this.context, "loginUserInfo", httpResult.getBody());
                        SpUtils.putString2(App.instance, "myAvatar", httpResult.getBody().getAvatarUrl());
                        /**
                         *1:老用户
                         *其他:新用户
                         */
                        SpUtils.putBoolean2(App.instance, "isNewUser",
                                httpResult.getBody().getNewFlag() != 1);
                        /**
                         * 完成登录，返回结果
                         */
                        Intent intent = new Intent();
                        intent.putExtra("register", "ok");
                        // Result code 1000 with the extra register=ok tells the launching screen
                        // that registration finished.
                        setResult(1000, intent);
                        finish();
                    }
                });
    }
}
