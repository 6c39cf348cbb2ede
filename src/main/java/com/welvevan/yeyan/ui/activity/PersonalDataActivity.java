/*
 * Shows another user's profile and the actions a viewer can take on it. initView first reads the
 * "personalId" and "personalName" extras, then installs a toolbar menu that opens an action sheet,
 * and last fetches the profile through loadUserInfo, so the id is set before it is parsed. onClick
 * routes three buttons: open a private RongIM chat, send a greeting text straight over IM, or call
 * addFriend2, which records the request on the server before sending an IM message. personalId is
 * the key for every request and message, and actionSheetDialog holds at most one open sheet.
 */
package com.welvevan.yeyan.ui.activity;

import android.os.Bundle;
import android.view.View;

import app.databinding.PersonalDataBinding;
import app.databinding.ToolbarBinding;
import app.callback.Action;
import app.util.ToastUtil;
import app.ui.dialog.MessageDialog;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriber;
import com.welvevan.yeyan.http.HttpSubscriberNoBody;
import com.welvevan.yeyan.vo.FriendsCircleVo;
import com.welvevan.yeyan.vo.PersonalDataVo;
import com.welvevan.yeyan.widgets.ActionSheetDialog;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * 个人信息
 *
 */
@SuppressWarnings("ResultOfMethodCallIgnored")
public class PersonalDataActivity extends BaseActivity<PersonalDataBinding> implements View.OnClickListener {

    /**
     * Id of the profile being shown. loadUserInfo parses it with Integer.valueOf, so it must be a
     * decimal string such as "42"; null or non-numeric text throws NumberFormatException.
     */
    public String personalId;
    public FriendsCircleVo.TracyUsersBean tracyUser;
    /**
     * Display name passed to startPrivateChat along with the id.
     */
    public String personalName;
    /**
     * The sheet currently shown, or null; dismissActionSheet clears it, so reopening the menu does
     * not stack a second sheet.
     */
    public ActionSheetDialog actionSheetDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_data;
    }

    @Override
    public void initView() {
        // Hands this activity, which is also the View.OnClickListener, to the layout binding.
        binding.setActivity(this);

        statusBarHelper.setTitle("", true, true);
        // Must run before loadUserInfo at the end of initView, because that call reads personalId.
        readIntentExtras();

        statusBarHelper.setRightImage(R.mipmap.xiangqing_zonhe, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes any sheet left from an earlier tap before a new one is built.
                dismissActionSheet();
                actionSheetDialog = new ActionSheetDialog(activity).buildView();
                actionSheetDialog.addItem("加入黑名单", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // Each item closes the sheet first, so the confirm dialog that follows is
                        // the only one on screen.
                        dismissActionSheet();
                        MessageDialog.showConfirm(activity, "加入黑名单", "加入黑名单，你将不再收到对方的消息，并且互相看不到对方动态。", new Action() {
                            @Override
                            public void call() {

                            }
                        });
                    }
                }).addItem("举报", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        dismissActionSheet();
                    }
                }).addItem("删除", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        dismissActionSheet();
                        MessageDialog.showConfirm(activity, "删除联系人", "将联系人“Nova”删除后，将同时删除与该联系人的聊天记录。", new Action() {
                            @Override
                            public void call() {

                            }
                        });
                    }
                });
                actionSheetDialog.setCancelable(false);
                actionSheetDialog.show();
            }
        });

        loadUserInfo();
    }

    /**
     * Dismisses through dismiss2 and drops the reference; when no sheet is open the null check
     * makes this a no-op.
     */
    public final void dismissActionSheet() {
        if (actionSheetDialog != null) {
            actionSheetDialog.dismiss2();
            actionSheetDialog = null;
        }
    }

    /**
     * The server records the request first. The "好友请求" IM message is sent only from onSuccess, so
     * a failed server call sends nothing and only shows a toast.
     */
    public final void addFriend2() {
        // The server receives the target as "friendId", the same personalId that addresses the IM
        // message on success.
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("friendId", personalId);
        HttpManager.getApi()
                .addFriend(parameters)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberNoBody() {
                    @Override
                    public void onFailure(String errorMessage) {
                        ToastUtil.show(errorMessage);
                    }

                    @Override
                    public void onSuccess(HttpResult httpResult) {
                        // onAttached fires once the message is stored locally, then onSuccess or
                        // onError after the network attempt, each with its own toast.
                        TextMessage myMessage = TextMessage.obtain("好友请求");
                        // The message is addressed to personalId as a one-to-one conversation.
                        io.rong.imlib.model.Message message = io.rong.imlib.model.Message.obtain(personalId, io.rong.imlib.model.Conversation.ConversationType.PRIVATE, myMessage);
                        RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
                            @Override
                            public void onAttached(io.rong.imlib.model.Message message) {
                                ToastUtil.show("本地数据库存储成功");
                            }

                            @Override
                            public void onSuccess(io.rong.imlib.model.Message message) {
                                ToastUtil.show("已发送好友请求");
                            }

                            @Override
                            public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {
                                ToastUtil.show(errorCode.getMessage());
                            }
                        });
                    }

                });

    }

    public final void loadUserInfo() {

        // Fills the three views on success; no failure handler is overridden here, so failures
        // fall to HttpSubscriber's own behaviour.
        HttpManager.getApi().queryKeyUserMess(Integer.valueOf(personalId))
                .compose(HttpManager.<HttpResult<PersonalDataVo>>handleObservable(this))
                .subscribe(new HttpSubscriber<PersonalDataVo>() {
                    @Override
                    public void onSuccess(PersonalDataVo personalDataVo) {
                        // Prefixes the photo id with "ID：", e.g. a photoId of 8 shows "ID：8".
                        binding.phoneText.setText("ID：" + personalDataVo.getPhotoId());
                        binding.addressText.setText(personalDataVo.getTruename());
                        // The badge background is fixed and does not depend on the fetched data.
                        binding.nameText.setBackgroundResource(R.mipmap.xx_nanbiaoqian);
                    }

                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sendMsg:
                // Opens the chat only when a RongIM instance exists; otherwise the tap does
                // nothing.
                if (RongIM.getInstance() != null)
                    RongIM.getInstance().startPrivateChat(activity, personalId, personalName);
                break;
            case R.id.greet:
                // Unlike the friend button, the greeting goes straight to IM with no server call
                // first, and a toast reports each stage: stored locally, sent, or the error
                // message.
                TextMessage myTextMessage = TextMessage.obtain("打招呼");
                io.rong.imlib.model.Message myMessage = io.rong.imlib.model.Message.obtain(personalId, Conversation.ConversationType.PRIVATE, myTextMessage);
                RongIM.getInstance().sendMessage(myMessage, null, null, new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(io.rong.imlib.model.Message message) {
                        //消息本地数据库存储成功的回调
                        ToastUtil.show("本地数据库存储成功");
                    }

                    @Override
                    public void onSuccess(io.rong.imlib.model.Message message) {
                        //消息通过网络发送成功的回调
                        ToastUtil.show("打招呼成功");
                    }

                    @Override
                    public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {
                        //消息发送失败的回调
                        ToastUtil.show(errorCode.getMessage());
                    }
                });
                break;
            case R.id.friends:
                addFriend2();
                break;
        }
    }

    public final void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        // With no extras both fields stay null, and loadUserInfo then fails on Integer.valueOf.
        if (extras == null) return;
        personalId = extras.getString("personalId");
        personalName = extras.getString("personalName");
    }

    @Override
    public ToolbarBinding getHeaderBinding() {
        // Gives the base class the included toolbar binding.
        return binding.includeBinding;
    }

}
