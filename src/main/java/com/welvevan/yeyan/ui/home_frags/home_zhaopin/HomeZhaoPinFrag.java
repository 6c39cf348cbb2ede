/*
 * Lists stores that have job ads in a vertical RecyclerView and opens a store's detail screen when
 * a row is tapped. loadData sets the layout manager and then calls setupAndLoad, which builds the
 * adapter before the first fetch, because the fetch callback writes into that adapter. A
 * "homeFragRefresh" event repeats the fetch. A successful non-empty response replaces the
 * adapter's rows. A failed fetch, or a null or empty body, shows the empty view.
 */
package com.welvevan.yeyan.ui.home_frags.home_zhaopin;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.databinding.TopBarRecyclerBinding;
import app.databinding.ZhaoPinStoreItemBinding;
import app.ui.dialog.LoadingDialog;
import app.util.cache2.EventMessage;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.MyBaseFragment;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.vo.vo_zhaopin.StoreJobAdDetailVo;
import com.welvevan.yeyan.vo.vo_zhaopin.StoreJobAdVo;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HomeZhaoPinFrag extends MyBaseFragment<TopBarRecyclerBinding> {
    /**
     * Created empty in setupAdapter and handed to the adapter; fetched rows are written through
     * adapter.getItemList(), not through this field.
     */
    public List<StoreJobAdDetailVo> storeJobAds;
    public CommonAdapter<StoreJobAdDetailVo> adapter;
    public Intent intent;

    @Override
    public int getLayoutId() {
        return R.layout.home_zhaopin_frag;
    }

    /**
     * Fetches the job ad list. The loading dialog opened here is dismissed in both the failure and
     * the success callback. setupAdapter must have run first, since onSuccess dereferences
     * adapter.
     */
    public void initData() {

        LoadingDialog.showLoading(context,"");
        HttpManager.getApi()
                .getJobAdList()
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<List<StoreJobAdDetailVo>>() {
                    @Override
                    public void onFailured(String msg) {
                        LoadingDialog.dismiss();
                        binding.topBar.emptyView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSuccess(HttpResult<List<StoreJobAdDetailVo>> result) {
                        // A null body and an empty list are handled the same way; in that branch
                        // the rows already shown are left in place behind the empty view.
                        if(result.getBody()!=null&&result.getBody().size()>0){
                            binding.topBar.emptyView.setVisibility(View.GONE);
                            // Clearing before adding makes a repeated fetch replace the rows
                            // instead of appending a second copy.
                            adapter.getItemList().clear();
                            adapter.addItems(result.getBody());
                            adapter.notifyDataSetChanged();
                        }else{
                            binding.topBar.emptyView.setVisibility(View.VISIBLE);
                        }

                        LoadingDialog.dismiss();
                    }
                });
    }

    @Override
    public void loadData() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        setupAndLoad();
    }

    public void setupAdapter() {

        storeJobAds = new ArrayList<>();
        adapter = new CommonAdapter<>(R.layout.card_zhaopin_store_item);
        adapter.setItemBindListener(new CommonAdapter.OnItemBindListener() {
            @Override
            public void onItemBind(ViewHolder holder, Integer position) {
                StoreJobAdDetailVo item = adapter.getItemList().get(position);
                ZhaoPinStoreItemBinding itemBinding = (ZhaoPinStoreItemBinding)holder.getBinding();
                itemBinding.tvStoreName.setText(item.getStoreName());
                itemBinding.tvAddress.setText(item.getStoreAddress());
                // Reset first because holders are reused; a store with no ads would otherwise keep
                // the job name of the row previously bound to this holder.
                itemBinding.tvJobName.setText("");
                if(item.getTracyStoreJobAd()!=null&&item.getTracyStoreJobAd().size()>0){
                    // Only the first job ad of the store is shown in the list row.
                    StoreJobAdVo vo1 = item.getTracyStoreJobAd().get(0);
                    itemBinding.tvJobName.setText(vo1.getJobName());
                }

                itemBinding.llDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        intent = new Intent(context, ZhaoPinDetailActivity.class);
                        intent.putExtra("storeId",item.getStoreId());
                        startActivity(intent);
                    }
                });

                // Shown only on the final row: with 3 items, only position 2 makes it visible.
                itemBinding.viewLast.setVisibility(position==adapter.getItemList().size()-1 ? View.VISIBLE : View.GONE);
            }
        });

        adapter.attachTo(binding.recyclerView);
        adapter.addItems(storeJobAds);

    }

    /**
     * The order is required: initData's success callback fills the adapter created by
     * setupAdapter.
     */
    public void setupAndLoad() {
        setupAdapter();
        initData();
    }

    @Override
    public void receiveFragEvent(EventMessage msg) {
        super.receiveFragEvent(msg);

        if(msg!=null){
            // Any other event type is ignored here after the base class has handled it.
            if(msg.getType().equals("homeFragRefresh")){
                initData();
            }
        }
    }
}
