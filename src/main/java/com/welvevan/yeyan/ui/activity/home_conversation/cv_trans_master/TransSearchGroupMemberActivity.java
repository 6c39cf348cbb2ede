/*
 * Lets the user pick one member of a group from a member list handed over through SpUtils, then
 * transfer group ownership to that member and leave the group. initView loads and consumes the
 * stored list, copies it into the visible list and builds the adapter; typing in the search box
 * refilters and rebuilds the adapter. Checkbox changes keep at most one visible member selected,
 * and click() mirrors that choice onto the full list and toggles the "完成" button. Confirming calls
 * the quitGroup API, then removes the local RongIM group conversation and opens MainActivity1;
 * cancelling or pressing back stores the current choice under "selectMember" instead.
 */
package com.welvevan.yeyan.ui.activity.home_conversation.cv_trans_master;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;

import app.config.AppResources;
import app.databinding.SearchBinding;
import app.databinding.GoodsSelectBinding;
import app.callback.OnViewTextListener;
import app.util.ToastUtil;
import app.ui.dialog.MessageDialog;
import app.util.cache2.SpUtils;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.app.App;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberNoBody;
import com.welvevan.yeyan.ui.activity.MainActivity1;
import com.welvevan.yeyan.vo.MemberVo;
import com.welvevan.yeyan.vo.PassLoginVo;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransSearchGroupMemberActivity extends BaseActivity<SearchBinding> implements View.OnClickListener{
    public List<MemberVo> mAllList; //过滤适配器集合
    public List<MemberVo> mList; //总集合
    public CommonAdapter<MemberVo> mCommonAdapter;
    public Intent mIntent;
    /**
     * Stays 0 when no login info is stored; tr() sends it as the only entry of userIdList.
     */
    public int  userId;
    public String groupId;
    /**
     * The member currently chosen, or null; set by initView, by item binding and by click(), and
     * read by cancel(), onClick() and the confirm callback in trans().
     */
    public MemberVo selectMember;
    @Override
    public void initView() {
        binding.topBar.titleText.setText("群成员列表");
        binding.topBar.cancelText.setOnClickListener(this);
        binding.topBar.sendText.setBackgroundResource(R.drawable.shape_btn_ff3_2);
        binding.topBar.sendText.setText("完成");
        binding.topBar.sendText.setPadding(5, 1, 5, 1);
        binding.topBar.sendText.setOnClickListener(this);
        // The finish button starts hidden and is shown below only if some loaded member is already
        // selected.
        binding.topBar.sendText.setVisibility(View.GONE);
        PassLoginVo loginUserInfo = SpUtils.getObject(context, "loginUserInfo", PassLoginVo.class);
        if (loginUserInfo != null) {
            userId = loginUserInfo.getMemberId();
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        groupId = getIntent().getStringExtra("groupId");
        if (groupId == null){
            groupId = "";
        }
        // The stored list is removed right after reading, so it is consumed once; a later read
        // without the caller storing it again yields null.
        mList = SpUtils.getList(App.instance, "groupMemberList", MemberVo[].class);
        SpUtils.remove2(App.instance, "groupMemberList");


        // On a null list the method returns before mAllList, the adapter and the search listener
        // are set, so filterData() is never reached with a null mAllList.
        if (mList == null)
            return;
        // Only the first selected member is taken as selectMember, matching the single-choice rule
        // the checkboxes keep.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isSelect()) {
                binding.topBar.sendText.setVisibility(View.VISIBLE);
                selectMember = mList.get(i);
                break;
            }
        }
        // mAllList holds the same MemberVo objects as mList, so selection flags set through the
        // visible list are also seen on the full list.
        mAllList = new ArrayList<>();
        mAllList.addAll(mList);

        setGSPAdapter();
        mIntent = getIntent();
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke refilters and rebuilds the whole adapter.
                filterData();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * 取消
     */
    public void cancel() {
        // Saves the choice, possibly null, so it can be read back under "selectMember" after this
        // screen finishes.
        SpUtils.putObject(App.instance, "selectMember", selectMember);
        //返回按钮
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trans_search_group_member;
    }

    /***
     * 搜索过滤
     */
    public void filterData() {
        // Matching is a case-sensitive substring test on the trimmed text; for example "an" keeps
        // "Dan" but not "ANNA", and whitespace-only input shows the full list.
        String filterStr = binding.searchEdit.getText().toString().trim();
        if (TextUtils.isEmpty(filterStr)) {
            mAllList.clear();
            mAllList.addAll(mList);
        } else {
            mAllList.clear();
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).getNickName().contains(filterStr)) {
                    mAllList.add(mList.get(i));
                }
            }
        }
        // Rebuilding rather than updating the data in place means each filter change attaches a
        // fresh adapter to the RecyclerView.
        setGSPAdapter();

    }


    /**
     * 为适配器指定输入数据
     */
    public void setGSPAdapter() {
        // A new adapter is created and attached on every call, replacing the previous one;
        // mAllList is then added as its data.
        mCommonAdapter = new CommonAdapter<MemberVo>(R.layout.card_friendscircle_item_white)
                .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(ViewHolder holder, Integer position) {
                        if (mCommonAdapter.getData().get(position) != null) {
                            MemberVo friendVO = mCommonAdapter.getData().get(position);
                            GoodsSelectBinding binding = (GoodsSelectBinding) holder.getBinding();
                            binding.nickNameText.setText(friendVO.getNickName());
                            com.bumptech.glide.Glide.with(context).load(friendVO.getAvatarUrl()).into(binding.avatarImage);

                            convertText(friendVO.getAstro());
                            // Builds the tag line; for age 25 with waiter status 1 and level 3 it
                            // reads "25岁\t|\t高级管家\t|", level 2 gives 中级 and any other level 初级,
                            // and a status other than 1 leaves only the age part.
                            String ageData = friendVO.getAge() + "岁\t|";
                            if (friendVO.getWaiterStatus() == 1) {
                                int i = friendVO.getWaiterLevel();
                                String level;
                                if (i == 2) {
                                    level = "中级";
                                } else if (i == 3) {
                                    level = "高级";
                                } else {
                                    level = "初级";
                                }
                                ageData = ageData + "\t" + level + "管家" + "\t|";

                            }
                            binding.ageText.setText(ageData);
                            // Gender 1 shows the boy icon; every other value shows the girl icon.
                            binding.genderImage.setImageResource(friendVO.getGender() == 1 ? R.mipmap.sex_boy : R.mipmap.sex_girl);
                            binding.distanceText.setText(friendVO.getDistance());
                            binding.signatureText.setText(friendVO.getSignature());
                            // Only a positive VIP level shows the badge.
                            binding.vipImage.setVisibility(friendVO.getVipLevel() > 0 ? View.VISIBLE : View.GONE);
                            binding.vipImage.setImageResource(AppResources.getVipIconOrDefault(friendVO.getVipLevel()));

                            binding.extraView.setVisibility(View.GONE);
                            binding.actionView.setVisibility(View.GONE);
                            binding.selectCheck.setVisibility(View.VISIBLE);
                            binding.signatureText.setBackgroundResource(R.drawable.shape_edit_bg_gray2);
                            binding.signatureText.setVisibility(View.GONE);
                            // The old listener is cleared before setting the checked state so that
                            // a recycled row does not fire the previous row's listener and change
                            // the selection during binding.
                            binding.selectCheck.setOnCheckedChangeListener(null);
                            binding.selectCheck.setChecked(friendVO.isSelect());
                            // A selected row seen while binding also refreshes selectMember.
                            if (friendVO.isSelect()) {
                                selectMember = mCommonAdapter.getData().get(position);
                            }
                            binding.selectCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                    // Checking a row unselects every other row in the adapter data
                                    // and redraws all rows, which keeps at most one visible member
                                    // selected.
                                    if (isChecked) {//true选中

                                        for (int i = 0; i < mCommonAdapter.getData().size(); i++) {
                                            if (i != position) {
                                                mCommonAdapter.getData().get(i).setSelect(false);
                                            } else {
                                                mCommonAdapter.getData().get(i).setSelect(true);
                                            }
                                        }
                                        mCommonAdapter.notifyDataSetChanged();
                                    } else {
                                        // Unchecking only clears this row, leaving no visible
                                        // selection.
                                        mCommonAdapter.getData().get(position).setSelect(false);
                                    }
                                    // click() then recomputes selectMember and carries the choice
                                    // over to mList, including members hidden by the current
                                    // filter.
                                    click();
                                }
                            });
                        }
                    }
                })
                .attachTo(binding.recyclerView);

        mCommonAdapter.addItems(mAllList);

    }

    /**
     * 同步选中的成员到总集合
     */
    public void click() {
        // Reset first so that, when no row is selected, selectMember ends up null and the finish
        // button is hidden below.
        selectMember = null;
        for (int i = 0; i < mCommonAdapter.getData().size(); i++) {
            if (mCommonAdapter.getData().get(i).isSelect()) {
                selectMember = mCommonAdapter.getData().get(i);
                binding.topBar.sendText.setVisibility(View.VISIBLE);
                break;
            }
        }
        // Clearing every entry of mList drops a selection made earlier on a member now filtered
        // out of view.
        for (int i = 0; i < mList.size(); i++) {

            mList.get(i).setSelect(false);
        }
        if (selectMember == null) {
            binding.topBar.sendText.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < mList.size(); i++) {
                // Entries are matched by user id, so the flag lands on the mList entry for that
                // member even if the adapter holds a different object for it.
                if (mList.get(i).getUserId() == selectMember.getUserId()) {
                    mList.get(i).setSelect(true);
                } else {
                    mList.get(i).setSelect(false);
                }
            }
        }

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            // The cancel text gives the same result as back: store the choice and close.
            case R.id.tv_top_cancel:
                cancel();
                break;
            case R.id.tv_top_send:
                // The send button is only made visible when a member is chosen, so selectMember is
                // normally set here.
                trans(selectMember);

                break;
        }

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The choice is saved before the default back handling runs.
            cancel();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 确认转让群主
     */
    public void trans(MemberVo beChat) {

        // The nickname appears in the confirmation message and is also passed as signText.
        String message  = String.format("确定转让群主给\t%s\t并退出该群吗？",beChat.getNickName());
        Map<String, String> map = new HashMap<>();
        map.put("title", "提示");
        map.put("message", message);
        map.put("signText", beChat.getNickName());
        map.put("rightBtnName", "确定");
        map.put("leftBtnName", "取消");
        MessageDialog.showToastMenu(context, 0, map, new OnViewTextListener() {
            @Override
            public void onViewText(View view, String value) {
                // Only the right button text "确定" proceeds; the transfer uses selectMember as it
                // stands when the dialog is confirmed rather than the beChat argument.
                if (value.equals("确定")) {
                    tr(selectMember);
                }
            }
        });



    }

    /**
     * 转让群主并退出该群
     */
    public void tr(MemberVo beChat){
        List<String> useList = new ArrayList<>();
        // The current user is the only member listed to leave; masterId names the new owner by
        // member id, not user id.
        useList.add(String.valueOf(userId));

        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("masterId", beChat.getMemberId());
        map.put("userIdList", useList);

        HttpManager.getApi()
                .quitGroup(map)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberNoBody() {
                    @Override
                    public void onFailure(String errorMsg) {
                        ToastUtil.show(errorMsg);
                    }

                    @Override
                    public void onSuccess(HttpResult httpResult) {
                        // Only response code "0000" counts as done; any other code ends here with
                        // no message or navigation.
                        if (httpResult.getRespCode().equals("0000")) {
                            // Clears the stored choice, then removes the local conversation,
                            // passing the server's description along to be shown.
                            SpUtils.remove2(App.instance, "selectMember");
                            deleteConversation(httpResult.getRespDesc());

                        }
                    }
                });

    }

    /**
     * 退出后从会话中删除
     */
    public final void deleteConversation(final String message) {
        RongIMClient instance = RongIM.getInstance().getRongIMClient();
        // The local group conversation with this group id is removed.
        instance.removeConversation(Conversation.ConversationType.GROUP, groupId,
                new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onError(RongIMClient.ErrorCode code) {//删除失败的回调
                        // A failed removal shows the client error text and stays on this screen.
                        Log.e("onError", "onError" + code.getMessage());
                        ToastUtil.show(code.getMessage());
                    }

                    @Override
                    public void onSuccess(Boolean bool) {//删除成功的回调
                        Log.e("onSuccess", "你已经删除了会话列表上用户id为的人");
                        // The message shown is the server's response description passed in from
                        // tr().
                        ToastUtil.show(message);
                        mIntent = new Intent(context, MainActivity1.class);
                        // The extras tell MainActivity1 which group conversation was removed; this
                        // screen then finishes.
                        mIntent.putExtra("actType", "deleteGroupConversation");
                        mIntent.putExtra("groupId", groupId);

                        startActivity(mIntent);
                        finish();

                    }
                });

    }
}
