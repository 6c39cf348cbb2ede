/*
 * Lists, page by page, the people who liked the current user, with pull-to-refresh and pull-up
 * paging. page, isRefreshing and isLoadingMore are shared by the gesture callbacks, loadData and
 * finishRefresh. A gesture sets its flag and the page, loadData requests that page and appends the
 * result, and finishRefresh uses page to decide which indicator to close. A refresh replaces the
 * adapter so that reloading starts from an empty list, and tapping a row opens a waiter or a
 * member detail screen.
 */
package com.welvevan.yeyan.ui.activity.home_my;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import app.config.AppResources;
import app.databinding.RefreshFooterBinding;
import app.databinding.GoodsSelectBinding;
import app.avatar.AvatarOptionFactory;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.glideLoader.GOptionType;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.activity.store_waiter.StoreWaiterDetailActivity;
import com.welvevan.yeyan.ui.activity.user_detail.VipUserDetailActivity;
import com.welvevan.yeyan.vo.vo_find.FindVo;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 赞我的人
 */
public class ZanWoActivity extends BaseActivity<RefreshFooterBinding> implements View.OnClickListener, OnLoadMoreListener, OnRefreshListener {

    //分页加载第一页起始位置
    public int page = 1;
    //分页加载每页请求的数据条数
    public int pageSize = 20;
    //刷新下拉动作
    public boolean isRefreshing;
    //加载更多动作
    public boolean isLoadingMore;

    /**
     * adapter is rebuilt by setupAdapter on every refresh; friendList is the seed list passed to
     * each new adapter, and intent holds the most recent detail-screen intent.
     */
    public CommonAdapter<FindVo> adapter;
    public List<FindVo> friendList;
    public Intent intent;

    @Override
    public void initView() {
        binding.titleBar.titleText.setText("赞过我的人");
        binding.titleBar.backButton.setOnClickListener(this);
        binding.titleBar.rightView.setVisibility(View.GONE);

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        setupAdapter();
        loadData();
    }

    public void loadData() {
        // The page number is captured when the request is made, so the failure handler can tell
        // whether page has changed since then.
        final int requestPage = page;
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", pageSize);

        HttpManager.getApi().getZanWoPeoples(map)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<List<FindVo>>() {

                    @Override
                    public void onSuccess(HttpResult<List<FindVo>> result) {
                        // Closes the indicator that matches the current page before the result is
                        // handled.
                        finishRefresh();
                        if (result.getBody() != null) {
                            adapter.addItems(result.getBody());
                            // A short page, such as 13 of 20, is taken as the last one. Refresh
                            // calls setEnableLoadMore(true) before page 1 is loaded again.
                            if (result.getBody().size() < pageSize) {
                                binding.refreshLayout.setEnableLoadMore(false);
                            }
                        }
                    }

                    @Override
                    public void onFailured(String e) {
                        finishRefresh();
                        // A failed load-more rolls page back, so the next pull-up asks for the
                        // same page again: if page 3 fails, page returns to 2 and the next
                        // onLoadMore requests 3. Page 1 is never rolled back, and nothing is
                        // undone if a refresh has reset page in the meantime.
                        if (requestPage > 1 && page == requestPage) {
                            page--;
                        }
                    }
                });
    }

    /**
     * 适配器
     */
    public void setupAdapter() {
        // friendList is created once and reused across refreshes.
        if (friendList == null) {
            friendList = new ArrayList<>();
        }

        // Each call builds and attaches a new adapter, which drops the rows held by the previous
        // one.
        adapter = new CommonAdapter<FindVo>(R.layout.card_friendscircle_item_white)
                .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(ViewHolder holder, Integer position) {
                        // A null item leaves its row unbound.
                        if (adapter.getItemList().get(position) != null) {
                            FindVo item = adapter.getItemList().get(position);
                            GoodsSelectBinding binding = (GoodsSelectBinding) holder.getBinding();
                            //昵称
                            binding.tvNickName.setText(item.getTracyMember().getNickName());
                            //头像
                            com.bumptech.glide.Glide.with(context)
                                    .load(item.getTracyMember().getAvatarUrl())
                                    .apply(AvatarOptionFactory.buildOptions(GOptionType.AVATAR_BOY))
                                    .into(binding.ivAvatar);
                            //星座
                            convertText(item.getTracyMember().getAstro());
                            //年龄
                            String gender = item.getTracyMember().getAge() + "岁\t|";
                            //等级
                            if (item.getTracyMember().getWaiterStatus() == 1) {
                                // For waiters (waiterStatus 1) a level label is appended to the
                                // age text: age 25 at level 3 gives "25岁\t|\t高级管家\t|". Every level
                                // other than 2 and 3 gets the 初级 label, and non-waiters show only
                                // "25岁\t|".
                                int waiterLevel = item.getTracyMember().getWaiterLevel();
                                if (waiterLevel == 2) {
                                    gender += "\t中级管家\t|";
                                } else if (waiterLevel == 3) {
                                    gender += "\t高级管家\t|";
                                } else {
                                    gender += "\t初级管家\t|";
                                }
                            }
                            //年龄、等级
                            binding.tvAgeLevel.setText(gender);
                            //性别
                            binding.ivGender.setImageResource(item.getTracyMember().getGender() == 1 ? R.mipmap.sex_boy : R.mipmap.sex_girl);
                            //距离
                            binding.tvDistance.setText(convertText(item.getTracyMember().getDistance()));
                            //签名
                            if (TextUtils.isEmpty(convertText(item.getTracyMember().getSignature()))) {
                                // The signature row is hidden when the converted signature is
                                // empty, but it still receives its text and styling below.
                                binding.tvSignature.setVisibility(View.GONE);
                            } else {
                                binding.tvSignature.setVisibility(View.VISIBLE);
                            }
                            binding.tvSignature.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                            binding.tvSignature.setText(convertText(item.getTracyMember().getSignature()));
                            // The VIP icon is visible only for a level above 0, although its
                            // resource is set for every level.
                            binding.ivVipLevel.setVisibility(item.getTracyMember().getVipLevel() > 0 ? View.VISIBLE : View.GONE);
                            binding.ivVipLevel.setImageResource(AppResources.getVipIconOrDefault(item.getTracyMember().getVipLevel()));
                            binding.extraContent.setVisibility(View.GONE);
                            binding.extraIcon.setVisibility(View.GONE);
                            //签名背景
                            binding.tvSignature.setBackgroundResource(R.drawable.shape_edit_bg_gray2);
                            binding.tvSignature.setPadding(5, 5, 5, 5);
                        }
                    }
                })
                .setItemClickListener(new CommonAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(Integer position) {
                        // waiterStatus 1 opens the waiter detail screen and any other value opens
                        // the member detail screen; both receive the member's memberId.
                        if (adapter.getItemList().get(position).getTracyMember().getWaiterStatus() == 1) {//管家详情
                            intent = new Intent(context, StoreWaiterDetailActivity.class);
                        } else {//普通用户详情
                            intent = new Intent(context, VipUserDetailActivity.class);
                        }
                        intent.putExtra("memberId", adapter.getItemList().get(position).getTracyMember().getMemberId());
                        startActivity(intent);
                    }
                })
                .attachTo(binding.recyclerView);

        adapter.addItems(friendList);
    }

    /**
     * Page 1 means a refresh and any later page means a load-more. Only the indicator whose flag
     * is set is closed, and that flag is then cleared, so a call with no flag set, as after the
     * initial load, or a repeated call does nothing.
     */
    public void finishRefresh() {
        if (page == 1) {
            if (isRefreshing) {
                isRefreshing = false;
                binding.refreshLayout.finishRefresh(true);
            }
        } else {
            if (isLoadingMore) {
                isLoadingMore = false;
                binding.refreshLayout.finishLoadMore(true);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_root_back:
                finish();
                break;
        }
    }

    // 上拉加载更多
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The flag is set before the page advances, so when the response arrives finishRefresh
        // sees page > 1 and closes the load-more indicator.
        isLoadingMore = true;
        page++;
        loadData();
        // The indicator is also closed here at once, without waiting for the response.
        binding.refreshLayout.finishLoadMore();
    }

    // 下拉刷新
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Load-more is re-enabled because a short page may have disabled it, and page returns to 1
        // before the adapter is replaced and the first page is requested.
        isRefreshing = true;
        binding.refreshLayout.setEnableLoadMore(true);// 恢复上拉加载更多
        page = 1;
        setupAdapter();
        loadData();
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guanzhu_wo;
    }
}
