/*
 * Shows a searchable list of friends for picking one to add to a group, and returns the choice to
 * the caller. initView reads two cached lists: the friends grouped by letter and the members
 * already in the group. It flattens the friend groups into allFriends and removes both cache
 * entries. Each edit of the search box runs filterFriends, which refills filteredFriends and calls
 * bindAdapter to build a fresh adapter over it. Tapping a row's checkbox finishes the screen with
 * result code 1000, carrying the friend's id and the new selection state.
 */
package com.welvevan.yeyan.ui.activity.home_conversation.add_group_member;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import app.config.AppResources;
import app.databinding.UserItemBinding;
import app.databinding.SearchResultBinding;
import app.avatar.AvatarOptionFactory;
import app.util.cache2.SpUtils;

import com.bumptech.glide.Glide;
import com.merchant.yeyan.R;
import com.welvevan.yeyan.app.App;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.glideLoader.GOptionType;
import com.welvevan.yeyan.vo.FriendListVo;
import com.welvevan.yeyan.vo.MemberVo;
import com.welvevan.yeyan.vo.vo_conversation.FriendLetterVo;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AddMemberSearchActivity extends BaseActivity<SearchResultBinding> implements View.OnClickListener {

    /**
     * Replaced by a new instance on every bindAdapter call, so it only ever reflects the latest
     * filter.
     */
    private CommonAdapter<FriendListVo> adapter;
    /**
     * Every friend from all letter groups, flattened in group order. It stays null when the
     * friends cache is absent, and filterFriends then does nothing.
     */
    private List<FriendListVo> allFriends;
    /**
     * Backing list for the rows: the item binder reads it by position, so it must hold exactly the
     * items handed to the adapter.
     */
    private List<FriendListVo> filteredFriends;
    private List<FriendLetterVo> friendLetters;
    /**
     * Members already in the group, matched to rows by user id so their checkboxes are locked on.
     */
    private List<MemberVo> selectedMembers;
    private String actType;
    /**
     * Holds the launch intent at first, then is overwritten with the result intent when a row is
     * tapped.
     */
    private Intent launchIntent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_build_group_search;
    }

    @Override
    public void initView() {
        binding.header.tvTopCancel.setOnClickListener(this);
        // Hidden with INVISIBLE rather than GONE, so it still takes up its space in the header.
        binding.header.tvTopRight.setVisibility(View.INVISIBLE);
        binding.header.tvTopTitle.setText("选择好友");

        binding.resultList.setLayoutManager(new LinearLayoutManager(this));
        // Cached lists are read once and then dropped from storage
        selectedMembers = SpUtils.getList(App.instance, "addMemberList", MemberVo[].class);
        SpUtils.remove(App.instance, "addMemberList");

        friendLetters = SpUtils.getList(context, "friendsList", FriendLetterVo[].class);
        if (friendLetters != null) {
            allFriends = new ArrayList<>();
            for (int i = 0; i < friendLetters.size(); i++) {
                // A letter group may carry a null friend list; it is skipped instead of failing
                // the whole flatten.
                if (friendLetters.get(i).getFriendList() == null) continue;
                for (int i1 = 0; i1 < friendLetters.get(i).getFriendList().size(); i1++) {
                    allFriends.add(friendLetters.get(i).getFriendList().get(i1));
                }
            }
            // Starts as a full copy, so every friend is listed before anything is typed.
            filteredFriends = new ArrayList<>();
            filteredFriends.addAll(allFriends);
            bindAdapter();
            // The cache entry is only removed when it was read successfully.
            SpUtils.remove(context, "friendsList");
        }

        launchIntent = getIntent();
        actType = launchIntent.getStringExtra("actType");
        // Normalised so later reads never see null.
        actType = (actType == null ? "" : actType);

        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
                // Runs on every change, deletions included, so clearing the box restores the full
                // list.
                filterFriends();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void filterFriends() {
        if (allFriends == null) {
            return;
        }

        // Trimmed, so a key of only spaces counts as empty and shows every friend.
        String key = binding.searchInput.getText().toString().trim();
        filteredFriends.clear();
        if (TextUtils.isEmpty(key)) {
            filteredFriends.addAll(allFriends);
        } else {
            for (int i = 0; i < allFriends.size(); i++) {
                // Case-sensitive substring match on the nickname, so typing "明" keeps "小明" but
                // drops "小红".
                if (allFriends.get(i).getNickName().contains(key)) {
                    filteredFriends.add(allFriends.get(i));
                }
            }
        }
        // The empty-state view appears only when a non-empty key matches nothing. In that case the
        // adapter is rebuilt with the empty list.
        if (filteredFriends.size() == 0 && !TextUtils.isEmpty(key)) {
            binding.container.setVisibility(View.VISIBLE);
            binding.emptyText.setText(key);
            bindAdapter();
        } else {
            binding.container.setVisibility(View.GONE);
            // The adapter is rebuilt on this branch too, so the list always mirrors the refilled
            // filteredFriends.
            bindAdapter();
        }

    }

    public void bindAdapter() {
        // Covers the case where the friends cache was missing and initView never created the list.
        if (filteredFriends == null) {
            filteredFriends = new ArrayList<>();
        }

        adapter = new CommonAdapter<FriendListVo>(R.layout.card_findnear_people).setItemBindListener(new CommonAdapter.OnItemBindListener() {
            @Override
            public void onItemBind(ViewHolder holder, Integer position) {
                UserItemBinding itemBinding = (UserItemBinding) holder.getBinding();
                String avatarUrl = filteredFriends.get(position).getAvatarUrl();
                Glide.with(context)
                        .load(avatarUrl)
                        .apply(AvatarOptionFactory.buildOptions(GOptionType.AVATAR_BOY))
                        .into(itemBinding.avatarImage);
                itemBinding.textThree.setText(filteredFriends.get(position).getNickName());
                itemBinding.textTwo.setVisibility(View.GONE);
                convertText(filteredFriends.get(position).getAstro());

                FriendListVo friendListVo = filteredFriends.get(position);
                String status = "";
                // A waiter status of 1 adds a level label: level 2 gives "中级管家", level 3 gives
                // "高级管家", and any other level gives "初级管家".
                if (friendListVo.getWaiterStatus() == 1) {
                    int level = filteredFriends.get(position).getWaiterLevel();
                    String statuse = (level == 2 ? "中级" : level == 3 ? "高级" : "初级") + "管家";
                    status += statuse;
                }
                // The label stays empty for anyone who is not a waiter, so the status view is
                // hidden.
                if (TextUtils.isEmpty(status)) {
                    itemBinding.textStatus.setVisibility(View.GONE);
                } else {
                    itemBinding.textStatus.setVisibility(View.VISIBLE);
                    itemBinding.textStatus.setText(status);
                }
                int gender = filteredFriends.get(position).getGender();
                itemBinding.textVip.setText(filteredFriends.get(position).getAge() + "");
                // Gender 1 gets the boy icon and background; every other value gets the girl ones.
                itemBinding.imageBadge.setImageResource(gender == 1 ? R.mipmap.sex_boy_white : R.mipmap.sex_girl_white);
                itemBinding.layoutTwo.setBackgroundResource(gender == 1 ? R.drawable.shape_sex_boy : R.drawable.shape_sex_girl);
                int vipLevel = filteredFriends.get(position).getVipLevel();
                // Only a positive VIP level shows the animated icon, picked by level from
                // AppResources.
                if (vipLevel > 0) {
                    itemBinding.lightningView.setVisibility(View.VISIBLE);
                    itemBinding.lightningView.setImageResource(AppResources.getVipIcon(vipLevel));
                    itemBinding.lightningView.startLightning();
                } else {
                    itemBinding.lightningView.setVisibility(View.GONE);
                }
                itemBinding.textOne.setVisibility(View.GONE);
                itemBinding.checkBox.setVisibility(View.VISIBLE);
                // Captured once when the row is bound; the click listener below reuses this value
                // rather than reading the item again.
                boolean selected = filteredFriends.get(position).isSelected();
                if (selected) {
                    itemBinding.checkBox.setChecked(true);
                } else {
                    itemBinding.checkBox.setChecked(false);
                }
                // Friends already in the group stay checked and cannot be toggled
                if (selectedMembers != null && selectedMembers.size()>0){
                    for (int i = 0;i<selectedMembers.size();i++){
                        // Once a match is found the checkbox is forced on and disabled, which
                        // overrides the item's own selected flag.
                        if (selectedMembers.get(i).getUserId() == filteredFriends.get(position).getFriendUserId()){
                            itemBinding.checkBox.setChecked(true);
                            itemBinding.checkBox.setEnabled(false);
                            break;
                        }
                    }
                }

                // A tap does not toggle the row in place. It returns the friend's id with
                // isSelected set to the opposite of the captured flag (an unselected friend
                // returns true), uses result code 1000 and closes the screen.
                itemBinding.checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selected) {
                            launchIntent = new Intent();
                            launchIntent.putExtra("memberId", filteredFriends.get(position).getFriendUserId());
                            launchIntent.putExtra("isSelected", false);
                            setResult(1000, launchIntent);
                            finish();
                        } else {
                            launchIntent = new Intent();
                            launchIntent.putExtra("memberId", filteredFriends.get(position).getFriendUserId());
                            launchIntent.putExtra("isSelected", true);
                            setResult(1000, launchIntent);
                            finish();
                        }
                    }
                });
            }
        }).attachTo(binding.resultList);
        // Rows come from filteredFriends at the moment of binding, in its current order.
        adapter.addItems(filteredFriends);
    }

    @Override
    public void onClick(View v) {
        // Only the cancel button is handled; it closes without setting a result.
        switch (v.getId()) {
            case R.id.tv_top_cancel:
                finish();
                break;
        }
    }
}
