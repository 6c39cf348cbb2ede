/*
 * Each row shows a store's score line, distance or first activity, address and an optional photo
 * grid. Tapping a photo opens AlbumPagerActivity on the whole album at that index, and tapping the
 * row opens StoreDetailActivity. The page counter and the two flags are shared between the refresh
 * callbacks and the request callbacks, so finishRefreshing can close the right spinner. A failed
 * later page steps the counter back so the same page is asked for again.
 */
package com.welvevan.yeyan.ui.activity.home_my;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import app.databinding.GoodsFrontBindingBase;
import app.databinding.RefreshFooterListBinding2;
import app.util.ToastUtil;
import app.home.adapter.PhotoGridAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.ablum.AlbumPagerActivity;
import com.welvevan.yeyan.ui.ablum.Material;
import com.welvevan.yeyan.ui.activity.store_detail.StoreDetailActivity;
import com.welvevan.yeyan.vo.RecommendStoreModel;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the user's favourite stores 20 at a time, starting at page 1. The refresh layout calls onRefresh()
 * to start over from page 1 and onLoadMore() to fetch the next page.
 */
public class MyShouCangActivity extends BaseActivity<RefreshFooterListBinding2> implements View.OnClickListener, OnLoadMoreListener, OnRefreshListener {

    /**
     * Always the page of the latest request. onLoadMore raises it before asking, and a failure
     * lowers it again, but never below 1.
     */
    public int page =1;
    public int pageSize = 20;
    public List<RecommendStoreModel> stores;
    public CommonAdapter<RecommendStoreModel> storeAdapter;

    /**
     * Set by onRefresh or onLoadMore just before a request and cleared in finishRefreshing, so
     * each spinner is closed once.
     */
    public boolean refreshing;
    public boolean loadingMore;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_shou_cang;
    }

    @Override
    public void initView() {
        binding.includedBinding.backButton.setOnClickListener(this);
        binding.includedBinding.actionView.setVisibility(View.GONE);
        binding.includedBinding.titleText.setText("我的收藏");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // setEnableLoadMore(true) is set here and again in onRefresh(). loadStores switches it to false once a page comes
        // back with fewer than pageSize items.
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        initStoreAdapter();
        loadStores();
    }

    public void initStoreAdapter(){
        // onRefresh calls this again, so a refresh starts from a fresh adapter built on a new
        // empty list before page 1 is reloaded.
        stores = new ArrayList<>();
        storeAdapter = new CommonAdapter<RecommendStoreModel>(R.layout.card_front_item_layout_h)
                .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(ViewHolder holder, Integer position_i) {
                        // A null entry returns early and its row is not bound.
                        if (storeAdapter.getItemList().get(position_i)==null)return;
                        GoodsFrontBindingBase itemBinding = (GoodsFrontBindingBase) holder.getBinding();
                        // Copied into a final int so the row click listener below can capture it.
                        final int position = position_i;

                        RecommendStoreModel model = storeAdapter.getItemList().get(position);
                        String storeName = model.getStoreName();
                        String distance = model.getDistance();
                        String address = model.getStoreAddress();
                        float credit = model.getStoreCredit();
                        String cre = "";
                        cre += credit +"分"+" | ";
                        // The amount is divided by 100.0 for display; a credit of 4.5, an amount
                        // of 5000 and 12 reviews give "4.5分 | 人均￥50.0 | 评论12条".
                        cre += "人均￥"+model.getPerExpenAmt()/100.0+" | ";
                        cre += "评论"+model.getStoreEvaluateCount()+"条";
                        // Any positive score gets the full star, and zero or less gets the default
                        // star.
                        if (credit>0) {
                            itemBinding.starImage.setImageResource(R.mipmap.card_star_full);
                        } else {
                            itemBinding.starImage.setImageResource(R.mipmap.card_star_default);
                        }
                        itemBinding.storeNameText.setText(storeName);
                        itemBinding.scoreText.setText(cre);
                        itemBinding.distanceText.setText(convertText(distance));
                        itemBinding.addressText.setText(address);
                        if (model.getActivityList()!=null && model.getActivityList().size()>0){
                            itemBinding.activityLayout.setVisibility(View.VISIBLE);
                            itemBinding.activityNameText.setText(model.getActivityList().get(0).getActivityName());
                            model.getActivityList().get(0).getActivityType();
                            // When the store has an activity, the first activity's name is shown
                            // and the distance set above is cleared.
                            itemBinding.distanceText.setText("");
                        } else {
                            itemBinding.activityLayout.setVisibility(View.GONE);
                        }
                        final List<RecommendStoreModel.AlbumImg> albumList = model.getStoreAlbumList();
                        if (albumList!=null && albumList.size()>0){
                            itemBinding.albumGrid.setVisibility(View.VISIBLE);
                            // A new PhotoGridAdapter is made on every bind, from this row's own
                            // album list.
                            PhotoGridAdapter photoGridAdapter = new PhotoGridAdapter(activity, albumList, null);
                            itemBinding.albumGrid.setAdapter(photoGridAdapter);
                            itemBinding.albumGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // On each tap the whole album is rebuilt into Material items,
                                    // so the pager gets every photo and not only the tapped one.
                                    ArrayList<Material> urls = new ArrayList<>();
                                    for (int i=0;i<albumList.size();i++){
                                        Material material = new Material();
                                        // The type is compared in lower case, so "v" or "V" gives
                                        // file type 2 and any other value gives 6.
                                        material.setFileType(albumList.get(i).getAlbumType().toLowerCase().equals("v")?2:6);
                                        material.setFilePath(albumList.get(i).getOriginalUrl());
                                        material.setSubType(1);
                                        urls.add(material);
                                    }
                                    Intent intent = new Intent(context,AlbumPagerActivity.class);
                                    intent.putParcelableArrayListExtra("paths",urls);
                                    intent.putExtra("fileType",10);
                                    // This position is the tapped photo's index, from
                                    // onItemClick's own parameter, which hides the row position of
                                    // the outer method.
                                    intent.putExtra("index",position);
                                    context.startActivity(intent);
                                }
                            });
                        } else {
                            itemBinding.albumGrid.setVisibility(View.GONE);
                        }
                        itemBinding.contentLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(activity,StoreDetailActivity.class);
                                // The store id is read from the adapter's list at click time,
                                // using the captured row position.
                                intent.putExtra("StoreId",storeAdapter.getItemList().get(position).getStoreId());
                                startActivity(intent);
                            }
                        });
                    }
                }).attachTo(binding.recyclerView);
        storeAdapter.addItems(stores);
    }
    /**
     * Requests the current page with pageSize items; the server's list is appended through
     * storeAdapter.addItems.
     */
    public void loadStores(){
        Map<String,Object> param = new HashMap<>();
        param.put("page",page);
        param.put("size",pageSize);
        HttpManager.getApi().getUserShoucangStoreList(param).compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<List<RecommendStoreModel>>() {
                    @Override
                    public void onFailured(String msg) {
                        // finishRefreshing runs before page is lowered, so it still sees the page
                        // that failed. If page 3 fails, for example, it closes the load-more
                        // spinner, and page drops to 2 so the next onLoadMore asks for 3 again.
                        finishRefreshing();
                        if (page>1) page--;
                        TextUtils.isEmpty(msg);
                    }

                    @Override
                    public void onSuccess(HttpResult<List<RecommendStoreModel>> result) {
                        // A null body shows the "no more" toast. An empty list appends nothing
                        // and, being shorter than pageSize, also triggers setEnableLoadMore(false).
                        finishRefreshing();
                        if (result.getBody()!=null) {
                            if (stores!=null){
                                storeAdapter.addItems(result.getBody());
                                // A full page of 20 keeps load-more on; a page of 7 turns it off
                                // until the next refresh turns it back on.
                                if (result.getBody().size()<pageSize)binding.refreshLayout.setEnableLoadMore(false);
                            }
                        } else {
                            ToastUtil.show("没有更多了");
                        }
                    }
                });
    }

    /**
     * Page 1 ends a pull-to-refresh with finishRefresh(true); any later page ends a load-more with finishLoadMore(true).
     * Each runs only while its flag is set, so the first load from initView calls neither.
     */
    public void finishRefreshing(){
        if (page==1) {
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
    public void onClick(View v) {
        // The back button is the only view this class gives this listener, and it closes the
        // screen.
        if (v.getId() == R.id.iv_root_back) {
            finish();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A short page may have turned load-more off, and a refresh starts the list over, so it is
        // turned back on here.
        binding.refreshLayout.setEnableLoadMore(true);
        // The flag and page = 1 must both be set before loadStores, so finishRefreshing closes the
        // refresh spinner when the response arrives.
        refreshing = true;
        initStoreAdapter();
        page = 1;
        loadStores();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The flag is set before page is raised and the request sent; onFailured undoes the raise
        // if the request fails.
        loadingMore = true;
        page++;
        loadStores();
    }
}
