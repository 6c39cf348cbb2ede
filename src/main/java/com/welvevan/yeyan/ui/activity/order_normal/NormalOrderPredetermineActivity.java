/*
 * Runs an online booking screen for one store. It reads the store and business hours from the
 * launching intent, fills in the logged-in user's name and phone, and hosts two fragment pages
 * (positions, then drinks and snacks) in a ViewPager. Every quantity change arrives through
 * setData or setWineData, which keep a running unit count and a price in cents and pass the item
 * to updateCart. updateCart keeps cartGoods in step and caches it under "shoppingCardInfo".
 * Submitting checks the cart's goods types and the time, name and phone fields, saves the cart
 * under "preOrderedData" and opens NormalOrderPreSelectActivity with the booking extras.
 */
package com.welvevan.yeyan.ui.activity.order_normal;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import app.databinding.CartGoodItemBinding;
import app.databinding.PredetermineOrderBinding;
import app.avatar.AvatarOptionFactory;
import app.callback.OnViewTextListener;
import app.ui.dialog.MessageDialog;
import app.util.DateUtils;
import app.util.ToastUtil;
import app.util.cache2.EventBusUtils;
import app.util.cache2.EventMessage;
import app.util.cache2.SpUtils;
import app.shared.core.utils.span.SpanUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.app.App;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.base.OrderBaseFragment;
import com.welvevan.yeyan.glideLoader.GOptionType;
import com.welvevan.yeyan.ui.activity.login.LoginActivity;
import com.welvevan.yeyan.ui.activity.order_normal.fragments.SetFragment;
import com.welvevan.yeyan.ui.activity.order_normal.fragments.WineFragment;
import com.welvevan.yeyan.vo.PassLoginVo;
import com.welvevan.yeyan.vo.pre_order.TracyStoreGoodVo;
import com.caldador.library.rvlib.CommonAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 在线预订
 */
public class NormalOrderPredetermineActivity extends BaseActivity<PredetermineOrderBinding> implements
        View.OnClickListener,
        SetFragment.SetDataListener,
        WineFragment.WineDataListener {

    /**
     * Pages in ViewPager order: index 0 is the SetFragment and index 1 is the WineFragment.
     * OrderPagerAdapter reads this list directly, so adding or reordering entries changes the
     * pages.
     */
    public List<OrderBaseFragment> fragments;
    public WineFragment wineFragment;
    public SetFragment setFragment;
    //购物车数据
    public List<TracyStoreGoodVo> cartGoods = new ArrayList<>();
    /**
     * Rebuilt by setupCartList each time the cart badge opens or closes the popup, and set to null
     * by the clear-all action. It is filled from cartGoods, which holds the items whose ordered
     * count is above zero, as kept by updateCart.
     */
    public CommonAdapter<TracyStoreGoodVo> cartAdapter;
    /**
     * Mirrors whether the cart popup is shown, so the badge click can toggle it. It is reset to
     * false everywhere the popup is hidden.
     */
    public boolean cartVisible;
    /**
     * True while the drinks page (index 1) is current. The tab clicks use it to skip redundant
     * page switches, and updateTabIndicator uses it to pick which underline shows.
     */
    public boolean wineTabSelected;
    /**
     * Set just before checkCartAndSubmit runs. navigateToPreSelect sends it as 3 for a group order
     * or 1 for a normal one.
     */
    public boolean isGroupOrder;
    public Intent intent;
    public String actType;
    /**
     * totalPrice is in cents and is divided by 100.0 only for display. totalCount is the number of
     * units across all items, not the number of distinct goods; both are adjusted one unit at a
     * time in setData and setWineData.
     */
    public int storeId, totalPrice,totalCount;
    /**
     * startTime and endTime fall back to "0" when the intent lacks them. phone comes from the
     * cached login info.
     */
    public String storeName, startTime, endTime, phone;
    public OptionsPickerView timePicker;
    /**
     * dates, dateLabels, hourLabels and minuteLabels are parallel: the picker's first index
     * selects the same day in all four. buildTimeOptions rebuilds them each time the picker opens.
     */
    public List<Date> dates;
    public List<String> dateLabels;
    // 二级选择：小时
    public List<List<String>> hourLabels;
    /**
     * selectedDate holds the chosen day as "yyyy-MM-dd" and selectedTime holds the chosen time as
     * "HH:mm". Both are filled only when the picker is confirmed.
     */
    public String selectedDate;
    public String selectedTime;
    // 三级选择：小时下的分钟（每15分钟一个选项）
    public List<List<List<String>>> minuteLabels;
    /**
     * feeNoteText occurs inside noticeText. initView passes both, with a red colour, to the span
     * helper, so changing one without the other can break that match.
     */
    public String noticeText = "注：购买酒水零食消费达到（卡座，包厢）最低消费,可免（包厢，卡座）费用";
    public String feeNoteText = "可免（包厢，卡座）费用";

    @Override
    public int getLayoutId() {
        return R.layout.activity_predetermine1;
    }

    @Override
    public void initView() {
        // Exposes this activity to the layout's data binding, so views declared in the layout can
        // call into it.
        binding.setPredetermineActivity(this);
        binding.titleBar.titleText.setText("在线预订");
        binding.titleBar.backButton.setOnClickListener(this);
        //设置文字染色
        binding.tipsText.setText(SpanUtils.getColoredText(Color.rgb(255, 37, 37), noticeText, feeNoteText));
        //获取从前一页面传过来的值
        intent = getIntent();
        // Both extras are guarded with hasExtra; storeId stays 0 and storeName stays null when
        // they are missing, and both are forwarded to the next screen.
        if (intent.hasExtra("storeId")) {
            storeId = intent.getIntExtra("storeId", 0);// 下一個頁面繼續使用
        }
        if (intent.hasExtra("storeName")) {
            storeName = intent.getStringExtra("storeName");// 下一個頁面繼續使用
        }
        startTime = intent.getStringExtra("startTime");
        endTime = intent.getStringExtra("endTime");
        // Defaulting to "0" keeps the hours label readable and lets the later contains(":") checks
        // run without a null check.
        startTime = startTime == null ? "0" : startTime;
        endTime = endTime == null ? "0" : endTime;
        //营业时间显示
        binding.businessHoursText.setText(String.format("(营业时间%s-%s)", startTime, endTime));
        if (startTime.contains(":")) {
            String startHour = startTime.split(":")[0];
            String startMinute = startTime.split(":")[1];
        }
        if (endTime.contains(":")) {
            String endHour = endTime.split(":")[0];
            String endMinute = endTime.split(":")[1];
        }
        actType = intent.getStringExtra("actType");
        // Null becomes "" so the equals call cannot throw. Entering with "onlyActivity" hides the
        // group-order button.
        actType = actType == null ? "" : actType;
        if (actType.equals("onlyActivity")) {
            //当点击进来要参加活动就隐藏掉拼单选项
            binding.groupButton.setVisibility(View.GONE);
        }
        //获取到的登录用户信息
        PassLoginVo bean = SpUtils.getObject(context, "loginUserInfo", PassLoginVo.class);
        // Without cached login info the name and phone fields stay empty, and phone stays null.
        if (bean!=null) {
            phone=bean.getPhone();
            binding.nameEdit.setText(bean.getNickName());
            binding.phoneEdit.setText(phone);
        }
        //设置刷新
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.i(false);
        binding.refreshLayout.k(false);
        binding.refreshLayout.b(false);
        binding.refreshLayout.l(true);
        binding.cartPopup.setOnClickListener(this);
        binding.cartActionView.setOnClickListener(this);
        binding.storeNameText.setText(storeName);
        // The text count and the badge both start at 0, matching totalCount. setData keeps the two
        // in step afterwards.
        binding.cartCountText.setText("0");// 购物车初始数
        binding.cartBadge.setBadgeNum(0);
        binding.cartBadge.setShowNum(true);
        binding.cartBadge.refresh();// 刷新微件
        binding.cartBadge.setOnClickListener(this);
        // Caps the phone field at 11 characters as the user types.
        setupTextWatcher();

        // The indicator is set once here, before the pager exists. onPageScrolled keeps it in step
        // with the visible page from then on.
        wineTabSelected = true;
        updateTabIndicator();
        fragments = new ArrayList<>();
        setFragment = new SetFragment();
        wineFragment = new WineFragment();
        fragments.add(setFragment);
        fragments.add(wineFragment);
        binding.viewPager.setAdapter(new OrderPagerAdapter(getSupportFragmentManager()));
        // A limit equal to the page count (2) keeps both fragments alive, so their chosen
        // quantities survive switching tabs.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // i is the index of the leftmost page on screen. While the user drags from page 0
                // towards page 1, i stays 0 until page 1 fully settles, so the radio button and
                // indicator only flip once the drag ends on the other page.
                if (i == 0) {
                    binding.positionRadio.setChecked(true);
                    if (wineTabSelected) {
                        wineTabSelected = false;
                    }
                } else {
                    binding.wineRadio.setChecked(true);
                    if (!wineTabSelected) {
                        wineTabSelected = true;
                    }
                }
                updateTabIndicator();
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Opens on the position page.
        binding.viewPager.setCurrentItem(0);
        setupCartList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The cached cart key is dropped on every resume and on destroy. Only cartGoods in memory
        // survives returning from another screen, and updateCart writes the key again on the next
        // change.
        SpUtils.remove(context, "shoppingCardInfo");
    }

    @Override
    public void onResume() {
        super.onResume();
        SpUtils.remove(context, "shoppingCardInfo");
    }

//----------------------------------------------------------------------------------
    //  购物车展示

    /**
     * 已经选择的老数据
     */
    public void setupCartList() {
        // Builds a fresh adapter bound to cartRecycler and fills it from cartGoods. Each call
        // replaces the previous adapter, so a row's click handlers act on the adapter current at
        // bind time.
        LinearLayoutManager layout = new LinearLayoutManager(this);
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        binding.cartRecycler.setLayoutManager(layout);
        cartAdapter = new CommonAdapter<TracyStoreGoodVo>(R.layout.card_pop_order_good_item).setItemBindListener((holder, pos) -> {
            // The row reads its item by position. Each row's buttons change that same
            // TracyStoreGoodVo object in place, so the fragments' items see the new count too.
            TracyStoreGoodVo bean = cartAdapter.getItemList().get(pos);
            //填入数据
            if (bean != null) {
                CartGoodItemBinding binding = (CartGoodItemBinding) holder.getBinding();
                binding.goodsNameText.setText(bean.getGoodsName());
                // Prices are stored in cents. For example, an old price of 1880 shows as "原价 ￥
                // 18.8".
                binding.oldPriceText.setText("原价 ￥ " + bean.getOldPrice() / 100.0);
                binding.oldPriceText.getPaint().setFlags(binding.oldPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //设置中划线
                binding.priceText.setText(bean.getGoodsPrice() / 100.0 + "");
                ((RequestBuilder) Glide.with(context).load(bean.getGoodsImage())
                        .apply(AvatarOptionFactory.buildOptions(GOptionType.GALLERY)).dontAnimate()).into(binding.goodsImage);
                binding.countText.setText(bean.getOrderedNum() + "");
                //当数量大于0
                if (bean.getOrderedNum() > 0) {
                    // Minus and count are only forced visible when the item has units. Otherwise
                    // the row keeps its layout defaults.
                    binding.minusButton.setVisibility(View.VISIBLE);
                    binding.countText.setVisibility(View.VISIBLE);
                }

                //是否有推荐标签
                if (bean.getGoodsType().toUpperCase().equals("B")) {
                    // Items whose goods type upper-cases to "B" get the recommendation tag. All
                    // others hide it, which also resets rows the RecyclerView reuses.
                    binding.recommendTag.setVisibility(View.VISIBLE);
                } else {
                    binding.recommendTag.setVisibility(View.GONE);
                }
                //减号点击
                binding.minusButton.setOnClickListener(v -> {
                    // Decrement path. When the count reaches 0 the row is removed from the
                    // adapter's list. If that empties the list, the popup closes and the event
                    // type becomes "bucket_clear" instead of "bucket".
                    bean.setOrderedNum(bean.getOrderedNum() - 1);
                    binding.countText.setText(bean.getOrderedNum() + "");
                    String type = "bucket";
                    //最后为零时隐藏减号
                    if (bean.getOrderedNum() == 0) {
                        binding.minusButton.setVisibility(View.INVISIBLE);
                        binding.countText.setVisibility(View.INVISIBLE);
                        cartAdapter.getItemList().remove(cartAdapter.getItemList().get(pos));
                        if (cartAdapter.getItemList().size() == 0) {
                            NormalOrderPredetermineActivity.this.binding.cartPopup.setVisibility(View.GONE);
                            cartVisible = false;
                            // 当购物车列表数量为零, 清空购物车
                            type = "bucket_clear";
                        }
                    }
                    // The change goes through setData with add=false, the same way a fragment
                    // callback would. That lowers the totals and lets updateCart drop a zero-count
                    // item before the list is redrawn and the event is broadcast to other
                    // listeners.
                    EventMessage<TracyStoreGoodVo> messageEvent = new EventMessage<>(type);
                    messageEvent.setAdd(false);
                    messageEvent.setData(bean);
                    setData(messageEvent);
                    //通知更新数据
                    cartAdapter.notifyDataSetChanged();
                    EventBusUtils.sendEvent(messageEvent);
                });
                //加号点击
                binding.plusButton.setOnClickListener(v -> {
                    // Increment path. Going from 0 to 1 makes the minus button and count visible
                    // again, then the change is sent through setData and broadcast as a "bucket"
                    // event.
                    bean.setOrderedNum(bean.getOrderedNum() + 1);
                    binding.countText.setText(bean.getOrderedNum() + "");

                    //点选的数量为1时，显示减号
                    if (bean.getOrderedNum() == 1) {
                        binding.minusButton.setVisibility(View.VISIBLE);
                        binding.countText.setVisibility(View.VISIBLE);
                    }
                    EventMessage<TracyStoreGoodVo> messageEvent = new EventMessage<>("bucket");
                    messageEvent.setAdd(true);
                    messageEvent.setData(bean);
                    setData(messageEvent);
                    cartAdapter.notifyDataSetChanged();
                    EventBusUtils.sendEvent(messageEvent);
                });

            }

        }).attachTo(binding.cartRecycler);

        // Loads the current cartGoods into the new adapter. Rows reflect cartGoods as it stands at
        // this moment.
        cartAdapter.addItems(cartGoods);
    }

    /**
     * 构建时间列表
     */
    public void buildTimeOptions() {
        // 日期范围：共6天
        dates = DateUtils.getDateList(null, 6);
        // Six consecutive dates are requested. The first entry is treated as now: its hour and
        // minute decide today's earliest slot.
        dateLabels = DateUtils.getDateLabels(dates);

        // 构建小时选项（0-23点）
        hourLabels = new ArrayList<>();
        // startMin keeps today's first-hour minute offset for the minute loop further down.
        int startMin = 0;
        for (int i=0; i < dates.size(); i++) {
            List<String> hour = new ArrayList<>();
            if(i==0){// 当前日期从当前开始算起
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String time1= simpleDateFormat.format(dates.get(i));
                int hou=Integer.parseInt(time1.split(" ")[1].split(":")[0]);// 小时
                int min=Integer.parseInt(time1.split(" ")[1].split(":")[1]);// 分钟
                int timeInterval = 15;
                // 计算分钟步进值
                if (min > 45) {
                    // Rounding to the next quarter hour: 14:10 gives startMin 15; 14:20 gives 30;
                    // 14:40 gives 45. 14:50 gives (50+15)/60 = 1 extra hour, so hours start at 15
                    // with startMin 0. A time exactly on the quarter (14:15) still moves to the
                    // next slot (30).
                    hou += (min + timeInterval) / 60;
                    startMin = 0;
                } else if (min > 30) {
                    startMin = 45;
                } else if (min > 15) {
                    startMin = 30;
                } else {
                    startMin = 15;
                }
                // 添加小时选项
                for (; hou < 24; hou++) {//起始小时到 24点
                    // Today's hours run from the rounded hour up to 23, zero-padded to two digits
                    // ("09").
                    hour.add(hou < 10 ? "0" + hou : hou + "");
                }
            }else {
                // 其余日期从0点开始
                for (int j = 0; j < 24; j++) {
                    // Later days offer every hour, "00" to "23".
                    hour.add(j < 10 ? "0" + j : j + "");
                }
            }
            // Exactly one hour list is added per date, keeping hourLabels index-aligned with
            // dates.
            hourLabels.add(hour);
        }
        // 今日已无可选时间时从明天开始
        if (hourLabels.get(0).isEmpty()) {
            // At 23:46 or later the hour rounds to 24 and today has no hours. The first entry is
            // then dropped from all three lists together, copied first so the removal acts on
            // lists held here, and index 0 becomes tomorrow.
            dates = new ArrayList<>(dates);
            dateLabels = new ArrayList<>(dateLabels);
            dates.remove(0);
            dateLabels.remove(0);
            hourLabels.remove(0);
        }

        // 构建分钟选项（每15分钟一个，0,15,30,45）
        minuteLabels = new ArrayList<>();
        // minuteLabels mirrors hourLabels' shape: one list of quarter-hour labels per hour of each
        // day.
        for (int i = 0; i < hourLabels.size(); i++) {
            List<List<String>> minuteForDate = new ArrayList<>();
            for (int j = 0; j < hourLabels.get(i).size(); j++) {
                List<String> minute = new ArrayList<>();
                // Only the first hour of the first remaining day starts at startMin; every other
                // hour gets "00", "15", "30", "45". After today is dropped, startMin is 0, so
                // tomorrow's first hour is complete too.
                if(i==0 && j==0){// 当前日期,当前小时
                    //添加分钟
                    for (int k = startMin; k < 60; k += 15) {
                        minute.add(k < 10 ? "0" + k : k + "");
                    }
                }else {
                    //添加分钟
                    for (int k = 0; k < 60; k += 15) {
                        minute.add(k < 10 ? "0" + k : k + "");
                    }
                }
                minuteForDate.add(minute);
            }
            minuteLabels.add(minuteForDate);
        }
    }

    public void updateTabIndicator() {
        // Exactly one of the two underlines is visible at a time.
        binding.positionIndicator.setVisibility(wineTabSelected ? View.INVISIBLE : View.VISIBLE);
        binding.wineIndicator.setVisibility(wineTabSelected ? View.VISIBLE : View.INVISIBLE);
    }

    //----------------------------------------------------------
    // ==================== 数据回调同步 ====================
    @Override
    public void setData(EventMessage<TracyStoreGoodVo> e) {
        // Callback for the position page, also used by the cart popup's own buttons. It applies
        // only messages with code 0. Each call moves totalCount by one unit and totalPrice by one
        // goodsPrice; for example, 3000 plus an item at 1500 gives 4500, displayed via
        // formatNumber(45.0). The updated item is then passed to updateCart.
        if (e != null && e.getCode() == 0) {
            if (e.isAdd()) {// 添加商品
                totalCount++;
                binding.cartBadge.setBadgeNum(totalCount);
                binding.cartBadge.setShowNum(true);
                binding.cartBadge.refresh();// 刷新微件
                totalPrice += e.getData().getGoodsPrice();
                binding.totalPriceText.setText(formatNumber(totalPrice / 100.0));
            } else {// 减少商品
                totalCount--;
                binding.cartBadge.setBadgeNum(totalCount);
                binding.cartBadge.setShowNum(true);
                binding.cartBadge.refresh();// 刷新微件
                totalPrice -= e.getData().getGoodsPrice();
                binding.totalPriceText.setText(formatNumber(totalPrice / 100.0));
            }
            //设置界面显示，使用修改后的数据
            binding.cartCountText.setText(totalCount + "");
            updateCart(e.getData(), e.isAdd());

        }
    }
    /**
     * Same bookkeeping as setData, reached through the drinks page's listener. Both feed the same
     * totals and cart.
     */
    @Override
    public void setWineData(EventMessage<TracyStoreGoodVo> e) {
        if (e != null && e.getCode() == 0) {
            if (e.isAdd()) {// 添加商品
                totalCount++;
                binding.cartBadge.setBadgeNum(totalCount);
                binding.cartBadge.setShowNum(true);
                binding.cartBadge.refresh();// 刷新微件
                totalPrice += e.getData().getGoodsPrice();
                binding.totalPriceText.setText(formatNumber(totalPrice / 100.0));
            } else {// 减少商品
                totalCount--;
                binding.cartBadge.setBadgeNum(totalCount);
                binding.cartBadge.setShowNum(true);
                binding.cartBadge.refresh();// 刷新微件
                totalPrice -= e.getData().getGoodsPrice();
                binding.totalPriceText.setText(formatNumber(totalPrice / 100.0));
            }
            //设置值
            binding.cartCountText.setText(totalCount + "");
            updateCart(e.getData(), e.isAdd());

        }
    }

    /**
     * 同步购物车列表并缓存
     */
    public void updateCart(TracyStoreGoodVo vo, boolean isAdd) {
        // Merges one changed item into cartGoods and writes the whole list to the
        // "shoppingCardInfo" cache. An empty list simply takes the item.
        if (cartGoods == null) {
            cartGoods = new ArrayList<>();
        }
        if (cartGoods.size() == 0) {
            cartGoods.add(vo);
        } else {
            boolean found = false;
            for (int i = 0; i < cartGoods.size(); i++) {
                TracyStoreGoodVo item = cartGoods.get(i);
                // 同一商品：先移除，数量大于0时再放回
                if (item.getGoodsId() == vo.getGoodsId() && TextUtils.equals(item.getGoodsType(), vo.getGoodsType())
                        && TextUtils.equals(item.getGoodsName(), vo.getGoodsName())) {
                    cartGoods.remove(i);
                    if (vo.getOrderedNum() > 0) {
                        cartGoods.add(vo);
                    }
                    found = true;
                }
            }
            // An item with no match is only added when it has units, so decrements of unknown
            // items leave the list unchanged.
            if (!found && vo.getOrderedNum() > 0) {
                cartGoods.add(vo);
            }
        }
        SpUtils.saveHistory(context, "shoppingCardInfo", cartGoods, null);
    }


    // ==================== 点击事件 ====================
    @Override
    public void onClick(View view) {
        // Dispatches on view id. Several of these ids have no listener set in initView, so their
        // clicks reach this method through other wiring.
        int i = view.getId();
        // Tab clicks only act when switching to the other page, then update the flag and indicator
        // directly.
        if (i == R.id.rb_predetermine_position) {
            if (wineTabSelected) {
                binding.viewPager.setCurrentItem(0);
                wineTabSelected = false;
                updateTabIndicator();
            }

        } else if (i == R.id.rb_predetermine_wine) {
            if (!wineTabSelected) {
                binding.viewPager.setCurrentItem(1);
                wineTabSelected = true;
                updateTabIndicator();
            }

        } else if (i == R.id.bv_predetermine_num) {// 购物车点击操作
            // With an empty cart the badge does nothing. Otherwise it toggles the popup and
            // rebuilds the list from the current cartGoods.
            if (cartGoods == null || cartGoods.size() == 0) {

            } else {
                if (!cartVisible) {
                    cartVisible = true;
                    binding.cartPopup.setVisibility(View.VISIBLE);
                } else {
                    binding.cartPopup.setVisibility(View.GONE);
                    cartVisible = false;
                }
                //载入
                setupCartList();
            }

        } else if (i == R.id.ll_predetermine_time) {
            // Rebuilds the date, hour and minute options on every open, so today's first slot
            // follows the current time.
            showTimePicker();

            // 清空购物车
        } else if (i == R.id.tv_order_goods_pop_deleteAll) {
            // Clear-all empties cartGoods and drops the adapter (the next setupCartList creates a
            // new one). It broadcasts "bucket_clear" and zeroes both totals, the count text, the
            // badge and the price label.
            binding.cartPopup.setVisibility(View.GONE);
            cartVisible = false;
            cartGoods.clear();
            cartAdapter = null;
            // 通知事件
            EventBusUtils.sendEvent(new EventMessage<TracyStoreGoodVo>("bucket_clear"));
            // 금액 총합
            totalCount = 0;
            totalPrice = 0;
            binding.cartCountText.setText("0");
            binding.cartBadge.setBadgeNum(0);
            binding.cartBadge.setShowNum(false);
            binding.cartBadge.refresh();// 刷新微件
            // 主金额
            binding.totalPriceText.setText("0");
        }else if (i == R.id.frame_shopCart) {
            // Closes the popup without touching cart contents.
            binding.cartPopup.setVisibility(View.GONE);
            cartVisible = false;

        } else if (i == R.id.tv_predetermine_goBuy) {//去买单
            //点击提交数据,判断是登录用户
            if (App.instance.isNewUser()) {
                // Proceeds when App.instance.isNewUser() returns true. Otherwise it opens
                // LoginActivity with actType "normalPre". isGroupOrder is set first so
                // checkCartAndSubmit and the next screen see the right mode.
                isGroupOrder = false;
                checkCartAndSubmit();
            } else {
                intent = new Intent(context, LoginActivity.class);
                intent.putExtra("actType", "normalPre");
                startActivity(intent);
            }
        } else if (i == R.id.tv_predetermine_goGroup) {//去拼单
            // 检测用户是否已经登录
            if (App.instance.isNewUser()) {
                // 先给标签值再进入下一页面
                isGroupOrder = true;
                // Same flow as the buy button, but marks the order as a group order (sent as 3).
                checkCartAndSubmit();
            } else {//如检测到没有登录则先进行登录
                intent = new Intent(context, LoginActivity.class);
                intent.putExtra("actType", "normalPre");
                startActivity(intent);
            }
        } else if (i == R.id.iv_root_back) {
            // Back button in the title bar.
            finish();
        }
    }

    /**
     * Checks the cart before submitting: one pass looks for goods type "B", the other for "G".
     */
    public void checkCartAndSubmit() {
        boolean hasWine = false;
        boolean hasGroupPurchase = false;
        if (cartGoods != null) {
            for (TracyStoreGoodVo item : cartGoods) {
                if (TextUtils.equals(item.getGoodsType(), "B")) {
                    hasWine = true;
                    break;
                }
            }
            for (TracyStoreGoodVo item : cartGoods) {
                if (TextUtils.equals(item.getGoodsType(), "G")) {
                    hasGroupPurchase = true;
                    break;
                }
            }
        }
        // Without a "B" item, a single-button dialog (mode 1) sends the user to page 0 and
        // submission stops.
        if (!hasWine) {
            Map<String, String> map = new HashMap<>();
            map.put("title", "提示");
            map.put("message", "您还没有选择位置，无法进行预订");
            map.put("signText", "位置");
            map.put("rightBtnName", getString(R.string.ok));
            MessageDialog.showToastMenu(context, 1, map, new OnViewTextListener() {
                @Override
                public void onViewText(View view, String s) {
                    binding.viewPager.setCurrentItem(0);
                }
            });
            return;
        }
        // Without a "G" item, a two-button dialog (mode 0) appears. Pressing "选择酒水零食" opens page
        // 1, and the other button proceeds to navigateToPreSelect. When both types are present it
        // proceeds directly.
        if (!hasGroupPurchase) {
            Map<String, String> map = new HashMap<>();
            map.put("title", "提示");
            map.put("message", "您还没有选择酒水零食，确定继续 预订吗？");
            map.put("signText", "酒水零食");
            map.put("tips", "（注：购买酒水零食消费达到卡座包厢最低消费，可免包厢卡座费用）");
            map.put("leftBtnName", "继续");
            map.put("rightBtnName", "选择酒水零食");
            MessageDialog.showToastMenu(context, 0, map, new OnViewTextListener() {
                @Override
                public void onViewText(View view, String s) {
                    if (TextUtils.equals(s, "选择酒水零食")) {
                        binding.viewPager.setCurrentItem(1);
                    } else {
                        navigateToPreSelect();
                    }
                }
            });
            return;
        }
        navigateToPreSelect();
    }

    public void setupTextWatcher() {
        // Limits the phone field to 11 characters.
        binding.phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // 手机号最多11位
                String input = binding.phoneEdit.getText().toString().trim();
                // Input longer than 11 characters after trimming is cut to the first 11, and the
                // cursor moves to the end. The setText call runs this callback again, but the
                // length is then 11, so it does not repeat.
                if (input.length() > 11) {
                    String truncated = input.substring(0, 11);
                    binding.phoneEdit.setText(truncated);
                    binding.phoneEdit.setSelection(truncated.length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    public void navigateToPreSelect() {
        // Checks time, then name, then phone, and shows a toast for the first empty one. Only when
        // all three are filled is the cart saved under "preOrderedData" and the next screen
        // started.
        String timeText = binding.timeText.getText().toString().trim();
        String name = binding.nameEdit.getText().toString().trim();
        String phoneVal = binding.phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(timeText)) {
            ToastUtil.show("请选择预订时间");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show("请填写姓名");
            return;
        }
        if (TextUtils.isEmpty(phoneVal)) {
            ToastUtil.show("请填写手机号码");
            return;
        }
        //保存已选的数据
        SpUtils.saveHistory(context, "preOrderedData", cartGoods, null);
        Intent intent = new Intent(context, NormalOrderPreSelectActivity.class);
        // Group orders are sent as 3 and normal ones as 1. totalPrice goes out in cents, together
        // with the unit count.
        intent.putExtra("isGroupOrder", isGroupOrder ? 3 : 1);
        intent.putExtra("storeId", storeId);
        intent.putExtra("storeName", binding.storeNameText.getText().toString());
        intent.putExtra("time", binding.timeText.getText().toString());// 时间选择
        intent.putExtra("timeDay", selectedDate);// 具体日期
        intent.putExtra("timeMin", selectedTime);// 具体时间
        intent.putExtra("userName", binding.nameEdit.getText().toString());
        intent.putExtra("phone", binding.phoneEdit.getText().toString());
        intent.putExtra("remark", binding.remarkEdit.getText().toString());
        intent.putExtra("totalPrice", totalPrice);
        intent.putExtra("totalCount", totalCount);
        startActivity(intent);
    }

    // -------------------------------------------
    //时间选择器
    public void showTimePicker() {
        // 构造数据
        buildTimeOptions();
        // 选择器构造器
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, (OnOptionsSelectListener) (options1, options2, options3, v) -> {
            // 返回的分别是三个级别的选中位置
            String tx = dateLabels.get(options1) + "\t\t" + hourLabels.get(options1).get(options2) +
                    ":" + minuteLabels.get(options1).get(options2).get(options3);

            // 保存选中的值
            selectedDate = new SimpleDateFormat("yyyy-MM-dd").format(dates.get(options1));
            // On confirm, the three indexes pick a date label, an hour and a minute. timeText
            // shows "date\t\tHH:mm", selectedDate is formatted as "yyyy-MM-dd" from the same date,
            // and selectedTime becomes "HH:mm", for example "14:30".
            selectedTime = hourLabels.get(options1).get(options2) +
                    ":" + minuteLabels.get(options1).get(options2).get(options3);
            // A non-empty timeText is what navigateToPreSelect checks before submitting.
            binding.timeText.setText(tx);
        });
        // The picker opens on the earliest available slot (0, 0, 0), which is today's first
        // rounded time or tomorrow at 00:00.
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
        // 动态更新数据
        pickerBuilder.setOptionsSelectChangeListener((OnOptionsSelectChangeListener) (options1, options2, options3) -> {
            // 当选择项改变时更新显示
            String text1 = dateLabels.get(options1);
            // Live preview: the same three indexes are read while the wheels scroll, and the title
            // shows the would-be selection. timePicker is assigned by build before show, so the
            // field is set by the time this runs.
            String text2 = hourLabels.get(options1).get(options2);
            String text3 = minuteLabels.get(options1).get(options2).get(options3);
            String tx = text1 + "\t\t" + text2 + ":" + text3;
            timePicker.setTitleText(tx);
        });

        // 构建选择器
        timePicker = pickerBuilder.build();
        // 绑定数据
        timePicker.setPicker(dateLabels, hourLabels, minuteLabels);
        // 显示选择器
        timePicker.show();
    }

    /**
     * Serves pages straight from the fragments list, so the page count and order are exactly that
     * list's.
     */
    public class OrderPagerAdapter extends FragmentPagerAdapter {
        public OrderPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }
    }
}
