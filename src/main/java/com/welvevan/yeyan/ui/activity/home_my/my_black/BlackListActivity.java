/*
 * Shows the user's blacklist of members in a pull-to-refresh list. initView sets up the title bar,
 * wires up refresh and the RecyclerView, builds the adapter and fires the first load.
 * loadBlackList fetches the list from the API and replaces the adapter's items. onRefresh reuses
 * loadBlackList with the refreshPending flag, so stopRefreshing only finishes a refresh the user
 * started. Each row binds one WaiterMemberVo, and tapping a row opens a detail screen chosen by
 * the member's waiter status, passing the blocked member's id.
 */
package com.welvevan.yeyan.ui.activity.home_my.my_black;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import app.avatar.AvatarOptionFactory;
import app.config.AppResources;
import app.databinding.RefreshListBinding5;
import app.databinding.UserItemBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.glideLoader.GOptionType;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.activity.store_waiter.StoreWaiterDetailActivity;
import com.welvevan.yeyan.ui.activity.user_detail.VipUserDetailActivity;
import com.welvevan.yeyan.vo.vo_waiter.WaiterMemberVo;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 名单列表
 */
public class BlackListActivity extends BaseActivity<RefreshListBinding5> implements View.OnClickListener, OnRefreshListener {

    /**
     * Created in initAdapter; loadBlackList and the row callbacks read its item list, so
     * initAdapter must run before any load.
     */
    public CommonAdapter<WaiterMemberVo> adapter;
    public Intent jumpIntent;
    /**
     * Only seeds the adapter when it is created; later loads write into the adapter's own list
     * instead.
     */
    public List<WaiterMemberVo> blackList;
    /**
     * Set only by onRefresh and cleared by stopRefreshing, so the first load from initView never
     * calls finishRefresh on the layout.
     */
    public boolean refreshPending;

    @Override
    public void initView() {
        binding.includedBinding.titleText.setText("黑名单");
        binding.includedBinding.backView.setOnClickListener(this);
        binding.includedBinding.rightView.setVisibility(View.GONE);

        binding.refreshLayout.setOnRefreshListener(this);
        // The whole list comes in one request, so load-more is turned off.
        binding.refreshLayout.setEnableLoadMore(false);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before loadBlackList, whose callbacks clear and fill it.
        initAdapter();

        loadBlackList();
    }

    /**
     * The response goes through HttpManager.handleObservable, bound to this activity, before the
     * subscriber sees it.
     */
    public void loadBlackList() {
        HttpManager.getApi().queryMemberBlackList().compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<List<WaiterMemberVo>>() {
                    @Override
                    public void onFailured(String msg) {
                        // A failure leaves the current rows untouched and only ends a pending pull
                        // refresh.
                        stopRefreshing();
                    }

                    @Override
                    public void onSuccess(HttpResult<List<WaiterMemberVo>> httpResult) {
                        stopRefreshing();
                        // A null body keeps the old rows, while a non-null body, even an empty
                        // one, replaces them all. For example, 3 old rows and an empty body leave
                        // 0 rows.
                        if(httpResult.getBody()!=null){
                            adapter.getItemList().clear();
                            adapter.addItems(httpResult.getBody());
                            adapter.notifyDataSetChanged();

                        }
                    }
                });
    }

    public void initAdapter() {
        if (blackList == null) {
            blackList = new ArrayList<>();
        }
        adapter = new CommonAdapter<WaiterMemberVo>(R.layout.card_findnear_people)
                .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(ViewHolder holder, Integer i) {
                        // Rows whose item is null keep whatever views the holder showed before.
                        if (adapter.getItemList().get(i) != null) {
                            WaiterMemberVo bean = adapter.getItemList().get(i);
                            // The cast assumes the card_findnear_people layout binds to
                            // UserItemBinding.
                            UserItemBinding mBinding = (UserItemBinding) holder.getBinding();
                            mBinding.textThree.setText(bean.getNickName());
                            com.bumptech.glide.Glide.with(context)
                                    .load(bean.getAvatarUrl())
                                    .apply(AvatarOptionFactory.buildOptions(GOptionType.AVATAR_BOY))
                                    .into(mBinding.avatarImage);
                            convertText(bean.getAstro());
                            //标签显示
                            String label = "";
                            // Status 1 marks a waiter. Level 2 gives "中级", 3 gives "高级" and any
                            // other value gives "初级", so level 5 reads "初级管家".
                            if (bean.getWaiterStatus() == 1) {
                                int waiterLevel = bean.getWaiterLevel();
                                String title = waiterLevel == 2?"中级":
                                        waiterLevel == 3?"高级":"初级";
                                label += ""+title + "管家";
                            }
                            label += "";
                            // Non-waiters end up with an empty label, and the status view is
                            // hidden.
                            if (TextUtils.isEmpty(label)) {
                                mBinding.textStatus.setVisibility(View.GONE);
                            } else {
                                mBinding.textStatus.setVisibility(View.VISIBLE);
                                mBinding.textStatus.setText(label);
                            }
                            //性别和年龄
                            int sex = bean.getGender();
                            String temp1 = bean.getAge() + "";
                            mBinding.textVip.setText(temp1);//年龄
                            // Gender 1 gets the boy icon and background; any other value,
                            // including 0, gets the girl ones.
                            mBinding.imageBadge.setImageResource(
                                    sex == 1
                                            ? R.mipmap.sex_boy_white
                                            : R.mipmap.sex_girl_white);
                            mBinding.layoutTwo.setBackgroundResource(
                                    sex == 1
                                            ? R.drawable.shape_sex_boy
                                            : R.drawable.shape_sex_girl);
                            int vipLevel = bean.getVipLevel();
                            // A level of 0 or below hides the icon. Positive levels map through
                            // AppResources.getVipIcon and start its lightning animation.
                            if(vipLevel > 0){
                                mBinding.lightningView.setVisibility(View.VISIBLE);
                                mBinding.lightningView.setImageResource(AppResources.getVipIcon(vipLevel));
                                mBinding.lightningView.startLightning();
                            }else {
                                mBinding.lightningView.setVisibility(View.GONE);
                            }
                            mBinding.textTwo.setVisibility(View.GONE);
                            // The signature line is hidden when convertText returns empty, yet the
                            // text is still set below, so a reused holder shows no stale
                            // signature.
                            if(TextUtils.isEmpty(convertText(bean.getSignature()))){
                                mBinding.textOne.setVisibility(View.GONE);
                            } else {
                                mBinding.textOne.setVisibility(View.VISIBLE);
                            }
                            mBinding.textOne.setText(convertText(bean.getSignature()));
                        }
                    }
                })
                .setItemClickListener(new CommonAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(Integer integer) {
                        // Waiter status 1 opens the waiter detail screen and every other status
                        // opens the VIP user detail screen. Both receive the blocked member's id
                        // under "memberId".
                        if(adapter.getItemList().get(integer).getWaiterStatus() == 1){
                            jumpIntent = new Intent(context, StoreWaiterDetailActivity.class);
                        }else {
                            jumpIntent = new Intent(context, VipUserDetailActivity.class);
                        }
                        jumpIntent.putExtra("memberId", adapter.getItemList().get(integer).getBlackMemberId());
                        startActivity(jumpIntent);
                    }
                })
                .attachTo(binding.recyclerView);
        adapter.addItems(blackList);
    }

    /**
     * Guarded by refreshPending, so results of the load from initView leave the refresh header
     * alone.
     */
    public void stopRefreshing() {
        if (refreshPending) {
            refreshPending = false;
            binding.refreshLayout.finishRefresh(true);
        }
    }

    @Override
    public void onClick(View v) {
        // Only a view with id iv_root_back closes the activity.
        if(v.getId() == R.id.iv_root_back) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_black_list;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The flag must be set before loadBlackList, so its callback can end the refresh.
        refreshPending = true;
        loadBlackList();
        binding.refreshLayout.finishRefresh();
    }
}
