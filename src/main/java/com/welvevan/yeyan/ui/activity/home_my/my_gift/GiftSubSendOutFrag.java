/*
 * Shows the gifts a user has sent, grouped into parent entries that each have a time and a list of
 * gift orders. loadData sets up a vertical list with pull-to-refresh only, builds the parent
 * adapter once and makes one unpaged request. Each successful response replaces all parent items.
 * Binding a parent row fills its own nested, non-scrolling list with a new child adapter built
 * over that row's orders.
 */
package com.welvevan.yeyan.ui.activity.home_my.my_gift;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.databinding.RecyclerTextListBinding;
import app.databinding.RefreshFooterBinding2;
import app.databinding.ThreeTextBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseSubFragment;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.vo.vo_gift.GiftSendOutParent;
import com.welvevan.yeyan.vo.vo_gift.GiftSendOutSubChild;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/***
 * 礼物管理子页面：我送出的
 */

public class GiftSubSendOutFrag extends BaseSubFragment<RefreshFooterBinding2>
        implements View.OnClickListener, OnRefreshListener {

    /**
     * Only onRefresh sets this flag, so the finishRefresh calls after the first load from loadData
     * do nothing.
     */
    public boolean refreshing;

    /***
     * 赠送列表父条目
     * 列表
     */
    public List<GiftSendOutParent> parentList;
    public CommonAdapter<GiftSendOutParent> parentAdapter;

    /***
     * 赠送列表子条目
     * 列表
     */
    public CommonAdapter<GiftSendOutSubChild> childAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.my_act_sub_frag_join;
    }

    @Override
    public void loadData() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listRecycler.setLayoutManager(manager);

        binding.refreshLayout.setEnableRefresh(true);//开启下拉刷新
        binding.refreshLayout.setOnRefreshListener(this);//刷新 监听
        // The request takes no page argument, so there is nothing more to load.
        binding.refreshLayout.setEnableLoadMore(false);//关闭加载更多

        initParentList();
        loadSendOutList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
    }

    /***
     * 获取赠送记录
     */
    public void loadSendOutList(){
        HttpManager.getApi().getUserGiftSendOutList()
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<List<GiftSendOutParent>>() {
                    @Override
                    public void onFailured(String err) {
                        finishRefresh();
                    }

                    @Override
                    public void onSuccess(HttpResult<List<GiftSendOutParent>> httpResult) {
                        // Both the success and failure paths stop the indicator, including when
                        // the body is null.
                        finishRefresh();
                        if (httpResult.getBody() != null){
                            // The response list replaces the field, and the adapter's items are
                            // cleared before being refilled, so a refresh does not append
                            // duplicates.
                            parentList = httpResult.getBody();

                            if (parentAdapter != null) {
                                parentAdapter.getItemList().clear();
                                parentAdapter.notifyDataSetChanged();
                                parentAdapter.addItems(parentList);
                            }
                        }
                    }
                });
    }

    /***
     * 初始化
     */
    public void initParentList(){
        parentList = new ArrayList<>();
        parentAdapter = new CommonAdapter<GiftSendOutParent>(R.layout.item_friends_letter)
                .setItemBindListener(new CommonAdapter.OnItemBindListener() {
            @Override
            public void onItemBind(ViewHolder viewHolder, Integer integer) {
                RecyclerTextListBinding binding = viewHolder.getBinding();
                GiftSendOutParent parentInfo = parentAdapter.getItemList().get(integer);

                //日期
                binding.emptyText.setText(parentInfo.getTime());
                //赠送详情列表
                List<GiftSendOutSubChild> childList = parentInfo.getGiftOrders();
                // A null or empty order list hides the nested list. Both branches set visibility
                // because parent rows are recycled.
                if (childList == null || childList.size() == 0){
                    binding.recyclerView.setVisibility(View.GONE);
                }else {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    // Turning off vertical scrolling keeps the nested list from scrolling by
                    // itself, so the outer list handles scrolling.
                    LinearLayoutManager childManager = new LinearLayoutManager(context){
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    binding.recyclerView.setLayoutManager(childManager);

                    //子项数据绑定
                    childAdapter = new CommonAdapter<GiftSendOutSubChild>(R.layout.item_gift_sendout)
                            .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                                @Override
                                public void onItemBind(ViewHolder viewHolder, Integer integer) {
                                    ThreeTextBinding binding = viewHolder.getBinding();
                                    // childList is captured from this parent row, so each child
                                    // adapter reads its own row's orders. The childAdapter field
                                    // only holds the adapter bound most recently.
                                    GiftSendOutSubChild childInfo = childList.get(integer);
                                    //礼物详情
                                    binding.giftInfoText.setText(childInfo.getSendGiftInfo());
                                    //发布时间
                                    binding.timeText.setText(childInfo.getReleaseTime());
                                }
                            }).attachTo(binding.recyclerView);
                    childAdapter.addItems(childList);

                }

            }
        }).attachTo(binding.listRecycler);
        // The adapter starts empty; loadSendOutList fills it.
        parentAdapter.addItems(parentList);
    }

    /**
     * This acts only when a pull-to-refresh started the request, and it clears the flag so it runs
     * once.
     */
    public void finishRefresh(){
        if (refreshing){
            refreshing = false;
            binding.refreshLayout.finishRefresh(true);
        }
    }

    //下拉刷新
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshing = true;
        loadSendOutList();
        // The indicator is told to finish right after the request starts, without waiting for the
        // response. refreshing stays true until finishRefresh runs from the callback.
        binding.refreshLayout.finishRefresh();
    }
}
