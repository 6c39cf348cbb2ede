/*
 * Searches for people to add as friends by the text in a search box and lists the matches. Every
 * edit of the box, and the search or Enter action, calls searchFriends, which sends the trimmed
 * text to the server. A non-empty reply is stored in friendList, and setupAdapter then builds and
 * attaches a fresh adapter from it. Tapping a row opens AddNewFriendActivity with that person's
 * fields as extras. The row binder and the click handler read items back from friendAdapter's item
 * list, so positions always index the latest result.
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

import app.config.AppResources;
import app.databinding.UserItemBinding;
import app.databinding.SearchBinding4;
import app.avatar.AvatarOptionFactory;
import app.ui.CommentInputUtils;
import com.bumptech.glide.Glide;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.glideLoader.GOptionType;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.activity.home_my.my_infos.MyQRInfoActivity;
import com.welvevan.yeyan.vo.FriendListVo;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchNewFriendsActivity extends BaseActivity<SearchBinding4> implements View.OnClickListener {

    /**
     * Latest search result with a non-null body, including an empty one; setupAdapter copies it
     * into the new adapter with addItems.
     */
    public List<FriendListVo> friendList;
    /**
     * Replaced on each non-empty result, so the list never mixes rows from two searches.
     */
    public CommonAdapter<FriendListVo> friendAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_new_friends;
    }

    @Override
    public void initView() {
        // Both taps go to this activity's onClick, which dispatches on the tapped view's id.
        binding.includeBinding.backButton.setOnClickListener(this);
        // The right button is styled and labelled but stays hidden on this screen.
        binding.includeBinding.rightButton.setVisibility(View.GONE);
        binding.includeBinding.rightButton.setBackgroundResource(R.drawable.shape_btn_ff3_2);
        binding.includeBinding.rightButton.setText("添加");
        binding.includeBinding.centerText.setText("添加好友");

        binding.cancelText.setOnClickListener(this);

        binding.searchEdit.setHint("搜索手机号");
        binding.resultList.setLayoutManager(new LinearLayoutManager(this));
        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 回车或搜索键且带按键事件时才触发搜索
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Enter without a KeyEvent returns false and starts no search. The text watcher
                    // below has already searched on each edit.
                    if (event != null || actionId == EditorInfo.IME_ACTION_SEARCH) {
                        // The keyboard is hidden first, then the same search the text watcher runs
                        // is sent again for the current text.
                        CommentInputUtils.hideSoftInput(context, binding.searchEdit);
                        searchFriends();
                        return true;
                    }
                }
                return false;
            }
        });
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A request goes out on every change, deletions included. Typing 138 sends three
                // requests, for 1, 13 and 138. Each reply replaces the list, so whichever reply is
                // handled last is what stays on screen.
                searchFriends();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 按输入内容搜索新好友
     */
    public void searchFriends(){
        // Despite the variable name, this map is the request's parameters, with the single key
        // searchContent. Surrounding spaces are trimmed, so " 138 " is sent as "138".
        Map<String,Object> headers = new HashMap<>();
        headers.put("searchContent",binding.searchEdit.getText().toString().trim());
        HttpManager.getApi().searchNewFriendsList(headers)
                .compose(HttpManager.<HttpResult<List<FriendListVo>>>handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<List<FriendListVo>>() {
                    @Override
                    public void onFailured(String failureMsg) {
                        // A failure is only logged under logTag; the list and cancelText keep what
                        // the previous search left.
                        Log.d(logTag,failureMsg);
                    }

                    @Override
                    public void onSuccess(HttpResult<List<FriendListVo>> result) {
                        // A null body also leaves friendList, the adapter and cancelText
                        // unchanged.
                        if(result.getBody()!=null){
                            friendList  = result.getBody();
                            // Only a non-empty list replaces the adapter. An empty one shows
                            // cancelText and detaches the adapter from the list view.
                            if(friendList != null && friendList.size() > 0){
                                binding.cancelText.setVisibility(View.GONE);
                                // A new adapter is built and attached each time rather than
                                // updating the old one, so the rows are replaced, not appended.
                                setupAdapter();
                            }else{
                                binding.cancelText.setVisibility(View.VISIBLE);
                                binding.resultList.setAdapter(null);
                            }

                        }
                    }
                });
    }


    /**
     * 配置adapter
     */
    public void setupAdapter(){
        // Rows use card_findnear_people, whose binding the bind listener casts to UserItemBinding.
        friendAdapter = new CommonAdapter<FriendListVo>(R.layout.card_findnear_people)
                .setOnItemBindListener(new CommonAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(ViewHolder itemHolder, Integer position) {
                        // Null entries are skipped, and their row keeps whatever it showed when
                        // last bound.
                        if(friendAdapter.getItemList().get(position) != null){
                            FriendListVo vo = friendAdapter.getItemList().get(position);
                            UserItemBinding itemBinding  = (UserItemBinding) itemHolder.getBinding();
                            itemBinding.textThree.setText(vo.getNickName());
                            // Every avatar is loaded with the AVATAR_BOY options, whatever the
                            // gender.
                            Glide.with(context).load(vo.getAvatarUrl()).apply(AvatarOptionFactory.buildOptions(GOptionType.AVATAR_BOY)).into(itemBinding.avatarImage);
                            itemBinding.textTwo.setVisibility(View.GONE);
                            convertText(vo.getAstro());

                            // Only waiters (waiterStatus 1) get a label. Level 2 gives 中级管家, 3
                            // gives 高级管家, and any other level, such as 0 or 1, gives 初级管家.
                            // Everyone else gets an empty string, which hides textStatus.
                            String info = "";
                            if(vo.getWaiterStatus() == 1){
                                int level = vo.getWaiterLevel();
                                info = info + (level == 2 ? "中级" : (level == 3 ? "高级" : "初级")) + "管家";
                            }
                            if(TextUtils.isEmpty(info)){
                                itemBinding.textStatus.setVisibility(View.GONE);
                            }else{
                                itemBinding.textStatus.setVisibility(View.VISIBLE);
                                itemBinding.textStatus.setText(info);
                            }

                            int gender = vo.getGender();
                            // The age goes into textVip. The badge and background use the boy
                            // resources only for gender 1 and the girl ones for any other value,
                            // including 0.
                            itemBinding.textVip.setText(vo.getAge() + "");
                            itemBinding.imageBadge.setImageResource(gender == 1 ? R.mipmap.sex_boy_white : R.mipmap.sex_girl_white);
                            itemBinding.layoutTwo.setBackgroundResource(gender == 1 ? R.drawable.shape_sex_boy : R.drawable.shape_sex_girl);

                            int vipLevel = vo.getVipLevel();
                            // A level above 0 shows the animated icon that AppResources picks for
                            // that level; 0 or a negative level hides the view.
                            if (vipLevel>0){
                                itemBinding.lightningView.setVisibility(View.VISIBLE);
                                itemBinding.lightningView.setImageResource(AppResources.getVipIcon(vipLevel));
                                itemBinding.lightningView.startLightning();

                            } else{
                                itemBinding.lightningView.setVisibility(View.GONE);
                            }
                            itemBinding.textOne.setText(convertText(vo.getSignature()));
                            // Visibility is decided on the raw signature, so a null or empty
                            // signature hides the line even though convertText set its text.
                            if(TextUtils.isEmpty(vo.getSignature())){
                                itemBinding.textOne.setVisibility(View.GONE);
                            }else{
                                itemBinding.textOne.setVisibility(View.VISIBLE);
                            }
                            itemBinding.avatarImage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });

                        }

                    }
                }).setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(Integer param) {

                        // param is the tapped position in the adapter's item list. It is also sent
                        // as the position extra, with positionType newFriend.
                        FriendListVo vo = friendAdapter.getItemList().get(param);
                        convertText(vo.getAstro());
                        // Builds the label with the same level rule as the row binder, so the info
                        // extra matches the label the list shows.
                        String info = "";
                        if(vo.getWaiterStatus() == 1){
                            int level = vo.getWaiterLevel();
                            info = info + (level == 2 ? "中级" : (level == 3 ? "高级" : "初级")) + "管家";
                        }

                        Intent intent = new Intent(context, AddNewFriendActivity.class);
                        intent.putExtra("memberId",vo.getFriendUserId());
                        intent.putExtra("avatar",vo.getAvatarUrl());
                        intent.putExtra("waiterState",vo.getWaiterStatus());
                        intent.putExtra("vipLevel",vo.getVipLevel());
                        intent.putExtra("info",info);
                        intent.putExtra("signature",convertText(vo.getSignature()));
                        intent.putExtra("sex",vo.getGender());
                        intent.putExtra("age",vo.getAge());
                        intent.putExtra("name",vo.getNickName());
                        intent.putExtra("position",param);
                        intent.putExtra("positionType","newFriend");
                        // Started for a result with request code 1000.
                        startActivityForResult(intent,1000);

                    }
                }).attachTo(binding.resultList);

        // The items are added after attachTo, which fills the newly attached adapter with the
        // current friendList.
        friendAdapter.addItems(friendList);
    }

    @Override
    public void onClick(View v) {
        // Only the two ids below are handled; any other id does nothing.
        switch (v.getId()){
            case R.id.tv_top_cancel:
                finish();
                break;
            case R.id.tv_myQr:
                navigateTo(MyQRInfoActivity.class);
                break;
        }
    }
}
