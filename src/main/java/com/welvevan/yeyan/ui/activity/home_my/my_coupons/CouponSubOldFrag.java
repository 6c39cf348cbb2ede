/*
 * Lists the user's coupons requested with useStatus 3, grouped by store. Each outer row shows a
 * store name above a nested, non-scrolling list of that store's coupons, all drawn with the same
 * default background and a fixed, non-clickable status text. Tapping a coupon opens that store's
 * detail screen. loadData sets up the list, turns off pull-to-refresh and load-more, builds the
 * adapter and requests page 1. onRefresh and onLoadMore change pageNo and the refreshing and
 * loadingMore flags, which loadCoupons and finishRefresh read to decide whether to append, show
 * the empty view, or close the refresh indicator.
 */
package com.welvevan.yeyan.ui.activity.home_my.my_coupons;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.databinding.SimpleListBinding;
import app.databinding.FooterListBinding;
import app.databinding.ItemVoucherBinding;
import app.util.ToastUtil;
import app.ui.dialog.LoadingDialog;
import app.util.cache2.SpUtils;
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

public class CouponSubOldFrag extends BaseSubFragment<FooterListBinding> implements OnLoadMoreListener, OnRefreshListener {

    /**
     * Created empty in setupAdapters and never filled here, so each new adapter starts with no
     * rows.
     */
    public List<MyCouponVo> coupons;
    public CommonAdapter<MyCouponVo> couponAdapter;
    /**
     * Set by onRefresh, cleared by finishRefresh once page 1 answers.
     */
    public boolean refreshing;
    /**
     * Set by onLoadMore, cleared by finishRefresh once a later page answers.
     */
    public boolean loadingMore;
    /**
     * One-based page index sent to the server; pageSize is both the request size and the threshold
     * for detecting the last page.
     */
    public int pageNo = 1;
    public int pageSize = 20;

    /**
     * Overwritten each time an outer row is bound, so it only refers to the most recently bound
     * store's nested adapter.
     */
    public CommonAdapter<TracyCouponGotVo> voucherAdapter;
    public Intent storeIntent;


    @Override
    public int getLayoutId() {
        return R.layout.home_find_sub_frag;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }


    @Override
    public void loadData() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        // Both gestures start disabled; only onRefresh turns load-more back on, and the initial
        // load comes from loadData.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);

        binding.emptyView.emptyText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.ic_empty_voucher_data, 0, 0);

        PassLoginVo loginUserInfo = SpUtils.getObject(context, "loginUserInfo", PassLoginVo.class);
        if (loginUserInfo != null) {
            loginUserInfo.getMemberId();
        }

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
        // The loading dialog is closed in both the success and the failure callback.
        LoadingDialog.showLoading(context, "");
        Map<String, Object> params = new HashMap<>();
        // useStatus 3: expired coupons, one page of store groups
        params.put("useStatus", 3);
        params.put("page", pageNo);
        params.put("size", pageSize);

        HttpManager.getApi().getUserAllCoupons(params).compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<List<MyCouponVo>>() {
                    @Override
                    public void onSuccess(HttpResult<List<MyCouponVo>> httpResult) {
                        // Results are appended to the adapter. onRefresh() rebuilds the adapter first, so
                        // page 1 starts from an empty list.
                        if (httpResult.getBody() != null && httpResult.getBody().size() > 0) {
                            binding.emptyView.emptyLayout.setVisibility(View.GONE);
                            couponAdapter.addItems(httpResult.getBody());
                            // A short page marks the end. For example, 12 groups on a page of 20
                            // turns load-more off.
                            if (httpResult.getBody().size() < pageSize) {
                                binding.refreshLayout.setEnableLoadMore(false);
                            }
                        } else {
                            // An empty later page ends paging; pageNo stays at the page that came
                            // back empty.
                            if (pageNo > 1) {
                                ToastUtil.show("没有更多了");
                                binding.refreshLayout.setEnableLoadMore(false);
                            } else {
                                // An empty first page clears any rows and shows the empty view.
                                binding.emptyView.emptyLayout.setVisibility(View.VISIBLE);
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
                        // A failed later page keeps the rows already loaded; only a failed first
                        // page clears the list.
                        if (pageNo <= 1) {
                            binding.emptyView.emptyLayout.setVisibility(View.VISIBLE);
                            couponAdapter.getItemList().clear();
                            couponAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Builds a new outer adapter and attaches it each time, which is how onRefresh starts over
     * from an empty list.
     */
    public void setupAdapters() {
        if (coupons == null) {
            coupons = new ArrayList<>();
        }
        couponAdapter = new CommonAdapter<MyCouponVo>(R.layout.card_item_my_coupon).setItemBindListener(new CommonAdapter.OnItemBindListener() {
            @Override
            public void onItemBind(ViewHolder holder, final Integer position) {
                // A null store group is skipped, so its recycled view keeps its previous contents.
                if (couponAdapter.getItemList().get(position) != null) {
                    MyCouponVo vo = couponAdapter.getItemList().get(position);
                    SimpleListBinding storeBinding = (SimpleListBinding) holder.getBinding();

                    final int storeId = vo.getStoreId();
                    storeBinding.tvEmpty.setText(vo.getStoreName());

                    //门店优惠券列表
                    LinearLayoutManager llManager = new LinearLayoutManager(context) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    storeBinding.recyclerView.setLayoutManager(llManager);
                    // Captured per row so the nested bind callback reads this store's coupons even
                    // after voucherAdapter is reassigned.
                    final List<TracyCouponGotVo> voucherList = vo.getCouponList();

                    voucherAdapter = new CommonAdapter<TracyCouponGotVo>(R.layout.item_store_voucher).setItemBindListener(new CommonAdapter.OnItemBindListener() {
                        @Override
                        public void onItemBind(ViewHolder holder, Integer position) {
                            TracyCouponGotVo vo = voucherList.get(position);
                            if (vo != null) {
                                ItemVoucherBinding dataBinding = (ItemVoucherBinding) holder.getBinding();

                                dataBinding.textTitle.setText(vo.getCouponName());
                                dataBinding.textDesc.setText(vo.getCouponDesc());
                                // The amount is treated as an unscaled value with two decimals:
                                // 1050 shows "10.5" and 1000 shows "10".
                                dataBinding.textAmount.setText(BigDecimal.valueOf(vo.getCouponAmt(), 2).stripTrailingZeros().toPlainString());
                                // Type 1 shows a discount instead: couponSale has one decimal, so
                                // 85 gives "8.5折" and 80 gives "8折", and the mark image is hidden.
                                if (vo.getCouponType() == 1) {
                                    dataBinding.imageMark.setVisibility(View.GONE);
                                    dataBinding.textAmount.setText(BigDecimal.valueOf(vo.getCouponSale(), 1).stripTrailingZeros().toPlainString() + "折");
                                }

                                // Every coupon gets the same default background and the
                                // old-voucher status text, whatever its state.
                                dataBinding.layoutRoot.setBackgroundResource(R.mipmap.store_voucher_defualt);

                                dataBinding.textStatus.setText(getResources().getString(R.string.oldVoucher));
                                dataBinding.textStatus.setClickable(false);
                                dataBinding.textStatus.setTextColor(getResources().getColor(R.color.black_3));
                            }
                        }
                    }).setItemClickListener(new CommonAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(Integer item) {
                            // The store id comes from the enclosing group, so every coupon in a
                            // row opens the same store.
                            storeIntent = new Intent(context, StoreDetailActivity.class);
                            storeIntent.putExtra("StoreId", storeId);
                            startActivity(storeIntent);
                        }
                    }).attachTo(storeBinding.recyclerView);

                    // Fills the nested adapter from the same list the bind callback reads through
                    // voucherList.
                    voucherAdapter.addItems(vo.getCouponList());

                }

            }
        }).attachTo(binding.recyclerView);
        couponAdapter.addItems(coupons);
    }

    /**
     * Closes only the indicator that matches the current page. Page 1 closes a refresh if
     * refreshing is set, and later pages close a load-more if loadingMore is set. The first load
     * from loadData sets neither flag, so it closes nothing.
     */
    public void finishRefresh() {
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
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh resets to page 1, turns load-more back on and rebuilds the adapter before
        // requesting, so old rows are dropped.
        refreshing = true;
        binding.refreshLayout.setEnableLoadMore(true);
        pageNo = 1;
        setupAdapters();
        loadCoupons();

        // Closes the refresh indicator right away, before the request answers; finishRefresh
        // closes it again from the callback.
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadingMore = true;
        // The page number goes up before the request and is not rolled back if that page fails or
        // comes back empty.
        pageNo += 1;
        loadCoupons();

        // The load-more indicator is closed right after the request is sent, without waiting for
        // the response.
        binding.refreshLayout.finishLoadMore();
    }
}
