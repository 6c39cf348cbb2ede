/*
 * Runs a store's booking cart screen. It loads seating items and drink-and-snack items for one
 * store, lets the user raise or lower their counts, keeps a running unit count and price, and
 * sends the chosen items and booking details on to NormalOrderPreSelectActivity. Each successful
 * list load goes through mergeOrderedNums, which puts objects already in cartGoods into the new
 * list, so a row's plus and minus buttons change the same object the cart holds. Every count
 * change ends in setData, which moves totalCount and totalPrice and then calls updateCart to add,
 * move or drop the item in cartGoods. Submitting checks the cart for a seating item, then the
 * time, name and phone fields, before saving the cart and starting the next screen.
 */
package com.welvevan.yeyan.ui.activity.order_normal;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.avatar.AvatarOptionFactory;
import app.callback.OnViewTextListener;
import app.databinding.ActivityShoppingCartBinding;
import app.databinding.CardPreOrderSetItemBinding;
import app.databinding.CartGoodItemBinding;
import app.util.DateUtils;
import app.util.DensityUtils;
import app.util.ToastUtil;
import app.util.cache2.EventMessage;
import app.util.cache2.SpUtils;
import app.ui.dialog.MessageDialog;
import app.shared.core.utils.span.SpanUtils;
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
import com.welvevan.yeyan.utils.dialogUtils.CommonPopupWindow;
import com.welvevan.yeyan.vo.pre_order.TracyStoreGoodVo;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
普通预定-购物车
* */
public class NormalOrderShoppingCartActivity extends BaseActivity<ActivityShoppingCartBinding> implements View.OnClickListener, CommonPopupWindow.OnPopupViewListener {

    /**
     * Read from the launching Intent only when the extra is present, so without it storeId stays 0
     * and storeName stays null. storeId goes into every list query and is passed on at submit.
     */
    public int storeId;
    public String storeName;
    /**
     * Phone read from shared preferences under "userPhone" and used only to prefill the phone
     * field. openPreSelectActivity reads the field again rather than this value, so edits the user
     * makes are what gets sent.
     */
    public String userPhone;

    /**
     * Seating items for the type picked in groupPayment. They are replaced on each load and bound
     * to recyclerGoods through boxAdapter.
     */
    public List<TracyStoreGoodVo> boxGoods;
    public CommonAdapter<TracyStoreGoodVo> boxAdapter;  //包厢

    /**
     * Drink and snack items for the category picked in groupDelivery. They are replaced on each
     * load and bound to recyclerCoupons through wineAdapter.
     */
    public List<TracyStoreGoodVo> wineGoods;
    public CommonAdapter<TracyStoreGoodVo> wineAdapter;  //酒水零食

    /**
     * discountTip must occur inside noteText, because initView asks SpanUtils to highlight that
     * substring of the note in red.
     */
    public String discountTip = "可免（包厢，卡座）费用";
    public String noteText ="注：购买酒水零食消费达到（卡座，包厢）最低消费,可免（包厢，卡座）费用";
    /**
     * The checked radio button's position picks the query value: the three seating buttons map to
     * the three codes and the seven drink buttons to ids 1 to 7. A new button needs a matching
     * entry here and a case in bindRadioListeners.
     */
    public String[] boxTypeCodes = new String[]{"K", "B", "D"};
    public int[] wineTypeIds = new int[]{1, 2, 3, 4, 5, 6, 7};

    /**
     * Items with a count above zero, kept by updateCart. After mergeOrderedNums these objects also
     * sit in the loaded lists, so a count changed in a row is the count the cart holds.
     */
    public List<TracyStoreGoodVo> cartGoods = new ArrayList<>();

    /**
     * Units ordered, shown on the cart badge. setData raises or lowers it by exactly one per
     * click.
     */
    public int totalCount;
    /**
     * Sum of getGoodsPrice for every unit ordered, in the items' own price units. Every display
     * divides it by 100.0, so a total of 2500 shows as 25.0, while submit passes the undivided
     * value.
     */
    public double totalPrice;

    public OptionsPickerView timePicker;
    /**
     * dates, dayLabels, hourOptions and minuteOptions are parallel, indexed by day, then hour,
     * then minute, to match the picker's three wheels. buildTimeOptions rebuilds all four each
     * time the picker opens.
     */
    public List<Date> dates;
    public List<String> dayLabels;
    public List<List<String>> hourOptions;
    public List<List<List<String>>> minuteOptions;
    /**
     * Set only when the user confirms the picker: selectedDay as yyyy-MM-dd and selectedMinute as
     * HH:mm. They are passed on as timeDay and timeMin and stay null if no time was ever
     * confirmed.
     */
    public String selectedDay;
    public String selectedMinute;
    public CommonPopupWindow goodsPopup;
    /**
     * Adapter for the cart popup's list, rebuilt every time the popup's layout is bound.
     */
    public CommonAdapter<TracyStoreGoodVo> popupGoodsAdapter;

    /**
     * True shows drink-and-snack mode and false shows seating mode. Changing it has no visible
     * effect until updateModeViews runs.
     */
    public boolean wineSelected;
    /**
     * Keeps a second popup from being shown over an open one; the popup's dismiss listener clears
     * it.
     */
    public boolean popupShowing;
    /**
     * Set by whichever submit button was pressed and sent as isGroupOrder: 3 for group, 1
     * otherwise.
     */
    public boolean groupOrder;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shopping_cart;
    }

    @Override
    public void initView() {
        binding.setLifecycleOwner(this);

        // Builds the note with discountTip drawn in red (255, 37, 37) wherever it appears in
        // noteText.
        binding.textSubmit.setText(SpanUtils.getHighlightText(Color.rgb(255, 37, 37), noteText, discountTip));

        if (getIntent().hasExtra("storeId")) {
            storeId = getIntent().getIntExtra("storeId", 0);
        }
        if (getIntent().hasExtra("storeName")) {
            storeName = getIntent().getStringExtra("storeName");
        }
        userPhone = SpUtils.getString2(context, "userPhone");

        binding.textStoreName.setText(storeName);
        binding.editName.setText(userPhone);

        binding.badgeCart.setBadgeNum(0);
        binding.badgeCart.setShowNum(true);
        binding.badgeCart.refresh();
        binding.badgeCart.setOnClickListener(this);

        addPhoneLengthWatcher();
        bindRadioListeners();

        // Starts in drink-and-snack mode. updateModeViews must follow, because setting the flag
        // alone changes no views.
        wineSelected = true;
        updateModeViews();

        // Loads the first seating type and the first drink category straight away, so both lists
        // have content before any radio button is touched.
        loadBoxes(boxTypeCodes[0]);
        loadWines(wineTypeIds[0]);

    }

    //限制手机号码长度
    public void addPhoneLengthWatcher() {
        // Caps the phone field at 11 characters by cutting the trimmed text and writing it back.
        // Writing from inside onTextChanged fires the watcher again, but that pass sees at most 11
        // characters and does nothing, so it cannot loop. Spaces at either end are not counted,
        // because the length is measured after trim.
        binding.editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String phone = binding.editName.getText().toString().trim();
                if (phone.length() > 11) {
                    phone = phone.substring(0, 11);
                    binding.editName.setText(phone);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    //包厢、酒水零食分类切换
    public void bindRadioListeners() {
        // Each check change starts a new server query for that seating type. Counts already chosen
        // survive the reload because mergeOrderedNums puts the cart's objects back into the new
        // list. Ids not in the switch are ignored.
        binding.groupPayment.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_shoppingS_rb1:
                        loadBoxes(boxTypeCodes[0]);
                        break;
                    case R.id.rb_shoppingS_rb2:
                        loadBoxes(boxTypeCodes[1]);
                        break;
                    case R.id.rb_shoppingS_rb3:
                        loadBoxes(boxTypeCodes[2]);
                        break;
                }
            }
        });

        // Same pattern as the seating group: the seven drink buttons map in order to wineTypeIds
        // and each change reloads the drink list.
        binding.groupDelivery.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_shoppingW_rb1:
                        loadWines(wineTypeIds[0]);
                        break;
                    case R.id.rb_shoppingW_rb2:
                        loadWines(wineTypeIds[1]);
                        break;
                    case R.id.rb_shoppingW_rb3:
                        loadWines(wineTypeIds[2]);
                        break;
                    case R.id.rb_shoppingW_rb4:
                        loadWines(wineTypeIds[3]);
                        break;
                    case R.id.rb_shoppingW_rb5:
                        loadWines(wineTypeIds[4]);
                        break;
                    case R.id.rb_shoppingW_rb6:
                        loadWines(wineTypeIds[5]);
                        break;
                    case R.id.rb_shoppingW_rb7:
                        loadWines(wineTypeIds[6]);
                        break;
                }
            }
        });
    }

    //加载界面样式
    public void updateModeViews() {
        // The product and summary areas use INVISIBLE, so they keep their space and the layout
        // does not shift between modes. The pay and invoice areas use GONE and collapse entirely.
        binding.layoutProduct.setVisibility(wineSelected ? View.INVISIBLE : View.VISIBLE);
        binding.layoutSummary.setVisibility(wineSelected ? View.VISIBLE : View.INVISIBLE);

        binding.layoutPay.setVisibility(wineSelected ? View.GONE : View.VISIBLE);
        binding.layoutInvoice.setVisibility(wineSelected ? View.VISIBLE : View.GONE);
    }

    //点击事件
    @Override
    public void onClick(View v) {
        // Handles taps for the views registered with this listener. The cart badge is registered
        // in initView; the other ids must be registered elsewhere to reach this switch.
        switch (v.getId()) {
            case R.id.iv_predetermine_back:
                finish();
                break;
            case R.id.bv_predetermine_num:
                showGoodsPopup(); // 显示购物确认列表
                break;
            case R.id.ll_predetermine_time:
                showTimePicker(); //时间选择器
                break;
            case R.id.rb_predetermine_position:
                // Returns early when seating mode is already showing, so the views are not set
                // again for nothing.
                if (!wineSelected) return;
                wineSelected = false;  //切换到选座
                updateModeViews();
                break;
            case R.id.rb_predetermine_wine:
                if (wineSelected) return; //切换到酒水零食
                wineSelected = true;
                updateModeViews();
                break;
            case R.id.tv_predetermine_goGroup:
                // groupOrder is set before the check because openPreSelectActivity reads it,
                // possibly later, from inside a dialog callback.
                groupOrder = true;
                checkCartThenSubmit();
                break;
            case R.id.tv_predetermine_goBuy:
                groupOrder = false;
                checkCartThenSubmit();
                break;
        }
    }

    //    检查购物车后提交预订
    public void checkCartThenSubmit() {
        // Scans the cart for at least one item of type "B" and one of type "G". A "B" item is
        // required; a missing "G" item only asks the user to confirm.
        boolean isSelectedBox = false;
        boolean isSelectedWine = false;

        if (cartGoods != null) {
            for (TracyStoreGoodVo cart : cartGoods) {
                if (TextUtils.equals(cart.getGoodsType(), "B")) {  //位置
                    isSelectedBox = true;
                    break;
                }
            }
            for (TracyStoreGoodVo cart : cartGoods) {
                if (TextUtils.equals(cart.getGoodsType(), "G")) {  //酒水零食
                    isSelectedWine = true;
                    break;
                }
            }
        }

        // With no "B" item, shows a one-button notice whose callback does nothing, and stops here.
        if (!isSelectedBox) {
            Map<String, String> map = new HashMap<>();
            map.put("title", "提示");
            map.put("message", "您还没有选择位置，无法进行预订");
            map.put("signText", "位置");
            map.put("rightBtnName", getString(R.string.ok));
            MessageDialog.showToastMenu(context, 1, map, new OnViewTextListener() {
                @Override
                public void onViewText(View view, String text) {

                }
            });
            return;
        }

        // With no "G" item, shows a two-button dialog. Its callback opens the next screen for any
        // button text except "选择酒水零食", so "继续" proceeds and the other button leaves the user on
        // this screen to add drinks.
        if (!isSelectedWine) {
            Map<String, String> map = new HashMap<>();
            map.put("title", "提示");
            map.put("message", "您还没有选择酒水零食，确定继续 预订吗？");
            map.put("signText", "酒水零食");
            map.put("tips", "（注：购买酒水零食消费达到卡座包厢最低消费，可免包厢卡座费用）");
            map.put("leftBtnName", "继续");
            map.put("rightBtnName", "选择酒水零食");
            MessageDialog.showToastMenu(context, 0, map, new OnViewTextListener() {
                @Override
                public void onViewText(View view, String text) {
                    if (!TextUtils.equals(text, "选择酒水零食")) {
                        openPreSelectActivity();
                    }
                }
            });
        } else {
            openPreSelectActivity();
        }

    }

    //    跳转到预定的页面
    public void openPreSelectActivity() {
        // The fields are read as follows: the booking time from textName, the person's name from
        // editAddress and the phone from editName. The remark later comes from editPhone.
        String time = binding.textName.getText().toString().trim();
        String userName = binding.editAddress.getText().toString().trim();
        String userPhone = binding.editName.getText().toString().trim();

        // Checked in the order time, name, phone. The first empty value shows a toast and returns,
        // so later fields are not checked until it is filled.
        if (TextUtils.isEmpty(time)) {
            ToastUtil.show("请选择预订时间");
            return;
        }
        if (TextUtils.isEmpty(userName)) {
            ToastUtil.show("请填写姓名");
            return;
        }

        if (TextUtils.isEmpty(userPhone)) {
            ToastUtil.show("请填写手机号码");
            return;
        }

        // The cart list travels through SpUtils under "preOrderedData" rather than in the Intent;
        // only scalar values are added as extras.
        SpUtils.saveHistory(context, "preOrderedData", cartGoods, null);
        Intent intent = new Intent(context, NormalOrderPreSelectActivity.class);
        intent.putExtra("isGroupOrder", groupOrder?3:1);
        intent.putExtra("storeId", storeId);
        intent.putExtra("storeName", binding.textStoreName.getText().toString());

        // "time" carries the display text, made of the day label, two tabs and HH:mm, while
        // timeDay and timeMin carry the date and time parts separately.
        intent.putExtra("time", binding.textName.getText().toString());
        intent.putExtra("timeDay", selectedDay);
        intent.putExtra("timeMin", selectedMinute);
        intent.putExtra("userName", userName);
        intent.putExtra("phone", binding.editName.getText().toString());
        intent.putExtra("remark", binding.editPhone.getText().toString());
        intent.putExtra("totalPrice", totalPrice);
        intent.putExtra("totalCount", totalCount);
        startActivity(intent);
    }

    //  时间选择器
    public void showTimePicker() {
        // The options are rebuilt on every open, so today's earliest slot follows the clock at the
        // moment of the tap.
        buildTimeOptions();

        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The three indexes select from the parallel lists. For example, day 0, hour "14"
                // and minute "40" give that day's label, two tabs and "14:40".
                String time = dayLabels.get(options1) + "\t\t" + hourOptions.get(options1).get(options2) + ":"
                        + minuteOptions.get(options1).get(options2).get(options3);

                // Formats the date at the chosen day index, not its label, so selectedDay is the
                // same whatever text dayLabels uses.
                selectedDay = new SimpleDateFormat("yyyy-MM-dd").format(dates.get(options1));
                selectedMinute = hourOptions.get(options1).get(options2) + ":" + minuteOptions.get(options1).get(options2).get(options3);

                binding.textName.setText(time);
            }
        });

        pickerBuilder.setTitleText("选择预订时间");
        pickerBuilder.setTitleColor(getResources().getColor(R.color.black_ff3));
        pickerBuilder.setTitleSize(15);
        pickerBuilder.setContentTextSize(20);
        pickerBuilder.setSelectOptions(0, 0, 0);
        pickerBuilder.a(true);
        pickerBuilder.setBgColor(Color.WHITE);
        pickerBuilder.setOutSideColor(0x22000000);
        pickerBuilder.setTextColorOut(getResources().getColor(R.color.black_ff9));
        pickerBuilder.setTextColorCenter(getResources().getColor(R.color.black_ff3));
        pickerBuilder.e(getResources().getColor(R.color.black_ff3));
        // Updates the title as the wheels move, showing the same text that confirming would set.
        // timePicker is assigned by build below, before show lets the user scroll.
        pickerBuilder.setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
                String time = dayLabels.get(options1) + "\t\t" + hourOptions.get(options1).get(options2) + ":"
                        + minuteOptions.get(options1).get(options2).get(options3);

                timePicker.setTitleText(time);
            }
        });
        timePicker = pickerBuilder.build();
        // Passing three levels links the wheels: hourOptions holds one hour list per day and
        // minuteOptions one minute list per hour of each day.
        timePicker.setPicker(dayLabels, hourOptions, minuteOptions);
        timePicker.show();
    }

    //时间刻度创建
    public void buildTimeOptions() {
        // DateUtils supplies the list of days, and getDayLabels gives one display label per date
        // in the same order.
        dates = DateUtils.getDates(null, 6);

        dayLabels = DateUtils.getDayLabels(dates);

        hourOptions = new ArrayList<>();

        // Set only while handling today (i == 0), and applied later to the first hour of the first
        // remaining day.
        int showMinute = 0;

        for (int i = 0; i < dates.size(); i++) {
            List<String> hourInDay = new ArrayList<>();
            if (i == 0) {
                //当天
                String[] split = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(dates.get(i)).split(" ");
                int showHour = Integer.parseInt(split[1].split(":")[0]);
                int currentMinute = Integer.parseInt(split[1].split(":")[1]);

                // Round the current minute up to the next ten-minute slot so today never offers a
                // time that has passed. A minute exactly on a slot keeps that slot: 14:37 gives
                // 14:40, 14:40 gives 14:40, 14:00 gives 14:10, and 14:55 moves to hour 15 at
                // minute 00. At 23:51 or later showHour becomes 24, so today gets no hours and is
                // dropped from all four lists below.
                if (currentMinute>50){
                    showHour++;
                    showMinute = 0;
                }else if (currentMinute>40){
                    showMinute = 50;
                }else if (currentMinute>30){
                    showMinute = 40;
                }else if (currentMinute>20){
                    showMinute = 30;
                }else if (currentMinute>10){
                    showMinute = 20;
                }else {
                    showMinute = 10;
                }

                // Today offers hours from showHour through 23, each zero-padded to two digits.
                for (int i1 = showHour; i1 < 24; i1++) {
                    hourInDay.add(i1 < 10 ? "0" + i1 : i1 + "");
                }
            } else {
                //其他天
                for (int i1 = 0; i1 < 24; i1++) {
                    hourInDay.add(i1 < 10 ? "0" + i1 : i1 + "");
                }
            }
            hourOptions.add(hourInDay);
        }
        // When today has no hours left, today is removed from dates, dayLabels and hourOptions
        // together so all indexes stay aligned. subList is copied into new lists so later changes
        // don't touch the old ones.
        if (hourOptions.size() > 0 && hourOptions.get(0).isEmpty()) {
            dates = new ArrayList<>(dates.subList(1, dates.size()));
            dayLabels = new ArrayList<>(dayLabels.subList(1, dayLabels.size()));
            hourOptions.remove(0);
        }


        // Minute lists are built after that removal, so they follow the trimmed day and hour
        // lists.
        minuteOptions = new ArrayList<>();
        for (int i = 0; i < hourOptions.size(); i++) {
            List<List<String>> minuteInDay = new ArrayList<>();
            for (int i1 = 0; i1 < hourOptions.get(i).size(); i1++) {
                List<String> minuteInHour = new ArrayList<>();

                // Only the first hour of the first day starts at showMinute; all other hours offer
                // 00 to 50 in steps of ten. At 14:37 hour 14 offers 40 and 50, and hours 15 to 23
                // offer all six slots. After a late-night drop of today, showMinute is 0, so
                // tomorrow's hour 00 still offers all six.
                if (i == 0&&i1==0){
                    for (int i2 = showMinute; i2 < 60; i2+=10) {
                        minuteInHour.add(i2 < 10 ? "0" + i2 : i2 + "");
                    }
                }else {
                    for (int i2 = 0; i2 < 60; i2+=10) {
                        minuteInHour.add(i2 < 10 ? "0" + i2 : i2 + "");
                    }
                }

                minuteInDay.add(minuteInHour);
            }
            minuteOptions.add(minuteInDay);
        }

    }

    //添加、减少商品存入，购物车
    public void setData(EventMessage<TracyStoreGoodVo> event) {
        // Ignores a null event and acts only on code 0; any other code leaves totals and cart
        // unchanged.
        if (event == null) {
            return;
        }
        if (event.getCode() == 0) {
            // Callers change the item's count before calling, so this method only moves the totals
            // by one unit and one unit price, and updateCart then sees the new count.
            if (event.isAdd()) {
                binding.badgeCart.setBadgeNum(++totalCount);
                binding.badgeCart.setShowNum(true);
                binding.badgeCart.refresh();

                totalPrice += event.getData().getGoodsPrice();
                // For example, adding items priced 1200 and 800 makes totalPrice 2000, which shows
                // as "20.0".
                binding.textDiscount.setText(totalPrice / 100.0 + "");
            } else {
                binding.badgeCart.setBadgeNum(--totalCount);
                binding.badgeCart.setShowNum(true);
                binding.badgeCart.refresh();

                totalPrice -= event.getData().getGoodsPrice();
                binding.textDiscount.setText(totalPrice / 100.0 + "");
            }
            // Runs after the totals so the cart change uses the item's already-updated count.
            updateCart(event.getData(), event.isAdd());
        }
    }

    //更新购物清单
    public void updateCart(TracyStoreGoodVo goodVo, boolean isAdd) {
        // Recreates the list if it was set to null, so later code can add to it.
        if (cartGoods == null) {
            cartGoods = new ArrayList<>();
        }
        // With an empty cart the item is appended without looking at its count.
        if (cartGoods.size() == 0) {
            cartGoods.add(goodVo);
        } else {
            boolean contains = false;
            for (int i = 0; i < cartGoods.size(); i++) {
                TracyStoreGoodVo cart = cartGoods.get(i);
                // A match needs the same id, type and name. The matched entry is removed and, if
                // the new count is still above zero, appended at the end, so a changed item moves
                // to the end of the cart and a count of 0 drops it.
                if (cart.getGoodsId() == goodVo.getGoodsId() && TextUtils.equals(cart.getGoodsType(), goodVo.getGoodsType()) && TextUtils.equals(cart.getGoodsName(), goodVo.getGoodsName())) {
                    cartGoods.remove(i);
                    if (goodVo.getOrderedNum() > 0) {
                        cartGoods.add(goodVo);
                    }
                    contains = true;
                }
            }
            // An item not found in the cart is appended only when its count is above zero.
            if (!contains && goodVo.getOrderedNum() > 0) {
                cartGoods.add(goodVo);
            }
        }
    }

    //加载包厢大厅数据
    public void loadBoxes(String boxType) {
        // Asynchronous query for one seating type. Success with a non-null body merges and
        // rebuilds the list; a null body keeps the previous list on screen; failure shows the
        // error and an empty list.
        HttpManager.getApi().queryTracyStoreBoxs(boxType, storeId).compose(HttpManager.handleObservable(this)).subscribe(new HttpSubscriberWithResult<List<TracyStoreGoodVo>>() {
            @Override
            public void onSuccess(HttpResult<List<TracyStoreGoodVo>> result) {
                if (result.getBody() != null) {
                    boxGoods = mergeOrderedNums(result.getBody());

                    setupBoxList();
                }
            }

            @Override
            public void onFailured(String error) {
                ToastUtil.show(error);
                boxGoods = new ArrayList<>();
                setupBoxList();
            }
        });
    }


    /*  刷新包厢列表  */
    public void setupBoxList() {
        // Builds a new layout manager and adapter on every load and attaches them to
        // recyclerGoods, then adds boxGoods, so boxGoods must be assigned before this runs.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerGoods.setLayoutManager(layoutManager);

        boxAdapter = new CommonAdapter<TracyStoreGoodVo>(R.layout.card_pre_order_set_item).setItemBindListener(new CommonAdapter.OnItemBindListener() {
            @Override
            public void onItemBind(ViewHolder holder, Integer position) {
                // goods is captured as final so this row's click handlers change this exact
                // object, which after mergeOrderedNums may be the cart's own object.
                final TracyStoreGoodVo goods = boxAdapter.getItemList().get(position);
                if (goods != null) {
                    CardPreOrderSetItemBinding itemBinding = (CardPreOrderSetItemBinding) holder.getBinding();
                    itemBinding.textGoodsName.setText(goods.getGoodsName());
                    itemBinding.textOldPrice.setText("原价 ￥ " + (goods.getOldPrice() / 100.0));

                    //一点代码设置中画线
                    itemBinding.textOldPrice.getPaint().setFlags(itemBinding.textOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    itemBinding.textPrice.setText(goods.getGoodsPrice() / 100.0 + "");
                    com.bumptech.glide.Glide.with(context).load(goods.getGoodsImage()).into(itemBinding.imageGoods);

                    itemBinding.textNum.setText(goods.getOrderedNum() + "");
                    // At zero, the minus button and the count are hidden with INVISIBLE, so the
                    // add button keeps its place.
                    if (goods.getOrderedNum() > 0) {
                        itemBinding.buttonMinus.setVisibility(View.VISIBLE);
                        itemBinding.textNum.setVisibility(View.VISIBLE);
                    } else {
                        itemBinding.buttonMinus.setVisibility(View.INVISIBLE);
                        itemBinding.textNum.setVisibility(View.INVISIBLE);
                    }
                    //减少商品
                    itemBinding.buttonMinus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Checks before decrementing: a count of 1 is about to become 0, so
                            // the controls are hidden now.
                            if (goods.getOrderedNum() == 1) {
                                itemBinding.buttonMinus.setVisibility(View.INVISIBLE);
                                itemBinding.textNum.setVisibility(View.INVISIBLE);
                            }
                            goods.setOrderedNum(goods.getOrderedNum() - 1);
                            itemBinding.textNum.setText(goods.getOrderedNum() + "");

                            // setData acts only on code 0, so that code is required here; add
                            // false takes one unit and one price off the totals.
                            EventMessage<TracyStoreGoodVo> msg = new EventMessage<>(0);
                            msg.setAdd(false);
                            msg.setData(goods);
                            setData(msg);
                        }
                    });
                    //添加商品
                    itemBinding.buttonAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A count of 0 is about to become 1, so the minus button and count are
                            // shown.
                            if (goods.getOrderedNum() == 0) {
                                itemBinding.buttonMinus.setVisibility(View.VISIBLE);
                                itemBinding.textNum.setVisibility(View.VISIBLE);
                            }
                            goods.setOrderedNum(goods.getOrderedNum() + 1);
                            itemBinding.textNum.setText(goods.getOrderedNum() + "");

                            EventMessage<TracyStoreGoodVo> msg = new EventMessage<>(0);
                            msg.setAdd(true);
                            msg.setData(goods);
                            setData(msg);
                        }
                    });
                }
            }
        }).attachTo(binding.recyclerGoods);

        boxAdapter.addItems(boxGoods);
    }


    //加载酒水零食数据
    public void loadWines(int wineType) {
        // Asynchronous query for one drink category, with the same success, null-body and failure
        // handling as loadBoxes.
        HttpManager.getApi().queryTracyStoreWines(wineType, storeId).compose(HttpManager.handleObservable(this)).subscribe(new HttpSubscriberWithResult<List<TracyStoreGoodVo>>() {
            @Override
            public void onSuccess(HttpResult<List<TracyStoreGoodVo>> result) {
                if (result.getBody() != null) {
                    wineGoods = mergeOrderedNums(result.getBody()); // 初始化酒水零食

                    setupWineList(); // 刷新酒水零食列表
                }
            }

            @Override
            public void onFailured(String error) {
                ToastUtil.show(error);
                wineGoods = new ArrayList<>();
                setupWineList();
            }
        });
    }

    /**
     * Same as setupBoxList except that it binds to recyclerCoupons, shows the unit after the name,
     * and loads images with gallery options.
     */
    public void setupWineList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerCoupons.setLayoutManager(layoutManager);

        wineAdapter = new CommonAdapter<TracyStoreGoodVo>(R.layout.card_pre_order_set_item).setItemBindListener(new CommonAdapter.OnItemBindListener() {
            @Override
            public void onItemBind(ViewHolder holder, Integer position) {
                final TracyStoreGoodVo goods = wineAdapter.getItemList().get(position);
                if (goods != null) {
                    CardPreOrderSetItemBinding itemBinding = (CardPreOrderSetItemBinding) holder.getBinding();
                    // Name and unit are joined with " | ", so a null unit shows as the text
                    // "null".
                    itemBinding.textGoodsName.setText(goods.getGoodsName() + " | " + goods.getGoodsUnit());
                    itemBinding.textOldPrice.setText("原价 ￥ " + (goods.getOldPrice() / 100.0));

                    //一点代码设置中画线
                    itemBinding.textOldPrice.getPaint().setFlags(itemBinding.textOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    itemBinding.textPrice.setText(goods.getGoodsPrice() / 100.0 + "");
                    // Applies the request options AvatarOptionFactory builds for
                    // GOptionType.GALLERY before loading into the row.
                    com.bumptech.glide.Glide.with(context).load(goods.getGoodsImage()).apply(AvatarOptionFactory.buildOptions(GOptionType.GALLERY)).into(itemBinding.imageGoods);

                    itemBinding.textNum.setText(goods.getOrderedNum() + "");
                    if (goods.getOrderedNum() > 0) {
                        itemBinding.buttonMinus.setVisibility(View.VISIBLE);
                        itemBinding.textNum.setVisibility(View.VISIBLE);
                    } else {
                        itemBinding.buttonMinus.setVisibility(View.INVISIBLE);
                        itemBinding.textNum.setVisibility(View.INVISIBLE);
                    }
                    //减少商品
                    itemBinding.buttonMinus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (goods.getOrderedNum() == 1) {
                                itemBinding.buttonMinus.setVisibility(View.INVISIBLE);
                                itemBinding.textNum.setVisibility(View.INVISIBLE);
                            }
                            goods.setOrderedNum(goods.getOrderedNum() - 1);
                            itemBinding.textNum.setText(goods.getOrderedNum() + "");

                            EventMessage<TracyStoreGoodVo> msg = new EventMessage<>(0);
                            msg.setAdd(false);
                            msg.setData(goods);
                            setData(msg);
                        }
                    });
                    //添加商品
                    itemBinding.buttonAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (goods.getOrderedNum() == 0) {
                                itemBinding.buttonMinus.setVisibility(View.VISIBLE);
                                itemBinding.textNum.setVisibility(View.VISIBLE);
                            }
                            goods.setOrderedNum(goods.getOrderedNum() + 1);
                            itemBinding.textNum.setText(goods.getOrderedNum() + "");

                            EventMessage<TracyStoreGoodVo> msg = new EventMessage<>(0);
                            msg.setAdd(true);
                            msg.setData(goods);
                            setData(msg);
                        }
                    });
                }
            }
        }).attachTo(binding.recyclerCoupons);

        wineAdapter.addItems(wineGoods);
    }

    //  刷新酒水零食列表
    public void refreshWineItem(TracyStoreGoodVo cartGood) {
        // Returns on null; otherwise ends by redrawing the whole drink list. A count changed in
        // the popup shows on a row when that row holds the same object as the cart, which
        // mergeOrderedNums arranges.
        if (cartGood == null) {
            return;
        }
        for (int i = 0; i < wineGoods.size(); i++) {
            TracyStoreGoodVo goods = wineGoods.get(i);
            if (goods.getGoodsId() == cartGood.getGoodsId() && TextUtils.equals(goods.getGoodsType(), cartGood.getGoodsType())) {
                break;
            }
        }
        wineAdapter.notifyDataSetChanged();
    }

    //刷新包厢列表
    public void refreshBoxItem(TracyStoreGoodVo cartGood) {
        // Returns on null; otherwise ends by redrawing the whole seating list, so counts changed
        // through the popup show on rows that share the cart's objects.
        if (cartGood == null) {
            return;
        }
        for (int i = 0; i < boxGoods.size(); i++) {
            TracyStoreGoodVo goods = boxGoods.get(i);
            if (goods.getGoodsId() == cartGood.getGoodsId() && TextUtils.equals(goods.getGoodsType(), cartGood.getGoodsType())) {
                break;
            }
        }
        boxAdapter.notifyDataSetChanged();
    }

    //  重置
    public void resetCart() {
        // Zeroes counts on every loaded item, which also zeroes the cart objects placed in those
        // lists. It does not empty cartGoods; the popup's delete-all clears it first. An adapter
        // exists whenever its list does, because both are set in the same load callbacks.
        if (boxGoods != null) {
            for (int i = 0; i < boxGoods.size(); i++) {
                boxGoods.get(i).setOrderedNum(0);
            }
            boxAdapter.notifyDataSetChanged();
        }
        if (wineGoods != null) {
            for (int i = 0; i < wineGoods.size(); i++) {
                wineGoods.get(i).setOrderedNum(0);
            }
            wineAdapter.notifyDataSetChanged();
        }
        totalCount = 0;
        totalPrice = 0;

        binding.badgeCart.setBadgeNum(0);
        // Hides the badge number here, while every other badge update shows it.
        binding.badgeCart.setShowNum(false);
        binding.badgeCart.refresh();

        binding.textDiscount.setText("");
    }

    //  合并已选数量
    public List<TracyStoreGoodVo> mergeOrderedNums(List<TracyStoreGoodVo> goods) {
        // Returns goods as it came when the cart is null or empty, or goods is null.
        if (cartGoods != null && cartGoods.size() > 0 && goods != null) {
            for (int i = 0; i < goods.size(); i++) {
                TracyStoreGoodVo goodVo = goods.get(i);
                for (TracyStoreGoodVo cart : cartGoods) {
                    // This matches on id and type only, not on name. It puts the cart's own object
                    // in place of each freshly loaded item, so counts chosen earlier survive a
                    // category switch or a reload. The list is changed in place and returned.
                    if (goodVo.getGoodsId() == cart.getGoodsId() && TextUtils.equals(goodVo.getGoodsType(), cart.getGoodsType())) {
                        goods.set(i, cart);// 设置已订单的数量
                    }
                }
            }
        }
        return goods;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBindView(View view, int layoutResId) {
        // Called by CommonPopupWindow when a content layout is bound; only the cart popup layout
        // is handled, and other layouts are left alone.
        if (layoutResId == R.layout.pre_order_goods_pop) {
            RecyclerView popGoodsList = (RecyclerView) view.findViewById(R.id.rv_order_goods_pop_goods);
            TextView popTextNum = (TextView) view.findViewById(R.id.tv_order_goods_pop_num);
            TextView deleteAll = (TextView) view.findViewById(R.id.tv_order_goods_pop_deleteAll);

            RecyclerView goodsList = (RecyclerView) view.findViewById(R.id.rv_order_goods_pop_goods);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            goodsList.setLayoutManager(layoutManager);

            // A new adapter is built on every bind, so it always starts from the current
            // cartGoods.
            popupGoodsAdapter = new CommonAdapter<TracyStoreGoodVo>(R.layout.card_pop_order_good_item).setItemBindListener(new CommonAdapter.OnItemBindListener() {
                @Override
                public void onItemBind(ViewHolder holder, Integer position) {
                    final TracyStoreGoodVo data = popupGoodsAdapter.getItemList().get(position);
                    if (data != null) {
                        CartGoodItemBinding itemBinding = (CartGoodItemBinding) holder.getBinding();
                        itemBinding.textGoodsName.setText(data.getGoodsName());

                        itemBinding.textOldPrice.setText("原价 ￥ " + (data.getOldPrice() / 100.0));
                        itemBinding.textOldPrice.getPaint().setFlags(itemBinding.textOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                        itemBinding.textPrice.setText(data.getGoodsPrice() / 100.0 + "");
                        com.bumptech.glide.Glide.with(context).load(data.getGoodsImage()).into(itemBinding.imageGoods);

                        itemBinding.textNum.setText(data.getOrderedNum() + "");
                        if (data.getOrderedNum() > 0) {
                            itemBinding.buttonMinus.setVisibility(View.VISIBLE);
                            itemBinding.textNum.setVisibility(View.VISIBLE);
                        }

                        //减少商品
                        itemBinding.buttonMinus.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Decrements first, then checks for zero. At zero the row at this
                                // position is removed, and the popup either closes when cartGoods
                                // is empty or is resized and moved back above layoutAddress.
                                data.setOrderedNum(data.getOrderedNum() - 1);
                                itemBinding.textNum.setText(data.getOrderedNum() + "");

                                if (data.getOrderedNum() == 0) {
                                    itemBinding.buttonMinus.setVisibility(View.INVISIBLE);
                                    itemBinding.textNum.setVisibility(View.INVISIBLE);

                                    popupGoodsAdapter.removeItem(position);
                                    if (cartGoods.size() == 0) {
                                        goodsPopup.dismiss();
                                    } else {
                                        goodsPopup.update(binding.layoutAddress, DensityUtils.getScreenWidth(context), binding.layoutAddress.getMeasuredHeight());
                                        // Uses the same offset as showGoodsPopup, the popup's
                                        // height plus the anchor's height upward, so the smaller
                                        // popup stays above layoutAddress.
                                        goodsPopup.update(binding.layoutAddress, 0, -goodsPopup.getHeight() - binding.layoutAddress.getMeasuredHeight(), -2, -2);
                                    }
                                }
                                popupGoodsAdapter.notifyDataSetChanged();

                                // Type "B" redraws the seating list and any other type redraws the
                                // drink list, so the row under the popup shows the new count.
                                if (data.getGoodsType().equals("B")) {
                                    refreshBoxItem(data);
                                } else {
                                    refreshWineItem(data);
                                }

                                // setData comes last so the totals and the cart follow the count
                                // already set on the object.
                                EventMessage<TracyStoreGoodVo> msg = new EventMessage<>(0);
                                msg.setAdd(false);
                                msg.setData(data);
                                setData(msg);
                            }
                        });
                        //添加商品
                        itemBinding.buttonAdd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                data.setOrderedNum(data.getOrderedNum() + 1);
                                itemBinding.textNum.setText(data.getOrderedNum() + "");

                                // The count has just become 1, so the minus button and count are
                                // shown again.
                                if (data.getOrderedNum() == 1) {
                                    itemBinding.buttonMinus.setVisibility(View.VISIBLE);
                                    itemBinding.textNum.setVisibility(View.VISIBLE);
                                }
                                popupGoodsAdapter.notifyDataSetChanged();

                                if (data.getGoodsType().equals("B")) {
                                    refreshBoxItem(data);
                                } else {
                                    refreshWineItem(data);
                                }

                                EventMessage<TracyStoreGoodVo> msg = new EventMessage<>(0);
                                msg.setAdd(true);
                                msg.setData(data);
                                setData(msg);
                            }
                        });
                    }
                }
            }).attachTo(goodsList);

            // Fills the popup from cartGoods and shows totalCount as it was when the popup was
            // bound.
            popupGoodsAdapter.addItems(cartGoods);
            popTextNum.setText(totalCount + "");

            deleteAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Delete-all empties the cart, zeroes counts and totals through resetCart, and
                    // closes the popup.
                    cartGoods.clear();
                    popupGoodsAdapter.notifyDataSetChanged();

                    resetCart();
                    goodsPopup.dismiss();
                }
            });
        }
    }

    //点击购物车弹出购物清单
    public void showGoodsPopup() {
        // An empty or null cart opens nothing.
        if (cartGoods == null || cartGoods.size() == 0) {
            return;
        }
        // A new popup is built on every call, wrap-content sized, with the background dimmed to
        // 0.7 and this activity as the view listener, so onBindView fills its content.
        goodsPopup = new CommonPopupWindow.Builder(this).setContentLayoutId(R.layout.pre_order_goods_pop).setBackgroundAlpha(0.7F)
                .setSize(-2, -2).setViewListener(this).setFocusable(true).create();
        if (!popupShowing) {
            popupShowing = true;
            // A y-offset of minus the popup's height minus the anchor's height places the popup
            // above layoutAddress instead of below it.
            goodsPopup.showAsDropDown(binding.layoutAddress, 0, -goodsPopup.getHeight() - binding.layoutAddress.getMeasuredHeight());
        }
        // Clearing the flag on dismiss lets the next badge tap show the popup again.
        goodsPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupShowing = false;
            }
        });
    }
}
