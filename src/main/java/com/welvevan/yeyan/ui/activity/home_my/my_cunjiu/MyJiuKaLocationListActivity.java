/*
 * Fetches the user's stores from getUserJiuKaStoreList, sending no parameters, and shows each
 * store as one row. Tapping a row starts MyJiuKaListActivity with that store's id under "StoreId",
 * the key that screen reads in its initView. initView connects the back button and
 * pull-to-refresh, builds the adapter and then loads. Every load, whether it comes from initView
 * or from a pull-down, ends with the loading dialog dismissed.
 */
package com.welvevan.yeyan.ui.activity.home_my.my_cunjiu;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.databinding.DualTextItemBinding;
import app.databinding.RefreshListBinding2;
import app.ui.dialog.LoadingDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.vo.StoreDetailVo;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the stores where the user holds drink cards. Tapping a store opens MyJiuKaListActivity for
 * that store. onRefresh(RefreshLayout) rebuilds the list and loads it again.
 */
public class MyJiuKaLocationListActivity extends BaseActivity<RefreshListBinding2> implements View.OnClickListener, OnRefreshListener {
    //我的酒卡
    private Intent intent;
    /**
     * Starts as the empty list given to a new adapter, and holds the last non-empty response body.
     */
    private List<StoreDetailVo> storeList;
    private CommonAdapter<StoreDetailVo> adapter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_my_jiu_ka_list;
    }

    @Override
    public void initView() {
        binding.refreshFooter.backView.setOnClickListener(this);
        binding.refreshFooter.titleText.setText("我的寄酒卡");
        binding.refreshFooter.rightView.setVisibility(View.GONE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Registers this activity so that a pull-down calls onRefresh.
        binding.refreshLayout.setOnRefreshListener(this);
        // The adapter is built before loading because both request callbacks use it.
        setupAdapter();
        loadStoreList();
    }
  //获取酒类商铺接口
    public void loadStoreList() {
        LoadingDialog.showLoading(context,"");
        HttpManager.getApi().getUserJiuKaStoreList().compose(HttpManager.handleObservable(this)).subscribe(new HttpSubscriberWithResult<List<StoreDetailVo>>() {
            @Override
            public void onSuccess(HttpResult<List<StoreDetailVo>> result) {
                // A null body and an empty body are treated alike: the empty view shows and the
                // rows are cleared.
                if (result.getBody()==null||result.getBody().size()<=0){
                    binding.refreshHeader.emptyView.setVisibility(View.VISIBLE);
                    adapter.getItemList().clear();
                    adapter.notifyDataSetChanged();
                }else {
                    binding.refreshHeader.emptyView.setVisibility(View.GONE);
                    // The body replaces storeList and is handed to the adapter.
                    storeList = result.getBody();
                    adapter.addItems(storeList);
                }
                // refreshLayout.finishRefresh() runs on both success and failure, so both ways of ending the
                // request finish the same way.
                binding.refreshLayout.finishRefresh();
                LoadingDialog.dismiss();
            }

            @Override
            public void onFailured(String message) {
                // A failure also stops the refresh indicator and the dialog, then clears the rows
                // and shows the empty state, the same as an empty result.
                binding.refreshLayout.finishRefresh();
                LoadingDialog.dismiss();
                adapter.getItemList().clear();
                adapter.notifyDataSetChanged();
                binding.refreshHeader.emptyView.setVisibility(View.VISIBLE);
            }
        });
    }
  //数据适配器渲染
    public void setupAdapter() {
        storeList = new ArrayList<>();
        adapter = new CommonAdapter<StoreDetailVo>(R.layout.item_jiuka_location)
                .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(ViewHolder binding, Integer position) {

                        // The row is read from the adapter's list at this position.
                        StoreDetailVo storeDetailVo = adapter.getItemList().get(position);
                        DualTextItemBinding itemBinding = (DualTextItemBinding) binding.getBinding();
                        // The store name goes into secondaryText and the address into primaryText.
                        itemBinding.secondaryText.setText(storeDetailVo.getStoreName());
                        itemBinding.primaryText.setText(storeDetailVo.getStoreAddress());
                    }
                })
                .setItemClickListener(new CommonAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(Integer position) {
                        intent = new Intent(context, MyJiuKaListActivity.class);
                        // The key "StoreId" must match the key that MyJiuKaListActivity passes to
                        // getIntExtra. That screen falls back to 0 when the key is missing.
                        intent.putExtra("StoreId",(adapter.getItemList().get(position).getStoreId()));
                    startActivity(intent);
                    }
                })
                .attachTo(binding.recyclerView);
        // storeList was just reset to empty, so the new adapter starts with no rows.
        adapter.addItems(storeList);
    }
    @Override
    public void onClick(View v) {
        // Only the back id is handled. Clicks from any other view are ignored.
        switch (v.getId()){
            case R.id.iv_root_back:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A fresh adapter with no rows replaces the current one before the reload, so the reload
        // fills an empty list instead of adding to the old rows.
        setupAdapter();
        loadStoreList();
    }
}
