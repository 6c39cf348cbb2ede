/*
 * Runs the settings screen for one group chat. It starts from a conversation passed in the intent,
 * reads the local mute and pin state from the RongIM SDK, and on every resume fetches the group
 * details from the server to fill in the header, member strip, service staff card and owner-only
 * controls. Taps either open other screens with the group id, or run SDK or HTTP calls behind
 * confirmation dialogs. Successful server edits call loadGroupInfo again, so the screen always
 * redraws from the server's state. Quitting or dissolving the group removes the local conversation
 * and returns to the main screen.
 */
package com.welvevan.yeyan.ui.activity.home_conversation.cv_settings;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;

import app.config.AppResources;
import app.databinding.AvatarTextBinding;
import app.databinding.ProfileBinding;
import app.avatar.AvatarOptionFactory;
import app.callback.OnStringListener;
import app.callback.OnViewPositionListener;
import app.callback.OnViewTextListener;
import app.util.ToastUtil;
import app.ui.dialog.MessageDialog;
import app.ui.dialog.PhoneListDialog;
import app.util.cache2.SpUtils;
import app.util.image.ImageCompressor;

import com.bumptech.glide.Glide;
import com.merchant.yeyan.R;
import com.welvevan.yeyan.app.App;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.glideLoader.GOptionType;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberNoBody;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.ablum.AlbumPickerActivity;
import com.welvevan.yeyan.ui.ablum.Material;
import com.welvevan.yeyan.ui.activity.MainActivity1;
import com.welvevan.yeyan.ui.activity.home_conversation.ShowGroupMembersActivity;
import com.welvevan.yeyan.ui.activity.home_conversation.TipOffTypeSelectActivity;
import com.welvevan.yeyan.ui.activity.home_conversation.add_group_member.AddMemberListActivity;
import com.welvevan.yeyan.ui.activity.home_conversation.cv_trans_master.TransGroupMemberListActivity;
import com.welvevan.yeyan.ui.activity.home_my.my_infos.MyEditInfosActivity;
import com.welvevan.yeyan.ui.activity.order_waiter.WaiterOrderDetailTestActivity;
import com.welvevan.yeyan.ui.camera.MyCameraActivity;
import com.welvevan.yeyan.vo.GroupInfoVo;
import com.welvevan.yeyan.vo.MemberVo;
import com.welvevan.yeyan.vo.PassLoginVo;
import com.welvevan.yeyan.vo.vo_waiter.WaiterMemberVo;
import com.caldador.library.rvlib.CommonAdapter;
import com.caldador.library.rvlib.ViewHolder;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 群聊会话设置
 */
public class GroupConversationSettingActivity extends BaseActivity<ProfileBinding> implements View.OnClickListener {
    /**
     * Holds the launching intent at first. Each navigation case then overwrites it with the intent
     * it starts, so after any tap it no longer refers to the launch intent.
     */
    public Intent intent;
    /**
     * Comes from the required "conversation" parcelable extra. Its target id is used as the group
     * id in every SDK and server call here.
     */
    public Conversation conversation;
    public String groupId;
    /**
     * Local notification flag. The value 1 means notifications are on. Any other value is treated
     * as do-not-disturb by setNotificationStatus and by the tabTwo checkbox.
     */
    public int notificationStatus;
    /**
     * Stays null until the first loadGroupInfo response arrives. That is why most click cases do
     * nothing while it is null.
     */
    public GroupInfoVo groupInfo;
    public WaiterMemberVo waiterInfo;
    /**
     * Replaced on each group info load. It can be null if the server sends no member list.
     */
    public List<MemberVo> members;
    public CommonAdapter<MemberVo> memberAdapter;
    /**
     * The signed-in user's id, read from stored login info. It stays 0 when nothing is stored, and
     * quitGroup sends it as the user to remove.
     */
    public int memberId;
    public boolean isTop;//是否置顶

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_conversation_setting;
    }

    @Override
    public void initView() {
        // Sets up the title bar and click listeners before reading the intent. The title starts
        // blank until updateGroupHeader writes the group name.
        binding.titleBar.backButton.setOnClickListener(this);
        binding.titleBar.titleText.setText("");
        binding.titleBar.rightText.setVisibility(View.INVISIBLE);
        binding.label13.setOnClickListener(this);

        bindClickListeners();


        // A horizontal layout is used so the member avatars scroll sideways in a single row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.list.setLayoutManager(layoutManager);


        intent = getIntent();
        // The caller must supply the "conversation" extra. Both groupId and every later call use
        // its target id.
        conversation = intent.getParcelableExtra("conversation");
        groupId = conversation.getTargetId();
        PassLoginVo userInfoVo = SpUtils.getObject(context, "loginUserInfo", PassLoginVo.class);
        if (userInfoVo != null)
            memberId = userInfoVo.getMemberId();

        // Only the local pin and mute state is read here. Group details come from loadGroupInfo in
        // onResume.
        loadConversation();
    }

    /**
     * Routes every clickable row, label and toggle to onClick. There the view id decides the
     * action.
     */
    public void bindClickListeners() {
        binding.label11.setOnClickListener(this);

        binding.label1.setOnClickListener(this);
        binding.label3.setOnClickListener(this);

        binding.row2.setOnClickListener(this);
        binding.row3.setOnClickListener(this);
        binding.row5.setOnClickListener(this);
        binding.section1.setOnClickListener(this);

        binding.row2.setOnClickListener(this);

        binding.tabOne.setOnClickListener(this);
        binding.tabTwo.setOnClickListener(this);
        binding.tabThree.setOnClickListener(this);

        binding.row1.setOnClickListener(this);
        binding.row6.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume lets edits made on the name, notice or member screens show up
        // when the user comes back.
        loadGroupInfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_top_cancel:       //关闭
                finish();
                break;
            case R.id.ll_groupChatSetting_gName:          //修改群名
                if (groupInfo == null) break;
                intent = new Intent(context, MyEditInfosActivity.class);
                intent.putExtra("actType", "editGroupName");
                intent.putExtra("groupId", conversation.getTargetId());
                intent.putExtra("content", groupInfo.getGroupName());

                startActivity(intent);
                break;
            case R.id.rl_groupChatSetting_notice:       //修改群公告
                if (groupInfo == null) break;
                intent = new Intent(context, MyEditInfosActivity.class);
                intent.putExtra("actType", "editGroupNotice");
                intent.putExtra("groupId", conversation.getTargetId());
                intent.putExtra("content", groupInfo.getGroupNotice());

                startActivity(intent);
                break;
            case R.id.rl_groupChatSetting_gAvatar:              //变更群头像
                showAvatarPicker();
                break;
            case R.id.rl_groupChatSetting_gAct:        //查看群相关活动
                if (groupInfo == null) break;
                // Unlike the other cases, this one keeps the existing intent object and retargets
                // it with setClass, so any extras it already holds are sent along with orderRoute
                // and orderNo.
                intent.putExtra("orderRoute", 2);
                intent.setClass(context, WaiterOrderDetailTestActivity.class);
                intent.putExtra("orderNo", groupInfo.getOrderNo());
                startActivity(intent);
                break;
            case R.id.rl_groupChatSetting_tipOff:     //举报群聊
                if (groupInfo == null) break;
                intent = new Intent(context, TipOffTypeSelectActivity.class);
                intent.putExtra("memberId", groupInfo.getGroupId() + "");
                intent.putExtra("tipOffType", "group");
                startActivity(intent);
                break;
            case R.id.tv_groupChatSetting_add:         //添加群成员
                // The current member list travels through SpUtils under the key "addMemberList"
                // rather than in the intent. The same key is also sent as actType.
                SpUtils.saveHistory(App.instance, "addMemberList", members, null);

                intent = new Intent(context, AddMemberListActivity.class);
                intent.putExtra("actType", "addMemberList");
                intent.putExtra("groupId", conversation.getTargetId());
                startActivity(intent);
                break;
            case R.id.tv_groupChatSetting_delete:         //删除群成员
                intent = new Intent(context, ShowGroupMembersActivity.class);
                intent.putExtra("actType", "deleteMember");
                intent.putExtra("groupId", conversation.getTargetId());
                startActivity(intent);
                break;
            case R.id.tv_groupChatSetting_seeAll:         //查看全部群成员
                if (groupInfo == null) break;
                intent = new Intent(context, ShowGroupMembersActivity.class);
                intent.putExtra("groupId", conversation.getTargetId());
                intent.putExtra("groupType", groupInfo.getGroupType());
                startActivity(intent);
                break;
            case R.id.rl_groupChatSetting_clear:    //清空聊天记录
                showClearChatDialog();
                break;
            // The flag and the checkbox are flipped before the SDK replies. The error callback in
            // setTop only shows a toast and does not undo them.
            case R.id.ctv_groupChatSetting_top:          //置顶
                if (isTop) {
                    isTop = false;
                } else {
                    isTop = true;
                }
                setTop(isTop);
                binding.tabThree.setChecked(isTop);
                break;
            case R.id.ctv_groupChatSetting_jinyan:       //禁言
                if (groupInfo == null) break;
                // Toggles only between 0 and 1; any other status is sent unchanged. For example, a
                // status of 0 sends "1", and on success tabOne becomes unchecked before the group
                // info reloads.
                int status = groupInfo.getChatStatus();
                if (status == 0)
                    status = 1;
                else if (status == 1)
                    status = 0;
                updateGroupMemberSetting("chatStatus", "" + status);
                break;
            case R.id.ctv_groupChatSetting_noDisturb:        //消息提醒
                // Flips 1 to 0, and any other value to 1, before the SDK call. The checkbox is
                // then checked when the new value is not 1, meaning do-not-disturb is on.
                if (notificationStatus == 1) {
                    notificationStatus = 0;
                    setNotificationStatus();
                } else {
                    notificationStatus = 1;
                    setNotificationStatus();
                }
                binding.tabTwo.setChecked(notificationStatus != 1);
                break;
            case R.id.tv_groupChatSetting_tui:         //退出群
                if (groupInfo == null) break;
                // A master status of 1 gets the choice to transfer or dissolve. Any other value
                // gets the plain quit confirmation.
                if (groupInfo.getMasterStatus() == 1) { // 群主退群时的对应处理
                    showTransferOrQuitDialog();
                } else { // 普通成员
                    showQuitDialog();
                }
                break;
        }
    }

    /**
     * 查询本地会话的提醒与置顶状态
     */
    public void loadConversation() {
        // Asks the SDK for the stored conversation. If none exists, the fields are reset to 0 and
        // false without touching the checkboxes. A null notification status also counts as 0.
        // Errors are ignored, so the fields keep their previous values.
        RongIM.getInstance().getConversation(conversation.getConversationType(), conversation.getTargetId(), new RongIMClient.ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conv) {
                if (conv == null) {
                    notificationStatus = 0;
                    isTop = false;
                } else {
                    Conversation.ConversationNotificationStatus conversationStatus = conv.getNotificationStatus();
                    if (conversationStatus == null)
                        notificationStatus = 0;
                    else
                        notificationStatus = conversationStatus.getValue();
                    binding.tabTwo.setChecked(notificationStatus != 1);

                    isTop = conv.isTop();
                    binding.tabThree.setChecked(isTop);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {

            }
        });
    }

    /**
     * 删除全部聊天记录
     */
    public void showClearChatDialog() {
        // The confirm callback checks the tapped text against "确定". That string must stay equal to
        // rightBtnName, or clearing never runs.
        Map<String, String> menu = new HashMap<>();
        menu.put("leftBtnName", "取消");
        menu.put("rightBtnName", "确定");
        menu.put("title", "提示");
        menu.put("message", "确定清空聊天记录");

        MessageDialog.showToastMenu(context,
                2, menu, new OnViewTextListener() {
                    @Override
                    public void onViewText(View view, String text) {
                        if (text.equals("确定")) {
                            clearChatHistory();
                        }
                    }
                });
    }

    /**
     * 直接解散群
     */
    public void showDissolveDialog() {
        // The action runs only when the tapped button text equals the right button name.
        // Dissolving then goes to the server first, and the local conversation is removed only
        // after the server succeeds.
        String message = String.format("你将退出并解散该群，该操作不可撤销，确定解散吗？");
        Map<String, String> menu = new HashMap<>();
        menu.put("title", "解散该群");
        menu.put("message", message);
        menu.put("rightBtnName", "确定");
        menu.put("leftBtnName", "取消");
        MessageDialog.showToastMenu(context, 0, menu, new OnViewTextListener() {
            @Override
            public void onViewText(View view, String text) {
                if (text.equals("确定")) {
                    dissolveGroup();
                }
            }
        });
    }

    /**
     * 直接退出群接口
     */
    public void showQuitDialog() {
        // Uses the same dialog contract as the other confirmations: the callback gets the button
        // text, and only the text matching rightBtnName starts quitGroup.
        Map<String, String> menu = new ArrayMap<>();
        menu.put("title", "提示");
        menu.put("leftBtnName", "取消");
        menu.put("rightBtnName", "确定");
        menu.put("message", "退出后不会再接受此群的消息，并删除该群");

        MessageDialog.showToastMenu(context, 2, menu, new OnViewTextListener() {
            @Override
            public void onViewText(View view, String text) {
                if (text.equals("确定")) {
                    quitGroup();
                }
            }
        });
    }

    /**
     * 群主退出时进行的操作
     */
    public void showTransferOrQuitDialog() {
        // The order of the list entries must match the switch indices in the callback: index 0
        // opens the transfer screen and index 1 opens the dissolve confirmation.
        List<String> phones = new ArrayList<>();
        phones.add("转让后退出");
        phones.add("直接解散该群");

        PhoneListDialog.showPhoneList(context, "退出该群", phones, new OnViewPositionListener() {
            @Override
            public void onViewPosition(View view, int position) {
                switch (position) {
                    case 0: // 转让后退出
                        intent = new Intent(context, TransGroupMemberListActivity.class);
                        intent.putExtra("actType", "transGroup");
                        // The group id comes from groupInfo here, not from the conversation. This
                        // is reachable only after groupInfo has loaded, because onClick checks it
                        // for null before showing this dialog.
                        intent.putExtra("groupId", String.valueOf(groupInfo.getGroupId()));

                        startActivity(intent);
                        break;
                    case 1: // 直接解散该群
                        showDissolveDialog();
                        break;
                }
            }
        });
    }

    /**
     * 选择图片或拍照
     */
    public void showAvatarPicker() {
        // Index 0 opens the camera with request code 1000, and index 1 opens the album picker with
        // request code 1234. onActivityResult tells the two results apart by those codes.
        List<String> phones = new ArrayList<>();
        phones.add("手机拍摄");
        phones.add("相册图片");
        PhoneListDialog.showPhoneList(context, "选择", phones, new OnViewPositionListener() {
            @Override
            public void onViewPosition(View view, int position) {
                switch (position) {
                    case 0:
                        intent = new Intent(context, MyCameraActivity.class);
                        intent.putExtra("actType", "onlyCamera");
                        startActivityForResult(intent, 1000);
                        break;
                    case 1:
                        // Clearing first means the picker opens with nothing preselected.
                        // photoCount 1 limits it to a single image.
                        selectedMaterials.clear();
                        intent = new Intent(context, AlbumPickerActivity.class);
                        intent.putParcelableArrayListExtra("selectAlbums", selectedMaterials);
                        intent.putExtra("fileType", 6);
                        intent.putExtra("actType", "picture");
                        intent.putExtra("photoCount", 1);
                        startActivityForResult(intent, 1234);
                        break;
                }
            }
        });
    }

    /**
     * Shared with the album picker. It is cleared before launch and replaced by the list the
     * picker returns.
     */
    public ArrayList<Material> selectedMaterials = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An album result uploads only when exactly one material comes back. A camera result
        // uploads only when its "type" extra equals "camera", using the "path" extra. The
        // resultCode is not checked; a null data intent is simply skipped.
        if (requestCode == 1234) {
            if (data != null) {
                selectedMaterials = data.getParcelableArrayListExtra("selectAlbums");
                if (selectedMaterials.size() == 1) {
                    compressAndUploadAvatar(selectedMaterials.get(0).getFilePath());
                }
            }
        } else if (requestCode == 1000) {
            if (data != null && data.getStringExtra("type").equals("camera")) {
                compressAndUploadAvatar(data.getStringExtra("path"));
            }
        }
    }

    // 压缩并上传文件
    public void compressAndUploadAvatar(String imageFilePath) {
        // Compression is asynchronous. Only a non-empty compressed path goes on to uploadAvatar;
        // otherwise a toast reports the compression failure.
        ImageCompressor.compressImage(context, imageFilePath, new OnStringListener() {
            @Override
            public void onSelected(String path) {
                if (path != null && !TextUtils.isEmpty(path)) {
                    uploadAvatar(path);
                } else {
                    ToastUtil.show("压缩异常");
                }
            }
        });

    }

    /*
     * 更新头部信息
     */
    public void updateGroupHeader() {
        // Redraws the avatar, the name in both the row and the title, the notice, and the mute
        // toggle from groupInfo. The caller must make sure groupInfo is non-null first.
        Glide.with(context)
                .load(groupInfo.getGroupHeadUrl())
                .apply(AvatarOptionFactory.buildOptions(GOptionType.AVATAR_GROUP))
                .into(binding.avatar1);

        binding.label4.setText(groupInfo.getGroupName());

        binding.titleBar.titleText.setText(groupInfo.getGroupName());

        // The notice row is hidden when the notice is null or empty, and shown with its text
        // otherwise.
        if (groupInfo.getGroupNotice() != null && !groupInfo.getGroupNotice().isEmpty()) {
            binding.label9.setVisibility(View.VISIBLE);
            binding.label9.setText(groupInfo.getGroupNotice());
        } else {
            binding.label9.setVisibility(View.GONE);
        }

        // tabOne is checked for every chat status except 1, which matches how onClick and the
        // modify callbacks set it.
        if (groupInfo.getChatStatus() == 1) {
            binding.tabOne.setChecked(false);
        } else {
            binding.tabOne.setChecked(true);
        }
    }

    /**
     * 更新活动管家信息
     */
    public void updateWaiterInfo() {
        // Builds one summary line from the staff member's info. For example, an empty grade, 12
        // likes, 3 years and level 2 gives "0分\t|\t赞12\t|\t从业3年\t|\t中级管家\t|". Level 3 maps to 高级,
        // and any other level maps to 初级.
        if (waiterInfo != null) {
            binding.section2.setVisibility(View.VISIBLE);
            binding.label8.setText(waiterInfo.getNickName());
            String grade = waiterInfo.getGrade();
            String score = TextUtils.isEmpty(grade) ? "0" : grade;
            String message = score + "分" + "\t|\t";
            message += "赞" + waiterInfo.getLikeCount() + "\t|\t";
            message += "从业" + waiterInfo.getWorkYears() + "年" + "\t|\t";
            int waiterLevel = waiterInfo.getWaiterLevel();
            message += (waiterLevel == 2 ? "中级" : (waiterLevel == 3 ? "高级" : "初级")) + "管家" + "\t|";
            binding.label7.setText(message);
            // A VIP level above 0 sets the icon from AppResources. Otherwise the icon is hidden.
            // Gender 1 shows the boy icon, and any other value shows the girl icon.
            if (waiterInfo.getVipLevel() > 0) {
                binding.icon1.setImageResource(AppResources.getVipIconOrDefault(waiterInfo.getVipLevel()));
            } else {
                binding.icon1.setVisibility(View.GONE);
            }
            Glide.with(context)
                    .load(waiterInfo.getGender() == 1 ? R.mipmap.sex_boy : R.mipmap.sex_girl)
                    .into(binding.icon2);
            Glide.with(context).load(waiterInfo.getAvatarUrl())
                    .apply(AvatarOptionFactory.buildOptions(GOptionType.AVATAR_GROUP))
                    .into(binding.avatar2);
        }
    }

    /**
     * 删除本地群会话并返回首页
     *
     * @param message 成功后提示的文字
     */
    public final void removeConversation(final String message) {
        // The conversation type is fixed to GROUP. On success the user sees the given message,
        // MainActivity1 starts with actType "deleteGroupConversation" and the group id, and this
        // screen finishes. On error the screen stays open and only a toast is shown.
        RongIM.getInstance().getRongIMClient().removeConversation(Conversation.ConversationType.GROUP, conversation.getTargetId(), new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean success) {
                Log.e("onSuccess", "你已经删除了会话列表上用户id为的人");
                ToastUtil.show(message);
                intent = new Intent(context, MainActivity1.class);
                intent.putExtra("actType", "deleteGroupConversation");
                intent.putExtra("groupId", conversation.getTargetId());
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.e("onError", "onError" + errorCode.getMessage());
                ToastUtil.show(errorCode.getMessage());
            }
        });
    }

    //设置消息接收状态
    public void setNotificationStatus() {
        // Sends NOTIFY when notificationStatus is 1 and DO_NOT_DISTURB otherwise. The local flag
        // has already changed, so a failure toast leaves it out of step with the SDK.
        RongIM.getInstance().setConversationNotificationStatus(conversation.getConversationType(), conversation.getTargetId(), notificationStatus == 1 ? Conversation.ConversationNotificationStatus.NOTIFY : Conversation.ConversationNotificationStatus.DO_NOT_DISTURB, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
            @Override
            public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                ToastUtil.show("设置成功");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                ToastUtil.show("设置失败");
            }
        });
    }

    public void setTop(boolean isTop) {
        // Passes the flag already flipped in onClick. Both callbacks only show a toast.
        RongIM.getInstance().setConversationToTop(conversation.getConversationType(), conversation.getTargetId(), isTop, new RongIMClient.ResultCallback<Boolean>() {

            @Override
            public void onSuccess(Boolean aBoolean) {
                ToastUtil.show("设置成功");
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                ToastUtil.show("设置失败");
            }
        });
    }

    /**
     * 上传头像
     *
     * @param filePath 压缩后的图片路径
     */
    public void uploadAvatar(String filePath) {
        // The first builder exists to produce the file part list, with the file under form field
        // "file". Its multipart/form-data media type is set on the file body.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        File file = new File(filePath);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("file", file.getName(), requestFile);
        List<MultipartBody.Part> parts = builder.build().parts();

        // A second form is built only to pull out its single part, "paths" = "avatar". That part
        // is passed to the upload alongside the file parts.
        MultipartBody.Builder builder2 = new MultipartBody.Builder();
        builder2.setType(MultipartBody.FORM);
        builder2.addFormDataPart("paths", "avatar");
        MultipartBody.Part requestFilePaths1 = builder2.build().part(0);

        HttpManager.getApi().uploadFiles(requestFilePaths1, parts)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberNoBody() {
                    @Override
                    public void onFailure(String message) {
                        ToastUtil.show(message);
                    }

                    @Override
                    public void onSuccess(HttpResult httpResult) {
                        if (httpResult != null) {
                            // The body is cast to a list of strings. Its first entry is sent as
                            // the new groupHeadUrl, and modifyGroupField then reloads the group so
                            // the new avatar shows.
                            List<String> body = (List<String>) httpResult.getBody();
                            if (body != null && body.size() > 0) {
                                modifyGroupField("groupHeadUrl", body.get(0));
                            }
                        }
                    }
                });
    }

    /**
     * 调取群信息
     */
    public void loadGroupInfo() {
        // Runs on every resume and after every successful edit. A response with a null body
        // changes nothing on screen.
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", groupId);
        HttpManager.getApi().groupInfo(params)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<GroupInfoVo>() {
                    @Override
                    public void onSuccess(HttpResult<GroupInfoVo> httpResult) {
                        if (httpResult.getBody() != null) {
                            groupInfo = httpResult.getBody();
                            updateGroupHeader();

                            // Group type 0 is handled as an ordinary group and any other type as a
                            // team. Within each kind, the master status decides whether the
                            // owner-only buttons stay enabled or the edit rows are hidden and
                            // disabled.
                            if (groupInfo.getGroupType() == 0) { // 普通群单独处理
                                // In an ordinary group, master status 1 enables both buttons with
                                // their colored backgrounds. Every other status disables only
                                // label3 and keeps label1 as it was.
                                if (groupInfo.getMasterStatus() == 1) {
                                    binding.label1.setEnabled(true);
                                    binding.label3.setEnabled(true);

                                    binding.label1.setBackgroundResource(R.drawable.shape_btn_ff3_2);
                                    binding.label3.setBackgroundResource(R.drawable.shape_btn_orange_r2);
                                } else {
                                    binding.label3.setEnabled(false);
                                    binding.label3.setBackgroundResource(R.drawable.shape_edit_bg_grayeb);

                                    binding.row4.setVisibility(View.GONE);
                                    binding.divider2.setVisibility(View.GONE);

                                    binding.row4.setVisibility(View.GONE);
                                    binding.divider2.setVisibility(View.GONE);
                                    binding.label2.setVisibility(View.INVISIBLE);

                                    binding.label10.setVisibility(View.INVISIBLE);
                                    binding.label5.setVisibility(View.INVISIBLE);
                                    binding.row3.setEnabled(false);
                                    binding.section1.setEnabled(false);
                                    binding.row5.setEnabled(false);
                                }
                                binding.label12.setText("群成员");
                                binding.label11.setText("全部成员");
                            } else { // 团队特别处理
                                binding.label12.setText("团队成员");
                                binding.label11.setText("全部队员");
                                binding.label1.setEnabled(false);
                                binding.label3.setEnabled(false);

                                binding.label1.setBackgroundResource(R.drawable.shape_edit_bg_grayeb);
                                binding.label3.setBackgroundResource(R.drawable.shape_edit_bg_grayeb);

                                binding.divider1.setVisibility(View.VISIBLE);
                                binding.row2.setVisibility(View.VISIBLE);

                                // In a team, only master status 0 hides and disables the edit
                                // rows. Other statuses leave them as they are.
                                if (groupInfo.getMasterStatus() == 0) {
                                    binding.row4.setVisibility(View.GONE);
                                    binding.divider2.setVisibility(View.GONE);
                                    binding.label2.setVisibility(View.INVISIBLE);

                                    binding.label10.setVisibility(View.INVISIBLE);
                                    binding.label5.setVisibility(View.INVISIBLE);
                                    binding.row3.setEnabled(false);
                                    binding.section1.setEnabled(false);
                                    binding.row5.setEnabled(false);
                                }
                            }

                            // The count and the avatar strip are updated only for a non-empty
                            // list. An empty or null list leaves whatever the previous load
                            // showed.
                            members = httpResult.getBody().getGroupMembers();
                            if (members != null && members.size() > 0) {
                                binding.label6.setText("（" + members.size() + "）");
                                setupMemberAdapter();
                            }

                            // The staff card is shown through updateWaiterInfo when info is
                            // present, and hidden when it is absent.
                            waiterInfo = httpResult.getBody().getWaiterInfo();
                            if (waiterInfo != null) {
                                updateWaiterInfo();
                            } else {
                                binding.section2.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFailured(String message) {
                        ToastUtil.show(message);
                    }
                });
    }

    /**
     * Each call builds a new adapter and attaches it to the list. Because loads repeat, the strip
     * is rebuilt from scratch each time rather than added to.
     */
    public void setupMemberAdapter() {
        if (members == null)
            members = new ArrayList<>();
        //noinspection unchecked
        memberAdapter = new CommonAdapter(R.layout.item_order_group_member)
                .setItemBindListener(new CommonAdapter.OnItemBindListener() {
                    @Override
                    public void onItemBind(ViewHolder holder, Integer position) {
                        // Each row reads from the adapter's own item list. A member with master
                        // status 1 gets a label whose text depends on groupInfo's type, so
                        // groupInfo must be set before rows bind.
                        MemberVo member = memberAdapter.getItemList().get(position);
                        AvatarTextBinding itemBinding = (AvatarTextBinding) holder.getBinding();
                        Glide.with(context)
                                .load(member.getAvatarUrl())
                                .apply(AvatarOptionFactory.buildOptions(GOptionType.AVATAR_GIRL))
                                .into(itemBinding.avatar);
                        if (member.getMasterStatus() == 1) {
                            itemBinding.nameText.setVisibility(View.VISIBLE);
                            itemBinding.nameText.setText(groupInfo.getGroupType() == 0 ? "群主" : "团长");
                        } else {
                            itemBinding.nameText.setVisibility(View.GONE);
                        }
                    }
                }).attachTo(binding.list);

        memberAdapter.addItems(members);
    }

    public void dissolveGroup() {
        Map<String, Object> params = new HashMap<>();
        // On a "0000" response code, the local conversation is removed and the screen leaves. Any
        // other code does nothing visible.
        params.put("groupId", conversation.getTargetId());
        HttpManager.getApi().brokenGroup(params)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberNoBody() {
                    @Override
                    public void onFailure(String message) {
                        ToastUtil.show(message);
                    }

                    @Override
                    public void onSuccess(HttpResult httpResult) {
                        if (httpResult != null && httpResult.getRespCode().equals("0000")) {
                            removeConversation("操作成功");
                        }
                    }
                });
    }

    /**
     * 退出群组
     */
    public void quitGroup() {
        // The request removes a list holding just this user's id as a string. A response code of
        // "0000" then removes the local conversation and leaves the screen.
        List<String> ids = new ArrayList<>();
        ids.add(memberId + "");

        Map<String, Object> params = new HashMap<>();
        params.put("groupId", conversation.getTargetId());
        params.put("userIdList", ids);
        HttpManager.getApi().quitGroup(params)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberNoBody() {
                    @Override
                    public void onFailure(String message) {
                        ToastUtil.show(message);
                    }

                    @Override
                    public void onSuccess(HttpResult httpResult) {
                        if (httpResult.getRespCode().equals("0000")) {
                            removeConversation("操作成功");
                        }
                    }
                });
    }

    /**
     * 清除聊天消息
     */
    public void clearChatHistory() {
        // Runs only after the clear dialog is confirmed. The SDK call takes the conversation type
        // and target id, and both outcomes show only a toast.
        RongIMClient.getInstance().cleanHistoryMessages(conversation.getConversationType(), conversation.getTargetId(), 0, true, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                ToastUtil.show("清除成功");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                ToastUtil.show("清除失败");
            }
        });
    }

    /**
     * 修改群信息
     *
     * @param key   字段名
     * @param value 字段值
     */
    public void modifyGroupField(String key, String value) {
        // Sends the group id plus one key and value to the modify endpoint. On a "0000" code it
        // shows the server's description, syncs tabOne when the key is chatStatus (with "1"
        // meaning unchecked), and reloads the group.
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", conversation.getTargetId());
        params.put(key, value);

        HttpManager.getApi().modifyGroup(params)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberNoBody() {
                    @Override
                    public void onFailure(String message) {
                        ToastUtil.show(message);
                    }

                    @Override
                    public void onSuccess(HttpResult httpResult) {
                        if (httpResult != null && httpResult.getRespCode().equals("0000")) {
                            ToastUtil.show(httpResult.getRespDesc());
                            if (key.equals("chatStatus")) {
                                if (value.equals("1"))
                                    binding.tabOne.setChecked(false);
                                else
                                    binding.tabOne.setChecked(true);
                            }

                            loadGroupInfo();
                        }
                    }
                });
    }

    /**
     * 修改群成员信息
     *
     * @param key   字段名
     * @param value 字段值
     */
    public void updateGroupMemberSetting(String key, String value) {
        // Follows the same flow as modifyGroupField but calls the shutUpGroupMember endpoint.
        // onClick uses it to toggle chatStatus, and the group reloads after a "0000" reply.
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", conversation.getTargetId());
        params.put(key, value);

        HttpManager.getApi().shutUpGroupMember(params)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberNoBody() {
                    @Override
                    public void onFailure(String message) {
                        ToastUtil.show(message);
                    }

                    @Override
                    public void onSuccess(HttpResult httpResult) {
                        if (httpResult != null && httpResult.getRespCode().equals("0000")) {
                            ToastUtil.show(httpResult.getRespDesc());
                            if (key.equals("chatStatus")) {
                                if (value.equals("1"))
                                    binding.tabOne.setChecked(false);
                                else
                                    binding.tabOne.setChecked(true);
                            }

                            loadGroupInfo();
                        }
                    }
                });
    }
}
