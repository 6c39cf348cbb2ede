/*
 * Lets the user pick a friend from a list handed over through shared preferences, either to toggle
 * them as a group member or, in the "tuijian" mode, to send them a recommendation. initView reads
 * and deletes the stored letter-grouped list, flattens it into allFriends, copies it into
 * filteredFriends and binds the adapter. Every change in the search box reruns filterFriends,
 * which narrows filteredFriends and rebuilds the adapter. Rows read filteredFriends by position,
 * so that list must match what the adapter was given. A checkbox click ends the screen with result
 * code 1000, carrying the friend id and the flipped selection.
 */
package com.welvevan.yeyan.ui.activity.home_conversation.build_group;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import app.avatar.AvatarOptionFactory;
import app.callback.OnViewTextListener;
import app.config.AppResources;
import app.databinding.SearchResultBinding;
import app.databinding.UserItemBinding;
import app.util.cache2.SpUtils;
import app.ui.dialog.DialogUtils;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.glideLoader.GOptionType;
import com.welvevan.yeyan.ui.activity.home_conversation.ConversationActivity;
import com.welvevan.yeyan.vo.FriendListVo;
import com.welvevan.yeyan.vo.vo_conversation.FriendLetterVo;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * & 创建群成员选择
 */

public class BuildGroupSearchActivity extends BaseActivity<SearchResultBinding> implements View.OnClickListener {


    /**
     * Rebuilt from scratch by each bindAdapter call and attached to resultList, replacing the
     * previous adapter.
     */
    public CommonAdapter<FriendListVo> adapter;
    /**
     * Rows shown right now; the row binder indexes into it by position. It is always a separate
     * list object from allFriends, because filterFriends clears it in place before refilling it.
     */
    public List<FriendListVo> filteredFriends = new ArrayList<>();
    /**
     * Every friend from all letter groups in one flat list; the search always filters from this
     * list, never from the previous result.
     */
    public List<FriendListVo> allFriends = new ArrayList<>();
    /**
     * Letter-grouped lists as read from shared preferences; used only to build allFriends.
     */
    public List<FriendLetterVo> friendLetters;
    /**
     * Holds the launching intent after initView, then is overwritten by each outgoing intent built
     * in the row click handlers.
     */
    public Intent resultIntent;
    //请求类型
    public String actType;
    /**
     * Id string passed on as tuijianId when a recommendation is confirmed; it is the empty string
     * when the extra is absent.
     */
    public String memberId;
    public String memberName;
    public String memberJsonInfo;
    public List<FriendListVo> candidates;

    @Override
    public int getLayoutId() {
        return R.layout.activity_build_group_search;
    }


    @Override
    public void initView() {
        binding.header.cancelButton.setOnClickListener(this);
        binding.header.rightButton.setVisibility(View.INVISIBLE);
        binding.header.titleText.setText("选择好友");
        binding.resultList.setLayoutManager(new LinearLayoutManager(this));

        // Reads the letter-grouped friend list stored under "friendsList" and deletes it at once,
        // so the handoff is consumed by this screen; when nothing is stored, friendLetters stays
        // null and no adapter is bound here.
        friendLetters = SpUtils.getList(context, "friendsList", FriendLetterVo[].class);
        SpUtils.remove2(context, "friendsList");
        if (friendLetters != null) {
            allFriends = new ArrayList<>();
            for (int i = 0; i < friendLetters.size(); i++) {
                // Letter groups with no friend list are skipped instead of failing on null.
                if (friendLetters.get(i).getFriendList() == null) continue;
                for (int j = 0; j < friendLetters.get(i).getFriendList().size(); j++) {
                    allFriends.add(friendLetters.get(i).getFriendList().get(j));
                }
            }
            // 选择已有成员功能
            for (int i = 0; i < allFriends.size(); i++) {
                boolean b = String.valueOf(allFriends.get(i).getFriendUserId()).equals(memberId);
                if (b) {
                    allFriends.get(i).setSelected(true);
                }
            }
            // filteredFriends gets its own copy, so the later clear() calls in filterFriends leave
            // allFriends intact.
            filteredFriends = new ArrayList<>();
            filteredFriends.addAll(allFriends);

            bindAdapter();
        }


        resultIntent = getIntent();
        actType = resultIntent.getStringExtra("actType");
        memberId = resultIntent.getStringExtra("memberId");
        memberName = resultIntent.getStringExtra("memberName");
        memberJsonInfo = resultIntent.getStringExtra("memberJsonInfo");
        //推荐类型
        if (actType == null) {
            actType = "";
        }
        if (memberId == null) {
            memberId = "";
        }
        if (memberName == null) {
            memberName = "";
        }
        if (memberJsonInfo == null) {
            memberJsonInfo = "";
        }


        //搜索
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Filtering runs on every change, deletions included; the query is read back from
                // the view, not from s.
                filterFriends();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * & 搜索 功能
     */
    public void filterFriends() {
        // Surrounding spaces are dropped, so a query of "  Li " searches for "Li", and a query of
        // only spaces counts as empty.
        String query = binding.searchInput.getText().toString().trim();

        filteredFriends.clear();
        // An empty query restores the full list as a fresh copy, which keeps filteredFriends
        // distinct from allFriends.
        if (TextUtils.isEmpty(query)) {
            filteredFriends = new ArrayList<>(allFriends);
        } else {
            for (int i = 0; i < allFriends.size(); i++) {
                // Plain case-sensitive substring match on the nickname: "Li" matches "Li Wei" and
                // "ALi" but not "li".
                if (allFriends.get(i).getNickName().contains(query)) {
                    filteredFriends.add(allFriends.get(i));
                }

            }
        }


        // The empty view, showing the query, appears only when a non-empty query matches nothing.
        // Either way a new adapter is built for the current results.
        if (filteredFriends.size() == 0 && !TextUtils.isEmpty(query)) {
            binding.container.setVisibility(View.VISIBLE);
            binding.emptyText.setText(query);
            bindAdapter();
        } else {
            binding.container.setVisibility(View.GONE);
            bindAdapter();
        }
    }


    /**
     * Creates a new adapter over filteredFriends and attaches it to the list. It is called after
     * every filter pass, so an existing adapter is never updated in place.
     */
    public void bindAdapter() {
        // Null guard, so that addItems and the row binder always get a list.
        if (filteredFriends == null) {
            filteredFriends = new ArrayList<>();
        }

        adapter = new CommonAdapter<FriendListVo>(R.layout.card_findnear_people)
                .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(ViewHolder holder, Integer position) {
                        // Each row inflates card_findnear_people and is cast to UserItemBinding;
                        // inside this callback this local name hides the activity's own binding
                        // field.
                        UserItemBinding binding = (UserItemBinding) holder.getBinding();


                        Glide.with(context).load(filteredFriends.get(position).getAvatarUrl())
                                .apply(AvatarOptionFactory.buildOptions(GOptionType.AVATAR_BOY))
                                .into(binding.avatarImage);
                        binding.textThree.setText(filteredFriends.get(position).getNickName());
                        binding.textTwo.setVisibility(View.GONE);
                        convertText(filteredFriends.get(position).getAstro());

                        //用户级别显示(管家)
                        String waiterLevel = "";
                        // A level label appears only when waiterStatus is 1: level 2 gives "中级管家",
                        // level 3 gives "高级管家", and any other value, such as 0 or 5, gives "初级管家".
                        if (filteredFriends.get(position).getWaiterStatus() == 1) {
                            int levelFlag = filteredFriends.get(position).getWaiterLevel();
                            if (levelFlag == 2) { //管家级别标志：2：中级，3：高级，其他：初级
                                waiterLevel += "中级";
                            } else if (levelFlag == 3) {
                                waiterLevel += "高级";
                            } else {
                                waiterLevel += "初级";
                            }
                            waiterLevel += "管家";
                        }
                        waiterLevel += "";

                        // The label stays empty for everyone whose waiterStatus is not 1, which
                        // hides the status view.
                        if (TextUtils.isEmpty(waiterLevel)) {
                            binding.textStatus.setVisibility(View.GONE);
                        } else {
                            binding.textStatus.setVisibility(View.VISIBLE);
                            binding.textStatus.setText(waiterLevel);
                        }
                        //年龄和性别
                        int gender = filteredFriends.get(position).getGender();
                        binding.textVip.setText("" + filteredFriends.get(position).getAge());
                        // Gender 1 selects the boy icon and background; every other value,
                        // including 0, selects the girl ones.
                        int sexRid = gender == 1 ? R.mipmap.sex_boy_white : R.mipmap.sex_girl_white;
                        binding.imageBadge.setImageResource(sexRid);
                        int two_sex = gender == 1 ? R.drawable.shape_sex_boy : R.drawable.shape_sex_girl;
                        binding.layoutTwo.setBackgroundResource(two_sex);

                        //VIP等级
                        int vipLevel = filteredFriends.get(position).getVipLevel();
                        // VIP levels above 0 show the icon view with that level's icon and start
                        // it; 0 or a negative level hides it.
                        if (vipLevel > 0) {
                            binding.lightningView.setVisibility(View.VISIBLE);
                            binding.lightningView.setImageResource(AppResources.getVipIcon(vipLevel));
                            binding.lightningView.start();
                        } else {
                            binding.lightningView.setVisibility(View.GONE);
                        }
                        binding.textOne.setVisibility(View.GONE);


                        //选择 推荐人
                        if (actType.equals("tuijian")) {
                            binding.checkBox.setVisibility(View.GONE);
                            binding.layoutOne.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    Map<String, String> messageMap = new HashMap<>();
                                    messageMap.put("tujianName", memberName);
                                    // The tapped friend goes to the dialog as JSON, next to the
                                    // recommender name under the key as it is spelled.
                                    messageMap.put("userJsonInfo", new Gson().toJson(filteredFriends.get(position)));
                                    DialogUtils.showFriendCardDialog(context, messageMap, new OnViewTextListener() {
                                        @Override
                                        public void onViewText(View view, String type) {
                                            // Only the dialog's "确定" answer continues; any other
                                            // answer leaves the screen as it is.
                                            if (type.equals("确定")) {
                                                // Opens a private chat with the tapped friend,
                                                // passing memberId as tuijianId and memberJsonInfo
                                                // unchanged, with type "privateTuijian"; this screen
                                                // is not finished.
                                                resultIntent = new Intent(context, ConversationActivity.class);
                                                resultIntent.putExtra("targetId", String.valueOf(filteredFriends.get(position).getFriendUserId()));
                                                resultIntent.putExtra("title", filteredFriends.get(position).getNickName());
                                                resultIntent.putExtra("tuijianId", memberId);
                                                resultIntent.putExtra("type", "privateTuijian");
                                                resultIntent.putExtra("memberJsonInfo", memberJsonInfo);
                                                startActivity(resultIntent);
                                            }
                                        }
                                    });
                                }
                            });

                        } else {
                            binding.checkBox.setVisibility(View.VISIBLE);
                        }
                        // The selection state is captured when the row is bound; the click handler
                        // below uses this captured value, not the item's current one.
                        boolean selected = filteredFriends.get(position).isSelected();
                        if (selected) {
                            // 选中
                            binding.checkBox.setChecked(true);


                        } else {
                            // 不选中
                            binding.checkBox.setChecked(false);

                        }

                        binding.checkBox.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The result reports the opposite of the bound state: a row drawn
                                // checked returns isSelected false, and an unchecked row returns
                                // true. Both paths use result code 1000 and close the screen at
                                // once, so each visit changes at most one member.
                                if (selected) {
                                    // 选中状态  点击 变为 未选择状态
                                    resultIntent = new Intent();
                                    resultIntent.putExtra("memberId", filteredFriends.get(position).getFriendUserId());
                                    resultIntent.putExtra("isSelected", false);
                                    setResult(1000, resultIntent);
                                    finish();
                                } else {
                                    // 未选中状态 点击选中
                                    // 在此跳转到原界面 并传值
                                    resultIntent = new Intent();
                                    resultIntent.putExtra("memberId", filteredFriends.get(position).getFriendUserId());
                                    resultIntent.putExtra("isSelected", true);
                                    setResult(1000, resultIntent);
                                    finish();
                                }
                            }
                        });


                    }

                })
                .attachTo(binding.resultList);
        // The binder reads filteredFriends by position, so this list must stay unchanged until the
        // next bindAdapter call.
        adapter.addItems(filteredFriends);

    }

    @Override
    public void onClick(View view) {

        // Only a view with id tv_top_cancel closes the screen; clicks from any other view are
        // ignored.
        switch (view.getId()) {
            case R.id.tv_top_cancel:
                finish();
                break;
        }
    }
}
