/*
 * Shows stores from searchStoreList with storeType "3" as a vertical list of cards, 20 per page.
 * loadData sets a LinearLayoutManager and calls loadData4, which attaches a new CommonAdapter to
 * recyclerList and requests the current page. onRefresh and onLoadMore set a refreshing or
 * loadingMore flag and adjust page before initData. The response handler writes through
 * adapter.getItemList() and addItems, and then finishLoading reads page to stop the matching
 * indicator. A "homeFragRefresh" event reloads page 1 into the existing adapter.
 */
package com.welvevan.yeyan.ui.home_frags.home_store_near;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.AdapterView;

import app.databinding.FragmentRefreshListBinding;
import app.databinding.GoodsFrontBindingBase;
import app.home.adapter.PhotoGridAdapter;
import app.util.ToastUtil;
import app.util.cache2.EventMessage;
import app.ui.dialog.LoadingDialog;
import common.base.core.utils.format.PriceFormatter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.MyBaseFragment;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.activity.store_detail.StoreDetailActivity;
import com.welvevan.yeyan.vo.RecommendStoreModel;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFujinFrag extends MyBaseFragment<FragmentRefreshListBinding>implements OnLoadMoreListener,OnRefreshListener {

    /**
     * Null until initAdapter runs. initData adds pages through adapter.addItems and
     * adapter.getItemList(), not through this field.
     */
    public List<RecommendStoreModel> storeList ;
    public CommonAdapter<RecommendStoreModel> adapter;

    /**
     * 1-based page sent to the server; onLoadMore increments it and a failed later page decrements
     * it back.
     */
    public int page = 1;
    public int pageSize = 20;

    @Override
    public void receiveFragEvent(EventMessage event) {
        super.receiveFragEvent(event);
        // Only the "homeFragRefresh" event reloads. It resets page to 1 and sets
        // neither refreshing nor loadingMore, so finishLoading does nothing for it.
        if(event!=null&&event.getType().equals("homeFragRefresh")){
            // Unlike onRefresh, this path builds no new adapter and does not call
            // setEnableLoadMore(true). On success, page 1 clears the adapter's list and refills
            // it.
            page = 1;
            initData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_fujin_frag;
    }

    @Override
    public void loadData() {

        // Load-more starts enabled; onSuccess turns it off after a short or empty later page, and
        // onRefresh turns it back on.
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(activity));
        binding.refreshLayout.setEnableLoadMore(true);

        loadData4();
    }

    public boolean refreshing;
    public boolean loadingMore;

    public void initAdapter(){
        storeList = new ArrayList<>();

        // The bind callback uses the adapter field when it runs, so it always sees the adapter
        // created by the latest initAdapter call.
        adapter = new CommonAdapter<RecommendStoreModel>(R.layout.card_front_item_layout_h)
                .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(ViewHolder holder, final Integer position) {
                        // A null entry at this position leaves the recycled view exactly as its
                        // previous bind left it.
                        if(adapter.getItemList().get(position)==null){
                            return;
                        }
                        GoodsFrontBindingBase binding = (GoodsFrontBindingBase) holder.getBinding();

                        final RecommendStoreModel store = adapter.getItemList().get(position);
                        final String storeName = store.getStoreName();
                        // Example summary: credit 4.5, getPerExpenAmt() 8800 and 12 reviews give
                        // "4.5分 | 人均￥" + PriceFormatter.format(88.0) + " | 评论12条", since the
                        // amount is divided by 100.0.
                        final float storeCredit =store.getStoreCredit();
                        final String distance = store.getDistance();
                        final String address = store.getStoreAddress();
                        String summary = storeCredit+"分 | ";
                        summary +=
                                "人均￥" + PriceFormatter.format((store.getPerExpenAmt()/100.0)) + " | ";
                        summary += "评论" + store.getStoreEvaluateCount() + "条";

                        // Any credit above 0 shows the full star; 0 or below shows the default
                        // star.
                        if(storeCredit>0){
                            binding.starImage.setImageResource(R.mipmap.card_star_full);
                        }else{
                            binding.starImage.setImageResource(R.mipmap.card_star_default);
                        }

                        binding.nameView.setText(storeName);
                        binding.summaryView.setText(summary);
                        binding.distanceView.setText(distance);
                        binding.addressView.setText(address);

                        // Only the first activity in the list is shown, under a fixed tag text.
                        if(store.getActivityList()!=null&&store.getActivityList().size()>0){
                            binding.activityLayout.setVisibility(View.VISIBLE);
                            binding.activityView.setText(store.getActivityList().get(0).getActivityName());
                            store.getActivityList().get(0).getActivityType();
                            binding.tagView.setText("优惠");
                        }else{
                            binding.activityLayout.setVisibility(View.GONE);
                        }

                        List<RecommendStoreModel.AlbumImg> albumImgs = store.getStoreAlbumList();
                        // Each bind creates a new PhotoGridAdapter for this store's album; an
                        // empty or null album hides the grid.
                        if(albumImgs!=null&&albumImgs.size()>0) {
                            binding.albumList.setVisibility(View.VISIBLE);
                            PhotoGridAdapter imageAdapter = new PhotoGridAdapter(activity,albumImgs,null);
                            binding.albumList.setAdapter(imageAdapter);

                            // Tapping a photo opens the same detail screen as tapping the card,
                            // using the store captured at bind time.
                            binding.albumList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                    Intent intent = new Intent(activity, StoreDetailActivity.class);
                                    intent.putExtra("StoreId", store.getStoreId());
                                    startActivity(intent);
                                }
                            });
                        } else{
                            binding.albumList.setVisibility(View.GONE);
                        }

                        // This listener looks up the store by the bound position at click time,
                        // whereas the photo listener uses the captured store.
                        binding.itemLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(activity, StoreDetailActivity.class);
                                intent.putExtra("StoreId",adapter.getItemList().get(position).getStoreId());
                                startActivity(intent);
                            }
                        });

                        // Only the last item shows the divider. The check runs on every bind, so
                        // after notifyDataSetChanged an item that is no longer last hides it again
                        // when it is rebound.
                        if(position==adapter.getItemList().size()-1){
                            binding.bottomDivider.setVisibility(View.VISIBLE);
                        }else{
                            binding.bottomDivider.setVisibility(View.GONE);
                        }
                    }
                }).attachTo(binding.recyclerList);
        // Seeds the new adapter with the empty list; pages arrive later through addItems in
        // initData.
        adapter.addItems(storeList);
    }


    /**
     * Reads page, so it must run before page changes. Each branch acts only when refreshing or
     * loadingMore was set by onRefresh() or onLoadMore().
     */
    public void finishLoading(){
        if (page== 1) {
            if (refreshing) {
                refreshing = false;
               binding.refreshLayout.finishRefresh(true);
            }
        } else {
            if (loadingMore) {
                loadingMore = false;
               binding.refreshLayout.finishLoadMore( true);
            }
        }
    }


    /**
     * initAdapter runs first so the adapter exists before the response arrives.
     */
    public void loadData4() {
        initAdapter();
        initData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        binding.refreshLayout.setEnableLoadMore(true);
        refreshing = true;
        // Attaches a new empty adapter in place of the old one before reloading. page is reset
        // before initData so the request and finishLoading both see page 1.
        initAdapter();
        page = 1;
        initData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        loadingMore = true;
        // For example, after page 1 this makes page 2, and the request asks for page=2, size=20.
        page++;
        initData();
    }


    /**
     * 获取数据
     */
    public void initData() {
        // Both onSuccess and onFailured dismiss this dialog.
        LoadingDialog.showLoading(context, "");
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", pageSize);
        map.put("storeType", "3");
        HttpManager.getApi().searchStoreList(map).compose(HttpManager.<HttpResult<List<RecommendStoreModel>>>handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<List<RecommendStoreModel>>() {
                    @Override
                    public void onSuccess(HttpResult<List<RecommendStoreModel>> model) {
                        // A null or empty body counts as no data. On page 1 it shows the empty
                        // view; on later pages it shows a toast and calls setEnableLoadMore(false).
                        if (model.getBody() != null && model.getBody().size() > 0) {
                            binding.includeRefreshList.emptyView.setVisibility(View.GONE);
                            if (page == 1) {//去掉重复的数据
                                // Page 1 clears the adapter's own list, which covers both
                                // onRefresh and the refresh event.
                                adapter.getItemList().clear();
                            }
                            adapter.addItems(model.getBody());
                            adapter.notifyDataSetChanged();

                            // A short page, such as 12 items against pageSize 20, means no further
                            // page, so setEnableLoadMore(false) is called.
                            if(model.getBody().size()<pageSize){
                                binding.refreshLayout.setEnableLoadMore( false);
                            }
                        } else {
                            if (page > 1) {
                                ToastUtil.showToast("没有更多了");
                                binding.refreshLayout.setEnableLoadMore(false);
                            }else{
                                binding.includeRefreshList.emptyView.setVisibility(View.VISIBLE);
                            }
                        }

                        // finishLoading reads page, so it has to run before any later change to
                        // page.
                        finishLoading();
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onFailured(String errorCode) {
                        // finishLoading runs before page-- so a failed page 3 still stops the
                        // load-more indicator; page then returns to 2, so the next onLoadMore
                        // requests page 3 again.
                        finishLoading();
                        if (page > 1) {
                            page--;
                        }
                        LoadingDialog.dismiss();
                        // The empty view is shown on every failure, even when earlier pages are
                        // still listed.
                        binding.includeRefreshList.emptyView.setVisibility(View.VISIBLE);
                    }
                });
    }
}
