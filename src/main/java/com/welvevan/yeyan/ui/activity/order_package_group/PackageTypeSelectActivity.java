/*
 * Shows the group-purchase detail screen and, when sceneType is 4, the controls for starting a
 * group: a people counter, three gender options and a package price read from the cached store
 * settings. Clicks on the counter and the gender options set genderType and open a tip popup,
 * whose text onBindView picks from that same genderType; dismissing the popup resets genderType to
 * 0. When the coupon screen returns with request code 1, onActivityResult recomputes the pay price
 * from the cached package price and the chosen coupon, then refreshes the price, discount and
 * coupon labels. Amounts are held in hundredths and divided by 100 for display.
 */
package com.welvevan.yeyan.ui.activity.order_package_group;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.databinding.PredetermineDetailBindingBase;
import app.util.cache2.SpUtils;
import app.shared.core.utils.span.SpanUtils;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.utils.dialogUtils.CommonPopupWindow;
import com.welvevan.yeyan.vo.TracyCouponGotVo;
import com.welvevan.yeyan.vo.pre_order.StoreSetVo;

import java.util.List;

public class PackageTypeSelectActivity extends BaseActivity<PredetermineDetailBindingBase> implements View.OnClickListener, CommonPopupWindow.OnPopupViewListener {


    /**
     * Group size. It starts at 2, and the minus button never lowers it below 2: pressing minus at
     * 2 shows the minimum-size tip instead. The plus button has no upper limit.
     */
    public int peopleCount = 2;
    //4，最少两人   0，不显示文字   1，仅限女士   2，仅限男士    3，男女不限
    public int genderType = 0;
    /**
     * Read from the launching intent, with 0 when the extra is missing. Only 4 wires up the group
     * controls and loads storeSet.
     */
    public int sceneType;
    public List<TracyCouponGotVo> couponList;
    /**
     * Amounts in hundredths of the currency unit, divided by 100 only when shown. finalPrice and
     * discountAmount are recomputed from scratch on each coupon result.
     */
    public double finalPrice, discountAmount, couponAmount;
    /**
     * couponType 1 is a percentage coupon, where couponSale is the percentage still paid.
     * couponType 2 subtracts a fixed couponAmount. Any other value gives no discount.
     */
    public int couponType, couponSale;
    /**
     * Cached store settings whose package price is the base for every price shown. When this is
     * null, coupon results do not recompute the price.
     */
    public StoreSetVo storeSet;
    public CommonPopupWindow tipsPopup;
    /**
     * True while a popup opened by showTypePopup is on screen. It stops a second popup from being
     * shown and is cleared by the popup's dismiss listener.
     */
    public boolean tipsShowing;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_group_pre_pay;
    }

    @Override
    public void initView() {
        binding.titleBar.titleText.setText("活动详情");
        binding.titleBar.backButton.setOnClickListener(this);
        setRuleTexts();
        sceneType = getIntent().getIntExtra("sceneType", 0);

        if (sceneType == 4) {
            binding.submitButton.setBackgroundResource(R.color.black_ff3);
            binding.submitButton.setText(
                    "发起活动");
            binding.groupOptions.peopleCountText.setText("" + peopleCount);
            binding.groupOptions.addButton.setOnClickListener(this);
            binding.groupOptions.minusButton.setOnClickListener(this);
            binding.groupOptions.boyOption.setOnClickListener(this);
            binding.groupOptions.girlOption.setOnClickListener(this);
            binding.groupOptions.boyGirlOption.setOnClickListener(this);
            // Loaded from the shared-preferences cache under "setDetailInfo". If nothing is
            // cached, the price label stays unset.
            storeSet = SpUtils.getObject(context, "setDetailInfo", StoreSetVo.class);
            if (storeSet != null)
                binding.packagePriceText.setText(formatNumber(storeSet.getPackagePrice() / 100.0));
        }
    }

    public void setRuleTexts() {

        binding.groupOptions.ruleIntroText.setText(SpanUtils.highlight(getResources().getColor(R.color.black_ff3),
                "亲爱的组团用户，当您对此商品发起组团时，即表示您正在寻找其他用户在线下和您共同消费此商品。", ""));

        binding.groupOptions.treatRuleText.setText(SpanUtils.highlight(getResources().getColor(R.color.black_ff3),
                "若您选择“请客”，您将支付此商品的订单总价，即页面显示的组团价，其他用户加入进来不需要支付任何费用，由您请客买单。", "若您选择“请客”，您将支付此商品的订单总价"));

        binding.groupOptions.aaRuleText.setText(SpanUtils.highlight(getResources().getColor(R.color.black_ff3),
                "若您选择“AA”，商品订单总价由所有用户平均承担，您将支付此商品的人均单独价格，即页面显示的（AA人均价）。", "若您选择“AA”，商品订单总价由所有用户平均承担"));

        binding.groupOptions.refundNoteText.setText(SpanUtils.highlight(getResources().getColor(R.color.red_text),
                "注：组团付款成功后，一旦有小伙伴加入则不可退款（如组团失败，系统会自动退款", "注：组团付款成功后，一旦有小伙伴加入则不可退款（如组团失败，系统会自动退款"));

    }

    // 优惠券选择返回
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && data != null) {
            // The amount arrives as an int extra and is widened into the double field. Missing
            // extras default to 0, so a result without coupon data falls through to the
            // no-discount branch.
            couponAmount = data.getIntExtra("couponAmt", 0);
            long couponId = data.getLongExtra("couponId", 0);
            couponType = data.getIntExtra("couponType", 0);
            couponSale = data.getIntExtra("couponSale", 0);
            String couponNo = data.getStringExtra("couponNo");

            if (storeSet != null) {
                // Starts again from the full package price on every result, so picking another
                // coupon replaces the earlier discount instead of stacking on it.
                finalPrice = storeSet.getPackagePrice();
                discountAmount = 0.0d;
                if (couponType == 1) {
                    // Example: a price of 10000 with couponSale 80 gives a discount of
                    // 10000*20/100 = 2000 and a finalPrice of 8000, shown as 80.
                    discountAmount = finalPrice * (100 - couponSale) / 100d;
                    finalPrice -= discountAmount;
                } else if (couponType == 2) {
                    finalPrice -= couponAmount;
                    discountAmount = couponAmount;
                }
                binding.payPriceText.setText(formatNumber(finalPrice / 100.0));
                binding.totalPriceText.setText(formatNumber(finalPrice / 100.0));
                // Exactly zero when no coupon type matched, or when the coupon removes nothing
                // (couponSale 100 or an amount of 0).
                if (discountAmount == 0d) {
                    binding.discountTagText.setVisibility(View.GONE);
                    binding.discountText.setText("");

                    // With no discount, the coupon label shows the size of couponList, or "none
                    // available" when the list is null or empty.
                    if (couponList == null || couponList.size() == 0) {
                        binding.couponText.setText("暂无可用");
                    } else {
                        binding.couponText.setTextColor(getResources().getColor(R.color.red_text));
                        binding.couponText.setText(couponList.size() + " 张券可用");
                    }
                } else {
                    binding.discountTagText.setVisibility(View.VISIBLE);
                    binding.discountTagText.setText("已优惠" + formatNumber(discountAmount / 100.0));
                    binding.discountText.setText("已优惠" + formatNumber(discountAmount / 100.0));
                    binding.couponText.setText("-" + formatNumber(discountAmount / 100.0));
                    binding.couponText.setTextColor(getResources().getColor(R.color.red_text));
                }
            } else if (finalPrice != 0) {
                binding.payPriceText.setText("" + formatNumber(finalPrice / 100.0));
            }


        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_root_back:
                finish();
                break;

            case R.id.iv_root_order_group_add:
                binding.groupOptions.peopleCountText.setText("" + (++peopleCount));
                break;

            case R.id.iv_root_order_group_des:
                // At the minimum the count stays at 2. genderType 4 makes the popup read "at least
                // two people", and the popup is anchored to the count text.
                if (peopleCount == 2) {
                    genderType = 4;
                    showTypePopup(binding.groupOptions.peopleCountText);
                    break;
                }
                binding.groupOptions.peopleCountText.setText("" + (--peopleCount));
                break;

            case R.id.rb_root_order_group_boy:
                // Each gender option sets genderType before calling showTypePopup, because
                // onBindView reads that field to choose the popup text.
                genderType = 2;
                showTypePopup(binding.groupOptions.boyOption);
                break;

            case R.id.rb_root_order_group_boyGirl:
                genderType = 3;
                showTypePopup(binding.groupOptions.boyGirlOption);
                break;

            case R.id.rb_root_order_group_girl:
                genderType = 1;
                showTypePopup(binding.groupOptions.girlOption);
                break;
        }
    }

    /**
     * Builds a fresh popup on every call, with this activity as its view listener, so the content
     * is bound through onBindView using the current genderType.
     */
    public void showTypePopup(View view) {
        tipsPopup = new CommonPopupWindow.Builder(activity)
                .setContentLayoutId(R.layout.pop_group_type_tips)
                .setBackgroundAlpha(1.0f)
                .setSize(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                .setViewListener(this)
                .setFocusable(true)
                .create();
        // Shows the popup only when none is already up. The dismiss listener below clears the flag
        // again.
        if (!tipsShowing) {
            tipsShowing = true;
            int[] location = new int[2];
            int windowHeight = tipsPopup.getContentView().getMeasuredHeight();
            int windowWidth = tipsPopup.getContentView().getMeasuredWidth();
            view.getLocationInWindow(location);
            // 提示框显示在控件上方并水平居中
            tipsPopup.showAtLocation(view, Gravity.TOP | Gravity.LEFT, location[0] - windowWidth / 2, location[1] - windowHeight);
        }
        // Dismissing clears both the showing flag and genderType, so the next popup starts from
        // the no-text state unless a click sets a new type.
        tipsPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tipsShowing = false;
                genderType = 0;
            }
        });
    }

    @Override
    public void onBindView(View view, int layout) {
        // Other popup layouts are ignored. A genderType outside 0–4 leaves the text as the layout
        // defines it.
        if (layout == R.layout.pop_group_type_tips) {
            TextView typeDesView = (TextView) view.findViewById(R.id.tv_group_typeSelectType);
            switch (genderType) {
                case 0:
                    typeDesView.setText("");
                    break;
                case 1:
                    typeDesView.setText("仅限女士");
                    break;
                case 2:
                    typeDesView.setText("仅限男士");
                    break;
                case 3:
                    typeDesView.setText("男女不限");
                    break;
                case 4:
                    typeDesView.setText("最少两人");
                    break;
            }
        }
    }

}
