/*
 * Same flow as CouponSubUnuseFrag but for coupons already used: it requests useStatus 2 in pages
 * of pageSize and lists them one card per store, each card holding a nested voucher list. loadData
 * wires the refresh layout and builds the adapters before the first loadCoupons, because both
 * response callbacks touch couponAdapter. pageNo, refreshing and loadingMore are set by onRefresh
 * and onLoadMore before a request and read by loadCoupons and finishRefresh when it returns.
 * Vouchers here are drawn in a used style, and tapping one opens StoreDetailActivity for its
 * card's store.
 */
package com.welvevan.yeyan.ui.activity.home_my.my_coupons;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.databinding.FooterListBinding;
import app.databinding.ItemVoucherBinding;
import app.databinding.SimpleListBinding;
import app.util.ToastUtil;
import app.util.cache2.SpUtils;
import app.ui.dialog.LoadingDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseSubFragment;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.activity.store_detail.StoreDetailActivity;
import com.welvevan.yeyan.vo.PassLoginVo;
import com.welvevan.yeyan.vo.TracyCouponGotVo;
import com.welvevan.yeyan.vo.vo_coupon.MyCouponVo;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponSubUsedFrag  extends BaseSubFragment<FooterListBinding> implements OnLoadMoreListener,OnRefreshListener {
    /**
     * Next page to request; onLoadMore increments it, onRefresh sets it back to 1, and loadCoupons
     * and finishRefresh branch on whether it is 1.
     */
    public int pageNo = 1;
    /**
     * A page shorter than 20 items ends load more.
     */
    public int pageSize = 20;
    /**
     * Set by the gesture callbacks and cleared by finishRefresh; both stay false for the load
     * started by loadData, so that load closes no indicator.
     */
    public boolean refreshing;
    public boolean loadingMore;

    /**
     * Passed to every new couponAdapter; loadCoupons does not write to it directly.
     */
    public List<MyCouponVo> coupons;
    public CommonAdapter<MyCouponVo> couponAdapter;
    /**
     * Overwritten each time a card binds, leaving only the last bound card's voucher adapter here.
     */
    public CommonAdapter<TracyCouponGotVo> voucherAdapter;
    public Intent storeIntent;

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_find_sub_frag;
    }

    @Override
    public void loadData() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        // Turned off by loadCoupons at the last page and back on by onRefresh.
        binding.refreshLayout.setEnableLoadMore(true);
        binding.emptyLayout.emptyText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.ic_empty_voucher_data, 0, 0);

        PassLoginVo vo = SpUtils.getObject(context, "loginUserInfo", PassLoginVo.class);
        if (vo != null) {
            vo.getMemberId();
        }

        // Adapters first: the callbacks of loadCoupons call couponAdapter, which setupAdapters
        // creates.
        setupAdapters();
        loadCoupons();
    }

    @Override
    public void onFragmentResumed() {
        super.onFragmentResumed();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void loadCoupons() {
        // Both callbacks dismiss this, so every request, page 1 or later, shows it for its
        // duration.
        LoadingDialog.showLoading(context, "");
        Map<String,Object> map = new HashMap<>();
        // 2: coupons already used
        map.put("useStatus", 2);
        // pageNo is read here at request time, which is why onLoadMore and onRefresh change it
        // before calling.
        map.put("page", pageNo);
        map.put("size", pageSize);
        HttpManager.getApi().getUserAllCoupons(map).compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<List<MyCouponVo>>() {
                    @Override
                    public void onSuccess(HttpResult<List<MyCouponVo>> result) {
                        // A null body falls to the empty branch just as an empty list does.
                        if (result.getBody() != null && result.getBody().size() > 0) {
                            binding.emptyLayout.emptyContainer.setVisibility(View.GONE);
                            couponAdapter.addItems(result.getBody());
                            // Fewer than pageSize items, for example 7 of 20, gets the same
                            // setEnableLoadMore(false) call as an empty later page.
                            if (result.getBody().size() < pageSize) {
                                binding.refreshLayout.setEnableLoadMore(false);
                            }
                        } else {
                            // Reached when the last full page ended exactly on the total: with 20
                            // per page and 20 used coupons, page 2 is empty, shows the no-more
                            // toast and disables load more.
                            if (pageNo > 1) {
                                ToastUtil.show("没有更多了");
                                binding.refreshLayout.setEnableLoadMore(false);
                            } else {
                                // Empty first page: the adapter is cleared and the empty view
                                // shown instead.
                                binding.emptyLayout.emptyContainer.setVisibility(View.VISIBLE);
                                couponAdapter.getItemList().clear();
                                couponAdapter.notifyDataSetChanged();
                            }
                        }
                        finishRefresh();
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onFailured(String msg) {
                        finishRefresh();
                        LoadingDialog.dismiss();
                        // After a failed later page the items already shown stay; only a page-1
                        // failure empties the list.
                        if (pageNo <= 1) {
                            binding.emptyLayout.emptyContainer.setVisibility(View.VISIBLE);
                            couponAdapter.getItemList().clear();
                            couponAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    public void setupAdapters() {
        // Kept across refreshes; only created the first time.
        if (coupons == null) {
            coupons = new ArrayList<>();
        }
        // Called from loadData and onRefresh; each call attaches a new adapter, so a refresh shows
        // page 1 in a fresh adapter rather than after the pages already loaded.
        couponAdapter = new CommonAdapter<MyCouponVo>(R.layout.card_item_my_coupon)
                .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(ViewHolder holder, Integer position) {
                        // Null items are skipped and their row is left unbound.
                        if (couponAdapter.getItemList().get(position) != null){
                            MyCouponVo vo = couponAdapter.getItemList().get(position);
                            SimpleListBinding binding = (SimpleListBinding) holder.getBinding();
                            // Final so the click listener created below for this card can read it.
                            final int storeId = vo.getStoreId();
                            binding.tvEmpty.setText(vo.getStoreName());
                            // the nested voucher list must not scroll inside the outer list
                            LinearLayoutManager layoutManager = new LinearLayoutManager(context){
                                @Override
                                public boolean canScrollVertically() {
                                    return false;
                                }
                            };
                            binding.recyclerView.setLayoutManager(layoutManager);
                            // Captured so the voucher bind below can read each voucher by
                            // position.
                            final List<TracyCouponGotVo> voucherList = vo.getCouponList();
                            // A new voucher adapter is built and attached to the card's inner list
                            // each time the card binds.
                            voucherAdapter = new CommonAdapter<TracyCouponGotVo>(R.layout.item_store_voucher)
                                    .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                                        @Override
                                        public void onItemBind(ViewHolder holder, Integer position) {
                                            TracyCouponGotVo vo = voucherList.get(position);
                                            if (vo != null) {
                                                ItemVoucherBinding binding = (ItemVoucherBinding) holder.getBinding();
                                                binding.tvCouponName.setText(vo.getCouponName());
                                                binding.tvCouponDesc.setText(vo.getCouponDesc());

                                                // The amount is shown divided by 100. With an int
                                                // value of 990 this gives "9.9".
                                                binding.tvCouponAmount.setText(BigDecimal.valueOf(vo.getCouponAmt(), 2).stripTrailingZeros().toPlainString());
                                                // type 1 is a discount coupon
                                                if (vo.getCouponType() == 1){
                                                    binding.tvCurrency.setVisibility(View.GONE);
                                                    // couponSale carries one implied decimal: 75 shows
                                                    // as 7.5 and 80 as 8, followed by the 折 suffix,
                                                    // replacing the amount text set above.
                                                    binding.tvCouponAmount.setText(BigDecimal.valueOf(vo.getCouponSale(), 1).stripTrailingZeros().toPlainString()+"折");
                                                }

                                                // Used-style background, status string and color;
                                                // these lines are what set this list apart from
                                                // CouponSubUnuseFrag.
                                                binding.voucherLayout.setBackgroundResource(R.mipmap.store_voucher_defualt);
                                                binding.tvUseStatus.setText(getResources().getString(R.string.usedVoucher));
                                                binding.tvUseStatus.setClickable(false);
                                                binding.tvUseStatus.setTextColor(getResources().getColor(R.color.black_3));
                                            }
                                        }
                                    }).setItemClickListener(new CommonAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(Integer position) {
                                            // All vouchers in a card lead to the same store page:
                                            // the extra "StoreId" holds the card's storeId and the
                                            // tapped position is ignored.
                                            storeIntent = new Intent(context, StoreDetailActivity.class);
                                            storeIntent.putExtra("StoreId", storeId);
                                            startActivity(storeIntent);
                                        }
                                    }).attachTo(binding.recyclerView);
                            voucherAdapter.addItems(vo.getCouponList());
                        }
                    }
                }).attachTo(binding.recyclerView);
        couponAdapter.addItems(coupons);
    }

    /**
     * Ends only the gesture that triggered this request. After a refresh, pageNo is 1 and
     * refreshing is true, so the refresh indicator closes and the flag resets; after a load more
     * to page 2, loadingMore closes that indicator. Since each flag is cleared, a repeat call has
     * no effect.
     */
    public void finishRefresh(){
        if (pageNo == 1) {
            if (refreshing) {
                refreshing = false;
                binding.refreshLayout.finishRefresh(true);
            }
        } else {
            if (loadingMore) {
                loadingMore = false;
                binding.refreshLayout.finishLoadMore(true);
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Set before pageNo++ and loadCoupons so that the request carries the new page and
        // finishRefresh later sees both the page above 1 and the flag.
        loadingMore = true;
        pageNo++;
        loadCoupons();
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshing = true;
        // An earlier last page may have disabled load more; a refresh starts paging again.
        binding.refreshLayout.setEnableLoadMore(true);
        // Must precede setupAdapters and loadCoupons so page 1 is requested and finishRefresh
        // takes its refresh branch.
        pageNo = 1;
        setupAdapters();
        loadCoupons();
        binding.refreshLayout.finishRefresh();
    }
}
