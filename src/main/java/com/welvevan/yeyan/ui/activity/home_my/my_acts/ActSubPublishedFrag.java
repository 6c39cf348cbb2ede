/*
 * Lists the activities returned by getMyActList with scene 1 in a pull-to-refresh, paged recycler
 * view. loadData attaches the listeners and the adapter, then requests page 1. onRefresh restarts
 * at page 1 with a new adapter, and onLoadMore requests the next page. Each reply or failure
 * updates actList and the adapter, then calls finishLoading, which closes the indicator matching
 * the current page and flag. Rows open JoinHuodongActivity, and the location view opens a dialog
 * that sends the store coordinates to one of three MapNavigator methods.
 */
package com.welvevan.yeyan.ui.activity.home_my.my_acts;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.callback.OnViewPositionListener;
import app.databinding.FooterRefreshBinding;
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

public class ActSubPublishedFrag extends BaseSubFragment<FooterRefreshBinding> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Current 1-based page sent as currPage, raised by onLoadMore, reset by onRefresh and lowered
     * after a failed later page.
     */
    public int page = 1;
    /**
     * Page size requested and also the cut-off below which a reply counts as the last page.
     */
    public int pageSize = 20;

    /**
     * Marks a gesture in progress until finishLoading closes its indicator, so each indicator is
     * closed at most once.
     */
    public boolean refreshing;
    public boolean loadingMore;

    public List<PlayTogetherVo> actList;
    public MyHuoDongTimerAdapter adapter;

    public Intent joinIntent;

    @Override
    public void loadData() {

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.addItemDecoration(new RecycleViewDecoration
                (R.color.transparent, DensityUtils.dp2px(context, 10.0F)));

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setEnableLoadMore(true);

        // The adapter is built before the first request, because loadActs' callbacks read actList
        // and adapter.
        initAdapter();
        loadActs();
    }



    public void loadActs(){
        LoadingDialog.showLoading(context,"");
        Map<String, Object> params = new HashMap<>();
        params.put("currPage",page);
        params.put("pageSize",pageSize);
        // scene 1 picks this tab's list; the joined tab asks for scene 2 from the same endpoint.
        params.put("scene",1);
        HttpManager.getApi().getMyActList(params).compose(
                HttpManager.handleObservable(this)).subscribe(new HttpSubscriberWithResult<List<PlayTogetherVo>>() {
            @Override
            public void onFailured(String errMsg) {
                // Called before page is rolled back, so it still sees the page that failed and
                // closes the load-more indicator.
                finishLoading();
                LoadingDialog.dismiss();
                // Only pages above 1 are rolled back: page 4 fails, page becomes 3, and the next
                // onLoadMore requests 4 again.
                if(page>1){
                    page--;
                }
                if(page<=0){
                    actList.clear();
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onSuccess(HttpResult<List<PlayTogetherVo>> result) {

                if(result.getBody()!=null &&result.getBody().size()>0){
                    binding.footerView.emptyView.setVisibility(View.GONE);
                    // The first page becomes actList and is added to the adapter. Later pages are
                    // appended to both, and the list is redrawn.
                    if(page==1){
                        actList = result.getBody();
                        adapter.addData(result.getBody());
                    }else{
                        actList.addAll(result.getBody());
                        adapter.addData(result.getBody());
                        adapter.notifyDataSetChanged();
                    }
                    // With pageSize 20, a reply of 7 items is treated as the final page and load
                    // more is switched off.
                    if(result.getBody().size()<pageSize){
                        binding.refreshLayout.setEnableLoadMore(false);
                    }

                }else{
                    // An empty later page shows a toast and turns off load more. An empty first page shows the empty
                    // view and clears the list.
                    if(page>1){
                        ToastUtil.show("\u6ca1\u6709\u66f4\u591a\u4e86");
                        // Load more is switched off here rather than marked as having no more
                        // data, so onRefresh only has to re-enable it.
                        binding.refreshLayout.setEnableLoadMore(false);
                    }else{
                        binding.footerView.emptyView.setVisibility(View.VISIBLE);
                        actList.clear();
                        adapter.notifyDataSetChanged();
                    }
                }
                // Runs once the list has changed, closing the refresh indicator on page 1 or the
                // load-more indicator on later pages.
                finishLoading();
                LoadingDialog.dismiss();
            }
        });
    }



    public void initAdapter() {
        actList = new ArrayList<>();
        // Each call replaces both the list and the adapter, which clears every row before a
        // refresh.
        adapter = new MyHuoDongTimerAdapter(activity, 0, actList, new OnViewPositionListener() {
            @Override
            public void onViewPosition(View v, int position) {
                switch (v.getId()){
                    case R.id.ll_huodong_item:
                    // The row and its join button open JoinHuodongActivity for that row's orderNo,
                    // with actType myDetail.
                    case R.id.tv_root_hdItem_join:
                        joinIntent = new Intent(context,JoinHuodongActivity.class);
                        joinIntent.putExtra("orderNo",actList.get(position).getOrderNo());
                        joinIntent.putExtra("actType","myDetail");
                        startActivity(joinIntent);
                        break;
                    case R.id.ll_huodong_location:
                        // Opens the navigation choice for the row's store coordinates, passing an
                        // empty address.
                        openMap(actList.get(position).getStoreLat(),
                                actList.get(position).getStoreLng(),"");
                        break;
                }
            }
        });

        binding.recyclerView.setAdapter(adapter);
    }

    public void finishLoading() {
        // The first load sets neither flag, so only gesture-started requests close an indicator.
        // page picks which one: 1 for refresh, higher for load more.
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
        loadingMore = true;
        // page rises before the request, and finishLoading later uses it to pick the load-more
        // indicator.
        page++;
        loadActs();
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshing = true;
        // Turns load more back on, since a short or empty page may have disabled it, then restarts
        // at page 1 with a new adapter.
        binding.refreshLayout.setEnableLoadMore(true);
        page = 1;
        initAdapter();
        loadActs();
        binding.refreshLayout.finishRefresh();
    }


    /**
     * Labels listed by openMap, whose index order maps to the Amap, Baidu and Tencent navigator
     * calls.
     */
    private static final String DH = "\u8df3\u8f6c\u9ad8\u5fb7\u5730\u56fe";
    private static final String BD = "\u8df3\u8f6c\u767e\u5ea6\u5730\u56fe";
    private static final String TX = "\u8df3\u8f6c\u817e\u8baf\u5730\u56fe";

    public void openMap(double latitude, double longitude,String address){
        List<String> items = new ArrayList<>();
        items.add(DH);
        items.add(BD);
        items.add(TX);

        // The chosen label is compared by index: 0 calls navigateToAmap, 1 navigateToBaidu and 2
        // navigateToTencent, each through a new MapNavigator.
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

    /**
     * Dialog through which openMap shows the navigation choices.
     */
    private PhoneListDialog navigationDialog;

    @Override
    public int getLayoutId() {
        // Layout for this tab, whose binding provides recyclerView, refreshLayout and footerView.
        return R.layout.my_act_sub_frag_publish;
    }

}
