/*
 * Lists the users the current user follows, fetched from the server, in a vertical list whose
 * title shows the count once a load succeeds. loadData sets the layout manager, builds an adapter
 * over an emptied friendList, and then starts the request. A success with a non-null body replaces
 * friendList and passes it to the adapter; a failure is only logged. Each row shows a nickname, a
 * role label for waiters, age and gender styling, a VIP badge and an avatar whose options depend
 * on waiter status and gender. Tapping a row opens a private conversation for friends, and
 * otherwise a member or waiter detail screen.
 */
package com.welvevan.yeyan.ui.activity.home_conversation.frags;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.config.AppResources;
import app.databinding.ContactSortBinding;
import app.databinding.UserInfoItemBinding;
import app.avatar.AvatarOptionFactory;
import app.util.cache2.SpUtils;

import com.bumptech.glide.Glide;
import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseSubFragment;
import com.welvevan.yeyan.glideLoader.GOptionType;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.activity.home_conversation.ConversationActivity;
import com.welvevan.yeyan.ui.activity.store_waiter.StoreWaiterDetailActivity;
import com.welvevan.yeyan.ui.activity.user_detail.VipUserDetailActivity;
import com.welvevan.yeyan.vo.FriendListVo;
import com.welvevan.yeyan.vo.PassLoginVo;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GuanzhuListFrag extends BaseSubFragment<ContactSortBinding> {
    /**
     * Holds the most recently loaded followed users. It is created and emptied by setupAdapter and
     * then replaced by each successful response.
     */
    public List<FriendListVo> friendList;
    public CommonAdapter<FriendListVo> adapter;
    public Intent currentIntent;

    public String tag = GuanzhuListFrag.class.getSimpleName();

    @Override
    public int getLayoutId() {
        return R.layout.friends_frag;
    }

    @Override
    public void loadData() {

        RecyclerView rv = binding.recyclerView;

        LinearLayoutManager lm = new LinearLayoutManager(activity);
        rv.setLayoutManager(lm);

        PassLoginVo loginUser = SpUtils.getObject(context,
                "loginUserInfo", PassLoginVo.class);
        if (loginUser != null) {
            loginUser.getMemberId();
        }

        // The adapter must exist before the request starts, because the success callback calls
        // adapter.addItems.
        setupAdapter();

        //loadFriendList
        loadFriendList();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onFragmentResumed() {
        super.onFragmentResumed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike the group list, resume never sets titleView, so the title keeps its layout text
        // until loadFriendList succeeds.
        binding.sideBar.setVisibility(View.GONE);
        binding.rootLayout.setVisibility(View.VISIBLE);
        binding.listView.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
    }

    public void loadFriendList(){
        HttpManager.getApi()
                .getWoGuanZhuList()
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<List<FriendListVo>>() {
                    @Override
                    public void onFailured(String message) {
                        Log.d(tag,message);
                    }

                    @Override
                    public void onSuccess(HttpResult<List<FriendListVo>> httpResult) {
                        // A null body changes nothing; otherwise the title shows the new count,
                        // which is 0 for an empty list.
                        if(httpResult.getBody() != null){
                            friendList = httpResult.getBody();
                            binding.titleView.setText("我关注的人："+friendList.size());
                            adapter.addItems(friendList);
                        }
                    }
                });
    }

    public void setupAdapter(){
        // Creates the list on first use and clears it, so the adapter always starts with no rows.
        if (friendList == null){
            friendList = new ArrayList<>();
        }
        friendList.clear();
        adapter = new CommonAdapter<FriendListVo>(R.layout.card_haoyou)
                .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(ViewHolder viewHolder, final Integer position) {
                        // A null item is skipped, and its recycled row keeps the previous content.
                        if (adapter.getItemList().get(position) != null){

                            final FriendListVo vo = adapter.getItemList().get(position);

                            UserInfoItemBinding binding = (UserInfoItemBinding) viewHolder.getBinding();
                            binding.nicknameView.setText(vo.getNickName());

                            nullToEmpty(vo.getAstro());

                            //角色
                            StringBuilder roleBuilder = new StringBuilder();
                            roleBuilder.append("");
                            // Only waiters get a label. Level 2 and level 3 each pick their own
                            // prefix, any other level (0, 1, 4 and so on) takes the default
                            // prefix, and the fixed suffix is appended after it. A non-waiter
                            // produces an empty string, which hides roleView below.
                            if(vo.getWaiterStatus() == 1){
                                switch (vo.getWaiterLevel()){
                                    case 2:
                                        roleBuilder.append("中级");
                                        break;
                                    case 3:
                                        roleBuilder.append("高级");
                                        break;
                                    default:
                                        roleBuilder.append("初级");break;
                                }

                                roleBuilder.append("管家");
                            }

                            roleBuilder.append("");
                            String roleString = roleBuilder.toString();
                            // Both visibilities are set so that a recycled row that last showed a
                            // waiter does not keep its label for a non-waiter.
                            if(TextUtils.isEmpty(roleString)){
                                binding.roleView.setVisibility(View.GONE);
                            }else{
                                binding.roleView.setVisibility(View.VISIBLE);
                                binding.roleView.setText(roleString);
                            }
                            //得到性别
                            int sex = vo.getGender();
                            //设置性别icon 和 背景
                            binding.ageView.setText("" + vo.getAge());
                            // Gender 1 selects the boy icon and background; every other value,
                            // including 0, falls through to the girl resources.
                            binding.genderIcon.setImageResource(sex == 1 ? R.mipmap.sex_boy_white : R.mipmap.sex_girl_white);
                            binding.genderBackground.setBackgroundResource(sex == 1 ? R.drawable.shape_sex_boy : R.drawable.shape_sex_girl);

                            //vip等级是否大于0
                            int vipLevel = vo.getVipLevel();
                            // A level of 1 or more shows the badge with the icon AppResources maps
                            // for that level and calls startLightning; a level of 0 or below hides
                            // it, which also clears a badge left on a recycled row.
                            if(vipLevel > 0){
                                //显示vip等级标签
                                binding.vipBadge.setVisibility(View.VISIBLE);
                                //设置数字标签为对应的Vip徽章
                                binding.vipBadge.setImageResource(AppResources.getVipIcon(vipLevel));
                                binding.vipBadge.startLightning();
                            }else{
                                //为普通用户,隐藏vip徽章
                                binding.vipBadge.setVisibility(View.GONE);
                            }

                            // Waiter status is checked before gender: a waiter always gets
                            // AVATAR_WAITER, otherwise gender 1 gives AVATAR_BOY and any other
                            // value gives AVATAR_GIRL.
                            Glide.with(context)
                                    .load(vo.getAvatarUrl())
                                    .apply(AvatarOptionFactory.buildOptions(vo.getWaiterStatus() == 1 ?
                                            GOptionType.AVATAR_WAITER : vo.getGender() == 1 ?
                                            GOptionType.AVATAR_BOY : GOptionType.AVATAR_GIRL))
                                    .into(binding.avatarView);
                        }
                    }
                })
                .setItemClickListener(new CommonAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(Integer position) {
                        // friendStatus is checked first, so a friend who is also a waiter still
                        // opens the conversation rather than the waiter detail screen.
                        FriendListVo friendVo = adapter.getItemList().get(position);
                        //为好友
                        if (friendVo.getFriendStatus() == 1) {
                            currentIntent = new Intent(context, ConversationActivity.class);
                            // The conversation receives the user id as a string under targetId,
                            // while the detail screens below receive the value of getFriendUserId
                            // as is under memberId, so the receivers read different extra types.
                            currentIntent.putExtra("targetId", String.valueOf(friendVo.getFriendUserId()));
                            currentIntent.putExtra("title", friendVo.getNickName());
                            currentIntent.putExtra("type", "private");
                            startActivity(currentIntent);
                        } else if (friendVo.getWaiterStatus() != 1) {
                            // A non-friend whose waiterStatus is anything other than 1 opens the
                            // member detail screen.
                            currentIntent = new Intent(context, VipUserDetailActivity.class);
                            currentIntent.putExtra("memberId", adapter.getItemList().get(position).getFriendUserId());
                            startActivity(currentIntent);
                        } else{
                            // The remaining case, a non-friend with waiterStatus 1, opens the
                            // waiter detail screen.
                            currentIntent = new Intent(context, StoreWaiterDetailActivity.class);
                            currentIntent.putExtra("memberId", adapter.getItemList().get(position).getFriendUserId());
                            startActivity(currentIntent);
                        }
                    }
                })
                .attachTo(binding.recyclerView);
        // friendList was just cleared, so this adds no rows; the items arrive later through the
        // success callback in loadFriendList.
        adapter.addItems(friendList);
    }

}
