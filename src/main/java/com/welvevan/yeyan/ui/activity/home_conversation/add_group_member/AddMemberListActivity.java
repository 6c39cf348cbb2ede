/*
 * Shows the user's friends grouped by first letter and lets them pick some to add to the group
 * named by the "groupId" extra. loadFriendLetters fills the letter groups. Checkbox taps and
 * results from AddMemberSearchActivity (request code 1000) then update selectedFriends and the
 * horizontal avatar strip together, and updateSelectionBar keeps the strip and the counted send
 * button in step. Friends whose user id appears in the MemberVo list read from SpUtils under
 * "addMemberList" are shown checked and locked. The send button posts the chosen ids through
 * joinGroup and closes the screen on response code "0000".
 */
package com.welvevan.yeyan.ui.activity.home_conversation.add_group_member;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import app.config.AppResources;
import app.databinding.AvatarTextBinding;
import app.databinding.UserItemBinding;
import app.databinding.RecyclerTextListBinding;
import app.databinding.ContactSelectBinding;
import app.avatar.AvatarOptionFactory;
import app.util.ToastUtil;
import app.util.cache2.SpUtils;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.app.App;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.glideLoader.GOptionType;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberNoBody;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.vo.FriendListVo;
import com.welvevan.yeyan.vo.MemberVo;
import com.welvevan.yeyan.vo.vo_conversation.FriendLetterVo;
import com.welvevan.yeyan.widgets.sort_list.SideBar;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 群聊添加成员
 */
public class AddMemberListActivity extends BaseActivity<ContactSelectBinding> implements View.OnClickListener {

    /**
     * Reused: it first holds the launching intent, then the intent that opens the search screen.
     */
    private Intent intent;
    /**
     * Taken from the launching intent, defaulting to "". It is only forwarded to the search
     * screen.
     */
    private String actType;
    /**
     * Sent as "groupId" in the join request. It defaults to "" when the extra is missing.
     */
    private String groupId;
    private CommonAdapter<FriendLetterVo> friendAdapter;
    /**
     * Letter groups shown in the outer list and searched by the side bar. loadFriendLetters
     * replaces the list with the server response.
     */
    private List<FriendLetterVo> friendLetters;
    /**
     * Friends chosen on this screen, in selection order. Every add or remove is mirrored at the
     * same index in memberAdapter's item list, so the two lists keep matching positions.
     */
    private List<FriendListVo> selectedFriends = new ArrayList<>();
    private CommonAdapter<FriendListVo> memberAdapter;
    /**
     * Members read from SpUtils under "addMemberList". Any friend whose id matches one of their
     * user ids shows as checked and cannot be unchecked.
     */
    private List<MemberVo> selectedMembers;

    @Override
    public int getLayoutId() {
        return R.layout.activity_build_group_list;
    }

    @Override
    public void initView() {
        binding.topBar.tvTopCancel.setOnClickListener(this);
        binding.topBar.tvTopSend.setOnClickListener(this);
        binding.topBar.tvTopSend.setBackgroundResource(R.drawable.shape_btn_ff3_2);
        binding.topBar.tvTopSend.setText("完成");
        binding.topBar.tvTopSend.setPadding(5, 1, 5, 1);
        binding.topBar.tvTopTitle.setText("选择好友");
        binding.edtBuildGroupSearch.setOnClickListener(this);
        binding.topBar.tvTopSend.setVisibility(View.INVISIBLE);
        binding.rvFriends.setLayoutManager(new LinearLayoutManager(activity));
        initSideBar();
        // The key is removed right after reading, and onClick saves the list again under the same
        // key before opening the search screen.
        selectedMembers = SpUtils.getList(App.instance, "addMemberList", MemberVo[].class);
        SpUtils.remove2(App.instance, "addMemberList");
        intent = getIntent();
        actType = intent.getStringExtra("actType");
        groupId = intent.getStringExtra("groupId");
        actType = actType == null ? "" : actType;
        groupId = groupId == null ? "" : groupId;
        // The friend adapter must exist before loadFriendLetters runs, because the success
        // callback calls friendAdapter.addItems.
        initFriendAdapter();
        loadFriendLetters();
        initMemberAdapter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the search screen (request 1000) that carry data are handled.
        if (requestCode == 1000 && data != null) {
            int memberId = data.getIntExtra("memberId", 0);
            boolean isSelected = data.getBooleanExtra("isSelected", false);
            FriendListVo selectedFriend = null;
            // Every group is walked and each friend with the returned id gets the new selected
            // flag. The last match is kept as selectedFriend.
            for (int i = 0; i < friendAdapter.getItemList().size(); i++) {
                for (int j = 0; j < friendAdapter.getItemList().get(i).getFriendList().size(); j++) {
                    FriendListVo friend = friendAdapter.getItemList().get(i).getFriendList().get(j);
                    if (friend.getFriendUserId() == memberId) {
                        friendAdapter.getItemList().get(i).getFriendList().get(j).setSelected(isSelected);
                        selectedFriend = friendAdapter.getItemList().get(i).getFriendList().get(j);
                    }
                }
            }
            friendAdapter.notifyDataSetChanged();
            boolean isExist = false;
            // This toggles membership in the selection whatever the isSelected flag says. An id
            // already present is removed from both lists at the same index; otherwise
            // selectedFriend is appended to both.
            for (int i = 0; i < selectedFriends.size(); i++) {
                if (memberId == selectedFriends.get(i).getFriendUserId()) {
                    selectedFriends.remove(i);
                    memberAdapter.getItemList().remove(i);
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                selectedFriends.add(selectedFriend);
                memberAdapter.getItemList().add(selectedFriend);
            }
            updateSelectionBar();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_top_send:
                joinGroup();
                break;
            case R.id.tv_top_cancel:
                finish();
                break;
            // The current letter groups and the stored member list are saved to SpUtils so the
            // search screen can read them. The search screen's reply then comes back through
            // onActivityResult.
            case R.id.edt_buildGroup_search:
                SpUtils.saveHistory(context, "friendsList", friendAdapter.getItemList(), null);
                SpUtils.saveHistory(App.instance, "addMemberList", selectedMembers, null);
                intent = new Intent(context, AddMemberSearchActivity.class);
                intent.putExtra("actType", actType);
                startActivityForResult(intent, 1000);
                break;
        }

    }

    /**
     * Sends every friend chosen on this screen as a string user id in "userIdList", together with
     * groupId.
     */
    public void joinGroup() {
        List<String> userIds = new ArrayList<>();
        for (int i = 0; i < selectedFriends.size(); i++) {
            userIds.add(String.valueOf(selectedFriends.get(i).getFriendUserId()));
        }
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("userIdList", userIds);
        HttpManager.getApi().joinGroup(map).compose(HttpManager.handleObservable(this)).subscribe(new HttpSubscriberNoBody() {
            @Override
            public void onSuccess(HttpResult result) {
                // Only response code "0000" shows the server message and closes the screen. Any
                // other code gives no feedback.
                if (result.getRespCode().equals("0000")) {
                    ToastUtil.show(result.getRespDesc());
                    AddMemberListActivity.this.finish();
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.show(msg);
            }
        });
    }

    /**
     * Maps a touched side-bar letter to the first letter group whose first letter matches it,
     * ignoring case.
     */
    public void initSideBar() {
        binding.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnLetterTouchListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                if (s == null) {
                    return;
                }
                // If no group matches, the position stays 0. For groups [A, B, C], touching "b"
                // gives i = 1, so the list scrolls to position 2 because of the +1 offset.
                int position = 0;
                for (int i = 0; i < friendLetters.size(); i++) {
                    String firstLetter = friendLetters.get(i).getFirstLetter();
                    if (firstLetter.toLowerCase().equals(s.toLowerCase())) {
                        position = i;
                        break;
                    }
                }
                binding.rvFriends.scrollToPosition(position + 1);
            }

        });
    }

    /**
     * 更新选中好友后的 头像展示
     */
    public void updateSelectionBar() {
        // With three friends chosen, the strip is shown and the button reads "完成（3）". With none,
        // both the strip and the button are hidden with GONE, while initView starts the button as
        // INVISIBLE.
        if (selectedFriends.size() > 0) {
            binding.rvSelectedMembers.setVisibility(View.VISIBLE);
            binding.topBar.tvTopSend.setVisibility(View.VISIBLE);
            binding.topBar.tvTopSend.setText("完成（" + selectedFriends.size() + "）");
            binding.topBar.tvTopSend.setPadding(5, 1, 5, 1);
            memberAdapter.notifyDataSetChanged();
        } else {
            binding.rvSelectedMembers.setVisibility(View.GONE);
            binding.topBar.tvTopSend.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the horizontal strip of avatars for the chosen friends, seeded with selectedFriends.
     */
    public void initMemberAdapter() {
        if (selectedFriends == null) {
            selectedFriends = new ArrayList<>();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvSelectedMembers.setLayoutManager(layoutManager);
        memberAdapter = new CommonAdapter<FriendListVo>(R.layout.item_order_group_member).setItemBindListener(new CommonAdapter.OnItemBindListener() {
            @Override
            public void onItemBind(ViewHolder holder, Integer position) {
                // Each cell only loads the friend's avatar through Glide, using the AVATAR_BOY
                // options.
                FriendListVo member = memberAdapter.getItemList().get(position);
                AvatarTextBinding cardBinding = (AvatarTextBinding) holder.getBinding();
                // 加载图片
                com.bumptech.glide.Glide.with(context).load(member.getAvatarUrl()).apply(AvatarOptionFactory.buildOptions(GOptionType.AVATAR_BOY)).into(cardBinding.avatar);
            }
        }).attachTo(binding.rvSelectedMembers);
        memberAdapter.addItems(selectedFriends);
    }

    /**
     * Builds the outer list with one row per letter group. Each row binds a fresh inner adapter
     * that holds that group's friend cards.
     */
    public void initFriendAdapter() {
        if (friendLetters == null) {
            friendLetters = new ArrayList<>();
        }
        friendAdapter = new CommonAdapter<FriendLetterVo>(R.layout.item_friends_letter).setItemBindListener(new CommonAdapter.OnItemBindListener() {
            @Override
            public void onItemBind(ViewHolder holder, Integer position) {
                // Rows whose adapter item is null are left unbound.
                if (friendAdapter.getItemList().get(position) == null) {
                    return;
                }
                RecyclerTextListBinding letterBinding = (RecyclerTextListBinding) holder.getBinding();
                FriendLetterVo friendLetterVo = friendLetters.get(position);
                letterBinding.emptyText.setText(friendLetterVo.getFirstLetter());
                final List<FriendListVo> friends = friendLetterVo.getFriendList();
                if (friends != null && friends.size() > 0) {
                    // Vertical scrolling is turned off so the inner list does not scroll on its
                    // own inside the outer list.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    letterBinding.recyclerView.setLayoutManager(layoutManager);
                    CommonAdapter<FriendListVo> friendListAdapter = new CommonAdapter<FriendListVo>(R.layout.card_findnear_people).setItemBindListener(new CommonAdapter.OnItemBindListener() {
                        @Override
                        public void onItemBind(ViewHolder holder, final Integer position) {
                            UserItemBinding cardBinding = (UserItemBinding) holder.getBinding();
                            com.bumptech.glide.Glide.with(context).load(friends.get(position).getAvatarUrl()).apply(AvatarOptionFactory.buildOptions(GOptionType.AVATAR_BOY)).into(cardBinding.avatarImage);
                            cardBinding.textThree.setText(friends.get(position).getNickName());
                            cardBinding.textTwo.setVisibility(View.GONE);
                            convertText(friends.get(position).getAstro());
                            // Only friends with waiterStatus 1 get a label. Level 2 gives "中级管家",
                            // level 3 gives "高级管家", and any other level gives "初级管家". An empty
                            // label hides the status view.
                            String status = "";
                            if (friends.get(position).getWaiterStatus() == 1) {
                                int level = friends.get(position).getWaiterLevel();
                                status = status + (level == 2 ? "中级" : level == 3 ? "高级" : "初级") + "管家";
                            }
                            status = status + "";
                            if (TextUtils.isEmpty(status)) {
                                cardBinding.textStatus.setVisibility(View.GONE);
                            } else {
                                cardBinding.textStatus.setVisibility(View.VISIBLE);
                                cardBinding.textStatus.setText(status);
                            }
                            int sex = friends.get(position).getGender();
                            String age = (friends.get(position).getAge() + "");
                            cardBinding.textVip.setText(age);
                            // Gender 1 selects the boy badge and background; every other value
                            // selects the girl versions.
                            cardBinding.imageBadge.setImageResource(sex == 1 ? R.mipmap.sex_boy_white : R.mipmap.sex_girl_white);
                            cardBinding.layoutTwo.setBackgroundResource(sex == 1 ? R.drawable.shape_sex_boy : R.drawable.shape_sex_girl);
                            int vipLevel = friends.get(position).getVipLevel();
                            // A positive vipLevel shows its icon from AppResources with the shine
                            // animation; otherwise the view is hidden.
                            if (vipLevel > 0) {
                                cardBinding.lightningView.setVisibility(View.VISIBLE);
                                cardBinding.lightningView.setImageResource(AppResources.getVipIcon(vipLevel));
                                cardBinding.lightningView.startShine();
                            } else {
                                cardBinding.lightningView.setVisibility(View.GONE);
                            }
                            cardBinding.textOne.setVisibility(View.GONE);
                            cardBinding.checkBox.setVisibility(View.VISIBLE);
                            // The checkbox first mirrors the friend's own selected flag.
                            if (friends.get(position).isSelected()) {
                                cardBinding.checkBox.setChecked(true);
                            } else {
                                cardBinding.checkBox.setChecked(false);
                            }
                            // This check runs after the flag is applied, so a friend who matches a
                            // stored member is always shown checked and disabled, whatever the
                            // flag says.
                            if (selectedMembers != null && selectedMembers.size() > 0) {
                                for (int i = 0; i < selectedMembers.size(); i++) {
                                    if (selectedMembers.get(i).getUserId() == friends.get(position).getFriendUserId()) {
                                        cardBinding.checkBox.setChecked(true);
                                        cardBinding.checkBox.setEnabled(false);
                                        break;
                                    }
                                }
                            }
                            // The listener is set after the checked state is applied, so those
                            // setChecked calls are not handled by this new listener.
                            cardBinding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                    boolean isContained = false;
                                    int j = -1;
                                    // Finds the friend's index j in selectedFriends by user id, so
                                    // removal can happen at the same index in both lists.
                                    for (int i = 0; i < selectedFriends.size(); i++) {
                                        if (selectedFriends.get(i).getFriendUserId() == friends.get(position).getFriendUserId()) {
                                            j = i;
                                            isContained = true;
                                            break;
                                        }
                                    }
                                    // Only two cases change anything: checking a friend who is not
                                    // yet chosen appends them, and unchecking a chosen friend
                                    // removes them. Other combinations leave both lists unchanged.
                                    if (!isContained && isChecked) {
                                        friends.get(position).setSelected(true);
                                        selectedFriends.add(friends.get(position));
                                        memberAdapter.getItemList().add(friends.get(position));
                                    } else if (isContained && !isChecked) {
                                        friends.get(position).setSelected(false);
                                        // Bounds check before removing at j from both parallel
                                        // lists.
                                        if (j >= 0 && j < selectedFriends.size()) {
                                            selectedFriends.remove(j);
                                            memberAdapter.getItemList().remove(j);
                                        }
                                    }
                                    updateSelectionBar();
                                }
                            });
                        }
                    }).attachTo(letterBinding.recyclerView);
                    friendListAdapter.addItems(friends);
                } else {
                    // Letter groups with no friends hide their inner list.
                    letterBinding.recyclerView.setVisibility(View.GONE);
                }
            }
        }).attachTo(binding.rvFriends);
        friendAdapter.addItems(friendLetters);
    }


    /**
     * 联网获取好友列表
     */

    public void loadFriendLetters() {
        // On success, the response body replaces friendLetters, so the side bar searches the
        // loaded groups. The groups are added to the adapter only when there is at least one.
        HttpManager.getApi().getFriendLetterList().compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<List<FriendLetterVo>>() {
                    @Override
                    public void onSuccess(HttpResult<List<FriendLetterVo>> result) {
                        if (result.getBody() != null) {
                            friendLetters = result.getBody();
                            if (friendLetters != null && friendLetters.size() > 0) {
                                friendAdapter.addItems(friendLetters);
                            }
                        }
                    }

                    @Override
                    public void onFailured(String msg) {
                        // A failed load is only logged, and the list stays as it was.
                        Log.d(logTag, msg);
                    }
                });
    }

}
