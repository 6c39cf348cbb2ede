/*
 * Shows a store's product detail screen: two horizontal image strips plus store data fetched from
 * the server. init runs in a fixed order: bind, read "storeId" from the extras, build both
 * adapters in initView, fill them in loadBanners, then request the store's goods. loadBanners
 * depends on initView having created bannerAdapter and productAdapter, and loadStoreGoods depends
 * on readStoreId. The fetched HomeListVo goes to the layout binding rather than to the adapters,
 * so the strips keep their placeholder images.
 */
package com.welvevan.yeyan.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.databinding.ActivityProductDetailBinding;
import app.databinding.ImageItemBinding;
import app.databinding.ImageBinding;
import app.util.ToastUtil;
import app.util.image.GlideUtils;

import com.merchant.yeyan.R;
import com.stx.xhb.xbanner.entity.LocalImageInfo;
import com.welvevan.yeyan.app.App;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriber;
import com.welvevan.yeyan.vo.HomeListVo;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品详情
 *
 */
public class ProductDetailActivity extends BaseActivity<ActivityProductDetailBinding> implements View.OnClickListener {

    public CommonAdapter<LocalImageInfo> bannerAdapter;
    public CommonAdapter<LocalImageInfo> productAdapter;
    /**
     * Zero means no store was given, and loadStoreGoods then sends no request.
     */
    public int storeId;


    @Override
    public void init() {
        binding.setProductDetail(this);

        activity.asyncLoadStatusBar(binding.layoutBottom);

        readStoreId();

        // Must come before loadBanners, which calls addItems on the adapters created here.
        initView();

        loadBanners();

        loadStoreGoods();
    }


    public final void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerImages.setLayoutManager(layoutManager);
        // Each item's image URL is the stored base URL followed by the item's getXBannerUrl value,
        // loaded with default_image passed alongside.
        bannerAdapter = new CommonAdapter<LocalImageInfo>(R.layout.layout_store_show)
                .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(ViewHolder holder, Integer position) {
                        ImageBinding binding = (ImageBinding) holder.getBinding();
                        // Reads the list through the bannerAdapter field, which is assigned once
                        // the builder chain returns, before any item is bound.
                        GlideUtils.loadImage(ProductDetailActivity.this, binding.imageView, R.drawable.default_image, App.getSharedHelper().getBaseUrl() + bannerAdapter.getItemList().get(position).getXBannerUrl());
                    }
                })
                .setItemClickListener(new CommonAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(Integer position) {
                        // Positions are zero-based, so the toast adds one: tapping position 0
                        // shows "点击了第1图片".
                        ToastUtil.show("点击了第" + (position + 1) + "图片");
                    }
                })
                .attachTo(binding.recyclerImages);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(activity);
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerComments.setLayoutManager(layoutManager2);
        // Same setup as the first strip, but with the list-item layout and ImageItemBinding,
        // attached to recyclerComments.
        productAdapter = new CommonAdapter<LocalImageInfo>(R.layout.layout_product_list_item)
                .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(ViewHolder holder, Integer position) {
                        ImageItemBinding binding = (ImageItemBinding) holder.getBinding();
                        GlideUtils.loadImage(ProductDetailActivity.this, binding.imageView, R.drawable.default_image, App.getSharedHelper().getBaseUrl() + productAdapter.getItemList().get(position).getXBannerUrl());
                    }
                })
                .setItemClickListener(new CommonAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(Integer position) {
                        ToastUtil.show("点击了第" + (position + 1) + "图片");
                    }
                })
                .attachTo(binding.recyclerComments);
    }

    public final void loadBanners() {
        // Four identical entries, each built from the local banner_placeholder drawable.
        List<LocalImageInfo> localImageInfos = new ArrayList<>();
        localImageInfos.add(new LocalImageInfo(R.drawable.banner_placeholder));
        localImageInfos.add(new LocalImageInfo(R.drawable.banner_placeholder));
        localImageInfos.add(new LocalImageInfo(R.drawable.banner_placeholder));
        localImageInfos.add(new LocalImageInfo(R.drawable.banner_placeholder));
        bannerAdapter.addItems(localImageInfos);
        // Both strips receive the same list, so each shows four items.
        productAdapter.addItems(localImageInfos);
    }

    public final void loadStoreGoods() {
        // getInt returns 0 when "storeId" is missing, so an absent id skips the request.
        if(storeId==0) return;
        Map<String,Object> parameters = new HashMap<>();
        parameters.put("storeId", storeId);
        HttpManager.getApi().queryStoreGoodsMess(parameters)
                .compose(HttpManager.<HttpResult<HomeListVo>>handleObservable(this))
                .subscribe(new HttpSubscriber<HomeListVo>() {
                    @Override
                    public void onSuccess(HomeListVo homeListVo) {
                        // Hands the whole response to the layout as its homeItem variable.
                        binding.setHomeItem(homeListVo);
                    }
                });
    }

    public final void readStoreId() {
        Bundle extras = getIntent().getExtras();
        // Without extras storeId keeps its default of 0.
        if (extras == null) return;
        storeId = extras.getInt("storeId");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_detail;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The back icon closes the screen; other ids are ignored.
            case R.id.iv_back:
                finish();
                break;
        }
    }

}
