/*
 * Shows a paged list of the user's growth-point records, with pull-to-refresh and load-more.
 * initView attaches an adapter and requests page 1, and loadRecords sends currPage and pageSize.
 * On success, page 1 rebuilds the adapter from the reply, while later pages are appended to the
 * current adapter. onRefresh resets page to 1, onLoadMore advances it, and a reply shorter than
 * pageSize turns load-more off. page, the two progress flags and recordList are shared by these
 * callbacks and finishRefreshing.
 */
package com.welvevan.yeyan.ui.activity.home_my;

import android.support.v7.widget.LinearLayoutManager;
import android.util.ArrayMap;
import android.view.View;

import app.databinding.RefreshFooterListBinding;
import app.databinding.ThreeTextBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.vo.vo_charge.ChargeRecordVo;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GrowUpRecordActivity extends BaseActivity<RefreshFooterListBinding> implements View.OnClickListener, OnLoadMoreListener,OnRefreshListener {
    public CommonAdapter<ChargeRecordVo> recordAdapter;
    /**
     * Set by onRefresh and onLoadMore and cleared by finishRefreshing, which ends an indicator
     * only while its flag is set.
     */
    public boolean isRefreshing;
    public boolean isLoadingMore;
    /**
     * One-based page sent as currPage. A failed load-more steps it back, so if page 3 fails, page
     * returns to 2 and the next load-more asks for 3 again.
     */
    public int page = 1;
    /**
     * Also the end-of-data threshold: a reply with fewer than 20 records disables load-more.
     */
    public int pageSize = 20;
    /**
     * Holds only the most recent page returned, not all loaded rows; setupAdapter seeds each new
     * adapter with it.
     */
    public List<ChargeRecordVo> recordList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_grow_up_record;
    }

    @Override
    public void initView() {
        binding.includedBinding.titleText.setText("成长记录");
        binding.includedBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        setupAdapter();
        loadRecords();
    }


    /**
     * 加载成长记录
     */
    public void loadRecords(){
        Map<String,Object> map = new ArrayMap<>();
        map.put("currPage",page);
        map.put("pageSize",pageSize);
        HttpManager.getApi().getUserGrowRecordList(map)
                .compose(HttpManager.<HttpResult<List<ChargeRecordVo>>>handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<List<ChargeRecordVo>>() {
                    @Override
                    public void onFailured(String failureMsg) {
                        // Runs before page is stepped back, so a failed load of page 2 still sees
                        // page 2 and ends the load-more indicator. Page 1 is never decremented.
                        finishRefreshing();
                        if(page > 1){
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(HttpResult<List<ChargeRecordVo>> result) {
                        finishRefreshing();
                        if(result.getBody() != null){
                            recordList = result.getBody();
                            if(page == 1){
                                recordList = result.getBody();
                                // Page 1 replaces the adapter with one holding just this reply, so
                                // a refresh swaps in the newest 20 records.
                                setupAdapter();
                            }else{
                                recordAdapter.addItems(result.getBody());
                            }
                            // With 20 per page, a reply of 7 turns load-more off until onRefresh
                            // turns it on again. If the last page holds exactly 20, load-more
                            // stays on until a shorter or empty reply arrives.
                            if(result.getBody().size() < pageSize){
                                binding.refreshLayout.setEnableLoadMore(false);
                            }

                        }
                    }
                });
    }

    /**
     * 配置adapter
     */
    public void setupAdapter(){
        // A null list becomes empty, so the first call from initView attaches an empty adapter.
        if(recordList == null){
            recordList = new ArrayList<>();
        }
        recordAdapter = new CommonAdapter<ChargeRecordVo>(R.layout.item_gift_sendout)
                .setOnItemBindListener(new CommonAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(ViewHolder itemHolder, Integer position) {
                        ThreeTextBinding itemBinding = (ThreeTextBinding) itemHolder.getBinding();
                        itemBinding.amountText.setVisibility(View.VISIBLE);
                        ChargeRecordVo vo =  recordAdapter.getItemList().get(position);
                        // A negative integral shows in red as it is, e.g. -5. Zero and positive
                        // values show in green with a plus sign, e.g. +0 or +12.
                        if(vo.getIntegral() < 0){
                            itemBinding.amountText.setTextColor(GrowUpRecordActivity.this.getResources().getColor(R.color.red));
                            itemBinding.amountText.setText(String.valueOf(vo.getIntegral()));

                        }else{
                            itemBinding.amountText.setTextColor(GrowUpRecordActivity.this.getResources().getColor(R.color.green));
                            itemBinding.amountText.setText("+"+String.valueOf(vo.getIntegral()));

                        }

                        itemBinding.timeText.setText(vo.getCreateTime());
                        itemBinding.descText.setText(vo.getExpendSceneDesc());

                    }
                }).attachTo(binding.recyclerView);

        recordAdapter.addItems(recordList);
    }

    /**
     * The current page decides which indicator ends: the refresh at page 1, otherwise the
     * load-more. The initial load from initView sets neither flag, so it ends neither.
     */
    public void finishRefreshing(){
        if(page == 1){
            if(isRefreshing){
                isRefreshing = false;
                binding.refreshLayout.finishRefresh(true);
            }
        }else{
            if(isLoadingMore){
                isLoadingMore = false;
                binding.refreshLayout.finishLoadMore(true);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The flag is set and page advanced before the request, so the reply is handled as a later
        // page.
        this.isLoadingMore = true;
        page++;
        loadRecords();
        // The indicator is ended right away; finishRefreshing may end it again when the reply
        // arrives.
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.isRefreshing = true;
        // Load-more is re-enabled because a short page may have turned it off. setupAdapter then
        // rebuilds the adapter from recordList before page 1 is requested.
        binding.refreshLayout.setEnableLoadMore(true);
        page = 1;
        setupAdapter();
        loadRecords();
        binding.refreshLayout.finishRefresh();
    }
}
