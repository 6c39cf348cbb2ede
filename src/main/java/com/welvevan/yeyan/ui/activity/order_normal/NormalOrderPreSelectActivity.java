/*
 * Shows a store booking for confirmation, fetches server pricing for the chosen goods, lets the
 * user apply a coupon, and passes the order on to payment or, for group orders, to a group type
 * screen. initView reads the booking details from the intent and the goods from preferences.
 * loadPreOrderInfo then posts those goods, and its response fills the prices and the coupon count
 * and calls toggleGoodsList, which builds the list through setupGoodsAdapter. The coupon screen is
 * opened for result with code 1, and onActivityResult recomputes the total from the stored
 * preorder. Amounts are handled in cents and divided by 100 for display, and the order parameters
 * reach the next screen through preferences under "createParams".
 */
package com.welvevan.yeyan.ui.activity.order_normal;

import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.databinding.CardPreOrderItemBinding;
import app.databinding.PredetermineDetailBase;
import app.avatar.AvatarOptionFactory;
import app.util.ToastUtil;
import app.util.cache2.SpUtils;
import common.base.core.utils.format.PriceFormatter;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.glideLoader.GOptionType;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.activity.order_normal_group.GroupTypeSelectActivity;
import com.welvevan.yeyan.ui.activity.order_pay.OrderPayActivity;
import com.welvevan.yeyan.vo.TracyCouponGotVo;
import com.welvevan.yeyan.vo.pre_order.PreOrderDetail;
import com.welvevan.yeyan.vo.pre_order.PreOrderGoodVo;
import com.welvevan.yeyan.vo.pre_order.PreOrderGoogParamVo;
import com.welvevan.yeyan.vo.pre_order.TracyStoreGoodVo;
import com.welvevan.yeyan.vo.vo_order.OrderCreateParamVo;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单预订
 */
public class NormalOrderPreSelectActivity extends BaseActivity<PredetermineDetailBase> implements View.OnClickListener {

    /**
     * Fixed amount off, in cents, returned by the coupon screen; it is used only when couponType
     * is 2 and stays 0 until a coupon is chosen.
     */
    public int couponAmount;
    /**
     * Coupon discount in yuan, already divided by 100; it is reset to 0 on each coupon result, and
     * 0 means no discount is shown.
     */
    public double discountAmount;
    public int storeId;
    public CommonAdapter<PreOrderGoodVo> goodsAdapter;
    /**
     * Goods picked on the previous screen, read from preferences; when absent, no preorder is
     * requested and orderGoodsParams stays null.
     */
    public List<TracyStoreGoodVo> storeGoods;
    /**
     * Rows handed to the adapter: every good when there are at most three, otherwise the first
     * three.
     */
    public List<PreOrderGoodVo> goodsList;
    /**
     * Request items built from storeGoods on each load; the same list is reused as the goods of
     * the created order.
     */
    public List<PreOrderGoogParamVo> orderGoodsParams;
    public int totalCount;
    /**
     * Order total in cents: first the intent value, then orderAmt from the preorder, then the
     * coupon-reduced total after a coupon is picked.
     */
    public double totalAmount;
    public long couponId;    // 优惠券id
    /**
     * Last successful preorder response; the coupon math and the goods list both read it.
     */
    public PreOrderDetail preOrderDetail;

    public String reserveDate;
    public String arriveTime;

    //couponNo
    public String couponNo;
    /**
     * For a type 1 coupon, the percentage of the total that is paid.
     */
    public int couponSale;
    /**
     * 1 means a rate coupon and 2 a fixed amount; any other value gives no discount in
     * onActivityResult.
     */
    public int couponType;

    //订单类型,3为拼团
    public int orderType;
    //组团人数
    public int maxPeopleNum = 2;

    /**
     * Coupons from the preorder response; they decide whether the voucher row shows and are handed
     * to the coupon screen through preferences.
     */
    public List<TracyCouponGotVo> couponList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pre_order_detail;
    }

    @Override
    public void initView() {
        binding.ivPredetermineDetailBack.setOnClickListener(this);
        binding.tvPredetermineDetailPay.setOnClickListener(this);
        binding.tvPredetermineDetailVoucher.setOnClickListener(this);
        binding.rlStoreDetailShowAll.setOnClickListener(this);
        // Starting unchecked makes the first toggleGoodsList call take the collapsed branch, which
        // creates the adapter before the expand branch appends to it.
        binding.cbSuperShowAll.setChecked(false);

        Intent intent = getIntent();
        // The value 3 switches the screen to group mode: it sets the title, the pay button label
        // that onClick matches on, and the people counter starting from maxPeopleNum.
        orderType = intent.getIntExtra("isGroupOrder", 0);
        if (orderType == 3) {
            binding.tvRootTopTitle1.setText("提交订单");
            binding.tvPredetermineDetailPay.setBackgroundResource(R.color.black_ff3);
            binding.tvPredetermineDetailPay.setText("发起活动");
            binding.includeOrderGroup.etRootOrderGroupPeopleCount.setText(maxPeopleNum + "");
            binding.includeOrderGroup.ivRootOrderGroupAdd.setOnClickListener(this);
            binding.includeOrderGroup.ivRootOrderGroupDes.setOnClickListener(this);
        }

        // The goods list is handed over through preferences and removed once this screen finishes,
        // so a screen created again reads it again.
        storeGoods = SpUtils.getList(context, "preOrderedData", TracyStoreGoodVo[].class);
        storeId = intent.getIntExtra("storeId", 0);
        binding.tvPredetermineDetailStoreName.setText(intent.getStringExtra("storeName"));
        binding.tvPredetermineDetailUserName.setText(intent.getStringExtra("userName"));
        binding.tvPredetermineDetailTime.setText(intent.getStringExtra("time"));
        // Date and arrival time are kept in fields because they go into the order parameters,
        // while the combined "time" text is only shown and checked for emptiness.
        reserveDate = intent.getStringExtra("timeDay");
        arriveTime = intent.getStringExtra("timeMin");
        binding.tvPredetermineDetailMobile.setText(intent.getStringExtra("phone"));
        binding.editPredetermineDetailRemark.setText(intent.getStringExtra("remark"));
        totalCount = intent.getIntExtra("totalCount", 0);
        // totalPrice comes as an int from the booking screen; it is replaced by orderAmt when the
        // preorder loads.
        totalAmount = intent.getIntExtra("totalPrice", 0);
        // Without stored goods the screen keeps the intent details but never requests the
        // preorder, so no prices, coupons or goods rows are filled in.
        if (storeGoods == null) {
            return;
        }
        loadPreOrderInfo();
    }


    /**
     * 生成预订单信息
     */
    public void loadPreOrderInfo() {
        // The list is rebuilt on every call, retries included, so a repeated attempt sends the
        // same items without duplicating them.
        orderGoodsParams = new ArrayList<>();
        for (int i = 0; i < storeGoods.size(); i++) {
            PreOrderGoogParamVo paramVo = new PreOrderGoogParamVo();
            // Goods ids are narrowed to int for the request.
            paramVo.setGoodsId((int) storeGoods.get(i).getGoodsId());
            paramVo.setGoodsNum(storeGoods.get(i).getOrderedNum());
            paramVo.setGoodsType(storeGoods.get(i).getGoodsType());
            orderGoodsParams.add(paramVo);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("storeId", storeId);
        params.put("orderGoodsList", orderGoodsParams);
        Log.e("生成预订单", ">>" + params.toString());
        HttpManager.getApi().preOrderInfo(params)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<PreOrderDetail>() {
                    @Override
                    public void onSuccess(HttpResult<PreOrderDetail> result) {
                        if (result.getBody() != null) {
                            preOrderDetail = result.getBody();

                            totalAmount = preOrderDetail.getOrderAmt();          //原价
                            // The shown price prefers payAmt and falls back to orderAmt when
                            // payAmt is 0. For example, orderAmt 12000 with payAmt 0 passes 120.0
                            // to formatNumber for all three labels.
                            double priceAll = preOrderDetail.getPayAmt() == 0 ? totalAmount : preOrderDetail.getPayAmt();
                            binding.tvStoreDetailPrice.setText(formatNumber(priceAll / 100));
                            binding.tvPredetermineDetailAmount.setText(formatNumber(priceAll / 100));
                            binding.tvPredetermineDetailDiscount.setText(formatNumber(priceAll / 100));

                            couponList = preOrderDetail.getCouponList();        //设置优惠券数据
                            // With no coupons the voucher row is hidden; otherwise it shows the
                            // count in red, so two coupons read "2 张券可用".
                            if (couponList == null || couponList.size() == 0) {
                                binding.rlPredetermineDetailVoucher.setVisibility(View.GONE);
                            } else {
                                binding.rlPredetermineDetailVoucher.setVisibility(View.VISIBLE);
                                binding.tvPredetermineDetailVoucher.setTextColor(getResources().getColor(R.color.red_text));
                                binding.tvPredetermineDetailVoucher.setText(couponList.size() + " 张券可用");
                            }
                            // The goods list is built only here, after preOrderDetail is set,
                            // because toggleGoodsList reads it.
                            toggleGoodsList();
                        } else {
                            // An empty body is treated like a failure. The load is retried while
                            // maxRetry is above zero, each attempt uses one, and both paths share
                            // the counter. Once it runs out, nothing more is shown.
                            if (maxRetry > 0) {
                                maxRetry--;
                                loadPreOrderInfo();
                            }
                        }
                    }

                    @Override
                    public void onFailured(String message) {
                        // A failed request retries through the same shared counter as an empty
                        // body.
                        if (maxRetry > 0) {
                            maxRetry--;
                            loadPreOrderInfo();
                        }
                    }
                });
    }

    /**
     * 跳转到拼团类型选择
     */
    public void goToGroupTypeSelect() {
        // Unlike createOrderAndPay, nothing is validated here and no group fields are set. The
        // next screen gets the base parameters and the preorder through preferences, plus the
        // display values as extras.
        String name = binding.tvPredetermineDetailUserName.getText().toString().trim();
        String phone = binding.tvPredetermineDetailMobile.getText().toString().trim();
        String remark = binding.editPredetermineDetailRemark.getText().toString();

        OrderCreateParamVo paramVo = new OrderCreateParamVo();
        paramVo.setCouponNo(couponNo);
        paramVo.setOrderType(orderType);
        paramVo.setReserveDate(reserveDate);
        paramVo.setArriveTime(arriveTime);
        paramVo.setUserName(name);
        paramVo.setMobileNo(phone);
        paramVo.setStoreId(storeId);
        paramVo.setReserveRemark(remark);
        paramVo.setOrderGoodsList(orderGoodsParams);
        // Both objects are stored under fixed keys; createOrderAndPay writes "createParams" too,
        // so the last write wins.
        SpUtils.putObject(context, "createParams", paramVo);
        SpUtils.putObject(context, "preOrderInfo", preOrderDetail);
        Intent intent = new Intent(context, GroupTypeSelectActivity.class);
        intent.putExtra("isGroupOrder", orderType);
        intent.putExtra("storeId", storeId);
        intent.putExtra("timeDay", reserveDate);
        intent.putExtra("timeMin", arriveTime);
        intent.putExtra("storeName", binding.tvPredetermineDetailStoreName.getText().toString().trim());
        intent.putExtra("name", binding.tvPredetermineDetailUserName.getText().toString().trim());
        intent.putExtra("phone", binding.tvPredetermineDetailMobile.getText().toString().trim());
        intent.putExtra("remark", binding.editPredetermineDetailRemark.getText().toString().trim());
        intent.putExtra("couponId", couponId);
        intent.putExtra("couponAmt", couponAmount);
        intent.putExtra("couponNo", couponNo);
        intent.putExtra("couponSale", couponSale);
        intent.putExtra("couponType", couponType);
        intent.putExtra("totalCount", totalCount);
        // totalAmount is a double, so this extra is stored as a double.
        intent.putExtra("totalPrice", totalAmount);
        startActivity(intent);
    }

    /**
     * 校验并保存下单参数后跳转支付
     */
    public void createOrderAndPay() {
        String time = binding.tvPredetermineDetailTime.getText().toString().trim();
        String name = binding.tvPredetermineDetailUserName.getText().toString().trim();
        String phone = binding.tvPredetermineDetailMobile.getText().toString().trim();

        // The checks run in the order time, name, phone; the first empty one shows a toast and
        // stops before anything is saved.
        if (TextUtils.isEmpty(time)) {
            ToastUtil.show("请选择预订时间");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show("请填写姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("请填写手机号码");
            return;
        }

        String remark = binding.editPredetermineDetailRemark.getText().toString();

        OrderCreateParamVo paramVo = new OrderCreateParamVo();
        if (orderType == 3) {
            String groupName = binding.includeOrderGroup.etRootOrderGroupName.getText().toString().trim();
            boolean isCheck = binding.includeOrderGroup.rbRootOrderGroupRb1.isChecked();
            int groupWay;
            // groupWay is 2 when the first radio button is checked, otherwise 1.
            if (isCheck) {
                groupWay = 2;
            } else {
                groupWay = 1;
            }
            int genderLimit;
            // genderLimit is 0 for the second radio button, 1 for the third and 2 when neither is
            // checked.
            if (binding.includeOrderGroup.rbRootOrderGroupRb2.isChecked()) {
                genderLimit = 0;
            } else if (binding.includeOrderGroup.rbRootOrderGroupRb3.isChecked()) {
                genderLimit = 1;
            } else {
                genderLimit = 2;
            }
            // An empty group name stops here, so no group order is saved without a name.
            if (orderType == 3 && TextUtils.isEmpty(groupName)) {
                ToastUtil.show("请先填写团名");
                return;
            } else {
                paramVo.setGenderLimit(genderLimit);
                paramVo.setMaxPeopleNum(maxPeopleNum);
                paramVo.setGroupName(groupName);
                paramVo.setGroupWay(groupWay);
            }
        }
        paramVo.setCouponNo(couponNo);
        paramVo.setOrderType(orderType);
        paramVo.setReserveDate(reserveDate);
        paramVo.setArriveTime(arriveTime);
        paramVo.setUserName(name);
        paramVo.setMobileNo(phone);
        paramVo.setStoreId(storeId);
        // The remark is set only when non-empty, while goToGroupTypeSelect sets it
        // unconditionally.
        if (!TextUtils.isEmpty(remark)) {
            paramVo.setReserveRemark(remark);
        }
        paramVo.setOrderGoodsList(orderGoodsParams);
        // The payment screen gets the order through "createParams". The intent carries only
        // actType "firstPay" and orderType, and the coupon travels only as couponNo, not as the
        // reduced total.
        SpUtils.putObject(context, "createParams", paramVo);
        Intent intent = new Intent(context, OrderPayActivity.class);
        intent.putExtra("actType", "firstPay");
        intent.putExtra("orderType", orderType);
        startActivity(intent);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Code 1 is the coupon screen started from onClick. Other codes, and returns without
            // data, are ignored, so the previous coupon stays in effect.
            case 1:
                if (data != null) {
                    couponAmount = data.getIntExtra("couponAmt", 0);
                    couponId = data.getLongExtra("couponId", 0);
                    couponType = data.getIntExtra("couponType", 0);
                    couponSale = data.getIntExtra("couponSale", 0);
                    couponNo = data.getStringExtra("couponNo");
                    if (preOrderDetail != null) {
                        // The total restarts from orderAmt on each result, so choosing another
                        // coupon replaces the earlier discount instead of stacking. The base is
                        // orderAmt even where the first display used payAmt.
                        totalAmount = preOrderDetail.getOrderAmt();
                        discountAmount = 0;
                        if (couponType == 1) {
                            // Type 1 is a rate coupon where couponSale is the percentage paid. For
                            // example, 10000 cents with couponSale 85 gives discoutCount 15 and a
                            // discount of 1500 cents, which is 15.0. totalAmount becomes 10000 -
                            // 1500 = 8500 cents, shown as 85.0.
                            int discoutCount = 100 - couponSale;
                            discountAmount = totalAmount * discoutCount / 100;
                            discountAmount = PriceFormatter.round(discountAmount / 100, 2);
                            totalAmount = totalAmount - discountAmount * 100;
                        } else if (couponType == 2) {
                            // Type 2 takes off a fixed couponAmount in cents. For example, 10000
                            // - 2000 leaves 8000 cents, shown as 80.0, with a discount of 20.0.
                            // Any other type leaves discountAmount at 0, so the no-discount labels
                            // are shown.
                            totalAmount = totalAmount - couponAmount;
                            discountAmount = couponAmount / 100.0;
                        }
                        binding.tvPredetermineDetailDiscount.setText("" + PriceFormatter.round(totalAmount / 100,2));
                        binding.tvPredetermineDetailAmount.setText("" + PriceFormatter.round(totalAmount / 100,2));
                        // Without a discount the reduce label is hidden, and the voucher text
                        // falls back to the coupon count, or "暂无可用" when there are none.
                        if (discountAmount == 0) {
                            binding.tvPredetermineDetailReduce.setVisibility(View.GONE);
                            binding.tvPredetermineVoucherDesc.setText("");
                            if (couponList == null || couponList.size() == 0) {
                                binding.tvPredetermineDetailVoucher.setText("暂无可用");
                            } else {
                                binding.tvPredetermineDetailVoucher.setTextColor(getResources().getColor(R.color.red_text));
                                binding.tvPredetermineDetailVoucher.setText(couponList.size() + " 张券可用");
                            }
                        } else {
                            // With a discount in yuan, for example 15.0, the three labels read
                            // "已优惠15.0", "已优惠15.0" and "-15.0".
                            binding.tvPredetermineDetailReduce.setVisibility(View.VISIBLE);
                            binding.tvPredetermineDetailReduce.setText("已优惠" + discountAmount);
                            binding.tvPredetermineVoucherDesc.setText("已优惠" + discountAmount);
                            binding.tvPredetermineDetailVoucher.setText("-" + discountAmount);
                            binding.tvPredetermineDetailVoucher.setTextColor(getResources().getColor(R.color.red_text));
                        }
                    } else {
                        // Without a preorder only one label is refreshed, from the intent total;
                        // for example 5000 is rounded to two places as 50.0.
                        binding.tvPredetermineDetailDiscount.setText("" + PriceFormatter.round(totalAmount / 100,2));
                    }
                }
                break;
        }
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_predetermineDetail_back:      //返回按钮
                finish();
                break;
            case R.id.rl_storeDetail_showAll:          //是否有更多商品
                toggleGoodsList();
                break;
            case R.id.tv_predetermineDetail_pay:       //去支付
                // Group orders dispatch on the button label: "发起活动", set in initView, leads to
                // group type selection, "支付" goes to payment, and any other label does nothing.
                if (orderType == 3) {
                    String content = binding.tvPredetermineDetailPay.getText().toString().trim();
                    if (content.equals("发起活动")) {
                        goToGroupTypeSelect();
                    } else if (content.equals("支付")) {
                        createOrderAndPay();
                    }
                } else {
                    createOrderAndPay();
                }
                break;
            case R.id.tv_predetermineDetail_voucher:   //优惠券
                // The tap is ignored when there are no coupons. The list travels through
                // preferences under "couponGot", which onDestroy clears, and request code 1
                // matches onActivityResult.
                if (couponList == null || couponList.size() == 0) return;
                SpUtils.saveHistory(context, "couponGot", couponList, null);
                Intent intent = new Intent(context, CouponActivity.class);
                intent.putExtra("storeId", storeId);
                intent.putExtra("couponNo", couponNo);
                startActivityForResult(intent, 1);
                break;
            case R.id.iv_root_order_group_add:         //人数加
                // The count has no upper bound here; only the decrement is limited.
                maxPeopleNum++;
                binding.includeOrderGroup.etRootOrderGroupPeopleCount.setText(maxPeopleNum + "");
                break;
            case R.id.iv_root_order_group_des:         //人数减
                // Two is the floor, so decrementing at 2 only shows a toast.
                if (maxPeopleNum == 2) {
                    ToastUtil.show("组团人数至少2人");
                } else {
                    maxPeopleNum--;
                    binding.includeOrderGroup.etRootOrderGroupPeopleCount.setText(maxPeopleNum + "");
                }
                break;
        }
    }


    @Override
    public void onDestroy() {
        // Read before BaseActivity's onDestroy, which finishes every activity it destroys.
        if (isFinishing()) SpUtils.remove2(context, "preOrderedData");
        super.onDestroy();
        // These keys are removed on every destroy, configuration changes included, unlike
        // "preOrderedData".
        SpUtils.remove2(context, "couponGot");
        SpUtils.remove2(context, "orderPayInfo");
    }

    /**
     * 加载的商品列表
     */
    public void setupGoodsAdapter() {
        // Keeps goodsList non-null for callers that arrive without a list.
        if (goodsList == null) {
            goodsList = new ArrayList<>();
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rcStoreDetailOrder.setLayoutManager(linearLayoutManager);
        // Each call creates a fresh layout manager and adapter and attaches them, so a collapse in
        // toggleGoodsList replaces the earlier rows instead of appending to them.
        goodsAdapter = new CommonAdapter<PreOrderGoodVo>(R.layout.card_pre_order_item).setItemBindListener(new CommonAdapter.OnItemBindListener() {
            @Override
            public void onItemBind(ViewHolder viewHolder, Integer position) {
                if (goodsAdapter.getItemList().get(position) != null) {
                    PreOrderGoodVo goodVo = goodsAdapter.getItemList().get(position);
                    if (goodVo != null) {
                        CardPreOrderItemBinding binding = (CardPreOrderItemBinding) viewHolder.getBinding();
                        // The unit is appended after a tab, pipe, tab only when present, so name
                        // "Tea" with unit "cup" shows "Tea\t|\tcup".
                        String goodUnit = TextUtils.isEmpty(goodVo.getGoodsUnit()) ? "" : "\t|\t" + goodVo.getGoodsUnit();
                        binding.tvOrderItemGoodName.setText(goodVo.getGoodsName() + goodUnit);
                        // Prices are in cents, so an old price of 2500 shows "原价¥25.0"; the
                        // strike-through is added to the paint's existing flags.
                        binding.tvOrderItemCurrentPrice.setText("原价¥" + goodVo.getOldPrice() / 100.0);
                        binding.tvOrderItemCurrentPrice.getPaint().setFlags(binding.tvOrderItemCurrentPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        binding.tvOrderItemDiscountPrice.setText(goodVo.getGoodsPrice() / 100.0 + "");
                        binding.tvOrderItemNumberCount.setText("X " + goodVo.getGoodsNum());

                        // The type is upper-cased, so "b" also matches. For type B, the follow
                        // label and the old price show only when the old price is above 0; other
                        // types never show the follow label here.
                        if (goodVo.getGoodsType().toUpperCase().toUpperCase().equals("B")) {
                            if (goodVo.getOldPrice() > 0) {
                                binding.tvOrderItemFollow.setVisibility(View.VISIBLE);
                                binding.tvOrderItemCurrentPrice.setVisibility(View.VISIBLE);//原价
                            } else {
                                binding.tvOrderItemFollow.setVisibility(View.GONE);
                                binding.tvOrderItemCurrentPrice.setVisibility(View.GONE);
                            }
                        } else {
                            binding.tvOrderItemFollow.setVisibility(View.GONE);
                            if (goodVo.getOldPrice() > 0) {
                                binding.tvOrderItemCurrentPrice.setVisibility(View.VISIBLE);//原价
                            } else {
                                binding.tvOrderItemCurrentPrice.setVisibility(View.GONE);
                            }
                        }

                        com.bumptech.glide.Glide.with(context).load(goodVo.getGoodsImage())
                                .apply(AvatarOptionFactory.buildOptions(GOptionType.GALLERY))
                                .into(binding.ivGoodItemImage);

                        // A row with totalAmt 0 is greyed, gets the cannot-order icon and shows
                        // the follow label whatever its type.
                        if (goodVo.getTotalAmt() == 0) {
                            binding.ivItemCantOrderIcon.setVisibility(View.VISIBLE);
                            binding.tvOrderItemGoodName.setTextColor(getResources().getColor(R.color.black_ffb0));
                            binding.tvOrderItemDiscountPrice.setTextColor(getResources().getColor(R.color.black_ffb0));
                            binding.tvOrderItemYangLabel.setTextColor(getResources().getColor(R.color.black_ffb0));
                            binding.tvOrderItemCurrentPrice.setTextColor(getResources().getColor(R.color.black_ffb0));
                            binding.tvOrderItemFollow.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }).attachTo(binding.rcStoreDetailOrder);
    }

    /**
     * 切换显示商品列表
     */
    public void toggleGoodsList() {
        if (preOrderDetail != null) {
            // With at most three goods the toggle row is hidden and every good is shown at once.
            if (preOrderDetail.getOrderGoodsList().size() <= 3) {
                binding.rlStoreDetailShowAll.setVisibility(View.GONE);
                goodsList = preOrderDetail.getOrderGoodsList();
                setupGoodsAdapter();
                goodsAdapter.addItems(goodsList);
            } else {
                // A checked box means the list is collapsed. With five goods, the first call shows
                // items 0 to 2 and checks the box, the next tap appends 3 and 4 and unchecks it,
                // and a third tap rebuilds the adapter with 0 to 2.
                if (!binding.cbSuperShowAll.isChecked()) {
                    goodsList = new ArrayList<>();
                    for (int i = 0; i < 3; i++) {
                        goodsList.add(preOrderDetail.getOrderGoodsList().get(i));
                    }
                    setupGoodsAdapter();
                    goodsAdapter.addItems(goodsList);
                    binding.cbSuperShowAll.setChecked(true);
                    binding.cbSuperShowAll.setText("展开更多");
                } else {
                    binding.rlStoreDetailShowAll.setVisibility(View.VISIBLE);
                    // Expanding appends to the adapter that the collapsed branch created, so that
                    // branch must have run first.
                    goodsAdapter.addItems(preOrderDetail.getOrderGoodsList().subList(3, preOrderDetail.getOrderGoodsList().size()));
                    binding.cbSuperShowAll.setChecked(false);
                    binding.cbSuperShowAll.setText("点击收起");
                }

            }
        }
    }

}
