/*
 * Shows the group-order setup screen for a pre-order. When started with isGroupOrder 3, it
 * reconfigures the shared detail layout, reads booking details from the intent and a cached
 * PreOrderDetail, and lets the user pick group size, a gender limit and either treat or AA
 * payment. refreshPrice recomputes the coupon discount and the whole or per-person price whenever
 * size or payment way changes, and the minus and gender buttons pop a tip whose text onBindView
 * picks from genderType. submitGroup writes the choices into the cached OrderCreateParamVo and
 * opens OrderPayActivity, and onDestroy deletes both cache entries.
 */
package com.welvevan.yeyan.ui.activity.order_normal_group;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.databinding.PredetermineDetailBase;
import app.util.GiftConfirmDialogUtils;
import app.util.ToastUtil;
import app.util.cache2.SpUtils;
import app.shared.core.utils.span.SpanUtils;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.ui.activity.order_pay.OrderPayActivity;
import com.welvevan.yeyan.utils.dialogUtils.CommonPopupWindow;
import com.welvevan.yeyan.vo.pre_order.PreOrderDetail;
import com.welvevan.yeyan.vo.vo_order.OrderCreateParamVo;

public class GroupTypeSelectActivity extends BaseActivity<PredetermineDetailBase>
        implements View.OnClickListener, CommonPopupWindow.OnPopupViewListener {
    /**
     * Amounts are kept in hundredths of the currency unit; every display divides by 100 before
     * formatNumber.
     */
    public double orderAmount, discountAmount;
    public PreOrderDetail preOrder;
    /**
     * peopleCount starts at 2, the lowest the minus button allows. genderType only selects tip
     * text (1 women, 2 men, 3 either, 4 minimum-people notice, 0 none) and is never submitted.
     * couponType 1 treats couponSale as the percentage still paid, while 2 subtracts couponAmount
     * as a fixed sum.
     */
    public int storeId, groupOrderType, peopleCount = 2, genderType = 0, couponType, couponSale;
    public double couponAmount;
    public String contactPhone, contactName, reserveDay, arriveTime, remark, couponNo;
    /**
     * Stops a second tip from opening while one is showing; the dismiss listener clears it.
     */
    public boolean popupShown;
    public CommonPopupWindow tipsPopup;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pre_order_detail;
    }

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(this);
        binding.tvPay.setOnClickListener(this);
        binding.couponLayout.setOnClickListener(this);
        binding.tvCoupon.setOnClickListener(this);
        binding.checkBox.setChecked(false);

        Intent intent = getIntent();
        // All setup below runs only for type 3; any other value leaves just the back, pay and
        // coupon listeners attached.
        groupOrderType = intent.getIntExtra("isGroupOrder", 0);
        if (groupOrderType == 3) {
            binding.tvTitle.setText("活动详情");
            binding.tvPay.setBackgroundResource(R.color.black_ff3);
            binding.tvPay.setText("发起活动");
            binding.groupLayout.tvPeopleNum.setText(peopleCount + "");
            binding.groupLayout.ivAdd.setOnClickListener(this);
            binding.groupLayout.ivMinus.setOnClickListener(this);
            binding.groupLayout.rbBoy.setOnClickListener(this);
            binding.groupLayout.rbGirl.setOnClickListener(this);
            binding.groupLayout.rbBoyGirl.setOnClickListener(this);
            binding.orderExtraLayout.setVisibility(View.GONE);
            binding.orderInfoLayout.setVisibility(View.GONE);
            binding.groupLayout.groupOptionLayout.setVisibility(View.VISIBLE);
            binding.tvCoupon.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            binding.tvCoupon.setText("");
            binding.groupPriceLayout.setVisibility(View.VISIBLE);
            binding.tvPayPriceLabel.setVisibility(View.VISIBLE);
            binding.tvPay.setText("支付");

            fillRuleTexts();

            // If this cache entry is absent, refreshPrice falls back to the intent's totalPrice
            // without applying any coupon.
            preOrder = SpUtils.getObject(context, "preOrderInfo", PreOrderDetail.class);
            storeId = intent.getIntExtra("storeId", 0);
            contactName = intent.getStringExtra("name");
            reserveDay = intent.getStringExtra("timeDay");
            arriveTime = intent.getStringExtra("timeMin");
            contactPhone = intent.getStringExtra("phone");
            remark = intent.getStringExtra("remark");
            intent.getIntExtra("totalCount", 0);
            orderAmount = intent.getDoubleExtra("totalPrice", 0);
            // Read as an int extra and widened to double; only couponType 2 uses it.
            couponAmount = intent.getIntExtra("couponAmt", 0);
            intent.getLongExtra("couponId", 0);
            couponType = intent.getIntExtra("couponType", 0);
            couponSale = intent.getIntExtra("couponSale", 0);
            couponNo = intent.getStringExtra("couponNo");
            // Prefers the cached pay amount unless it is zero, e.g. getPayAmt 0 with totalPrice
            // 12800 displays 128.
            double payAmount = (preOrder == null || preOrder.getPayAmt() == 0d) ? orderAmount : preOrder.getPayAmt();

            binding.tvPayAmount.setText(formatNumber(payAmount / 100d));
            binding.tvRemark.setText(remark);

            // Switching between treat and AA swaps the labels and the shown price.
            binding.groupLayout.rgGroupWay.setOnCheckedChangeListener((group, checkedId) -> {
                refreshPrice();
            });

            // Fills prices once so they appear before any interaction.
            refreshPrice();
        }
    }

    /**
     * Each call passes the full rule text plus a leading part of it with a color; the intro passes
     * an empty part and the note passes its whole text.
     */
    public void fillRuleTexts() {
        binding.groupLayout.tvRuleIntro.setText(
                SpanUtils.colorText(
                        getResources().getColor(R.color.black_ff3),
                        "亲爱的组团用户，当您对此商品发起组团时，即表示您正在寻找其他用户在线下和您共同消费此商品。",
                        ""));
        binding.groupLayout.tvRuleTreat.setText(
                SpanUtils.colorText(
                        getResources().getColor(R.color.black_ff3),
                        "若您选择“请客”，您将支付此商品的订单总价，即页面显示的组团价，" +
                                "其他用户加入进来不需要支付任何费用，由您请客买单。",
                        "若您选择“请客”，您将支付此商品的订单总价"));
        binding.groupLayout.tvRuleAa.setText(
                SpanUtils.colorText(
                        getResources().getColor(R.color.black_ff3),
                        "若您选择“AA”，商品订单总价由所有用户平均承担，您将支付此商品的人均单独价格，即页面显示的（AA人均价）。",
                        "若您选择“AA”，商品订单总价由所有用户平均承担"));
        binding.groupLayout.tvRuleNote.setText(
                SpanUtils.colorText(getResources().getColor(R.color.red_text),
                        "注：组团付款成功后，一旦有小伙伴加入则不可退款（如组团失败，系统会自动退款", "注：组团付款成功后，一旦有小伙伴加入则不可退款（如组团失败，系统会自动退款"));
    }

    /**
     * Always restarts from preOrder.getOrderAmt, so repeated calls never apply the coupon twice.
     * Example: order 10000, couponType 1, couponSale 80 gives discount 10000*20/100 = 2000 and
     * orderAmount 8000, shown as 80.
     */
    public void refreshPrice() {
        if (preOrder != null) {
            orderAmount = preOrder.getOrderAmt();
            discountAmount = 0d;
            if (couponType == 1) {
                discountAmount = orderAmount * (100 - couponSale) / 100d;
                orderAmount = orderAmount - discountAmount;
            } else if (couponType == 2) {
                discountAmount = couponAmount;
                orderAmount = orderAmount - discountAmount;
            }
            binding.tvOrderAmount.setText(formatNumber(orderAmount / 100d));
            // Shows "无" when no coupon reduced the price, otherwise the discount with a minus
            // sign.
            binding.tvCoupon.setText(discountAmount == 0d ? "无" : ("-" + formatNumber(discountAmount / 100d)));
            binding.tvCoupon.setTextColor(getResources().getColor(R.color.red_text));

            //组团详情金额，设置一下
            if (binding.groupLayout.rbAa.isChecked()) {
                // Per-person price for 8000 and 3 people is 80/3 = 26.666…, then passed through
                // GiftConfirmDialogUtils.round.
                double aaPrice = GiftConfirmDialogUtils.round(orderAmount / 100d / peopleCount);
                binding.tvPayPrice.setText(formatNumber(aaPrice));
                binding.tvGroupPrice.setText(formatNumber(aaPrice));
                binding.tvPayPriceLabel.setText("AA人均价格");
                binding.tvGroupPriceLabel.setText("AA人均价格");
            } else {
                binding.tvPayPrice.setText(formatNumber(orderAmount / 100d));
                binding.tvGroupPrice.setText(formatNumber(orderAmount / 100d));
                binding.tvPayPriceLabel.setText("请客价格");
                binding.tvGroupPriceLabel.setText("请客价格");
            }
        } else {
            // Without a cached pre-order only the pay price is set, from the intent total.
            binding.tvPayPrice.setText(formatNumber(orderAmount / 100d));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_predetermineDetail_back:
                finish();
                break;

            case R.id.iv_root_order_group_des:
                // At two people the count is not lowered; genderType 4 makes the tip read "最少两人"
                // instead.
                if (peopleCount == 2) {
                    // Set before showTips because onBindView reads genderType when the popup's
                    // content is bound.
                    genderType = 4;
                    showTips(binding.groupLayout.tvPeopleNum);
                } else {
                    peopleCount--;
                    binding.groupLayout.tvPeopleNum.setText(peopleCount + "");
                }
                refreshPrice();
                break;

            case R.id.iv_root_order_group_add:
                // No upper bound is applied to the group size here.
                peopleCount++;
                binding.groupLayout.tvPeopleNum.setText(peopleCount + "");
                refreshPrice();
                break;

            case R.id.rb_root_order_group_boy:
                // Gender buttons only show a tip; the submitted limit comes from the radio
                // buttons' checked state in submitGroup.
                genderType = 2;
                showTips(binding.groupLayout.rbBoy);
                break;

            case R.id.rb_root_order_group_boyGirl:
                genderType = 3;
                showTips(binding.groupLayout.rbBoyGirl);
                break;

            case R.id.rb_root_order_group_girl:
                genderType = 1;
                showTips(binding.groupLayout.rbGirl);
                break;

            case R.id.tv_predetermineDetail_pay:
                submitGroup();
                break;

            default:
                break;
        }
    }

    // Saves the group settings into the cached create params and opens the payment page
    public void submitGroup() {
        String groupName = binding.groupLayout.etGroupName.getText().toString().trim();
        // A group name is required before anything is read or written.
        if (TextUtils.isEmpty(groupName)) {
            ToastUtil.show("请先填写组团名称");
            return;
        }
        // The create params must already be cached by the earlier ordering step; if they are gone
        // the user is told to order again.
        OrderCreateParamVo mOrderCreateParamVo = SpUtils.getObject(context, "createParams", OrderCreateParamVo.class);
        if (mOrderCreateParamVo == null) {
            ToastUtil.show("订单信息已失效，请重新下单");
            return;
        }
        boolean isAaGroup = binding.groupLayout.rbAa.isChecked();
        // Treat is sent as 1 and AA as 2.
        int groupWay = isAaGroup ? 2 : 1;
        // These codes differ from genderType: girl gives 0, boy 1, and anything else, including
        // the mixed option, 2.
        int genderLimit = binding.groupLayout.rbGirl.isChecked() ? 0 : (binding.groupLayout.rbBoy.isChecked() ? 1 : 2);
        mOrderCreateParamVo.setGenderLimit(genderLimit);
        mOrderCreateParamVo.setMaxPeopleNum(peopleCount);
        mOrderCreateParamVo.setGroupName(groupName);
        mOrderCreateParamVo.setGroupWay(groupWay);
        mOrderCreateParamVo.setCouponNo(couponNo);
        mOrderCreateParamVo.setOrderType(groupOrderType);
        mOrderCreateParamVo.setReserveDate(reserveDay);
        mOrderCreateParamVo.setArriveTime(arriveTime);
        mOrderCreateParamVo.setUserName(contactName);
        mOrderCreateParamVo.setMobileNo(contactPhone);
        mOrderCreateParamVo.setStoreId(storeId);
        mOrderCreateParamVo.setReserveRemark(remark);

        // Overwrites the cached params under the same key so later reads of createParams see the
        // group settings.
        SpUtils.putObject(context, "createParams", mOrderCreateParamVo);

        Intent intent = new Intent(context, OrderPayActivity.class);
        intent.putExtra("actType", "firstPay");
        // Passes the same order type this screen was opened with, which is 3 on the configured
        // path.
        intent.putExtra("orderType", groupOrderType);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Whenever this screen is destroyed both cache entries are removed, so any later visit
        // needs them cached again.
        SpUtils.remove2(context, "createParams");
        SpUtils.remove2(context, "preOrderInfo");
    }

    public void showTips(View v) {
        // A new popup is built on every call, with this activity as view listener so onBindView
        // fills the tip text from the current genderType.
        tipsPopup = new CommonPopupWindow.Builder(activity)
                .setContentLayoutId(R.layout.pop_group_type_tips)
                .setBackgroundAlpha(1f)
                .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewListener(this)
                .setFocusable(true)
                .create();

        if (!popupShown) {
            popupShown = true;
            int[] locations = new int[2];
            // Uses the content view's measured size to place the popup above the anchor, centered
            // on its left edge: anchor at (300, 800) with a 200x100 popup gives (200, 700).
            int popupHeight = tipsPopup.getContentView().getMeasuredHeight();
            int popupWidth = tipsPopup.getContentView().getMeasuredWidth();
            v.getLocationInWindow(locations);
            tipsPopup.showAtLocation(v, Gravity.TOP | Gravity.LEFT,
                    locations[0] - popupWidth / 2,
                    locations[1] - popupHeight);
        }

        // Dismissing clears the flag and resets genderType to 0, so a popup bound later shows
        // empty text unless a click sets a new code first.
        tipsPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupShown = false;
                genderType = 0;
            }
        });
    }

    @Override
    public void onBindView(View view, int layoutResId) {
        // Only the tips layout is filled; other layouts from the popup builder are ignored.
        if (layoutResId == R.layout.pop_group_type_tips) {
            TextView tv_group_typeSelectType = view.findViewById(R.id.tv_group_typeSelectType);
            // genderType selects the tip text; 0 clears it
            switch (genderType) {
                case 1:
                    tv_group_typeSelectType.setText("仅限女士");
                    break;
                case 2:
                    tv_group_typeSelectType.setText("仅限男士");
                    break;
                case 3:
                    tv_group_typeSelectType.setText("男女不限");
                    break;
                case 4:
                    tv_group_typeSelectType.setText("最少两人");
                    break;
                case 0:
                    tv_group_typeSelectType.setText("");
                    break;
            }
        }
    }
}
