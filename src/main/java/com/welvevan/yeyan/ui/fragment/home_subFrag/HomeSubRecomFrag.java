/*
 * Shows recommended stores in a two-column grid whose first two positions take a full row each.
 * loadData sets up the grid, the item decoration and the animator, marks the load as a refresh,
 * and calls initData. initData requests one page of stores of a fixed type using pageIndex and
 * pageSize. onRefresh goes back to page 1, onLoadMore moves to the next page, and a
 * "homeFragRefresh" event repeats the request with the current page. When a successful response
 * has a null body, eight placeholder stores are built and shown in a new RecommendGridAdapter,
 * whose item taps open the store detail screen.
 */
package com.welvevan.yeyan.ui.fragment.home_subFrag;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import app.databinding.RecyclerListBinding2;
import app.callback.OnViewPositionListener;
import app.util.cache2.EventMessage;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseSubFragment;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.activity.store_detail.StoreDetailActivity;
import com.welvevan.yeyan.ui.home_frags.home_recommend.adapter.GridItemDecoration;
import com.welvevan.yeyan.ui.home_frags.home_recommend.adapter.RecommendGridAdapter;
import com.welvevan.yeyan.vo.RecommendStoreModel;
import com.caldador.library.rvlib.CommonAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeSubRecomFrag extends BaseSubFragment<RecyclerListBinding2> implements CommonAdapter.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {


    /**
     * Kept in a field so the span lookup can ask it for the span count.
     */
    GridLayoutManager layoutManager;
    /**
     * The click callback reads this list when an item is tapped, so tap positions index into
     * whatever list was assigned last.
     */
    List<RecommendStoreModel> storeList = new ArrayList<>();
    boolean refreshing = false;
    /**
     * First page is 1. onRefresh resets it to 1, and onLoadMore adds 1 before each request.
     */
    int pageIndex = 1;
    int pageSize = 10;


    @Override
    public int getLayoutId() {
        return R.layout.home_sub_recom_frag;
    }

    @Override
    public void loadData() {

        layoutManager = new GridLayoutManager(getContext(),2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                //前两项占满整行
                if(position < 2){
                    // With a span count of 2, positions 0 and 1 each get 2 spans and fill a row
                    // alone. From position 2 onward each item gets 1 span, so two items share a
                    // row.
                    return layoutManager.getSpanCount();
                }
                else {
                    return 1;
                }
            }
        });

        GridItemDecoration itemDecoration = new GridItemDecoration(2,10,false);
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Marks the first load as a refresh, so stopRefreshing has a flag to clear when the
        // response arrives.
        refreshing = true;
        initData();
    }

    public void initData(){

        Map<String,Object> params = new HashMap<>();
        params.put("page",pageIndex);
        params.put("size",pageSize);
        // The store type is always sent as the string "1", together with the current page and the
        // size of 10.
        params.put("storeType","1");
        HttpManager.getApi()
                .searchStoreList(params)
                .compose(HttpManager.<HttpResult<List<RecommendStoreModel>>>handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<List<RecommendStoreModel>>() {
                    @Override
                    public void onFailured(String message) {

                        // The flag is cleared first on both the failure and the success path.
                        stopRefreshing();
                        if(!TextUtils.isEmpty(message)){

                        }
                    }

                    @Override
                    public void onSuccess(HttpResult<List<RecommendStoreModel>> result) {

                        stopRefreshing();
                        //做一些假数据
                        if (result.getBody() == null) {
                            List<RecommendStoreModel> testlIST = new ArrayList<>();
                            // Builds eight models whose only field set is the name, "+++=0"
                            // through "+++=7".
                            for (int index = 0; index < 8; index++){
                                RecommendStoreModel model = new RecommendStoreModel();
                                model.setStoreName("+++="+index);
                                testlIST.add(model);
                            }

                            storeList = testlIST;
                            if (storeList != null){

                                // A new adapter is created and set each time this branch runs,
                                // replacing the previous one instead of adding to it.
                                RecommendGridAdapter adapter = new RecommendGridAdapter(getActivity(), storeList, new OnViewPositionListener() {
                                    @Override
                                    public void onViewPosition(View view, int positon) {

                                        Intent intent = new Intent(activity , StoreDetailActivity.class);
                                        // The extra key here is "StoreId" with a capital S, and
                                        // the receiving screen has to read that exact key.
                                        intent.putExtra("StoreId",storeList.get(positon).getStoreId());
                                        startActivity(intent);
                                    }
                                });
                                binding.recyclerView.setAdapter(adapter);
                            }
                        }
                    }
                });
    }

    @Override
    public void onLoadMore() {
        // Loading more is not a refresh, so the flag is cleared before the page advances. For
        // example, page 1 becomes page 2 for the next request.
        refreshing = false;
        pageIndex++;
        initData();
    }

    @Override
    public void onRefresh() {
        refreshing = true;
        // A refresh always starts again from the first page.
        pageIndex = 1;
        initData();
    }

    void stopRefreshing(){
        if (refreshing){
            refreshing = false;
        }
    }


    @Override
    public void receiveFragEvent(EventMessage event) {
        super.receiveFragEvent(event);

        if(event != null){

            // Only the "homeFragRefresh" type triggers a reload. It reuses the current pageIndex
            // and refreshing values without resetting them.
            if(event.getType().equals("homeFragRefresh")){
                initData();
            }
        }
    }
}
