/*
 * Shows the private-chat settings screen for one conversation passed in the launching intent, and
 * edits its pinned, do-not-disturb and blacklist state. The Rong IM SDK's local conversation
 * supplies the pinned and notification state, while the app's HTTP API supplies the blacklist
 * state and the peer's profile header. Click handlers flip the cached fields first and then push
 * them, so setTopOnServer and toggleNotification act on values that onClick has already changed.
 * The blacklist state is reloaded in onResume and again after each successful change, so the
 * checkbox follows the server. Clearing history and adding to the blacklist both go through a
 * confirmation dialog first.
 */
package com.welvevan.yeyan.ui.activity.home_conversation.cv_settings;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.config.AppResources;
import app.databinding.FilterPanelBinding;
import app.util.ToastUtil;
import app.ui.dialog.MessageDialog;
import app.callback.OnViewTextListener;
import com.bumptech.glide.Glide;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberNoBody;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.activity.home_conversation.TipOffTypeSelectActivity;
import com.welvevan.yeyan.ui.activity.home_conversation.build_group.BuildGroupListActivity;
import com.welvevan.yeyan.ui.activity.store_waiter.StoreWaiterDetailActivity;
import com.welvevan.yeyan.ui.activity.user_detail.VipUserDetailActivity;
import com.welvevan.yeyan.vo.FriendListVo;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.HashMap;
import java.util.Map;

public class ConversationSettingActivity extends BaseActivity<FilterPanelBinding> implements View.OnClickListener {

    /**
     * Peer id copied from the conversation in initView and sent as friendId in the blacklist
     * requests.
     */
    public String targetId;

    public Conversation conversation;

    /**
     * Holds the launching intent at first, but each navigation click overwrites it with the
     * outgoing intent.
     */
    public Intent intent;

    /**
     * Last value parsed from the blacklist query; 1 means blacklisted, and it decides both the
     * checkbox and the direction of the next toggle.
     */
    public double blackListStatus; //黑名单状态

    /**
     * Stays 0 until the SDK callback delivers the stored status; the filterNew checkbox is checked
     * whenever this is not 1.
     */
    public int notifyStatus; //1接收通知，0免打扰

    /**
     * Local copy of the pinned flag, flipped on each click before it is sent.
     */
    public boolean top;

    /**
     * Null until loadUserInfo succeeds, and the details click does nothing while it is null.
     */
    public FriendListVo friendInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_conversation_setting;
    }

    @Override
    public void initView() {

        binding.includeBottomBar.backButton.setOnClickListener(this); //返回
        binding.includeBottomBar.titleText.setText("聊天设置");

        binding.rangeThree.setOnClickListener(this);
        binding.rangeTwo.setOnClickListener(this);
        binding.filterHot.setOnClickListener(this); //置顶
        binding.filterNew.setOnClickListener(this); //通知
        binding.filterAll.setOnClickListener(this); //黑名单
        binding.rangeOne.setOnClickListener(this);
        binding.rangeFour.setOnClickListener(this);

        //init Intent
        intent = getIntent();
        // Precondition: the launching intent must carry a Parcelable Conversation under
        // "conversation", because targetId is read from it immediately.
        conversation = intent.getParcelableExtra("conversation");
        targetId = conversation.getTargetId();

        //friend info
        binding.includeHeader.actionView.setVisibility(View.GONE);

        binding.includeHeader.extraActionView.setVisibility(View.GONE);
        binding.includeHeader.actionView.setVisibility(View.GONE);

        //聊天设置参数
        RongIM.getInstance().getConversation(conversation.getConversationType(), conversation.getTargetId(), new RongIMClient.ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                if (conversation != null) {
                    // The SDK status value is stored as is, and a missing status counts as 0, the
                    // do-not-disturb value.
                    Conversation.ConversationNotificationStatus no = conversation.getNotificationStatus();
                    if (no == null) {
                        notifyStatus = 0;
                    } else {
                        notifyStatus = no.getValue();
                    }

                    // The checkbox shows do-not-disturb, so it is checked for every value other
                    // than 1.
                    binding.filterNew.setChecked(notifyStatus == 1 ? false : true);
                    top = conversation.isTop();
                    binding.filterHot.setChecked(top);
                } else {
                    // With no local conversation the fields fall back to their defaults, but the
                    // checkboxes are left as they are.
                    notifyStatus = 0;
                    top = false;
                }
            }

            // Errors are ignored, so notifyStatus stays 0 and top stays false.
            @Override
            public void onError(RongIMClient.ErrorCode e) {

            }
        });

        loadUserInfo();
    }

    //加载用户信息
    public void loadUserInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", conversation.getTargetId());
        // Requests the peer's profile by userId; a failure is ignored and the header keeps its
        // layout defaults.
        HttpManager.getApi().getUserAvatar(params).compose(HttpManager.handleObservable(this)).subscribe(new HttpSubscriberWithResult<FriendListVo>() {
            @Override
            public void onFailured(String msg) {

            }

            @Override
            public void onSuccess(HttpResult<FriendListVo> result) {
                if (result.getBody() != null) {
                    friendInfo = result.getBody();
                    binding.includeHeader.nicknameText.setText(result.getBody().getNickName());
                    Glide.with(context)
                            .load(result.getBody().getAvatarUrl()).into(binding.includeHeader.avatarImage);

                    convertText(friendInfo.getAstro());

                    String vip = "";
                    // Only waiters (waiterStatus 1) get a level tag: level 2 gives "中级管家", level 3
                    // gives "高级管家", and any other level gives "初级管家".
                    if (friendInfo.getWaiterStatus() == 1) {
                        int f  = friendInfo.getWaiterLevel();

                        vip += "";
                        switch (f) {
                            case 2:
                                vip += "中级";
                                break;
                            case 3:
                                vip += "高级";
                                break;
                            default:
                                vip += "初级";
                                break;
                        }
                        vip += "管家";
                    } else {
                        vip += "";
                    }
                    vip +="";

                    // Non-waiters end up with no level text, so the tag is hidden instead of shown
                    // blank.
                    if (TextUtils.isEmpty(vip)) {
                        binding.includeHeader.levelTagText.setVisibility(View.GONE);
                    } else {
                        binding.includeHeader.levelTagText.setVisibility(View.VISIBLE);
                        binding.includeHeader.levelTagText.setText(vip);
                    }
                    int sex = friendInfo.getGender();
                    binding.includeHeader.ageText.setText(friendInfo.getAge() + "");
                    // Gender 1 selects the boy icon and badge; every other value falls to the girl
                    // ones.
                    binding.includeHeader.genderIcon.setImageResource(sex == 1 ? R.mipmap.sex_boy_white : R.mipmap.sex_girl_white);
                    binding.includeHeader.genderBadge.setBackgroundResource(sex == 1 ? R.drawable.shape_sex_boy : R.drawable.shape_sex_girl);

                    int vipTag = friendInfo.getVipLevel();

                    // A positive VIP level is mapped to an icon through AppResources, and 0 or a
                    // negative level hides the icon.
                    if (vipTag > 0) {
                        binding.includeHeader.vipIcon.setVisibility(View.VISIBLE);
                        binding.includeHeader.vipIcon.setImageResource(AppResources.getVipIcon(vipTag));
                        binding.includeHeader.vipIcon.startLightning();
                    } else {
                        binding.includeHeader.vipIcon.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, so the checkbox reflects changes made on other screens.
        loadBlackListStatus();
    }

    //加载黑名单的状态
    public void loadBlackListStatus() {
        Map<String, Object> params = new HashMap<>();
        params.put("friendId", targetId);
        HttpManager.getApi().queryBlackListStatus(params).compose(HttpManager.handleObservable(this)).subscribe(new HttpSubscriberNoBody() {
            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onSuccess(HttpResult result) {
                // Only a "0000" response code updates the state; the body is parsed as a double,
                // so "1" and "1.0" both give 1 and check the box.
                if (TextUtils.equals("0000", result.getRespCode())) {
                    blackListStatus =Double.parseDouble(result.getBody().toString());
                    if (blackListStatus == 1) {
                        binding.filterAll.setChecked(true);
                    } else {
                        binding.filterAll.setChecked(false);
                    }
                }
            }
        });
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_root_back: //返回
                finish();
                break;
            case R.id.rl_chat_setting_clear: //清除
                showClearDialog();
                break;
            case R.id.rl_chat_setting_info: //详情
                // Ignored until the profile has loaded, because the target screen depends on
                // waiterStatus.
                if (friendInfo != null) {
                    if (friendInfo.getWaiterStatus() == 1) {
                        intent = new Intent(context, StoreWaiterDetailActivity.class);
                    } else {
                        intent = new Intent(context, VipUserDetailActivity.class);
                    }
                    // The detail screens get memberId as an int parsed from the target id, with a
                    // null id sent as 0; the report and group screens below get it as a String.
                    intent.putExtra("memberId", Integer.parseInt((conversation.getTargetId() == null ? "0" : conversation.getTargetId())));
                    startActivity(intent);
                }
                break;
            case R.id.rl_chat_setting_warning: //举报
                intent = new Intent(context, TipOffTypeSelectActivity.class);
                intent.putExtra("memberId", targetId);
                intent.putExtra("tipOffType", "private");
                startActivity(intent);
                break;
            case R.id.ctv_chat_setting_heiMingDan: //黑名单
                // A checked box means the peer is blacklisted, so removal runs without
                // confirmation, while adding asks first.
                if (binding.filterAll.isChecked()) {
                    toggleBlackList();
                } else {
                    showBlackListDialog();
                }
                break;
            case R.id.ctv_chat_setting_top: //置顶
                // The field is flipped before setTopOnServer reads it, and the checkbox is set at
                // once, without waiting for the SDK result or undoing it on error.
                if (top) {
                    top = false;
                } else {
                    top = true;
                }
                setTopOnServer(top);
                binding.filterHot.setChecked(top);
                break;
            case R.id.ctv_chat_setting_noDisturb: //消息通知
                // The field is flipped before toggleNotification reads it, so 1 becomes 0,
                // DO_NOT_DISTURB is sent and the box ends checked; 0 becomes 1, NOTIFY is sent and
                // the box is cleared.
                if (notifyStatus == 1) {
                    notifyStatus = 0;
                    toggleNotification();
                } else {
                    notifyStatus = 1;
                    toggleNotification();
                }
                binding.filterNew.setChecked(notifyStatus == 1 ? false : true);
                break;
            case R.id.rl_chat_setting_create: //创建群聊
                intent = new Intent(context, BuildGroupListActivity.class);
                intent.putExtra("actType", "createGroup");
                intent.putExtra("memberId", conversation.getTargetId());
                startActivity(intent);
                break;
        }
    }

    //清除历史消息
    public void clearHistoryMessages() {
        // Passes 0 as the time argument and true for the remote flag; the result is only reported
        // by toast.
        RongIMClient.getInstance().cleanHistoryMessages(conversation.getConversationType(), conversation.getTargetId(), 0,
                true, new RongIMClient.OperationCallback() {
                    @Override
                    public void onSuccess() {
                        ToastUtil.show("清除成功");
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        ToastUtil.show(  "清除失败");
                    }
                });
    }

    /**
     * 清除聊天记录的dialog
     */
    public void showClearDialog() {
        Map<String, String> param = new HashMap<>();
        param.put("leftBtnName", "取消");
        param.put("rightBtnName", "确定");
        param.put("title", "提示");
        param.put("message","确定清空聊天记录");
        // The listener receives the text of the tapped button, so only "确定" clears the history and
        // "取消" does nothing.
        MessageDialog.showToastMenu(context, 2, param, new OnViewTextListener() {
            @Override
            public void onViewText(View v, String msg) {
               if (msg.equals("确定")) {
                   clearHistoryMessages();
               }
            }
        });
    }

    /**
     * 加入黑名单的确认dialog
     */
    public void showBlackListDialog() {
        Map<String, String> param = new HashMap<>();
        param.put("title", "提示");
        param.put("message", "加入黑名单，您将不再收到对方的信息，并且您的发现里看不到对方的动态。");
        param.put("leftBtnName", "取消");
        param.put("rightBtnName", "确定");
        // Only the "确定" button goes on to toggleBlackList; at this point blackListStatus is not 1,
        // so that call adds the peer.
        MessageDialog.showToastMenu(context, 2, param, new OnViewTextListener() {
            @Override
            public void onViewText(View v, String msg) {
                if (msg.equals("确定")) {
                    toggleBlackList();
                }
            }
        });
    }

    //添加或取消黑名单
    public void toggleBlackList() {
        // The direction comes from the last loaded state: 1 sends 0 (remove), and any other value
        // sends 1 (add).
        int status = blackListStatus == 1 ? 0 : 1; //计算黑名单状态 0取消，1加入
        Map<String, Object> params = new HashMap<>();
        params.put("friendId", targetId);
        params.put("blackListStatus", status);
        HttpManager.getApi().editBlackListState(params).compose(HttpManager.handleObservable(this)).subscribe(new HttpSubscriberNoBody() {
            @Override
            public void onFailure(String msg) {
                // The server's failure message is shown as is, and the checkbox keeps its previous
                // state.
                ToastUtil.show(msg);
            }

            @Override
            public void onSuccess(HttpResult result) {
                if (TextUtils.equals("0000", result.getRespCode())) {
                    // Reloads instead of setting the checkbox directly, so blackListStatus and the
                    // box both come from the server before the next toggle.
                    loadBlackListStatus();
                    if (status == 0) {
                        ToastUtil.show("移除黑名单成功");
                    } else {
                        ToastUtil.show("加入黑名单成功");
                    }
                }
            }
        });
    }

    /**
     * 消息免打扰
     */
    public void toggleNotification() {
        // Maps notifyStatus 1 to NOTIFY and any other value to DO_NOT_DISTURB; the callback only
        // shows a toast, so the field and the checkbox keep the clicked state even on error.
        RongIM.getInstance().setConversationNotificationStatus(conversation.getConversationType(), conversation.getTargetId(), notifyStatus == 1 ? Conversation.ConversationNotificationStatus.NOTIFY : Conversation.ConversationNotificationStatus.DO_NOT_DISTURB, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
            @Override
            public void onSuccess(Conversation.ConversationNotificationStatus status) {
                ToastUtil.show("设置成功");
            }

            @Override
            public void onError(RongIMClient.ErrorCode code) {
                ToastUtil.show( "设置失败");
            }
        });
    }

    /**
     * 消息置顶
     */
    public void setTopOnServer(boolean top) {
        // Sends the parameter, which shadows the field; onClick passes the field after flipping
        // it, and the callback only shows a toast.
        RongIM.getInstance().setConversationToTop(conversation.getConversationType(), conversation.getTargetId(), top, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                ToastUtil.show("设置成功");
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                ToastUtil.show( "设置失败");
            }
        });
    }
}
