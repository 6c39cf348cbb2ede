/*
 * Loads the user's not-yet-used coupons from getUserAllCoupons, pageSize at a time, into a
 * RecyclerView whose rows each nest a second, non-scrolling RecyclerView of vouchers. loadData
 * wires the refresh layout and must run setupAdapters before the first loadCoupons, since the
 * response callbacks write into couponAdapter. pageNo, refreshing and loadingMore are shared
 * between the gesture callbacks and the response handlers: the gestures set them before
 * requesting, and finishRefresh reads and clears them when a response or failure arrives. Tapping
 * any voucher opens StoreDetailActivity for the store of its card.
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

/**
 * Shows the user's unused coupons as one card per store, and each card holds its own voucher list.
 * The overrides onRefresh(RefreshLayout) and onLoadMore(RefreshLayout) reload from page 1 and advance one page.
 */
public class CouponSubUnuseFrag extends BaseSubFragment<FooterListBinding> implements OnLoadMoreListener,OnRefreshListener {
    /**
     * Page requested next; onLoadMore raises it before the request and onRefresh resets it, and
     * both loadCoupons and finishRefresh branch on whether it is 1.
     */
    public int pageNo = 1;
    /**
     * Items asked for per request; a response shorter than this is taken as the last page.
     */
    public int pageSize = 20;
    /**
     * refreshing and loadingMore mark which gesture is waiting on a response, so finishRefresh
     * closes only that one; the first load from loadData sets neither.
     */
    public boolean refreshing;
    public boolean loadingMore;

    /**
     * Seed list passed to each new couponAdapter; loadCoupons never writes to it directly.
     */
    public List<MyCouponVo> coupons;
    public CommonAdapter<MyCouponVo> couponAdapter;
    /**
     * Reassigned on every card bind, so it holds only the voucher adapter of the card bound last.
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
        // Load more starts enabled; loadCoupons turns it off at the last page and onRefresh turns
        // it back on.
        binding.refreshLayout.setEnableLoadMore(true);
        // Puts the empty-voucher image above the empty-state text.
        binding.emptyLayout.emptyText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.ic_empty_voucher_data, 0, 0);

        PassLoginVo vo = SpUtils.getObject(context, "loginUserInfo", PassLoginVo.class);
        if (vo != null) {
            vo.getMemberId();
        }

        // Must run before loadCoupons: both response callbacks call couponAdapter, which is null
        // until setupAdapters builds it.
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
        // Shown on every request, including refresh and load more; both callbacks dismiss it.
        LoadingDialog.showLoading(context, "");
        Map<String,Object> map = new HashMap<>();
        // 1: coupons not used yet
        map.put("useStatus", 1);
        // page and size carry pageNo and pageSize as they are when the request is built, so
        // callers must update pageNo first.
        map.put("page", pageNo);
        map.put("size", pageSize);
        HttpManager.getApi().getUserAllCoupons(map).compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<List<MyCouponVo>>() {
                    @Override
                    public void onSuccess(HttpResult<List<MyCouponVo>> result) {
                        // A null body is handled like an empty list.
                        if (result.getBody() != null && result.getBody().size() > 0) {
                            binding.emptyLayout.emptyContainer.setVisibility(View.GONE);
                            couponAdapter.addItems(result.getBody());
                            // A short page, for example 12 items when pageSize is 20, gets the
                            // same setEnableLoadMore(false) call as an empty later page.
                            if (result.getBody().size() < pageSize) {
                                binding.refreshLayout.setEnableLoadMore(false);
                            }
                        } else {
                            // An empty page past the first means the previous page ended exactly
                            // on the total; with pageSize 20 and 40 coupons, page 3 comes back
                            // empty, shows the toast and stops load more.
                            if (pageNo > 1) {
                                ToastUtil.show("没有更多了");
                                binding.refreshLayout.setEnableLoadMore(false);
                            } else {
                                // An empty first page clears whatever the adapter holds and shows
                                // the empty view.
                                binding.emptyLayout.emptyContainer.setVisibility(View.VISIBLE);
                                couponAdapter.getItemList().clear();
                                couponAdapter.notifyDataSetChanged();
                            }
                        }
                        // Runs after the list is updated, whether or not the page had items.
                        finishRefresh();
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onFailured(String msg) {
                        finishRefresh();
                        LoadingDialog.dismiss();
                        // A failed later page keeps the items already shown; only a failed first
                        // page falls back to the empty view.
                        if (pageNo <= 1) {
                            binding.emptyLayout.emptyContainer.setVisibility(View.VISIBLE);
                            couponAdapter.getItemList().clear();
                            couponAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    public void setupAdapters() {
        // Reused across refreshes, so the list is created only once.
        if (coupons == null) {
            coupons = new ArrayList<>();
        }
        // A new adapter is built on each call; when onRefresh calls this, page 1 goes into the
        // fresh adapter instead of after earlier pages.
        couponAdapter = new CommonAdapter<MyCouponVo>(R.layout.card_item_my_coupon)
                .setItemBindListener(new CommonAdapter.OnItemBindListener() {
            @Override
            public void onItemBind(ViewHolder holder, Integer position) {
                // Rows whose item is null are skipped and left unbound.
                if (couponAdapter.getItemList().get(position) != null){
                    MyCouponVo vo = couponAdapter.getItemList().get(position);
                    SimpleListBinding binding = (SimpleListBinding) holder.getBinding();
                    // Captured as final so the voucher click listener below opens this card's
                    // store.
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
                    // Captured for the voucher bind listener, which looks vouchers up by position
                    // in it.
                    final List<TracyCouponGotVo> voucherList = vo.getCouponList();
                    // Each bind of a card builds a new voucher adapter and attaches it to that
                    // card's inner list.
                    voucherAdapter = new CommonAdapter<TracyCouponGotVo>(R.layout.item_store_voucher)
                            .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                        @Override
                        public void onItemBind(ViewHolder holder, Integer position) {
                            TracyCouponGotVo vo = voucherList.get(position);
                            if (vo != null) {
                                ItemVoucherBinding binding = (ItemVoucherBinding) holder.getBinding();
                                binding.tvCouponName.setText(vo.getCouponName());
                                binding.tvCouponDesc.setText(vo.getCouponDesc());
                                // The amount is divided by 100 for display. With an int amount of
                                // 1550 the text is "15.5".
                                binding.tvCouponAmount.setText(BigDecimal.valueOf(vo.getCouponAmt(), 2).stripTrailingZeros().toPlainString());
                                // type 1 is a discount coupon
                                if (vo.getCouponType() == 1){
                                    binding.tvCurrency.setVisibility(View.GONE);
                                    // couponSale has one implied decimal: 85 gives 8.5 and 90
                                    // gives 9, then the 折 suffix; this text replaces the amount
                                    // set above.
                                    binding.tvCouponAmount.setText(BigDecimal.valueOf(vo.getCouponSale(), 1).stripTrailingZeros().toPlainString()+"折");
                                }
                                // Only the styling in these lines differs from the voucher bind in
                                // CouponSubUsedFrag.
                                binding.voucherLayout.setBackgroundResource(R.mipmap.store_voucher);
                                binding.tvUseStatus.setTextColor(getResources().getColor(R.color.detail_text));
                                binding.tvUseStatus.setText(getResources().getString(R.string.useVoucher));
                                binding.tvUseStatus.setClickable(false);
                            }
                        }
                    }).setItemClickListener(new CommonAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(Integer position) {
                            // Every voucher of a card opens the same StoreDetailActivity, keyed by
                            // the card's storeId under the extra "StoreId"; the tapped position is
                            // not used.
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
     * Closes the indicator for the gesture that started this request: pageNo 1 with refreshing set
     * ends the refresh, a higher pageNo with loadingMore set ends the load more, and each flag is
     * cleared so a second call does nothing.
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
        // The flag and the page bump must both come before loadCoupons, which sends pageNo and
        // whose callbacks reach finishRefresh.
        loadingMore = true;
        pageNo++;
        loadCoupons();
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshing = true;
        // Re-enabled because an earlier short or empty page may have turned load more off.
        binding.refreshLayout.setEnableLoadMore(true);
        // Reset before setupAdapters and loadCoupons so the request asks for page 1 and
        // finishRefresh takes its refresh branch.
        pageNo = 1;
        setupAdapters();
        loadCoupons();
        binding.refreshLayout.finishRefresh();
    }
}
