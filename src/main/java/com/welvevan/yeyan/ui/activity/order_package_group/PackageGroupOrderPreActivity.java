/*
 * Builds the order confirmation screen for a store package, with extra group controls when the
 * launching intent carries orderType 4. initView reads the store, package, coupon and reservation
 * extras first, then calls loadPreOrder, which fetches the package data and derives couponAmount.
 * refreshPrice then fills the total, discount and payable amounts, and the people-count buttons
 * and the headerView.z radio group call it again. Gender and minimum-count taps set genderLimit
 * before opening a tip popup, and onBindView picks the popup text from that field. submitOrder
 * saves an OrderCreateParamVo under "createParams" in SpUtils and opens OrderPayActivity.
 */
package com.welvevan.yeyan.ui.activity.order_package_group;

import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.avatar.AvatarOptionFactory;
import app.databinding.InfoHeaderBinding;
import app.util.GiftConfirmDialogUtils;
import app.util.ToastUtil;
import app.util.cache2.SpUtils;
import app.shared.core.utils.span.SpanUtils;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.glideLoader.GOptionType;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.activity.order_pay.OrderPayActivity;
import com.welvevan.yeyan.utils.dialogUtils.CommonPopupWindow;
import com.welvevan.yeyan.vo.pre_order.PreSetOrderVo;
import com.welvevan.yeyan.vo.vo_order.OrderCreateParamVo;

import java.util.HashMap;
import java.util.Map;

public class PackageGroupOrderPreActivity extends BaseActivity<InfoHeaderBinding> implements View.OnClickListener,
        CommonPopupWindow.OnPopupViewListener {

    /**
     * Defaults to 1. For orderType 4 it is replaced by the "setCount" extra, with 0 when that
     * extra is missing, before it is sent to the server and used in every price product.
     */
    public int packageNum = 1;
    /**
     * The group size; it starts at 2, and the decrement branch in onClick never takes it below 2.
     */
    public int maxPeopleNum =2;
    /**
     * Guards showGroupTypePopup so only one popup is shown at a time; the dismiss listener resets
     * it to false.
     */
    public boolean popupShown;
    public PreSetOrderVo preSetOrderVo;
    public long packageId;
    public double orderAmount;
    public double packagePrice;
    public long storeId;
    public String reserveDate;
    public String arriveTime;
    public String mobileNo;
    public String reserveRemark;
    public String userName;
    public int orderType;
    public double couponAmt;
    public OrderCreateParamVo orderParam;
    public int couponType;
    public int couponSale;
    public String couponNo;
    public Intent intent;
    /**
     * Selects the tip text in onBindView: 1, 2, 3 and 4 pick the four messages, and 0 gives an
     * empty text. It is reset to 0 when a popup is dismissed.
     */
    public int genderLimit =0;
    public CommonPopupWindow popupWindow;
    /**
     * Discount in the same hundredths as packagePrice, derived in loadPreOrder from couponType. It
     * stays 0 when couponType is neither 1 nor 2, which makes refreshPrice show no discount.
     */
    public double couponAmount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_set_pre_order;
    }

    @Override
    public void initView() {
        //title
        binding.topBar.t.setText("提交订单");
        binding.topBar.q.setOnClickListener(this);
        //头部商品信息
        binding.infoBar.q.q.setOnClickListener(this);
        binding.infoBar.q.r.setOnClickListener(this);
        //下方按钮
        binding.bottomBar.u.setOnClickListener(this);
        binding.infoBar.s.setVisibility(View.VISIBLE);
        binding.infoBar.A.setEnabled(false);
        binding.infoBar.A.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);

        binding.headerView.t.setVisibility(View.GONE);

        //获取intent数据
        intent = getIntent();
        // The extras are read before loadPreOrder below, because that request sends storeId,
        // packageId and packageNum.
        storeId = intent.getLongExtra("storeId", 0);
        packageId = intent.getLongExtra("packageId", 0);
        orderType = intent.getIntExtra("orderType", 0);
        if (orderType == 2) {
            binding.headerView.t.setVisibility(View.GONE);
        } else if (orderType == 4) {
            binding.topBar.t.setText("发起活动");
            binding.tvTitle.setBackgroundResource(R.color.black_ff3);
            binding.infoBar.x.setVisibility(View.VISIBLE);
            binding.headerView.v.setOnClickListener(this);
            binding.headerView.x.setOnClickListener(this);
            binding.headerView.w.setOnClickListener(this);
            setupGroupViews();
            // The coupon value arrives as an int extra and is widened to double here.
            couponAmt = intent.getIntExtra("couponAmt", 0);
            intent.getLongExtra("couponId", 0);
            couponType = intent.getIntExtra("couponType", 0);
            couponSale = intent.getIntExtra("couponSale", 0);
            couponNo = intent.getStringExtra("couponNo");

            packageNum = intent.getIntExtra("setCount", 0);

            reserveDate = intent.getStringExtra("selectDay");
            arriveTime = intent.getStringExtra("selectTime");
            mobileNo = intent.getStringExtra("phone");
            userName = intent.getStringExtra("userName");
            reserveRemark = intent.getStringExtra("remark");
            binding.infoBar.r.setVisibility(View.VISIBLE);
            binding.infoBar.v.setText(reserveRemark);
        }
        //开始加载
        loadPreOrder();
    }

    @Override
    public void onClick(View v) {
        // Each branch compares the tapped view's id against a layout id, and only ids listed here
        // take any action.
        int vId = v.getId();
        switch (vId) {
            case R.id.iv_root_back:
                finish();
                break;
            case R.id.tv_preSet_goBuy:
                submitOrder();
                break;
            case R.id.iv_root_order_group_add:
                // Adding a person only changes the AA share, since refreshPrice divides the pay
                // price by maxPeopleNum.
                maxPeopleNum = maxPeopleNum + 1;
                binding.headerView.E.setText(maxPeopleNum + "");
                refreshPrice();
                break;
            case R.id.iv_root_order_group_des:
                // At the minimum of 2 the count is left unchanged, and the popup shows the
                // genderLimit 4 text ("最少两人", at least two people) anchored on the count text.
                if (maxPeopleNum == 2) {
                    genderLimit = 4;
                    showGroupTypePopup(binding.headerView.E);
                    return;
                }
                maxPeopleNum = maxPeopleNum - 1;
                binding.headerView.E.setText(maxPeopleNum + "");
                refreshPrice();
                break;
            case R.id.rb_root_order_group_boy:
                genderLimit = 2;
                showGroupTypePopup(binding.headerView.v);
                break;
            case R.id.rb_root_order_group_girl:
                genderLimit = 1;
                showGroupTypePopup(binding.headerView.x);
                break;
            case R.id.rb_root_order_group_boyGirl:
                genderLimit = 3;
                showGroupTypePopup(binding.headerView.w);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the "couponGot" entry from SpUtils when the screen goes away.
        SpUtils.remove2(context, "couponGot");
    }

    /**
     * Recomputes all price texts from packagePrice, packageNum, couponAmount and maxPeopleNum,
     * dividing by 100 for display. Example: a packagePrice of 5000 with packageNum 2 gives 10000;
     * a couponAmount of 2000 leaves 8000, which is shown as 80. For any orderType other than 2 or
     * 4, only the discount texts are updated.
     */
    public void refreshPrice() {
        //套餐总价
        double totalPrice = packagePrice * packageNum;
        //总优惠
        if (couponAmount == 0) {
            binding.infoBar.B.setVisibility(View.GONE);
            binding.infoBar.A.setText("无");
        } else {
            binding.infoBar.B.setVisibility(View.VISIBLE);
            binding.infoBar.B.setText("已优惠 " + formatNumber(couponAmount / 100));
            binding.infoBar.A.setText("-" + formatNumber(couponAmount / 100));
        }
        if (orderType == 2) {//按总订单算
            binding.infoBar.C.setText(formatNumber(totalPrice / 100));
            binding.infoBar.z.setText(formatNumber((totalPrice - couponAmount) / 100));
            binding.tvSubtitle.setText(formatNumber((totalPrice - couponAmount) / 100));
            binding.infoBar.w.setText(formatNumber((totalPrice - couponAmount) / 100));

        } else if (orderType == 4) {//组团订单
            double payPrice = totalPrice - couponAmount;
            binding.infoBar.C.setText(formatNumber((totalPrice) / 100));
            binding.infoBar.z.setText(formatNumber((payPrice) / 100));

            //请客：支付全部价格
            if (binding.headerView.y.isChecked()) {
                binding.infoBar.w.setText(formatNumber((payPrice) / 100));
                binding.infoBar.x.setText("请客价格");
                binding.tvSubtitle.setText(formatNumber((payPrice) / 100));
                binding.tvAction.setText("请客价格");
            } else {
                // In AA mode the amount paid is split evenly across maxPeopleNum. For example,
                // 8000 cents with 4 people gives 80 / 4 = 20 per person. With 3 people the
                // 26.67-ish share goes through GiftConfirmDialogUtils.round before display.
                double aaPrice = GiftConfirmDialogUtils.round(payPrice / 100 / ((float) maxPeopleNum));
                binding.infoBar.w.setText(formatNumber(aaPrice));
                binding.infoBar.x.setText("AA人均价格");
                binding.tvSubtitle.setText(formatNumber(aaPrice));
                binding.tvAction.setText("AA人均价格");
            }
        }
    }

    /**
     * Sends storeId, packageId and packageNum to packagePrepareOrder. A null body or a failure
     * calls this method again while maxRetry is above 0, decreasing maxRetry by one on each retry,
     * so the number of retries is bounded by that counter.
     */
    public void loadPreOrder() {
        Map<String, Object> map = new HashMap<>();
        map.put("storeId", storeId);
        map.put("packageId", packageId);
        map.put("packageNum", packageNum);
        HttpManager.getApi().packagePrepareOrder(map)
                .compose(HttpManager.handleObservable(PackageGroupOrderPreActivity.this))
                .subscribe(new HttpSubscriberWithResult<PreSetOrderVo>() {
                    @Override
                    public void onSuccess(HttpResult<PreSetOrderVo> retData) {
                        if (retData.getBody() != null) {
                            preSetOrderVo = retData.getBody();
                            binding.infoBar.y.setText(preSetOrderVo.getStoreName());
                            orderAmount = preSetOrderVo.getOrderAmt();
                            packagePrice = preSetOrderVo.getPackagePrice();
                            // Loads the package cover with Glide, using the option set built for
                            // GOptionType.GALLERY.
                            com.bumptech.glide.Glide.with(context)
                                    .load(preSetOrderVo.getPackageCover())
                                    .apply(AvatarOptionFactory.buildOptions(GOptionType.GALLERY))
                                    .into(binding.infoBar.q.t);
                            binding.infoBar.q.v.setText(preSetOrderVo.getPackageName());
                            binding.infoBar.q.y.setText(formatNumber(preSetOrderVo.getPackagePrice() / 100.0));
                            binding.infoBar.q.x.setText("原价¥" + formatNumber(preSetOrderVo.getOriginalPrice() / 100.0));
                            // Keeps the existing paint flags and adds strike-through, so the
                            // original price is shown crossed out.
                            binding.infoBar.q.x.setPaintFlags(binding.infoBar.q.x.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            binding.infoBar.q.w.setText(packageNum + "");
                            binding.infoBar.q.r.setVisibility(View.VISIBLE);
                            binding.infoBar.q.w.setVisibility(View.VISIBLE);

                            // couponType 2 takes couponAmt as a fixed amount. couponType 1 treats
                            // couponSale as the percentage paid. Example: a total of 10000 with
                            // couponSale 80 gives 10000 * 20 / 100 = 2000 off.
                            double totalPrice = packagePrice * packageNum;
                            if (couponType == 2) {
                                couponAmount = couponAmt;
                            } else if (couponType == 1) {
                                couponAmount = totalPrice * (100 - couponSale) / 100;
                            }
                            // Price texts are only filled once packagePrice and couponAmount have
                            // been set here.
                            refreshPrice();
                        } else {
                            if (maxRetry > 0) {
                                maxRetry--;
                                loadPreOrder();
                            }
                        }
                    }

                    @Override
                    public void onFailured(String error) {
                        if (maxRetry > 0) {
                            maxRetry--;
                            loadPreOrder();
                        }
                    }
                });
    }


    public void submitOrder() {
        // The group name is trimmed, so input made only of spaces counts as empty and stops the
        // submission with a toast.
        String groupName = binding.headerView.q.getText().toString().trim();
        if (TextUtils.isEmpty(groupName)) {
            ToastUtil.show("请先填写组团名称");
            return;
        }
        orderParam = new OrderCreateParamVo();
        orderParam.setCouponNo(couponNo);
        orderParam.setOrderType(orderType);
        orderParam.setReserveDate(reserveDate);
        orderParam.setArriveTime(arriveTime);
        orderParam.setUserName(userName);
        orderParam.setMobileNo(mobileNo);
        orderParam.setStoreId(storeId);
        orderParam.setReserveRemark(reserveRemark);
        // packageId is a long but is narrowed to int for the parameter object.
        orderParam.setPackageId((int) packageId);
        orderParam.setPackageNum(packageNum);

        orderParam.setMaxPeopleNum(maxPeopleNum);
        // Builds the request's gender value from the check states: 0 when headerView.x is checked,
        // otherwise 1 when headerView.v is checked, otherwise 2. This mapping is separate from the
        // genderLimit field, which only drives the popup text.
        int genderLimitParam = binding.headerView.x.isChecked() ? 0 : (binding.headerView.v.isChecked() ? 1 : 2);
        orderParam.setGenderLimit(genderLimitParam);
        // groupWay is 1 when headerView.y is checked and 2 when it is not.
        int groupWay = !binding.headerView.y.isChecked() ? 2 : 1;
        orderParam.setGroupWay(groupWay);//1：代表请客订单
        orderParam.setGroupName(groupName);

        // The full parameter object is stored in SpUtils under "createParams"; the intent below
        // carries only actType and orderType.
        SpUtils.putObject(context, "createParams", orderParam);
        intent = new Intent(context, OrderPayActivity.class);
        intent.putExtra("actType", "firstPay");
        intent.putExtra("orderType", orderType);
        startActivity(intent);
    }

    /**
     * Runs only in the orderType 4 branch of initView. It shows the group header, hides a few
     * order views, writes the price explanations and makes every radio change in headerView.z
     * recompute the price.
     */
    public void setupGroupViews() {
        binding.headerView.t.setVisibility(View.VISIBLE);
        binding.bottomBar.t.setVisibility(View.GONE);
        binding.infoBar.y.setVisibility(View.GONE);
        binding.infoBar.q.s.setVisibility(View.GONE);
        binding.headerView.r.setOnClickListener(this);
        binding.headerView.s.setOnClickListener(this);
        binding.tvTitle.setText("支付");
        setupPriceDescriptions();
        binding.headerView.z.setOnCheckedChangeListener((group, checkedId) -> refreshPrice());
    }

    /**
     * Each SpanUtils.highlight call passes a color, the full notice and the part of it to
     * highlight. The first notice passes an empty string as the part to highlight.
     */
    public void setupPriceDescriptions() {
        binding.headerView.A.setText(SpanUtils.highlight(getResources().getColor(R.color.black_ff3),
                "亲爱的组团用户，当您对此商品发起组团时，即表示您正在寻找其他用户在线下和您共同消费此商品。",
                ""));
        binding.headerView.B.setText(SpanUtils.highlight(getResources().getColor(R.color.black_ff3),
                "若您选择“请客”，您将支付此商品的订单总价，即页面显示的组团价，其他用户加入进来不需要支付任何费用，由您请客买单。",
                "若您选择“请客”，您将支付此商品的订单总价"));
        binding.headerView.C.setText(SpanUtils.highlight(getResources().getColor(R.color.black_ff3),
                "若您选择“AA”，商品订单总价由所有用户平均承担，您将支付此商品的人均单独价格，即页面显示的（AA人均价）。",
                "若您选择“AA”，商品订单总价由所有用户平均承担"));
        binding.headerView.D.setText(SpanUtils.highlight(getResources().getColor(R.color.red_text),
                "注：组团付款成功后，一旦有小伙伴加入则不可退款（如组团失败，系统会自动退款",
                "注：组团付款成功后，一旦有小伙伴加入则不可退款（如组团失败，系统会自动退款"));
    }


    /**
     * A new popup is built on every call, but it is shown only when popupShown is false. It is
     * placed above the anchor view and shifted left by half its measured width. Example: an anchor
     * at (300, 900) with a 200 by 80 popup gives a position of (200, 820).
     */
    public void showGroupTypePopup(View view) {
        popupWindow = new CommonPopupWindow.Builder(activity)
                .setContentLayoutId(R.layout.pop_group_type_tips)
                .setBackgroundAlpha(1.0f)
                .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewListener(PackageGroupOrderPreActivity.this)
                .setFocusable(true)
                .create();
        if (!popupShown) {
            popupShown = true;
            int[] location = new int[2];
            int popupHeight = this.popupWindow.getContentView().getMeasuredHeight();
            int popupWidth = this.popupWindow.getContentView().getMeasuredWidth();
            view.getLocationInWindow(location);
            this.popupWindow.showAtLocation(view, Gravity.TOP | Gravity.LEFT,
                    location[0] - popupWidth / 2,
                    location[1] - popupHeight);
        }
        // Dismissing the popup clears both the shown flag and genderLimit, so the next tap sets
        // genderLimit again before its popup is built.
        this.popupWindow.setOnDismissListener(() -> {
            popupShown = false;
            genderLimit = 0;
        });
    }

    @Override
    public void onBindView(View view, int layoutId) {
        // Only the tip layout is handled; the text shown follows the genderLimit value set in
        // onClick.
        if (layoutId == R.layout.pop_group_type_tips) {
            TextView tv = view.findViewById(R.id.tv_group_typeSelectType);
            switch (genderLimit) {
                case 0:
                    tv.setText("");
                    break;
                case 1:
                    tv.setText("仅限女士");
                    break;
                case 2:
                    tv.setText("仅限男士");
                    break;
                case 3:
                    tv.setText("男女不限");
                    break;
                case 4:
                    tv.setText("最少两人");
                    break;
            }
        }
    }
}
