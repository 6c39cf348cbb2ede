/*
 * Shows a paged list of the group's members, minus the logged-in user, lets one of them be ticked,
 * and after a confirmation transfers group ownership to that member while the current user leaves
 * the group. initView reads the login info, group id and actType, then builds the adapter and
 * requests page 1. Refresh and load-more adjust pageNum and call loadMembers again, and
 * finishLoading uses pageNum and the refreshing/loadingMore flags to stop the right indicator.
 * Selection lives in each MemberVo's select flag, and refreshSelection keeps selectedMember and
 * the toolbar's "完成" button in step with it. A chosen member can also arrive through the
 * "selectMember" preference read in onResume. A confirmed transfer runs quitGroupWithMaster and
 * then removeGroupConversation, which returns to MainActivity1.
 */
package com.welvevan.yeyan.ui.activity.home_conversation.cv_trans_master;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import app.config.AppResources;
import app.databinding.RefreshListBinding4;
import app.databinding.GoodsSelectBinding;
import app.util.ToastUtil;
import app.ui.dialog.MessageDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.avatar.AvatarOptionFactory;
import app.callback.OnViewTextListener;
import app.util.cache2.SpUtils;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.app.App;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.glideLoader.GOptionType;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberNoBody;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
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

public class TransGroupMemberListActivity extends BaseActivity<RefreshListBinding4> implements View.OnClickListener, OnLoadMoreListener, OnRefreshListener {
    public String groupId;
    /**
     * Own member id from the saved login info; it stays 0 when none is stored, and it is both
     * filtered out of the list and sent as the user who leaves.
     */
    public int selfId;
    public CommonAdapter<MemberVo> adapter;
    public List<MemberVo> memberList;
    /**
     * 1-based page index; onLoadMore raises it before a request and onRefresh resets it to 1.
     */
    public int pageNum = 1;
    public int pageSize = 20;
    /**
     * Set while a pull-to-refresh or load-more request is in flight, so finishLoading stops only
     * the indicator that was started.
     */
    public boolean refreshing;
    public boolean loadingMore;
    public Intent searchIntent;
    public String actType;
    /**
     * The member ownership goes to; while it is null the confirm button is hidden.
     */
    public MemberVo selectedMember;

    @Override
    public int getLayoutId() {
        return R.layout.activity_trans_group_member_list;
    }

    @Override
    public void initView() {
        binding.toolbarInclude.titleText.setText("群成员列表");
        binding.toolbarInclude.tvTopCancel.setOnClickListener(this);
        binding.toolbarInclude.tvTopSend.setBackgroundResource(R.drawable.shape_btn_ff3_2);
        binding.toolbarInclude.tvTopSend.setText("完成");
        binding.toolbarInclude.tvTopSend.setPadding(5, 1, 5, 1);
        binding.toolbarInclude.tvTopSend.setOnClickListener(this);
        // Hidden until a member is ticked; refreshSelection shows it.
        binding.toolbarInclude.tvTopSend.setVisibility(View.GONE);
        binding.inputEdit.setOnClickListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        PassLoginVo p = SpUtils.getObject(context, "loginUserInfo", PassLoginVo.class);
        if (p != null) {
            selfId = p.getMemberId();
        }

        groupId = getIntent().getStringExtra("groupId");
        actType = getIntent().getStringExtra("actType");
        // Normalised to "" so the equals check in onRefresh never meets null.
        actType = actType == null ? "" : actType;


        setupAdapter();

        // Requests page 1 for the adapter just attached.
        loadMembers();
    }

    public void refreshSelection() {
        selectedMember = null;
        // Takes the first selected row; the checkbox listener leaves at most one row ticked, so
        // this is the chosen member.
        for (int i = 0; i < adapter.getItemList().size(); i++) {
            if (adapter.getItemList().get(i).isSelect()) {
                selectedMember = adapter.getItemList().get(i);
                binding.toolbarInclude.tvTopSend.setVisibility(View.VISIBLE);
                break;
            }
        }
        if (selectedMember == null) {
            binding.toolbarInclude.tvTopSend.setVisibility(View.GONE);
        }
    }

    /**
     * Sends groupId, pageIndex and pageSize; the reply is appended to the current adapter, so a
     * caller that wants a fresh list must reset pageNum and the adapter first.
     */
    public void loadMembers() {
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", groupId);
        params.put("pageIndex", pageNum);
        params.put("pageSize", pageSize);
        HttpManager.getApi().groupListMembers(params).compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<List<MemberVo>>() {
                    @Override
                    public void onFailured(String errMsg) {
                        // A failed page only stops the indicator and logs the error.
                        finishLoading();
                        Log.d(logTag, errMsg);
                    }

                    @Override
                    public void onSuccess(HttpResult<List<MemberVo>> result) {
                        finishLoading();
                        if (result.getBody() != null) {
                            int received = result.getBody().size();
                            for (int i = 0; i < result.getBody().size(); i++) {
                                // Drops the entry whose userId equals selfId, so the current user
                                // cannot pick themself as the new owner.
                                if (selfId == result.getBody().get(i).getUserId()) {
                                    result.getBody().remove(i);
                                }
                            }
                            // Appended, not replaced, so the pages build up in order.
                            adapter.addItems(result.getBody());
                            // A page shorter than pageSize (20), counted before the user is left out,
                            // is taken as the last one, so load-more is switched off with
                            // setEnableLoadMore(false). A refresh turns it back on with setEnableLoadMore(true).
                            if (received < pageSize) {
                                binding.refreshLayout.setEnableLoadMore(false);
                            }
                        }
                    }
                });

    }

    public void setupAdapter() {
        // memberList is created here and never filled in this class, so the new adapter starts
        // empty and its rows arrive through loadMembers.
        if (memberList == null) {
            memberList = new ArrayList<>();
        }
        // Each call builds and attaches a fresh adapter, which is how onRefresh drops the old rows
        // before it reloads page 1.
        adapter = new CommonAdapter<MemberVo>(R.layout.card_friendscircle_item_white)
                .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(ViewHolder viewHolder, Integer position) {
                        if (adapter.getItemList().get(position) != null) {
                            MemberVo item = adapter.getItemList().get(position);
                            GoodsSelectBinding b;
                            b = (GoodsSelectBinding) viewHolder.getBinding();
                            b.nicknameText.setText(item.getNickName());

                            String avatar = item.getAvatarUrl();
                            com.bumptech.glide.Glide.with(context).load(avatar).apply(AvatarOptionFactory.buildOptions(
                                    item.getWaiterStatus() == 1 ? GOptionType.AVATAR_WAITER
                                            : item.getGender() == 1 ? GOptionType.AVATAR_BOY : GOptionType.AVATAR_GIRL))
                                    .into(b.avatarImage);
                            convertText(item.getAstro());
                            // Example: age 25 with waiterStatus 1 and level 3 gives
                            // "25岁\t|\t高级管家\t|"; any level other than 2 or 3 is shown as 初级.
                            String info = item.getAge() + "岁\t|";
                            if (item.getWaiterStatus() == 1) {
                                int level = item.getWaiterLevel();
                                String levelStr = level == 2 ? "中级" : level == 3 ? "高级" : "初级";
                                info += "\t" + levelStr + "管家\t|";
                            }
                            b.ageText.setText(info);

                            b.genderImage.setImageResource(item.getGender() == 1 ? R.mipmap.sex_boy : R.mipmap.sex_girl);

                            b.distanceText.setText(item.getDistance());
                            b.signatureText.setText(item.getSignature());

                            b.vipImage.setVisibility(item.getVipLevel() > 0 ? View.VISIBLE : View.GONE);
                            int vipIcRes = AppResources.getVipIconOrDefault(item.getVipLevel());
                            b.vipImage.setImageResource(vipIcRes);

                            b.tagView.setVisibility(View.GONE);
                            b.extraView.setVisibility(View.GONE);
                            b.selectCheck.setVisibility(View.VISIBLE);
                            b.signatureText.setBackgroundResource(R.drawable.shape_edit_bg_gray2);
                            b.signatureText.setVisibility(View.GONE);

                            // The old listener is cleared first because the holder may be
                            // recycled, and setChecked would otherwise fire the previous row's
                            // listener and change that row's select flag.
                            b.selectCheck.setOnCheckedChangeListener(null);
                            b.selectCheck.setChecked(item.isSelect());
                            // Keeps selectedMember in step with the data each time a selected row
                            // is bound.
                            if (item.isSelect()) {
                                selectedMember = adapter.getItemList().get(position);
                            }
                            b.selectCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                    if (b) {
                                        // single choice: only the tapped member stays selected
                                        for (int i = 0; i < adapter.getItemList().size(); i++) {
                                            if (i != position) {
                                                adapter.getItemList().get(i).setSelect(false);
                                            } else {
                                                adapter.getItemList().get(i).setSelect(true);
                                            }
                                        }

                                        // RecyclerView throws if it is notified while it computes
                                        // a layout, which can happen when the change fires during
                                        // a bind; the refresh is then skipped and the new flags
                                        // show on the next bind.
                                        if (!binding.recyclerView.isComputingLayout()) {
                                            adapter.notifyDataSetChanged();
                                        }
                                    } else {
                                        // Unticking clears only this row; refreshSelection then
                                        // hides the button if no row is left selected.
                                        adapter.getItemList().get(position).setSelect(false);
                                    }

                                    refreshSelection();
                                }
                            });
                        }
                    }
                })
                .attachTo(binding.recyclerView);
        adapter.addItems(memberList);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_top_cancel:
                finish();
                break;
            case R.id.tv_top_send:
                // Reachable only once the button is visible, and refreshSelection shows it only
                // when a member is selected.
                confirmTransferOwner(selectedMember);
                break;
            case R.id.edt_buildGroup_search:
                // Stores the loaded rows under "groupMemberList" before it opens the search screen
                // with this group's id and actType "select".
                SpUtils.saveHistory(App.instance, "groupMemberList", adapter.getItemList(), null);
                searchIntent = new Intent(context, TransSearchGroupMemberActivity.class);
                searchIntent.putExtra("actType", "select");
                searchIntent.putExtra("groupId", groupId);
                startActivity(searchIntent);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; when a "selectMember" entry exists, every row is unticked and the
        // row with the same userId is ticked, so the list matches that stored choice.
        if (SpUtils.contains2(App.instance, "selectMember")) {
            selectedMember = SpUtils.getObject(App.instance, "selectMember", MemberVo.class);
            for (int i = 0; i < adapter.getItemList().size(); i++) {
                adapter.getItemList().get(i).setSelect(false);
                if (selectedMember != null) {
                    if (adapter.getItemList().get(i).getUserId() == selectedMember.getUserId()) {
                        adapter.getItemList().get(i).setSelect(true);
                    }
                }
                adapter.notifyDataSetChanged();
            }
            refreshSelection();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshing = true;
        // Turns load-more back on after a short last page has switched it off.
        binding.refreshLayout.setEnableLoadMore(true);
        pageNum = 1;
        // For actType "orderMembers" a refresh only resets paging and stops the indicator; the
        // list is neither rebuilt nor reloaded.
        if (!actType.equals("orderMembers")) {
            setupAdapter();
            loadMembers();
        }
        // Closes the indicator at once; finishLoading closes it again when the response arrives.
        binding.refreshLayout.finishRefresh();
    }

    public void finishLoading() {
        // pageNum tells which request finished: page 1 came from initView or a refresh, and any
        // higher page came from load-more. For example, after two load-mores pageNum is 3 and the
        // else branch ends load-more.
        if (pageNum == 1) {
            if (refreshing) {
                refreshing = false;
                binding.refreshLayout.finishRefresh(true);
            }
        } else {
            if (loadingMore) {
                loadingMore = false;
                binding.refreshLayout.finishLoadMore(true);
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadingMore = true;
        // Advances before the request so that loadMembers asks for the next page.
        pageNum++;
        loadMembers();
        binding.refreshLayout.finishLoadMore();
    }

    /**
     * Shows a confirm dialog that names the member; only the "确定" button proceeds to
     * quitGroupWithMaster, and any other text does nothing.
     */
    public void confirmTransferOwner(final MemberVo selectedMemberVo) {
        String message = String.format("确定转让群主给%s并退出该群吗？", selectedMemberVo.getNickName());

        Map<String, String> map = new HashMap<>();
        map.put("title", "提示");
        map.put("message", message);
        map.put("signText", selectedMemberVo.getNickName());
        map.put("rightBtnName", "确定");
        map.put("leftBtnName", "取消");
        MessageDialog.showToastMenu(context, 0, map, new OnViewTextListener() {
            @Override
            public void onViewText(View view, String text) {
                switch (text) {
                    case "确定":
                        quitGroupWithMaster(selectedMemberVo);
                        break;
                    default:
                        break;
                }
            }
        });
    }


    public void quitGroupWithMaster(MemberVo selectedMemberVo) {
        List<String> userIdList = new ArrayList<>();
        userIdList.add(String.valueOf(selfId));
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", groupId);
        // The chosen member becomes master while userIdList holds only the current user's id as a
        // string, so one request both hands over ownership and removes this user.
        params.put("masterId", selectedMemberVo.getUserId());
        params.put("userIdList", userIdList);
        HttpManager.getApi().quitGroup(params).compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberNoBody() {
                    @Override
                    public void onSuccess(HttpResult result) {
                        // Only response code "0000" moves on; any other code in a successful reply
                        // shows nothing and leaves the screen open.
                        if (result.getRespCode().equals("0000")) {
                            removeGroupConversation(result.getRespDesc());
                        }
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        ToastUtil.showToast(errMsg);
                    }
                });
    }

    /**
     * Deletes the local RongIM group conversation. Only on success does it show the server's
     * message, open MainActivity1 with actType "deleteGroupConversation" and the group id, and
     * close this screen.
     */
    public final void removeGroupConversation(final String message) {
        RongIM.getInstance().getRongIMClient().removeConversation(Conversation.ConversationType.GROUP,
                groupId, new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        Log.e("onSuccess", "你已经删除了会话列表上用户id为的人");
                        ToastUtil.showToast(message);
                        // Reuses the searchIntent field for this navigation.
                        searchIntent = new Intent(context, MainActivity1.class);
                        searchIntent.putExtra("actType", "deleteGroupConversation");
                        searchIntent.putExtra("groupId", groupId);
                        startActivity(searchIntent);
                        finish();
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                        // On error the user sees the error message and stays on this screen.
                        Log.e("onError", "onError" + e.getMessage());
                        ToastUtil.showToast(e.getMessage());
                    }
                });
    }

}
