/*
 * Runs the order-confirmation screen for one store package. It asks the server for a pre-order
 * quote for the chosen package and quantity, then shows the cover, the prices and the usable
 * coupons. The user picks a coupon and an arrival slot, and the order is passed on either to
 * payment or to a group-activity screen. Amounts are kept in cents and divided by 100 only for
 * display, and refreshPrice rebuilds every total from packagePrice, packageCount and couponAmount.
 * A successful quote clears any chosen coupon, and goPay and goGroupOrder stop until the picker
 * has set reserveDate.
 */
package com.welvevan.yeyan.ui.activity.order_package;

import android.content.Intent;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import app.avatar.AvatarOptionFactory;
import app.databinding.InfoHeaderBinding;
import app.util.DateUtils;
import app.util.ToastUtil;
import app.util.cache2.SpUtils;
import common.base.core.utils.format.PriceFormatter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.glideLoader.GOptionType;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.activity.order_normal.CouponActivity;
import com.welvevan.yeyan.ui.activity.order_package_group.PackageGroupOrderPreActivity;
import com.welvevan.yeyan.ui.activity.order_pay.OrderPayActivity;
import com.welvevan.yeyan.vo.PassLoginVo;
import com.welvevan.yeyan.vo.TracyCouponGotVo;
import com.welvevan.yeyan.vo.pre_order.PreSetOrderVo;
import com.welvevan.yeyan.vo.vo_order.OrderCreateParamVo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every clickable view reports to the single onClick switch, which dispatches on the view id.
 */
public class PackageOrderShoppingCartActivity extends BaseActivity<InfoHeaderBinding> implements View.OnClickListener {


    /**
     * These ids are read from the launching intent and are 0 when the extra is missing; they are
     * sent with every quote request and passed on to the next screen.
     */
    private long storeId;
    private long packageId;
    private long couponId;
    private String phone;
    /**
     * Only the picker callback sets these: reserveDate as yyyy-MM-dd and arriveTime as HH:mm.
     * Until then reserveDate is null, which blocks both order paths.
     */
    private String reserveDate;
    private String arriveTime;
    /**
     * couponNo belongs to the chosen coupon and becomes "" after each quote; couponHint is the
     * coupon-row text shown while no discount applies.
     */
    private String couponNo;
    private String couponHint;
    private int orderType;
    /**
     * packageCount starts at 1 and the minus button never takes it below 1; groupCount starts at 2
     * and its minus button refuses to go below 2.
     */
    private int packageCount = 1;
    private int groupCount = 2;
    /**
     * couponAmt is the raw amount returned by the coupon screen; packagePrice is the unit price in
     * cents from the latest quote.
     */
    private int couponAmt;
    private double packagePrice;

    private PreSetOrderVo preSetOrderVo;


    /**
     * couponType 2 means a fixed discount of couponAmt, 1 means a percentage coupon driven by
     * couponSale, and 0 means no coupon.
     */
    private int couponType;
    private int couponSale;

    private OptionsPickerView optionsPicker;

    /**
     * These lists are parallel picker columns: index i of each describes the same day,
     * hourLabels[i][j] is an hour of that day, and minuteLabels[i][j] holds that hour's minute
     * slots.
     */
    private List<Date> dates;
    private List<String> dateLabels;
    private List<List<String>> hourLabels;
    private List<List<List<String>>> minuteLabels;

    private double orderAmount;
    /**
     * couponAmount is the discount in cents that is actually applied. onActivityResult derives it,
     * and it is zeroed whenever the quantity changes or a new quote arrives.
     */
    private double couponAmount;
    private List<TracyCouponGotVo> coupons;


    /**
     * The same field holds both the incoming intent and each outgoing one, so initView reads its
     * extras before any click can replace it.
     */
    private Intent intent;

    private OrderCreateParamVo orderCreateParam;

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_set_pre_order;
    }

    @Override
    public void initView() {
        binding.topBar.tvTitle.setText("提交订单");

        binding.topBar.ivBack.setOnClickListener(this);
        binding.infoBar.packageItem.ivAdd.setOnClickListener(this);
        binding.infoBar.packageItem.ivDes.setOnClickListener(this);
        binding.infoBar.tvCoupon.setOnClickListener(this);
        binding.bottomBar.tvStoreInTime.setOnClickListener(this);

        binding.infoBar.layoutPackage.setVisibility(View.VISIBLE);
        binding.headerView.layoutGroup.setVisibility(View.GONE);

        intent = getIntent();
        storeId = intent.getLongExtra("storeId", 0);
        packageId = intent.getLongExtra("packageId", 0);
        orderType = intent.getIntExtra("orderType", 0);

        // For orderType 4 the bottom button is retitled "发起活动"; the buy click compares this text
        // to pick goGroupOrder instead of goPay.
        if (orderType == 2) {
            binding.headerView.layoutGroup.setVisibility(View.GONE);
        } else if (orderType == 4) {
            binding.tvTitle.setBackgroundResource(R.color.black_ff3);
            binding.tvTitle.setText("发起活动");
        }

        // The quote arrives asynchronously, so the login prefill below runs before the package
        // details are shown.
        loadPreOrder();

        // Name and phone are prefilled from the cached login object when it exists; otherwise the
        // user has to type them.
        PassLoginVo loginVo = SpUtils.getObject(context, "loginUserInfo", PassLoginVo.class);
        if (loginVo != null) {
            phone = loginVo.getPhone();
            binding.bottomBar.etName.setText(loginVo.getNickName());
            binding.bottomBar.etPhone.setText(phone);
        }

        addPhoneWatcher();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.iv_root_back:
                finish();
                break;

            case R.id.tv_root_storeIn_time:
                showTimePicker();
                break;

            case R.id.iv_root_order_group_add:

                // Increasing the group size has no upper bound.
                groupCount++;
                binding.headerView.tvGroupCount.setText("" + groupCount);

                break;
            case R.id.iv_root_order_group_des:

                if (groupCount == 2) {
                    ToastUtil.show("组团人数至少2人");
                    return;
                }

                groupCount--;
                binding.headerView.tvGroupCount.setText("" + groupCount);

                break;
            case R.id.iv_pre_orderSet_item_add:

                // A quantity change drops the discount at once and asks for a new quote, because a
                // percentage discount depends on the total. The reply also clears the chosen
                // coupon, so the user must pick it again.
                packageCount++;
                binding.infoBar.packageItem.tvCount.setText("" + packageCount);
                couponAmount = 0;
                loadPreOrder();

                break;

            case R.id.iv_pre_orderSet_item_des:

                if (packageCount < 1) {
                    return;
                }
                // At a count of 1 the minus button does nothing, so the count never reaches 0.
                if (packageCount > 1) {

                    packageCount--;
                    binding.infoBar.packageItem.tvCount.setText("" + packageCount);
                    couponAmount = 0;
                    loadPreOrder();
                }
                break;

            case R.id.tv_preSet_goBuy:

                // The action depends on the button's current text, not on orderType. Any text
                // other than these two strings does nothing.
                String buyState = binding.tvTitle.getText().toString().trim();

                if (TextUtils.equals(buyState, "付款")) {
                    goPay();
                } else if (TextUtils.equals(buyState, "发起活动")) {
                    goGroupOrder();
                }

                break;

            case R.id.tv_preSet_voucher:

                if (coupons == null || coupons.size() <= 0) {
                    ToastUtil.show("没有可用优惠券");
                    return;
                }

                // The coupon list goes to CouponActivity through SpUtils under "couponGot", not
                // through the intent, and onDestroy removes that entry. Request code 1 matches the
                // check in onActivityResult.
                SpUtils.saveHistory(context, "couponGot", coupons, null);

                intent = new Intent(context, CouponActivity.class);
                intent.putExtra("storeId", storeId);
                intent.putExtra("couponNo", couponNo);

                startActivityForResult(intent, 1);

                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {
            // If the coupon screen returns no data, the previous coupon selection stays as it was.
            if (data != null) {

                couponAmt = data.getIntExtra("couponAmt", 0);
                couponId = data.getLongExtra("couponId", 0);
                couponType = data.getIntExtra("couponType", 0);
                couponSale = data.getIntExtra("couponSale", 0);
                couponNo = data.getStringExtra("couponNo");

                // Example: packagePrice 19900 and count 2 give dealPrice 39800. A percentage
                // coupon with couponSale 80 gives 39800 * 20 / 100 = 7960 cents off; a type-2
                // coupon simply uses couponAmt.
                double dealPrice = packagePrice * packageCount;
                if (couponType == 2) {
                    couponAmount = couponAmt;
                } else if (couponType == 1) {
                    couponAmount = dealPrice * ((100 - couponSale)) / 100;
                    couponAmount = PriceFormatter.round(couponAmount, 2);
                }

                refreshPrice();
            }
        }
    }

    /**
     * 支付
     */
    public void goPay() {

        // The checks run in order (name, then phone, then arrival slot); the first one that fails
        // shows a toast and stops.
        String phone = binding.bottomBar.etPhone.getText().toString().trim();
        String customName = binding.bottomBar.etName.getText().toString().trim();
        String remark = binding.bottomBar.etRemark.getText().toString().trim();

        if (TextUtils.isEmpty(customName)) {
            ToastUtil.show("请先输入姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("请先输入手机号");
            return;
        }

        if (reserveDate == null || TextUtils.isEmpty(reserveDate)) {
            ToastUtil.show("请先选择到店时间");
            return;
        }

        // The full order parameters are stored in SpUtils under "createParams"; the intent to
        // OrderPayActivity carries only actType "firstPay" and orderType.
        orderCreateParam = new OrderCreateParamVo();
        orderCreateParam.setCouponNo(couponNo);
        orderCreateParam.setOrderType(orderType);
        orderCreateParam.setReserveDate(reserveDate);
        orderCreateParam.setArriveTime(arriveTime);
        orderCreateParam.setUserName(customName);
        orderCreateParam.setMobileNo(phone);
        orderCreateParam.setStoreId(storeId);
        orderCreateParam.setReserveRemark(remark);
        // packageId is narrowed from long to int here.
        orderCreateParam.setPackageId((int) packageId);
        orderCreateParam.setPackageNum(packageCount);

        SpUtils.putObject(context, "createParams", orderCreateParam);

        intent = new Intent(context, OrderPayActivity.class);
        intent.putExtra("actType", "firstPay");
        intent.putExtra("orderType", orderType);
        startActivity(intent);
    }

    /**
     * 发起拼团
     */
    public void goGroupOrder() {

        String phone = binding.bottomBar.etPhone.getText().toString().trim();
        String customName = binding.bottomBar.etName.getText().toString().trim();
        String remark = binding.bottomBar.etRemark.getText().toString().trim();

        if (TextUtils.isEmpty(customName)) {
            ToastUtil.show("请先输入姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("请先输入手机号");
            return;
        }

        if (reserveDate == null || TextUtils.isEmpty(reserveDate)) {
            ToastUtil.show("请先选择到店时间");
            return;
        }

        // This path sends the raw coupon fields (id, amount, number, sale, type), not the computed
        // couponAmount, plus the chosen day and time as separate extras.
        intent = new Intent(context, PackageGroupOrderPreActivity.class);
        intent.putExtra("storeId", storeId);
        intent.putExtra("packageId", packageId);
        intent.putExtra("orderType", orderType);
        intent.putExtra("setCount", packageCount);
        intent.putExtra("phone", phone);
        intent.putExtra("userName", customName);
        intent.putExtra("remark", remark);
        intent.putExtra("selectDay", reserveDate);
        intent.putExtra("selectTime", arriveTime);
        intent.putExtra("couponId", couponId);
        intent.putExtra("couponAmt", couponAmt);
        intent.putExtra("couponNo", couponNo);
        intent.putExtra("couponSale", couponSale);
        intent.putExtra("couponType", couponType);

        startActivity(intent);
    }

    /**
     * ----------------------------------------------------
     * 预下单
     * ----------------------------------------------------
     */
    public void loadPreOrder() {

        // The quote depends only on store, package and quantity, so every quantity change sends a
        // new request.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("storeId", storeId);
        paramsMap.put("packageId", packageId);
        paramsMap.put("packageNum", packageCount);

        HttpManager.getApi().packagePrepareOrder(paramsMap)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<PreSetOrderVo>() {
                    @Override
                    public void onSuccess(HttpResult<PreSetOrderVo> result) {
                        if (result.getBody() != null) {

                            preSetOrderVo = result.getBody();
                            binding.infoBar.tvStoreName.setText(preSetOrderVo.getStoreName());

                            // packagePrice set here is what refreshPrice and onActivityResult
                            // multiply by packageCount.
                            orderAmount = preSetOrderVo.getOrderAmt();
                            packagePrice = preSetOrderVo.getPackagePrice();

                            //套餐图片
                            com.bumptech.glide.Glide.with(context)
                                    .load(preSetOrderVo.getPackageCover())
                                    .apply(AvatarOptionFactory.buildOptions(GOptionType.GALLERY))
                                    .into(binding.infoBar.packageItem.ivCover);

                            //套餐名称
                            binding.infoBar.packageItem.tvName.setText(preSetOrderVo.getPackageName());
                            //售价
                            binding.infoBar.packageItem.tvPrice.setText(formatNumber(preSetOrderVo.getPackagePrice() / 100.0));
                            //原价
                            binding.infoBar.packageItem.tvOriginalPrice.setText("原价¥" + formatNumber(preSetOrderVo.getOriginalPrice() / 100.0));
                            binding.infoBar.packageItem.tvOriginalPrice.setPaintFlags(binding.infoBar.packageItem.tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                            binding.infoBar.packageItem.tvCount.setText("" + packageCount);

                            binding.infoBar.packageItem.ivDes.setVisibility(View.VISIBLE);
                            binding.infoBar.packageItem.tvCount.setVisibility(View.VISIBLE);

                            // refreshPrice runs before couponHint is updated; the line after the
                            // coupon branch then overwrites the coupon row with the new hint.
                            refreshPrice();

                            if (preSetOrderVo.getCouponList() != null && preSetOrderVo.getCouponList().size() > 0) {
                                coupons = preSetOrderVo.getCouponList();
                                couponHint = String.format("%s张券可用", coupons.size());
                                binding.infoBar.tvCoupon.setEnabled(true);
                                binding.infoBar.layoutCoupon.setVisibility(View.VISIBLE);
                            } else {
                                binding.infoBar.layoutCoupon.setVisibility(View.GONE);
                                couponHint = "暂无可用";
                                binding.infoBar.tvCoupon.setEnabled(false);
                            }
                            binding.infoBar.tvCoupon.setText(couponHint);

                            // A new quote may list different coupons, so any earlier selection and
                            // its discount are discarded.
                            couponAmt = 0;
                            couponId = 0;
                            couponType = 0;
                            couponSale = 0;
                            couponNo = "";
                            couponAmount = 0;

                        } else {
                            // An empty body, like a failure, triggers a retry while maxRetry is
                            // above 0, and each attempt uses one. After that the screen keeps its
                            // previous contents and shows no message.
                            if (maxRetry > 0) {
                                maxRetry--;
                                loadPreOrder();
                            }
                        }
                    }

                    @Override
                    public void onFailured(String s) {
                        if (maxRetry > 0) {
                            maxRetry--;
                            loadPreOrder();
                        }
                    }
                });
    }

    /**
     * 刷新价格
     */
    public void refreshPrice() {

        // Example: 19900 * 2 = 39800 cents with couponAmount 7960 shows a total of "398.0" and a
        // payable amount of 318.4 after formatNumber.
        double dealPrice = packagePrice * packageCount;

        // With no discount, the coupon row falls back to the availability hint instead of showing
        // "-0".
        if (couponAmount == 0) {
            binding.infoBar.tvCoupon.setText(couponHint);
        } else {
            binding.infoBar.tvCoupon.setText("-" + formatNumber(couponAmount / 100.0));
        }

        // The discount line stays visible even when no coupon is applied, and then it reports 0.
        binding.infoBar.tvDiscount.setVisibility(View.VISIBLE);
        binding.infoBar.tvDiscount.setText("已优惠 " + formatNumber(couponAmount / 100.0) + "元");

        // The total is plain double concatenation, not formatNumber, so 39800 cents appears as
        // "398.0".
        binding.infoBar.tvTotalPrice.setText("" + (dealPrice / 100.0));
        binding.infoBar.tvPayPrice.setText(formatNumber((dealPrice - couponAmount) / 100.0));
        binding.tvSubtitle.setText(formatNumber((dealPrice - couponAmount) / 100.0));
        binding.infoBar.tvActualPrice.setText(formatNumber((dealPrice - couponAmount) / 100.0));
    }

    /**
     * 时间选择器
     */
    public void buildTimeOptions() {

        //1.得到日期列表
        dates = DateUtils.getDateList(null, 6);
        dateLabels = DateUtils.formatDateList(dates);

        int startHour = 0;
        int startMinute = 0;

        //2.得到一天的小时列表
        hourLabels = new ArrayList<>();
        for (int i = 0; i < dates.size(); i++) {

            List<String> curHours = new ArrayList<>();

            if (i == 0) {//当天

                // For the first date, its hour and minute are taken as the current time and used
                // to hide slots that have passed.
                String curTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(dates.get(i));

                startHour = Integer.parseInt(curTime.split(" ")[1].split(":")[0]);

                startMinute = Integer.parseInt(curTime.split(" ")[1].split(":")[1]);

                // The start moves up to the next quarter-hour slot: 14:00 to 14:15 gives 14:15,
                // 14:37 gives 14:45, and 14:50 gives 15:00.
                if (startMinute > 45) {
                    startHour += 1;
                    startMinute = 0;
                } else if (startMinute > 30) {
                    startMinute = 45;
                } else if (startMinute > 15) {
                    startMinute = 30;
                } else {
                    startMinute = 15;
                }

                //去除已经过的时间
                for (int j = startHour; j < 24; j++) {
                    if (j < 10) {
                        curHours.add("0" + j);
                    } else {
                        curHours.add(j + "");
                    }
                }
            } else {//其它天
                for (int j = 0; j < 24; j++) {
                    if (j < 10) {
                        curHours.add("0" + j);
                    } else {
                        curHours.add(j + "");
                    }
                }
            }

            hourLabels.add(curHours);
        }

        // When today has no slots left, today is dropped and the list starts with the next day.
        if (!hourLabels.isEmpty() && hourLabels.get(0).isEmpty()) {
            // subList returns a view, so new lists are built before the originals are replaced.
            dates = new ArrayList<>(dates.subList(1, dates.size()));
            dateLabels = new ArrayList<>(dateLabels.subList(1, dateLabels.size()));
            hourLabels.remove(0);
        }

        //3.得到每个小时的分钟列表
        minuteLabels = new ArrayList<>();
        for (int i = 0; i < hourLabels.size(); i++) {

            List<List<String>> labels = new ArrayList<>();

            for (int j = 0; j < hourLabels.get(i).size(); j++) {

                List<String> curMins = new ArrayList<>();

                // Only the first hour of the first remaining day is trimmed. If today was dropped,
                // startMinute is 0 and that day gets the full 00 to 45 list.
                if (i == 0 && j == 0) {
                    //今天最早下单时间
                    //4.得到一小时的15分钟的列表
                    for (int k = startMinute; k < 60; k += 15) {

                        if (k < 10) {
                            curMins.add("0" + k);
                        } else {
                            curMins.add(k + "");
                        }
                    }
                } else {
                    //4.得到一小时的15分钟的列表
                    for (int k = 0; k < 60; k += 15) {

                        if (k < 10) {
                            curMins.add("0" + k);
                        } else {
                            curMins.add(k + "");
                        }
                    }
                }
                labels.add(curMins);
            }

            minuteLabels.add(labels);
        }
    }

    public void showTimePicker() {

        // The options are rebuilt on every opening, so today's earliest slot follows the clock at
        // that moment.
        buildTimeOptions();

        OptionsPickerBuilder pvOptionBuilder = new OptionsPickerBuilder(this, new
                OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {

                        // The three picker indexes select from the aligned lists. The label text
                        // is shown on the row, while reserveDate is formatted from the Date
                        // itself.
                        String tx = dateLabels.get(options1) + "\t\t" + hourLabels.get(options1).get(options2) + ":" +
                                minuteLabels.get(options1).get(options2).get(options3);

                        reserveDate = new SimpleDateFormat("yyyy-MM-dd").format(dates.get(options1));
                        arriveTime = hourLabels.get(options1).get(options2) + ":" +
                                minuteLabels.get(options1).get(options2).get(options3);

                        binding.bottomBar.tvStoreInTime.setText(tx);
                    }
                });

        pvOptionBuilder.setTitleText("选择预订时间");
        pvOptionBuilder.setTitleColor(getResources().getColor(R.color.black_ff3));
        pvOptionBuilder.setTitleSize(15);
        pvOptionBuilder.setContentTextSize(20);
        // The picker opens on the earliest slot available.
        pvOptionBuilder.setSelectOptions(0, 0, 0);
        pvOptionBuilder.a(true);
        pvOptionBuilder.setBgColor(0xffffffff);
        pvOptionBuilder.setOutSideColor(0x22000000);
        pvOptionBuilder.setTextColorOut(getResources().getColor(R.color.black_ff9));
        pvOptionBuilder.setTextColorCenter(getResources().getColor(R.color.black_ff3));
        pvOptionBuilder.e(getResources().getColor(R.color.black_ff3));

        // While the wheels move, the title shows the slot currently under the cursor.
        // optionsPicker is assigned below before show, so this listener always finds it.
        pvOptionBuilder.setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
                String tx = dateLabels.get(options1) + "\t\t" + hourLabels.get(options1).get(options2) + ":" +
                        minuteLabels.get(options1).get(options2).get(options3);

                optionsPicker.setTitleText(tx);
            }
        });

        optionsPicker = pvOptionBuilder.build();

        // Hours and minutes cascade from the selected day, and minutes from the selected hour.
        optionsPicker.setPicker(dateLabels, hourLabels, minuteLabels);

        optionsPicker.show();
    }

    public void addPhoneWatcher() {

        binding.bottomBar.etPhone.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Input longer than 11 characters is cut to 11 and the cursor moves to the end.
                // The setText call triggers this listener again, but the text is then at most 11
                // characters long, so it does not loop.
                String phoneStr = binding.bottomBar.etPhone.getText().toString().trim();

                if (phoneStr.length() > 11) {
                    phoneStr = phoneStr.substring(0, 11);
                    binding.bottomBar.etPhone.setText(phoneStr);
                    binding.bottomBar.etPhone.setSelection(phoneStr.length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This removes the coupon list that was cached for CouponActivity when the coupon row was
        // tapped.
        SpUtils.remove2(context, "couponGot");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity and the event is still passed to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
