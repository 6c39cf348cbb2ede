/*
 * Profile-settings screen for one member, identified by the "memberId" intent extra. On start it
 * hides two sections for users that App.instance does not report as new, then sends two
 * independent requests. One loads the member detail, which sets the follow and friend labels. The
 * other loads the blacklist flag, which sets the checkbox. The click handler routes to reporting,
 * blacklist toggling, follow toggling, adding or deleting the friend, and recommending the member
 * to a group. waiterDetail gates every action that needs the detail, and blackListStatus links the
 * blacklist load to the toggle.
 */
package com.welvevan.yeyan.ui.activity.user_detail;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.callback.OnViewTextListener;
import app.databinding.SelectableItemBinding;
import app.util.ToastUtil;
import app.ui.dialog.MessageDialog;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.app.App;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberNoBody;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.activity.home_conversation.TipOffTypeSelectActivity;
import com.welvevan.yeyan.ui.activity.home_conversation.build_group.BuildGroupListActivity;
import com.welvevan.yeyan.vo.vo_waiter.StoreWaiterDetaiVo;

import java.util.HashMap;
import java.util.Map;

public class VipInfoSettingActivity extends BaseActivity<SelectableItemBinding> implements View.OnClickListener {

    /**
     * Null until loadWaiterInfo gets a non-null body; the follow, friend and recommend clicks do
     * nothing while it is null.
     */
    public StoreWaiterDetaiVo waiterDetail;
    public String             memberId;
    /**
     * Holds the launching intent at first, but onClick overwrites it with each outgoing intent, so
     * later reads no longer see the original extras.
     */
    public Intent             intent;
    /**
     * Not read here; it is only passed unchanged to BuildGroupListActivity.
     */
    public String             memberJsonInfo;
    /**
     * 1 means the member is blacklisted. It is parsed with Double.parseDouble, so a body of "1" or
     * "1.0" both compare equal to 1.
     */
    public double             blackListStatus;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_info_setting;
    }

    @Override
    public void initView() {
        binding.includedTitleBar.backButton.setOnClickListener(this);
        binding.includedTitleBar.titleText.setText("资料设置");
        binding.contentLayout.setOnClickListener(this);
        binding.fourthLayout.setOnClickListener(this);
        binding.thirdLayout.setOnClickListener(this);
        binding.checkedItemText.setOnClickListener(this);
        binding.firstText.setOnClickListener(this);
        binding.secondText.setOnClickListener(this);
        intent = getIntent();
        memberId = intent.getStringExtra("memberId");
        memberJsonInfo = intent.getStringExtra("memberJsonInfo");
        if (!App.instance.isNewUser()) {
            binding.fourthLayout.setVisibility(View.GONE);
            binding.thirdLayout.setVisibility(View.GONE);
        }
        // The two requests run independently and may complete in either order; neither depends on
        // the other's result.
        loadWaiterInfo();
        loadBlacklistStatus();
    }
    public void loadBlacklistStatus() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("friendId", memberId);
        HttpManager.getApi().queryBlackListStatus(hashMap).compose(HttpManager.handleObservable(this))
            .subscribe(new HttpSubscriberNoBody() {
                @Override
                public void onSuccess(HttpResult result) {
                    if (TextUtils.equals("0000", result.getRespCode())) {
                        blackListStatus = Double.parseDouble(result.getBody().toString());
                        // Any value other than 1 (for example 0) leaves the checkbox unchecked.
                        if (blackListStatus == 1) binding.checkedItemText.setChecked(true);
                        else binding.checkedItemText.setChecked(false);
                    }
                }

                // A failed status query is ignored, so the checkbox and blackListStatus keep their
                // previous values (unchecked and 0 at first).
                @Override
                public void onFailure(String msg) {

                }
            });
    }
    

    /**
     * 删除好友
     */
    public void deleteFriend(String friendId) {
        Map<String, Object> map = new HashMap<>();
        map.put("friendId", friendId);
        map.put("flag", "9");
        HttpManager.getApi().editFriend(map).compose(HttpManager.handleObservable(this))
            .subscribe(new HttpSubscriberNoBody() {
                @Override
                public void onSuccess(HttpResult result) {
                    // On "0000" the server description is shown and the screen closes; other codes
                    // give no feedback.
                    if (result.getRespCode().equals("0000")) {
                        ToastUtil.show(result.getRespDesc());
                        finish();
                    }
                }

                @Override
                public void onFailure(String msg) {
                    ToastUtil.show(msg);
                }
            });
    }

     public void toggleBlacklist() {
        // The target state is the opposite of the cached one: 1 becomes 0 (remove), and any other
        // value, including the initial 0, becomes 1 (add).
        final int status = blackListStatus == 1? 0: 1;
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("friendId", memberId);
        hashMap.put("blackListStatus", status);

        HttpManager.getApi().editBlackListState(hashMap).compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberNoBody() {

                    @Override
                    public void onFailure(String msg) {
                        ToastUtil.show(msg);
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        if (TextUtils.equals("0000", result.getRespCode())) {
                            // Rather than flipping blackListStatus locally, the flag is re-queried
                            // so the checkbox follows the server. The toast is chosen from the
                            // requested status.
                            loadBlacklistStatus();
                            if (status == 0) ToastUtil.show("移除黑名单成功");
                            else ToastUtil.show("加入黑名单成功");

                        }
                    }
                });
    }

    /**
     * 显示删除好友的确认对话框
     */
    public void showDeleteFriendConfirm() {
        HashMap<String, String> map = new HashMap();
        map.put("title", "提示");
        map.put("message", "确定要删除好友");
        map.put("leftBtnName", "取消");
        map.put("rightBtnName", "确定");
        MessageDialog.showToastMenu(context, 2, map, new OnViewTextListener() {
            @Override
            public void onViewText(View v, String text) {
                // The listener gets the clicked button's text; only the text equal to rightBtnName
                // ("确定") goes on to delete, and any other text does nothing.
                if (text.equals("确定")) {
                    deleteFriend(memberId);
                }
            }
        });
    }

    /**
     * 显示加入黑名单的确认对话框
     */
    public void showBlacklistConfirm() {
        HashMap<String, String> map = new HashMap();
        map.put("title", "提示");
        map.put("message", "加入黑名单，您将不再收到对方的信息，并且您的发现里看不到对方的动态。");
        map.put("leftBtnName", "取消");
        map.put("rightBtnName", "确定");
        MessageDialog.showToastMenu(context, 2, map, new OnViewTextListener() {
            @Override
            public void onViewText(View v, String text) {
                if (text.equals("确定")) {
                    // Only adding to the blacklist passes through this dialog; onClick calls
                    // toggleBlacklist directly when removing.
                    toggleBlacklist();
                }
            }
        });
    }

    /**
     * 关注
     */
    public void toggleFollow() {
        // Does nothing until the member detail has loaded, because the success handler reads and
        // changes waiterDetail.
        if (waiterDetail == null) return;
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", memberId);
        // Follow and unfollow use the same request carrying only memberId. On "0000" the local
        // flag is flipped, so following true becomes false and the label shows "关注".
        HttpManager.getApi().saveTracyWaiterFollowLog(map).compose(HttpManager.handleObservable(this))
            .subscribe(new HttpSubscriberNoBody() {
                @Override
                public void onSuccess(HttpResult result) {
                    if (TextUtils.equals("0000", result.getRespCode())) {
                        if (waiterDetail.getTracyMember().isWhetherFollow()) {
                            waiterDetail.getTracyMember().setWhetherFollow(false);
                            binding.firstText.setText("关注");
                        } else {
                            waiterDetail.getTracyMember().setWhetherFollow(true);
                            binding.firstText.setText("取消关注");
                        }
                    } else {

                        ToastUtil.show(result.getRespDesc());
                    }

                }

                @Override
                public void onFailure(String message) {
                    ToastUtil.show(message);
                }
            });
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
        case R.id.rl_vipInfo_tipOff:
            intent = new Intent(context, TipOffTypeSelectActivity.class);
            intent.putExtra("memberId", memberId);
            intent.putExtra("tipOffType", "person");
            startActivity(intent);
            break;

        case R.id.ctv_vipInfo_heiMingDan:
            // When the box is already checked, the member is removed from the blacklist without
            // confirmation; when unchecked, the confirmation dialog comes first.
            if (binding.checkedItemText.isChecked()) toggleBlacklist();
            else showBlacklistConfirm();
            break;

        case R.id.tv_vipInfo_cancelFollow:
            toggleFollow();
            break;
        case R.id.tv_vipInfo_deleteFriend:
            if (waiterDetail == null) break;
            // A friendStatus of 1 asks to confirm deletion. Any other status opens
            // AddFriendActivity with the member id from the loaded detail, not the memberId extra,
            // under request code 222.
            if (waiterDetail.getTracyMember().getFriendStatus() == 1) showDeleteFriendConfirm();
            else {
                intent = new Intent(context, AddFriendActivity.class);
                intent.putExtra("userId", String.valueOf(waiterDetail.getTracyMember().getMemberId()));
                startActivityForResult(intent, 222);
            }
            break;
        case R.id.ll_vipInfo_tuijian:
            // The recommend screen needs the nickname from the loaded detail, so the click is
            // ignored until it arrives.
            if (waiterDetail == null) break;

            intent = new Intent(context, BuildGroupListActivity.class);
            intent.putExtra("actType", "tuijian");
            intent.putExtra("memberId", memberId);
            intent.putExtra("memberName", waiterDetail.getTracyMember().getNickName());
            intent.putExtra("memberJsonInfo", memberJsonInfo);
            startActivity(intent);
            break;
        case R.id.iv_root_back:
            finish();
            break;

        }
    }

    /**
     * 查询会员资料，更新关注和好友按钮
     */
    public void loadWaiterInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", memberId);
        HttpManager.getApi().queryWaiterInfo(map).compose(HttpManager.handleObservable(this))
            .subscribe(new HttpSubscriberWithResult<StoreWaiterDetaiVo>() {

                @Override
                public void onSuccess(HttpResult<StoreWaiterDetaiVo> result) {
                    // A null body leaves waiterDetail null and the labels at their layout
                    // defaults.
                    if (result.getBody() != null) {
                        waiterDetail = result.getBody();
                        if (waiterDetail.getTracyMember().isWhetherFollow()) {
                            binding.firstText.setText("取消关注");
                        } else {
                            binding.firstText.setText("关注");
                        }
                        if (waiterDetail.getTracyMember().getFriendStatus() == 1) {
                            binding.secondText.setText("删除好友");
                        } else {
                            binding.secondText.setText("添加好友");
                            // For a non-friend the fourth and second layouts are hidden as well,
                            // whatever initView did.
                            binding.fourthLayout.setVisibility(View.GONE);
                            binding.secondLayout.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onFailured(String msg) {
                    // A failure is only logged, so the user sees no message and the
                    // detail-dependent buttons stay inactive.
                    Log.d(logTag, msg);
                }
            });
    }
}
