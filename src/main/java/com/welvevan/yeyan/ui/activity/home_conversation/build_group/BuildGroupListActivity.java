/*
 * Lets the user pick friends from an alphabetical, sectioned friend list, either to create a group
 * chat or, in "tuijian" mode, to pick one friend to receive a recommendation card. initView reads
 * the intent extras, builds the empty section adapter and requests the sections. When the sections
 * arrive, "createGroup" mode preselects the friend named by memberId, and the horizontal strip of
 * selected avatars is built. Selection state lives in selectedFriends and in the strip adapter's
 * item list, which row checkboxes and results from the search screen update at matching indices.
 * The confirm button asks for a group name and posts the selected ids to create the group.
 */
package com.welvevan.yeyan.ui.activity.home_conversation.build_group;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import app.avatar.AvatarOptionFactory;
import app.callback.DialogInputListener;
import app.databinding.AvatarTextBinding;
import app.databinding.ContactSelectBinding;
import app.util.ToastUtil;
import app.util.cache2.SpUtils;
import app.ui.dialog.MessageDialog;
import com.bumptech.glide.Glide;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.glideLoader.GOptionType;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberNoBody;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.activity.home_conversation.ConversationActivity;
import com.welvevan.yeyan.vo.FriendListVo;
import com.welvevan.yeyan.vo.PassLoginVo;
import com.welvevan.yeyan.vo.vo_conversation.FriendLetterVo;
import com.welvevan.yeyan.widgets.sort_list.SideBar;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 创建群组，建群时选择好友
 */
public class BuildGroupListActivity extends BaseActivity<ContactSelectBinding> implements View.OnClickListener {

    /**
     * Sections returned by the server, each with a first letter and its friends. The side bar and
     * LetterSectionBinder index this list by the same positions as letterAdapter.
     */
    public List<FriendLetterVo> letterList;
    /**
     * Outer vertical adapter with one row per letter section; each row builds its own nested
     * friend list.
     */
    public CommonAdapter<FriendLetterVo> letterAdapter;
    /**
     * Horizontal strip of selected avatars. It stays null until the section list has loaded, so
     * updateSelectedBar and the checkbox listener assume the load has already succeeded.
     */
    public CommonAdapter<FriendListVo> friendAdapter;
    /**
     * Selected friends in selection order. Once the strip exists, each add or remove here is
     * repeated at the same index in friendAdapter's item list, so the two lists must keep the same
     * order.
     */
    public List<FriendListVo> selectedFriends = new ArrayList<>();
    public Intent intent;

    //actType：createGroup 拉群，tuijian 推荐
    public String actType;
    public String memberId;  //拉群时为默认选中的好友id；推荐时作为tuijianId传递
    public String memberName;  //推荐时作为tujianName传递
    public String memberJsonInfo; //推荐时随会话传递的json串

    @Override
    public int getLayoutId() {
        return R.layout.activity_build_group_list;
    }

    @Override
    public void initView() {
        binding.topBar.cancelView.setOnClickListener(this);
        binding.topBar.sendView.setOnClickListener(this);
        binding.topBar.sendView.setBackgroundResource(R.drawable.shape_btn_ff3_2);
        binding.topBar.sendView.setText("完成");
        binding.topBar.sendView.setPadding(5, 1, 5, 1);
        binding.topBar.titleView.setText("选择好友");
        binding.searchInput.setOnClickListener(this);

        // Hidden until at least one friend is selected; updateSelectedBar shows it again.
        binding.topBar.sendView.setVisibility(View.INVISIBLE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.contactList.setLayoutManager(layoutManager);

        PassLoginVo userInfo = SpUtils.getObject(context, "loginUserInfo", PassLoginVo.class);
        if (userInfo != null) {
            userInfo.getMemberId();
        }
        initSideBar();
        intent = getIntent();
        actType = intent.getStringExtra("actType");
        memberId = intent.getStringExtra("memberId");
        memberName = intent.getStringExtra("memberName");
        memberJsonInfo = intent.getStringExtra("memberJsonInfo");
        // Missing extras become empty strings, so the later equals calls on actType and the
        // comparisons against memberId never run on null.
        actType = actType == null ? "" : actType;
        memberId = memberId == null ? "" : memberId;
        memberName = memberName == null ? "" : memberName;
        memberJsonInfo = memberJsonInfo == null ? "" : memberJsonInfo;
        // The adapter is created before the request so that loadFriendLetters can add the sections
        // to it when the response arrives.
        initLetterAdapter();
        loadFriendLetters();
    }

    /**
     * When anything is selected, shows the strip and a counted confirm label; for example, three
     * friends give "完成（3）". When the count is zero, both are hidden, and the strip is refreshed
     * only in the non-empty case.
     */
    public void updateSelectedBar() {
        if (selectedFriends.size() > 0) {
            binding.selectList.setVisibility(View.VISIBLE);
            binding.topBar.sendView.setVisibility(View.VISIBLE);
            binding.topBar.sendView.setText("完成（" + selectedFriends.size() + "）");
            binding.topBar.sendView.setPadding(5, 1, 5, 1);
            friendAdapter.notifyDataSetChanged();
        } else {
            binding.selectList.setVisibility(View.GONE);
            binding.topBar.sendView.setVisibility(View.GONE);
        }
    }

    /**
     * Requests the letter sections; the failure callback only logs the message.
     */
    public void loadFriendLetters() {
        HttpManager.getApi().getFriendLetterList()
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<List<FriendLetterVo>>() {
                    @Override
                    public void onFailured(String info) {
                        Log.d(logTag, info);
                    }

                    @Override
                    public void onSuccess(HttpResult<List<FriendLetterVo>> result) {
                        if (result.getBody() != null) {
                            // Replaces the empty list created in initLetterAdapter, which is why
                            // the sections are then added to letterAdapter explicitly.
                            letterList = result.getBody();
                            if (letterList != null && letterList.size() > 0) {
                                //如果是拉群操作，则先将memberId相同的数据选中。
                                if (actType.equals("createGroup")) {
                                    //将memberId先获取到，并选中相同数据。
                                    for (int i = 0; i < letterList.size(); i++) {
                                        // A section without a friend list is skipped.
                                        if (letterList.get(i).getFriendList() == null) continue;
                                        for (int j = 0; j < letterList.get(i).getFriendList().size(); j++) {
                                            // The numeric friendUserId is turned into a string
                                            // because memberId arrives as a string extra; every
                                            // matching friend is marked and added to the
                                            // selection.
                                            if ((String.valueOf(letterList.get(i).getFriendList().get(j).getFriendUserId())).equals(memberId)) {
                                                letterList.get(i).getFriendList().get(j).setSelected(true);
                                                selectedFriends.add(letterList.get(i).getFriendList().get(j));
                                            }
                                        }
                                    }
                                }
                                // Built after the preselection loop so the strip starts with the
                                // preselected friends and the confirm label shows their count.
                                initFriendAdapter();
                                letterAdapter.addItems(letterList);
                            }
                        }
                    }
                });

    }

    /**
     * If friends were already preselected, shows the strip and the counted confirm label, then
     * attaches a horizontal avatar adapter filled from selectedFriends.
     */
    public void initFriendAdapter() {
        if (selectedFriends == null) {
            selectedFriends = new ArrayList<>();
        }
        if (selectedFriends.size() > 0) {
            binding.selectList.setVisibility(View.VISIBLE);
            binding.topBar.sendView.setVisibility(View.VISIBLE);
            binding.topBar.sendView.setText("完成（" + selectedFriends.size() + "）");
            binding.topBar.sendView.setPadding(5, 1, 5, 1);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.selectList.setLayoutManager(layoutManager);
        friendAdapter = new CommonAdapter<FriendListVo>(R.layout.item_order_group_member)
                .setItemBindListener(new CommonAdapter.OnItemBindListener<FriendListVo>() {
                    @Override
                    public void onItemBind(ViewHolder holder, Integer position) {
                        FriendListVo vo = friendAdapter.getItemList().get(position);
                        AvatarTextBinding binding = (AvatarTextBinding) holder.getBinding();
                        Glide.with(context).load(vo.getAvatarUrl())
                                .apply(AvatarOptionFactory.buildOptions(GOptionType.AVATAR_BOY))
                                .into(binding.avatar);
                    }
                })
                .attachTo(binding.selectList);
        friendAdapter.addItems(selectedFriends);
    }

    /**
     * Handles the search screen's result for request code 1000. The returned friend id is marked
     * with the returned selection flag in every section, then the selection is toggled by whether
     * the friend is already present, not by that flag.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && data != null) {
            // The id comes back as an int, unlike the string memberId field it shadows; 0 is used
            // when the extra is absent.
            int memberId = data.getIntExtra("memberId", 0);
            boolean isSelected = data.getBooleanExtra("isSelected", false);
            FriendListVo friendListVo = null;
            for (int i = 0; i < letterAdapter.getItemList().size(); i++) {
                if (letterAdapter.getItemList().get(i).getFriendList() == null) continue;
                for (int j = 0; j < letterAdapter.getItemList().get(i).getFriendList().size(); j++) {
                    if (letterAdapter.getItemList().get(i).getFriendList().get(j).getFriendUserId() == memberId) {
                        letterAdapter.getItemList().get(i).getFriendList().get(j).setSelected(isSelected);
                        // If the same id appears in several sections, the last match is the one
                        // added to the selection.
                        friendListVo = letterAdapter.getItemList().get(i).getFriendList().get(j);
                    }
                }
            }
            letterAdapter.notifyDataSetChanged();
            boolean find = false;
            // An already selected friend is removed from both lists at the same index; otherwise
            // the friend is appended to both. For example, a friend at index 1 is removed from
            // index 1 of each list.
            for (int i = 0; i < selectedFriends.size(); i++) {
                if (memberId == selectedFriends.get(i).getFriendUserId()) {
                    selectedFriends.remove(i);
                    friendAdapter.getItemList().remove(i);
                    find = true;
                    break;
                }
            }
            if (!find) {
                selectedFriends.add(friendListVo);
                friendAdapter.getItemList().add(friendListVo);
            }
            updateSelectedBar();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_top_cancel:
                finish();
                break;
            case R.id.tv_top_send: {
                showCreateGroupDialog();
                break;
            }
            // 跳转到搜索界面

            case R.id.edt_buildGroup_search:
                // Stores the current section list under the key "friendsList" before opening
                // search, and forwards the same four extras so the search screen runs in the same
                // mode with request code 1000.
                SpUtils.saveHistory(context, "friendsList", letterAdapter.getItemList(), null);//保存好友列表
                intent = new Intent(context, BuildGroupSearchActivity.class);
                intent.putExtra("actType", actType);
                intent.putExtra("memberId", memberId);
                intent.putExtra("memberName", memberName);
                intent.putExtra("memberJsonInfo", memberJsonInfo);
                startActivityForResult(intent, 1000);
                break;

        }
    }

    /**
     * Prompts for a group name. An empty or whitespace-only name shows a toast and leaves the
     * dialog open; otherwise the dialog closes and the group is created.
     */
    public void showCreateGroupDialog() {
        MessageDialog.showGroupName(context, new DialogInputListener() {
            @Override
            public void onConfirm(EditText etContent, Dialog alterType) {
                String content = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.show("请填写群名！");
                    return;
                }
                alterType.dismiss();
                createGroup(content);
            }
        });
    }

    /**
     * Attaches the section adapter to the vertical contact list with an empty list;
     * LetterSectionBinder binds each row.
     */
    public void initLetterAdapter() {
        if (letterList == null) {
            letterList = new ArrayList<>();
        }
        letterAdapter = new CommonAdapter<FriendLetterVo>(R.layout.item_friends_letter)
                .setItemBindListener(new LetterSectionBinder(this))
                .attachTo(binding.contactList);
        letterAdapter.addItems(letterList);
    }

    /**
     * Jumps the contact list to the first section whose letter matches the touched letter,
     * ignoring case. Example: touching "b" when section 2 starts with "B" scrolls to position 3;
     * when no section matches, pos stays 0 and the list scrolls to position 1.
     */
    public void initSideBar() {
        binding.letterSideBar.setOnTouchingLetterChangedListener(new SideBar.OnLetterTouchListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                if (s != null) {
                    int pos = 0;
                    for (int i = 0; i < letterList.size(); i++) {
                        if (letterList.get(i).getFirstLetter().toLowerCase().equals(s.toLowerCase())) {
                            pos = i;
                            break;
                        }
                    }
                    binding.contactList.scrollToPosition(pos + 1);
                }
            }
        });
    }

    /**
     * Sends the selected friends' ids as strings, with groupType 0 and the entered name. On
     * success it opens the new group's conversation, using the response body as the target id, and
     * finishes so back navigation skips this screen.
     */
    public void createGroup(final String groupName) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < selectedFriends.size(); i++) {
            list.add(String.valueOf(selectedFriends.get(i).getFriendUserId()));
        }
        Map<String, Object> params = new HashMap<>();
        params.put("groupType", 0);
        params.put("groupName", groupName);
        params.put("userIdList", list);
        HttpManager.getApi().createChatGroup(params)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberNoBody() {
                    @Override
                    public void onFailure(String errorMsg) {
                        ToastUtil.show(errorMsg);
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        intent = new Intent(context, ConversationActivity.class);
                        intent.putExtra("targetId", String.valueOf(result.getBody()));
                        intent.putExtra("title", groupName);
                        intent.putExtra("type", "group");
                        startActivity(intent);
                        finish();
                    }
                });
    }

}
