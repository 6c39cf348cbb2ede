/*
 * Lists coupons cached in shared preferences under "couponGot" and lets the user pick one to
 * return to the calling screen. initView loads the cached list and the caller's current
 * "couponNo", then setupAdapter binds each coupon to a row and checks the row whose number
 * matches. Tapping a row's checkbox sends that coupon's fields back with result code 1 and closes
 * the screen.
 */
package com.welvevan.yeyan.ui.activity.order_normal;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.databinding.CouponListBinding2;
import app.databinding.ItemStoreVoucherGotBinding;
import app.util.cache2.SpUtils;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.vo.TracyCouponGotVo;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.List;

public class CouponActivity extends BaseActivity<CouponListBinding2> {

    public List<TracyCouponGotVo> coupons;
    public CommonAdapter<TracyCouponGotVo> adapter;
    public String selectedCouponNo;
    @Override
    public void initView() {
        binding.backImage.setOnClickListener(v-> finish());
        coupons = SpUtils.getList(context, "couponGot",TracyCouponGotVo[].class);
        getIntent().getIntExtra("storeId",0);

        selectedCouponNo = getIntent().getStringExtra("couponNo");
        setupAdapter();
    }

    public void setupAdapter() {
        // With nothing cached, no layout manager or adapter is set, so the list stays empty and
        // clearUsedFlags does nothing.
        if (null == coupons) return;
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        adapter = new CommonAdapter<TracyCouponGotVo>(R.layout.item_store_voucher_got)
                .setItemBindListener((holder,position)->{
                    TracyCouponGotVo coupon = adapter.getItemList().get(position);
                    if (null == coupon) return;
                    ItemStoreVoucherGotBinding binding1 = (ItemStoreVoucherGotBinding)holder.getBinding();
                    // The stored amount is divided by 100, so 1250 shows as "12.5".
                    binding1.amountText.setText((coupon.getCouponAmt()/100.0)+"");
                    binding1.descText.setText(coupon.getCouponDesc());
                    binding1.nameText.setText(coupon.getCouponName());
                    // Discount coupons show the rate instead of an amount
                    if (coupon.getCouponType() == 1){
                        binding1.amountUnitText.setVisibility(View.GONE);
                        // For type 1 the sale value is divided by 10 and suffixed with 折, so 85
                        // shows as "8.5折" and the unit label is hidden.
                        binding1.amountText.setText((coupon.getCouponSale()/10.0)+"折");
                    }else {
                        binding1.amountUnitText.setVisibility(View.VISIBLE);
                    }
                    // If no "couponNo" extra was passed, equals returns false for every row and
                    // none is checked.
                    if (coupon.getCouponNo().equals(selectedCouponNo)){
                        binding1.checkBox.setChecked(true);
                    }else {
                        binding1.checkBox.setChecked(false);
                    }
                    // Selecting a coupon returns it to the caller and closes the screen
                    binding1.checkBox.setOnClickListener(v->{
                        // Clearing every flag first means at most one coupon carries the used flag
                        // after the tap.
                        clearUsedFlags();
                        if (coupon.isUsed()) coupon.setUsed(false);
                        else coupon.setUsed(true);
                        Intent intent = new Intent();
                        intent.putExtra("couponId",coupon.getCouponId());
                        intent.putExtra("couponAmt",coupon.getCouponAmt());
                        intent.putExtra("couponType",coupon.getCouponType());
                        intent.putExtra("couponSale",coupon.getCouponSale());
                        intent.putExtra("couponNo",coupon.getCouponNo());
                        // The result code is 1, not RESULT_OK, so the caller must test for 1 to
                        // read these extras.
                        setResult(1,intent);
                        finish();
                    });
                }).attachTo(binding.recyclerView);
        adapter.addItems(coupons);
    }

    /**
     * Resets the used flag on every listed coupon and rebinds the rows; it does nothing if the
     * adapter was never built.
     */
    public void clearUsedFlags() {
        if (null != adapter){
            for (TracyCouponGotVo vo:adapter.getItemList()){
                vo.setUsed(false);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon;
    }
}
