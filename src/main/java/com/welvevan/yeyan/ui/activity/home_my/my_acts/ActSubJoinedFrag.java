/*
 * Shows a paged list of activities fetched from getMyActList with scene 2, inside a
 * pull-to-refresh layout. loadData sets up the recycler view and the refresh listeners, builds the
 * adapter, then fetches page 1. onRefresh and onLoadMore change page and the two progress flags
 * before calling loadActs. The request callbacks extend or clear actList and the adapter, then
 * call finishLoading to close whichever indicator is open. Tapping a row opens
 * JoinHuodongActivity, and tapping its location opens a dialog that passes the store coordinates
 * to MapNavigator.
 */
package com.welvevan.yeyan.ui.activity.home_my.my_acts;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.callback.OnViewPositionListener;
import app.databinding.RefreshFooterBinding2;
import app.ui.dialog.LoadingDialog;
import app.ui.dialog.PhoneListDialog;
import app.map.MapNavigator;
import app.util.DensityUtils;
import app.util.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseSubFragment;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.activity.huodong_detail.JoinHuodongActivity;
import com.welvevan.yeyan.ui.play_frags.MyHuoDongTimerAdapter;
import com.welvevan.yeyan.vo.vo_play.PlayTogetherVo;
import com.welvevan.yeyan.widgets.listv.RecycleViewDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActSubJoinedFrag extends BaseSubFragment<RefreshFooterBinding2> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * 1-based page number sent as currPage. onLoadMore raises it, onRefresh resets it to 1, and a
     * failed later page lowers it again.
     */
    public int page = 1;
    /**
     * Both the page size sent to the server and the test for a last page, since a reply shorter
     * than this turns load more off.
     */
    public int pageSize = 20;
    public List<PlayTogetherVo> actList;
    public MyHuoDongTimerAdapter adapter;

    /**
     * Set when a pull-to-refresh or load-more starts and cleared by finishLoading, so each
     * indicator is closed at most once per gesture.
     */
    public boolean refreshing;
    public boolean loadingMore;
    public Intent joinIntent;

    @Override
    public void loadData() {
        binding.listRecycler.setLayoutManager(new LinearLayoutManager(activity));
        binding.listRecycler.addItemDecoration(new RecycleViewDecoration
                (R.color.transparent, DensityUtils.dp2px(context, 10.0F)));

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setEnableLoadMore(true);
        // The adapter and actList must exist before loadActs, because both request callbacks use
        // them.
        initAdapter();
        loadActs();
    }

    public void loadActs(){
        LoadingDialog.showLoading(context,"");
        Map<String, Object> params = new HashMap<>();
        params.put("currPage",page);
        params.put("pageSize",pageSize);
        // scene 2 selects this tab's list; the published tab sends 1 to the same endpoint.
        params.put("scene",2);

        HttpManager.getApi().getMyActList(params).compose(
                HttpManager.handleObservable(this)).subscribe(new HttpSubscriberWithResult<List<PlayTogetherVo>>() {
            @Override
            public void onFailured(String errMsg) {
                // finishLoading runs before page is lowered, so it still sees the failed page
                // number and closes the load-more indicator rather than the refresh one.
                finishLoading();
                LoadingDialog.dismiss();
                // A failed first page empties the list. A failed later page rolls page back so the
                // next swipe asks for it again: page 3 fails, page becomes 2, and the next
                // onLoadMore requests 3.
                if(page<=1){
                    actList.clear();
                    adapter.notifyDataSetChanged();
                }else{
                    page--;
                }
            }

            @Override
            public void onSuccess(HttpResult<List<PlayTogetherVo>> result) {
                if(result.getBody()!=null &&result.getBody().size()>0){
                    binding.footerBinding.emptyView.setVisibility(View.GONE);
                    // Page 1 replaces actList with the reply, and later pages append to it; in
                    // both cases the same rows go to the adapter and the list is redrawn.
                    if(page==1){
                        actList = result.getBody();
                        adapter.addData(result.getBody());
                        adapter.notifyDataSetChanged();
                    }else{
                        actList.addAll(result.getBody());
                        adapter.addData(result.getBody());
                        adapter.notifyDataSetChanged();
                    }
                    // A short page is taken as the last one: with pageSize 20, a reply of 13 items
                    // disables load more.
                    if(result.getBody().size()<pageSize){
                        binding.refreshLayout.setEnableLoadMore(false);
                    }

                }else{
                    // An empty later page shows a toast and marks the layout as having no more
                    // data. An empty first page shows the empty view and clears the list.
                    if(page>1){
                        ToastUtil.show("\u6ca1\u6709\u66f4\u591a\u4e86");
                        binding.refreshLayout.setNoMoreData(true);
                    }else{
                        binding.footerBinding.emptyView.setVisibility(View.VISIBLE);
                        actList.clear();
                        adapter.notifyDataSetChanged();
                    }
                }
                // Runs after the list is updated, using the current page to decide between the
                // refresh and load-more indicators.
                finishLoading();
                LoadingDialog.dismiss();
            }
        });
    }


    public void initAdapter() {
        actList = new ArrayList<>();
        // Creates a fresh empty list and adapter and attaches them, so a call from onRefresh drops
        // every row shown before.
        adapter = new MyHuoDongTimerAdapter(activity, 0, actList, new OnViewPositionListener() {
            @Override
            public void onViewPosition(View v, int position) {
                switch (v.getId()){
                    // The row and its join button both open the detail screen for that row's
                    // orderNo, with actType set to myDetail.
                    case R.id.ll_huodong_item:
                    case R.id.tv_root_hdItem_join:
                        joinIntent = new Intent(context,JoinHuodongActivity.class);
                        joinIntent.putExtra("orderNo",actList.get(position).getOrderNo());
                        joinIntent.putExtra("actType","myDetail");
                        startActivity(joinIntent);
                        break;
                    // The location view passes the store latitude and longitude, with an empty
                    // address, to openMap.
                    case R.id.ll_huodong_location:
                        openMap(actList.get(position).getStoreLat(),
                                actList.get(position).getStoreLng(),"");
                        break;
                }
            }
        });
        binding.listRecycler.setAdapter(adapter);
    }

    public void finishLoading() {
        // page 1 means the request came from loadData or onRefresh, and a higher page means
        // onLoadMore. The flag checks stop the first load, which sets neither flag, from closing
        // either indicator.
        if(page==1){
            if(refreshing){
                refreshing = false;
                binding.refreshLayout.finishRefresh(true);
            }
        }else{
            if(loadingMore){
                loadingMore = false;
                binding.refreshLayout.finishLoadMore(true);
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The flag is set and page raised before the request, so finishLoading sees a page above 1
        // and closes this load-more indicator.
        loadingMore = true;
        page++;
        loadActs();
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Re-enables load more and clears the no-more-data mark that a short or empty page may
        // have set, then starts over from page 1 with a new adapter.
        refreshing = true;
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setNoMoreData(false);
        page = 1;
        initAdapter();
        loadActs();
        binding.refreshLayout.finishRefresh();
    }

    /**
     * Dialog labels. Their order in openMap's list decides which navigator method each one
     * triggers.
     */
    private static final String DH = "\u8df3\u8f6c\u9ad8\u5fb7\u5730\u56fe";
    private static final String BD = "\u8df3\u8f6c\u767e\u5ea6\u5730\u56fe";
    private static final String TX = "\u8df3\u8f6c\u817e\u8baf\u5730\u56fe";

    private PhoneListDialog navigationDialog;

    public void openMap(double latitude, double longitude,String address){
        List<String> items = new ArrayList<>();
        items.add(DH);
        items.add(BD);
        items.add(TX);

        // The callback matches the chosen label against the list by index. Index 0 calls
        // navigateToAmap, 1 calls navigateToBaidu and 2 calls navigateToTencent, each through a
        // new MapNavigator.
        navigationDialog.showPhoneList(context, "\u5bfc\u822a\u9009\u62e9", items, new OnViewPositionListener() {
            @Override
            public void onViewPosition(View v, int position) {
                /**
                 * 在这里开始导航
                 * */
                String item = items.get(position);
                MapNavigator nvigator = new MapNavigator(activity);
                if(item.equals(items.get(0))){
                    nvigator.navigateToAmap(latitude,longitude,address);
                }else if(item.equals(items.get(1))){
                    nvigator.navigateToBaidu(latitude,longitude,address);
                }else if(item.equals(items.get(2))){
                    nvigator.navigateToTencent(latitude,longitude,address);
                }

            }
        });
    }

    @Override
    public int getLayoutId() {
        // Layout for this tab, whose binding supplies listRecycler, refreshLayout and
        // footerBinding.
        return R.layout.my_act_sub_frag_join;
    }

}
