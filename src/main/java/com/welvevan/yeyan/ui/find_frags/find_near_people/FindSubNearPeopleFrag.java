/*
 * Shows a pull-to-refresh list of people fetched from the find-list API and opens a detail screen
 * when one is tapped. loadData wires the list and refresh layout, reads the member id from the
 * saved login object, builds the adapter with setupAdapter and then calls loadPeople. loadPeople
 * requests one large page and appends the result to the adapter, or shows the empty view.
 * onRefresh resets page to 1, rebuilds the adapter and loads again. The page and refreshing fields
 * decide when stopRefreshing ends the refresh animation.
 */
package com.welvevan.yeyan.ui.find_frags.find_near_people;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import app.avatar.AvatarOptionFactory;
import app.config.AppResources;
import app.databinding.FooterListBinding;
import app.databinding.UserItemBinding;
import app.util.ToastUtil;
import app.util.cache2.SpUtils;
import app.ui.dialog.LoadingDialog;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseSubFragment;
import com.welvevan.yeyan.glideLoader.GOptionType;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.activity.store_waiter.StoreWaiterDetailActivity;
import com.welvevan.yeyan.ui.activity.user_detail.VipUserDetailActivity;
import com.welvevan.yeyan.ui.find_frags.FindFragment;
import com.welvevan.yeyan.vo.PassLoginVo;
import com.welvevan.yeyan.vo.vo_find.FindVo;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FindSubNearPeopleFrag extends BaseSubFragment<FooterListBinding> implements OnRefreshListener {

    /**
     * Sent as the request page; page <= 1 marks the first page, where an empty or failed result
     * clears the list instead of keeping it.
     */
    public int page = 1;
    /**
     * Set by onRefresh and cleared by stopRefreshing, so finishRefresh(true) runs at most once per
     * pull.
     */
    public boolean refreshing;
    /**
     * Stays 0 when no login object is saved, and 0 is then sent as userId.
     */
    public int memberId;
    /**
     * Seed list handed to each new adapter in setupAdapter.
     */
    public List<FindVo> nearPeople;
    public CommonAdapter<FindVo> adapter;
    /**
     * Rebuilt on every item click, so it holds only the last screen opened.
     */
    public Intent detailIntent;

    @Override
    public int getLayoutId() {
        return R.layout.home_find_sub_frag;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void loadData() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.refreshLayout.setOnRefreshListener(this);
        // Load-more is off because the request asks for 999 items at once.
        binding.refreshLayout.setEnableLoadMore(false);
        PassLoginVo loginUserInfo = SpUtils.getObject(context, "loginUserInfo", PassLoginVo.class);
        if (loginUserInfo != null) {
            memberId = loginUserInfo.getMemberId();
        }
        // The adapter must exist before loadPeople, since both request callbacks use it.
        setupAdapter();
        loadPeople();
    }

    public void loadPeople() {
        // Dismissed in both the success and failure callbacks.
        LoadingDialog.showLoading(context, "");
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", 999);
        params.put("userId", memberId);
        params.put("friendsType", 4);
        HttpManager.getApi().getFindList(params)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<List<FindVo>>() {
                    @Override
                    public void onFailured(String msg) {
                        stopRefreshing();
                        LoadingDialog.dismiss();
                        // A failure after the first page leaves the items already shown in place.
                        if (page <= 1) {
                            binding.emptyLayout.emptyView.setVisibility(View.VISIBLE);
                            adapter.getItemList().clear();
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onSuccess(HttpResult<List<FindVo>> result) {
                        // Items are appended with addItems, so a fresh list depends on
                        // setupAdapter having built a new adapter first.
                        if (result.getBody() != null && result.getBody().size() > 0) {
                            binding.emptyLayout.emptyView.setVisibility(View.GONE);
                            adapter.addItems(result.getBody());
                        } else {
                            // An empty result on a later page only shows a "no more" toast, while
                            // on the first page it shows the empty view and clears the list.
                            if (page > 1) {
                                ToastUtil.show("没有更多了");
                            } else {
                                binding.emptyLayout.emptyView.setVisibility(View.VISIBLE);
                                adapter.getItemList().clear();
                                adapter.notifyDataSetChanged();
                            }
                        }
                        // Reached on both branches, so the spinner and dialog end whether or not
                        // data came back.
                        stopRefreshing();
                        LoadingDialog.dismiss();
                    }
                });
    }

    public void setupAdapter() {
        if (nearPeople == null) {
            nearPeople = new ArrayList<>();
        }
        // Each call makes a new adapter and attaches it to the RecyclerView, replacing the old one
        // and its items.
        adapter = new CommonAdapter<FindVo>(R.layout.card_findnear_people)
                .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(ViewHolder viewHolder, Integer position) {
                        // A null entry leaves the recycled view with whatever it last showed.
                        if (adapter.getItemList().get(position) == null) return;
                        FindVo data = adapter.getItemList().get(position);
                        UserItemBinding sub = (UserItemBinding) viewHolder.getBinding();

                        sub.nickNameText.setText(data.getTracyMember().getNickName());
                        //用户头像
                        com.bumptech.glide.Glide.with(context).load(data.getTracyMember().getAvatarUrl())
                                .apply(AvatarOptionFactory.buildOptions(GOptionType.AVATAR_BOY))
                                .into(sub.avatarImage);

                        String userInfo = "";
                        nullToEmpty(data.getTracyMember().getAstro());
                        // Only members with waiterStatus 1 get a label, built from waiterLevel: 2
                        // gives 中级, 3 gives 高级, and any other value gives 初级, each followed by 管家.
                        // For example, level 3 gives 高级管家.
                        if (data.getTracyMember().getWaiterStatus() == 1) {
                            int waiterLevel = data.getTracyMember().getWaiterLevel();
                            String waiterInfo = "";
                            if (waiterLevel == 2) {
                                waiterInfo = "中级";
                            } else if (waiterLevel == 3) {
                                waiterInfo = "高级";
                            } else {
                                waiterInfo = "初级";
                            }
                            userInfo += waiterInfo + "管家";
                        }

                        // For members who are not waiters, userInfo stays empty and the label is
                        // hidden.
                        if (TextUtils.isEmpty(userInfo)) {
                            sub.userInfoText.setVisibility(View.GONE);
                        } else {
                            sub.userInfoText.setVisibility(View.VISIBLE);
                            sub.userInfoText.setText(userInfo);
                        }

                        int gender = data.getTracyMember().getGender();
                        // Gender 1 picks the boy icon and background, and every other value picks
                        // the girl ones.
                        sub.genderIcon.setImageResource(gender == 1 ? R.mipmap.sex_boy_white : R.mipmap.sex_girl_white);
                        // Concatenating with "" turns the int age into the String that setText
                        // needs.
                        sub.ageText.setText("" + data.getTracyMember().getAge());
                        sub.genderLayout.setBackgroundResource(gender == 1 ? R.drawable.shape_sex_boy : R.drawable.shape_sex_girl);

                        int vipLevel = data.getTracyMember().getVipLevel();
                        // Only a positive vipLevel shows the icon, picked by
                        // AppResources.getVipIcon and animated. Zero or a negative level hides it.
                        if (vipLevel > 0) {
                            sub.vipIcon.setVisibility(View.VISIBLE);
                            sub.vipIcon.setImageResource(AppResources.getVipIcon(vipLevel));
                            sub.vipIcon.playAnimation();
                        } else {
                            sub.vipIcon.setVisibility(View.GONE);
                        }
                        sub.distanceText.setText(nullToEmpty(data.getTracyMember().getDistance()));
                        // The signature view is hidden when nullToEmpty's result is empty, and its
                        // text is still set either way.
                        if (TextUtils.isEmpty(nullToEmpty(data.getTracyMember().getSignature())))
                            sub.signatureText.setVisibility(View.GONE);
                        else
                            sub.signatureText.setVisibility(View.VISIBLE);
                        sub.signatureText.setText(nullToEmpty(data.getTracyMember().getSignature()));

                        // only the last item shows its footer
                        if (position == (adapter.getItemList().size() - 1)) {
                            sub.lastItemFooter.setVisibility(View.VISIBLE);
                        } else {
                            sub.lastItemFooter.setVisibility(View.GONE);
                        }
                    }
                })
                .setItemClickListener(new CommonAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(Integer position) {
                        // Members with waiterStatus 1 open StoreWaiterDetailActivity, and all
                        // others open VipUserDetailActivity. Both receive the member's id as the
                        // "memberId" extra.
                        if (adapter.getItemList().get(position).getTracyMember().getWaiterStatus() == 1) {
                            detailIntent = new Intent(context, StoreWaiterDetailActivity.class);
                        } else {
                            detailIntent = new Intent(context, VipUserDetailActivity.class);
                        }
                        detailIntent.putExtra("memberId", adapter.getItemList().get(position).getTracyMember().getMemberId());
                        startActivity(detailIntent);
                    }
                })
                .attachTo(binding.recyclerView);
        // Fills the new adapter with whatever nearPeople holds before the network result arrives.
        adapter.addItems(nearPeople);
    }

    public void stopRefreshing() {
        // Acts only on the first page and only after a pull set refreshing, so a plain load from
        // loadData never finishes a refresh.
        if (page == 1) {
            if (refreshing == true) {
                refreshing = false;
                binding.refreshLayout.finishRefresh(true);
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ((FindFragment) getParentFragment()).onChildRefresh();
        refreshing = true;
        page = 1;
        // Rebuilding the adapter drops the old items, so the reload does not append to them.
        setupAdapter();
        loadPeople();
        // Ends the refresh animation at once without waiting for loadPeople. stopRefreshing later
        // calls finishRefresh(true) when the response arrives.
        binding.refreshLayout.finishRefresh();
    }
}
