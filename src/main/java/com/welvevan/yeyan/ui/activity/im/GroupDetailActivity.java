/*
 * Shows one group's member grid and name, and offers renaming, a member list and dismissing the
 * group. init reads groupId and groupName from the intent extras, and loadGroupInfo then fetches
 * the group with groupId parsed as an integer. The reply fills the grid and replaces groupName,
 * which is then passed on to the rename and member list pages. The page is registered on the
 * default EventBus from init until onDestroy, and any MiscHolder event posted in that time reloads
 * the group info.
 */
package com.welvevan.yeyan.ui.activity.im;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import app.callback.MiscHolder;
import app.databinding.GroupDetailBinding;
import app.databinding.TextImageBinding;
import app.databinding.ToolbarBinding;
import app.util.ToastUtil;
import app.util.image.GlideUtils;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.app.App;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpSubscriber;
import com.welvevan.yeyan.vo.GroupInfoVo;
import com.welvevan.yeyan.vo.MemberVo;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupDetailActivity extends BaseActivity<GroupDetailBinding> implements View.OnClickListener {


    private CommonAdapter<MemberVo> memberAdapter;
    /**
     * Kept as the extra string and parsed with Integer.valueOf each time it is sent; without
     * extras it stays null, and Integer.valueOf(null) throws NumberFormatException.
     */
    private String groupId;
    private String groupName;
    /**
     * Despite its name, this is set to the memberId of the last tapped member.
     */
    private int memberCount;

    @Override
    public ToolbarBinding getHeaderBinding() {
        return binding.titleBinding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_group;
    }

    @Override
    public void init() {
        // Paired with EventBus.getDefault().unregister(this) in onDestroy, so onModifyGroupEvent only fires while this
        // page exists.
        EventBus.getDefault().register(this);
        binding.setActivity(this);

        // Runs before setTitle so that the title bar shows the name passed in the extras.
        readIntentExtras();

        statusBarHelper.setTitle(groupName, true, false);

        statusBarHelper.setRightButton("成员列表", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Bundle bundle = new Bundle();
                bundle.putString("groupId", groupId);
                bundle.putString("groupName", groupName);
                navigateToWithBundle(GroupMemberListActivity.class, bundle);
            }
        });
        initView();
        loadGroupInfo();
    }

    public void initView() {
        // The grid shows five members per row.
        binding.memberList.setLayoutManager(new GridLayoutManager(activity, 5, GridLayoutManager.VERTICAL, false));
        memberAdapter = new CommonAdapter<MemberVo>(R.layout.layout_contacts_item)
                .setShowLoadMore(true)
                .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(ViewHolder holder, Integer position) {
                        MemberVo friend = memberAdapter.getItemList().get(position);
                        TextImageBinding itemBinding = (TextImageBinding) holder.getBinding();
                        itemBinding.textView.setText(friend.getNickName());
                        GlideUtils.loadImage(activity, itemBinding.roundImageView,
                                R.drawable.default_image, App.getSharedHelper().getBaseUrl() + friend.getAvatarUrl());
                    }
                })
                .setItemClickListener(new CommonAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(Integer position) {
                        memberCount = memberAdapter.getItemList().get(position).getMemberId();
                    }
                })
                .attachTo(binding.memberList);
    }

    private void loadGroupInfo() {


        HttpManager.getApi().groupInfo(Integer.valueOf(groupId))
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriber<GroupInfoVo>() {
                    @Override
                    public void onSuccess(GroupInfoVo groupInfoVo) {
                        // Clears old members first so that a reload after an event replaces the
                        // grid instead of appending to it.
                        if (memberAdapter.getItemList().size() != 0) {
                            memberAdapter.clearItems();
                        }
                        if (groupInfoVo.getGroupMembers() != null) {
                            memberAdapter.addItems(groupInfoVo.getGroupMembers());
                        }
                        // The server's name replaces the extra and is shown in numberText; the
                        // title bar keeps the name from the extras.
                        groupName = groupInfoVo.getGroupName();
                        binding.numberText.setText(groupName);
                    }
                });


    }

    private void readIntentExtras() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle == null) {
            return;
        }

        groupId = bundle.getString("groupId");
        groupName = bundle.getString("groupName");

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Passes the current id and name to the rename page.
            case R.id.ll_groupName:
                Bundle bundle = new Bundle();
                bundle.putString("groupId", groupId);
                bundle.putString("groupName", groupName);
                navigateToWithBundle(ModifyGroupNameActivity.class, bundle);
                break;
            case R.id.tv_exitGroup://退出并解散群组
                // Dismisses the group by its integer id; the page only closes when the server
                // reports success.
                dismissGroup2(Integer.valueOf(groupId));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);


    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, so loadGroupInfo can touch the adapter
     * and views from here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onModifyGroupEvent(MiscHolder holder) {
        loadGroupInfo();
    }


    private void dismissGroup2(int groupId) {
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", groupId);

        HttpManager.getApi().dismissGroup(params)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onSuccess(String s) {
                        activity.finish();
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        // On failure the page stays open and shows the server message.
                        ToastUtil.showToast(message);
                    }
                });


    }
}
