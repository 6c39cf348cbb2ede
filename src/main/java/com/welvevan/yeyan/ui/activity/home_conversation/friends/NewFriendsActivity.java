/*
 * Shows the user's friend requests in one list: a section for the last week, then a section for
 * earlier ones. initView sets up the title bar and list and calls loadNewFriends. When the
 * response arrives, the two server lists are joined into friendList, and the first row of each
 * section is tagged with a header label. setupAdapter then builds a fresh adapter over friendList.
 * Tapping a pending request opens AddNewFriendActivity with request code 1000. onActivityResult
 * writes the returned status back into friendList by index and redraws the list.
 */
package com.welvevan.yeyan.ui.activity.home_conversation.friends;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.config.AppResources;
import app.databinding.NewFriendItemBindingBase;
import app.databinding.RecyclerListBinding8;
import app.avatar.AvatarOptionFactory;
import com.bumptech.glide.Glide;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.glideLoader.GOptionType;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.activity.store_waiter.StoreWaiterDetailActivity;
import com.welvevan.yeyan.ui.activity.user_detail.VipUserDetailActivity;
import com.welvevan.yeyan.vo.FriendListVo;
import com.welvevan.yeyan.vo.vo_conversation.NewFriendListVo;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:新的朋友页面
 */

public class NewFriendsActivity extends BaseActivity<RecyclerListBinding8> implements View.OnClickListener {


    /**
     * Holds the most recent response's two sections. friendList is their concatenation, recent
     * rows first, and it is the list the adapter shows and onActivityResult indexes into.
     */
    public List<FriendListVo> latelyWeekList;
    public List<FriendListVo> beforeWeekList;
    /**
     * Shared by every load. Each successful response clears it before refilling it.
     */
    public List<FriendListVo> friendList = new ArrayList<>();
    /**
     * A new adapter replaces this one on every successful load, inside setupAdapter.
     */
    public CommonAdapter<FriendListVo> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_friends;
    }

    @Override
    public void initView() {

        binding.includedLayout.backButton.setOnClickListener(this);
        binding.includedLayout.titleText.setText("新的朋友");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(NewFriendsActivity.this));
        // Requests the list right away, so the page fills as soon as it opens.
        loadNewFriends();
    }

    //请求新的朋友列表
    public void loadNewFriends() {
        HttpManager.getApi()
                .getNewFriendList()
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<NewFriendListVo>() {
                    @Override
                    public void onFailured(String msg) {
                        Log.d(logTag, msg);
                    }

                    @Override
                    public void onSuccess(HttpResult<NewFriendListVo> result) {

                        // The list is cleared before the null-body check. With a null body the
                        // method returns before setupAdapter, so no adapter is built from that
                        // response.
                        friendList.clear();
                        if (result.getBody() == null) {
                            return;
                        }
                        latelyWeekList = result.getBody().getLatelyWeekList();

                        if (latelyWeekList != null) {
                            // Only index 0 gets the tag. With 3 recent rows, only the first
                            // carries "近一周", so the header shows once at the top of the section.
                            for (int i = 0; i < latelyWeekList.size(); i++) {
                                if (i == 0) {
                                    latelyWeekList.get(i).setTimeTag("近一周");
                                }
                            }
                            friendList.addAll(latelyWeekList);
                        }

                        beforeWeekList = result.getBody().getBeforeWeekList();
                        if (beforeWeekList != null) {
                            for (int i = 0; i < beforeWeekList.size(); i++) {
                                if (i == 0) {
                                    beforeWeekList.get(i).setTimeTag("一周前");
                                }
                            }
                            // Older rows go after the recent ones. With 3 recent and 2 older rows,
                            // the older ones sit at indexes 3 and 4, and index 3 carries "一周前".
                            friendList.addAll(beforeWeekList);
                        }
                        setupAdapter();
                    }
                });
    }

    //装载好友数据
    public void setupAdapter() {
        // Builds a new adapter on each call, attaches it to recyclerView, then fills it with
        // friendList.
        adapter = new CommonAdapter<FriendListVo>(R.layout.card_new_frined)
                .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(ViewHolder holder, Integer position) {
                        FriendListVo listVo = adapter.getItemList().get(position);
                        NewFriendItemBindingBase mBinding = (NewFriendItemBindingBase) holder.getBinding();
                        //标签更新
                        if (!TextUtils.isEmpty(listVo.getTimeTag())) {
                            mBinding.timeTagText.setText(listVo.getTimeTag());
                            mBinding.timeTagText.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.timeTagText.setVisibility(View.GONE);
                        }

                        //头像更新
                        Glide.with(context)
                                .load(listVo.getAvatarUrl())
                                .apply(AvatarOptionFactory.buildOptions(GOptionType.AVATAR_BOY))
                                .into(mBinding.avatarImage);
                        //昵称更新
                        mBinding.nicknameText.setText(listVo.getNickName());

                        //签名
                        if (TextUtils.isEmpty(listVo.getRemark())) {
                            // The remark row is hidden when the remark is empty and shown
                            // otherwise. Its text is set either way.
                            mBinding.remarkText.setVisibility(View.GONE);
                        } else {
                            mBinding.remarkText.setVisibility(View.VISIBLE);
                        }
                        mBinding.remarkText.setText(listVo.getRemark());

                        //更新身份信息

                        convertText(listVo.getAstro());
                        String identifyInfo = null;
                        // The identity label maps the waiter level as follows: 2 gives 中级, 3 gives
                        // 高级, and any other value, including 1, gives 初级. Non-waiters get an empty
                        // string, so the label below is hidden.
                        if (listVo.getWaiterStatus() == 1) {//用户是管家
                            int level = listVo.getWaiterLevel();
                            String levelStr = level == 2 ? "中级" :
                                    level == 3 ? "高级" : "初级";
                            identifyInfo = "" + levelStr + "管家";
                        } else {//用户是普通用户
                            identifyInfo = "" + "";
                        }
                        if (TextUtils.isEmpty(identifyInfo)) {
                            mBinding.identityText.setVisibility(View.GONE);
                        } else {
                            mBinding.identityText.setVisibility(View.VISIBLE);
                            mBinding.identityText.setText(identifyInfo);
                        }

                        //性别年龄
                        int sex = listVo.getGender();
                        mBinding.ageText.setText(listVo.getAge() + "");
                        // A gender of 1 picks the boy icon and background. Any other value, 0
                        // included, picks the girl ones.
                        mBinding.sexIcon.setImageResource(sex == 1 ? R.mipmap.sex_boy_white : R.mipmap.sex_girl_white);
                        mBinding.sexLayout.setBackgroundResource(sex == 1 ? R.drawable.shape_sex_boy : R.drawable.shape_sex_girl);

                        //vip 更新
                        int vipLevel = listVo.getVipLevel();
                        // Levels above 0 show the icon that AppResources returns for that level
                        // and start its animation. Zero or negative levels hide it.
                        if (vipLevel > 0) {
                            mBinding.vipIcon.setVisibility(View.VISIBLE);
                            mBinding.vipIcon.setImageResource(AppResources.getVipIcon(vipLevel));
                            mBinding.vipIcon.startLightning();

                        } else {
                            mBinding.vipIcon.setVisibility(View.GONE);
                        }

                        //好友状态
                        int status = listVo.getFriendStatus();
                        // Status 0 shows the confirm view for a pending request. Status 1 shows
                        // "已添加". Any other value falls to the default case and shows "已拒绝".
                        switch (status) {
                            case 0://待确认
                                mBinding.confirmView.setVisibility(View.VISIBLE);
                                mBinding.statusText.setVisibility(View.GONE);
                                break;
                            case 1://已通过
                                mBinding.confirmView.setVisibility(View.GONE);
                                mBinding.statusText.setVisibility(View.VISIBLE);
                                mBinding.statusText.setText("已添加");
                                break;
                            default:
                                mBinding.confirmView.setVisibility(View.GONE);
                                mBinding.statusText.setVisibility(View.VISIBLE);
                                mBinding.statusText.setText("已拒绝");
                                break;
                        }
                    }
                }).setItemClickListener(new CommonAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(Integer integer) {
                        FriendListVo listVo = adapter.getItemList().get(integer);
                        //待确认进入添加好友页，否则进入好友详情
                        if (listVo.getFriendStatus() == 0) {
                            convertText(listVo.getAstro());
                            String identifyInfo = "";
                            if (listVo.getWaiterStatus() == 1) {//用户是管家
                                int level = listVo.getWaiterLevel();
                                String levelStr = level == 2 ? "中级" :
                                        level == 3 ? "高级" : "初级";
                                identifyInfo = "" + levelStr + "管家";
                            }
                            Intent intent = new Intent(context, AddNewFriendActivity.class);
                            intent.putExtra("memberId", listVo.getFriendUserId());
                            intent.putExtra("avatar", listVo.getAvatarUrl());
                            intent.putExtra("vipLevel", listVo.getVipLevel());
                            intent.putExtra("info", identifyInfo);
                            intent.putExtra("signature", listVo.getRemark());
                            intent.putExtra("sex", listVo.getGender());
                            intent.putExtra("age", listVo.getAge());
                            intent.putExtra("name", listVo.getNickName());
                            // The position is the row's index in friendList, and positionType is
                            // always "latest" here. AddNewFriendActivity is expected to send both
                            // back so onActivityResult can find the row.
                            intent.putExtra("position", integer);
                            intent.putExtra("positionType", "latest");
                            // Request code 1000 must match the check in onActivityResult, or the
                            // result is ignored.
                            startActivityForResult(intent, 1000);
                        } else {
                            // Rows that are no longer pending open a detail page and pass only
                            // memberId. Waiters go to StoreWaiterDetailActivity; everyone else
                            // goes to VipUserDetailActivity.
                            Intent intent = new Intent(context, VipUserDetailActivity.class);
                            //是管家的情况
                            if (listVo.getWaiterStatus() == 1) {
                                intent = new Intent(context, StoreWaiterDetailActivity.class);
                            }
                            intent.putExtra("memberId", listVo.getFriendUserId());
                            startActivity(intent);
                        }
                    }
                }).attachTo(binding.recyclerView);

        // Fills the new adapter with the combined list built in onSuccess.
        adapter.addItems(friendList);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //请求码必须是1000,加好友请求的请求码
        if (requestCode == 1000 && data != null) {
            //更新索引为position的item 通过类型来判断
            int position = data.getIntExtra("position", 0);
            //type： 0 待确认， 1 通过 2 拒绝
            int type = data.getIntExtra("type", 0);
            String positionType = data.getStringExtra("positionType");
            // Both position types are handled the same way, because the index always refers to the
            // combined friendList. A missing position or type defaults to 0. For example, position
            // 4 with type 1 marks the fifth row as added, and notifyDataSetChanged redraws it as
            // "已添加".
            if (positionType.equals("before")) {
                if (position < friendList.size()) {
                    friendList.get(position).setFriendStatus(type);
                    adapter.notifyDataSetChanged();
                }
            } else if (positionType.equals("latest")) {
                if (position < friendList.size()) {
                    friendList.get(position).setFriendStatus(type);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The back button in the included title bar closes the page.
            case R.id.iv_root_back:
                finish();
                break;
        }
    }


}
