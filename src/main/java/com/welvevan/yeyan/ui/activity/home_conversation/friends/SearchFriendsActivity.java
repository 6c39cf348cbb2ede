/*
 * Searches both friends and chat groups for the text in the search box and shows the results in
 * one list, friends first and then groups. The first row of each section carries a header tag.
 * Every text change, and the search or unspecified editor action, calls searchFriends, which sends
 * the trimmed input. onSuccess rebuilds searchItems and calls setupAdapter, which creates a new
 * adapter over it. Tapping a row opens ConversationActivity as either a private chat or a group
 * chat. ItemVo wraps one friend or one group together with its optional section tag.
 */
package com.welvevan.yeyan.ui.activity.home_conversation.friends;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.databinding.AbstractMessageFragItemBinding;
import app.databinding.ListSearchBinding;
import app.avatar.AvatarOptionFactory;
import app.ui.CommentInputUtils;
import com.bumptech.glide.Glide;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.glideLoader.GOptionType;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.activity.home_conversation.ConversationActivity;
import com.welvevan.yeyan.vo.FriendListVo;
import com.welvevan.yeyan.vo.GroupListVo;
import com.welvevan.yeyan.vo.vo_conversation.FriendOrGroupVo;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * 描述:搜索朋友
 */

public class SearchFriendsActivity extends BaseActivity<ListSearchBinding> implements View.OnClickListener {

    /**
     * Shared across searches. It is cleared at the start of each successful response and refilled
     * in friend-then-group order.
     */
    public List<ItemVo> searchItems = new ArrayList<>();
    /**
     * Replaced by setupAdapter after every successful search.
     */
    public CommonAdapter<ItemVo> adapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_search_friends;
    }

    @Override
    public void initView() {
        binding.emptyText.setOnClickListener(this);
        binding.itemList.setLayoutManager(new LinearLayoutManager(SearchFriendsActivity.this));
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only actions that come with a key event run the search here. When the event is
                // null the method returns false, leaving the action to the default handling.
                // Returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (event == null) return false;
                    CommentInputUtils.hideSoftInput(context, binding.searchInput);
                    searchFriends();
                    return true;
                }
                return false;
            }
        });
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //加入搜索方法
                searchFriends();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    //搜索好友和群组列表
    public void searchFriends() {
        Map<String, Object> map = new HashMap<>();
        // The input is trimmed before sending, so "  abc " is sent as "abc".
        map.put("searchContent", binding.searchInput.getText().toString().trim());
        HttpManager.getApi()
                .searchFriendOrGroupList(map)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<FriendOrGroupVo>() {
                    @Override
                    public void onFailured(String msg) {
                        Log.d(logTag, msg);
                    }

                    @Override
                    public void onSuccess(HttpResult<FriendOrGroupVo> result) {
                        searchItems.clear();
                        ItemVo temp;
                        // Each friend is wrapped in its own ItemVo. Only the first one gets the
                        // "好友" tag, so the header appears once above the friends section.
                        if (result.getBody().getFriendList() != null) {
                            for (int i = 0; i < result.getBody().getFriendList().size(); i++) {
                                temp = new ItemVo();
                                if (i == 0) {
                                    temp.setFriendTag("好友");
                                }
                                temp.setFriendListVo(result.getBody().getFriendList().get(i));
                                searchItems.add(temp);
                            }
                        }
                        if (result.getBody().getChatGroupList() != null) {
                            for (int i = 0; i < result.getBody().getChatGroupList().size(); i++) {
                                temp = new ItemVo();
                                // Groups follow the friends. With 2 friends and 3 groups, the
                                // groups sit at indexes 2 to 4, and index 2 carries "群组".
                                if (i == 0) {
                                    temp.setFriendTag("群组");
                                }
                                temp.setGroupListVo(result.getBody().getChatGroupList().get(i));
                                searchItems.add(temp);

                            }
                        }
                        // Rebuilds the adapter from the refreshed searchItems.
                        setupAdapter();
                    }
                });
    }

    public void setupAdapter() {
        adapter = new CommonAdapter<ItemVo>(R.layout.item_frag_friend)
                .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(ViewHolder holder, Integer integer) {
                        // Null entries are skipped and their row is left unbound.
                        if (adapter.getItemList().get(integer) == null)
                            return;

                        AbstractMessageFragItemBinding mBinding =
                                (AbstractMessageFragItemBinding) holder.getBinding();

                        ItemVo item = adapter.getItemList().get(integer);

                        //更新标签
                        if (!TextUtils.isEmpty(item.getFriendTag())) {
                            mBinding.tagText.setText(item.getFriendTag());
                            mBinding.tagText.setVisibility(View.VISIBLE);
                        } else {
                            // Hidden for untagged rows, because reused row views could otherwise
                            // keep an old header.
                            mBinding.tagText.setVisibility(View.GONE);
                        }

                        //按照数据类型显示数据
                        mBinding.markView.setVisibility(View.GONE);

                        //显示好友
                        if (item.getFriendListVo() != null) {
                            mBinding.nameText.setText(item.getFriendListVo().getNickName());
                            //更新好友头像
                            Glide.with(context)
                                    .load(item.getFriendListVo().getAvatarUrl())
                                    .apply(AvatarOptionFactory.buildOptions(GOptionType.AVATAR_BOY))
                                    .into(mBinding.avatarImage);
                        } else if (item.getGroupListVo() != null) {//显示群组
                            mBinding.nameText.setText(item.getGroupListVo().getGroupName());
                            //更新群组头像
                            Glide.with(context)
                                    .load(item.getGroupListVo().getGroupHeadUrl())
                                    .apply(AvatarOptionFactory.buildOptions(GOptionType.AVATAR_BOY))
                                    .into(mBinding.avatarImage);
                            mBinding.markView.setVisibility(View.GONE);
                        }
                    }
                }).setItemClickListener(new CommonAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(Integer integer) {
                        //点击事件 跳转消息
                        ItemVo vo = adapter.getItemList().get(integer);
                        //跳转消息
                        Intent intent = new Intent(context, ConversationActivity.class);
                        // Ids are passed as strings. The "type" extra, "private" or "group", tells
                        // ConversationActivity which kind of chat to open.
                        if (vo.getFriendListVo() != null) {
                            intent.putExtra("targetId", String.valueOf(vo.getFriendListVo().getFriendUserId()));
                            intent.putExtra("title", vo.getFriendListVo().getNickName());
                            intent.putExtra("type", "private");
                        } else if (vo.getGroupListVo() != null) {
                            intent.putExtra("targetId", String.valueOf(vo.getGroupListVo().getGroupId()));
                            intent.putExtra("title", vo.getGroupListVo().getGroupName());
                            intent.putExtra("type", "group");
                        }
                        // The activity starts even if the item holds neither a friend nor a group;
                        // in that case it has no extras.
                        startActivity(intent);
                    }
                }).attachTo(binding.itemList);

        adapter.addItems(searchItems);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The right-hand text view closes the search page.
            case R.id.tv_right:
                //关闭页面
                finish();
                break;
        }
    }

    @Data
    public class ItemVo {
        private FriendListVo friendListVo;
        private GroupListVo groupListVo;
        private String friendTag;
    }


}
