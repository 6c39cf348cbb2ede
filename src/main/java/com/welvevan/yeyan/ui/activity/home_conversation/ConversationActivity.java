package com.welvevan.yeyan.ui.activity.home_conversation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;

import app.databinding.ConversationBinding;
import app.chat.provider.TextMessageProvider;
import app.util.ToastUtil;
import com.bumptech.glide.Glide;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.MyBaseActivity;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.activity.MainActivity1;
import com.welvevan.yeyan.ui.activity.home_conversation.cv_chatFrag.ChatConversationFragment;
import com.welvevan.yeyan.ui.activity.home_conversation.cv_msgs.MessageCallingCard;
import com.welvevan.yeyan.ui.activity.home_conversation.cv_settings.ConversationSettingActivity;
import com.welvevan.yeyan.ui.activity.home_conversation.cv_settings.GroupConversationSettingActivity;
import com.welvevan.yeyan.ui.activity.store_waiter.StoreWaiterDetailActivity;
import com.welvevan.yeyan.ui.activity.user_detail.VipUserDetailActivity;
import com.welvevan.yeyan.vo.GroupInfoVo;
import com.welvevan.yeyan.vo.vo_waiter.StoreWaiterDetaiVo;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.UriFragment;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.GroupNotificationMessage;
import io.rong.message.LocationMessage;

import java.util.HashMap;
import java.util.Map;

public class ConversationActivity extends MyBaseActivity<ConversationBinding> implements View.OnClickListener, RongIMClient.OnReceiveMessageListener {

    /**
     * Peer member id in a private chat, group id otherwise. It feeds the fragment URI, outgoing
     * messages, HTTP params and the settings screens.
     */
    public String targetId;
    public String title;
    /**
     * Any value containing "private" is treated as a one-to-one chat; everything else, including
     * an empty string, takes the group paths.
     */
    public String type;
    /**
     * JSON sent as the calling-card content; set to an empty string when the extra is absent.
     */
    public String memberJsonInfo;
    /**
     * Set only by startPrivateChat or startGroupChat, so it stays null until the first onResume
     * has run; onActivityResult reads it.
     */
    public io.rong.imlib.model.Conversation.ConversationType conversationType;   // 会话类型
    public Intent intent;
    /**
     * Only the exact string "true" hides the settings entry; a later GroupDismiss notice hides the
     * icon but does not update this field.
     */
    public String dismissed;   // 群是否解散
    /**
     * Built on each resume from the same type, targetId and title as the fragment URI, then passed
     * to the settings screens.
     */
    public io.rong.imlib.model.Conversation conversation;

    @Override
    public void initViews() {
        binding.setActivity(this);

        binding.rightIcon.setImageResource(R.mipmap.point_3_black);
        binding.rightIcon.setVisibility(View.VISIBLE);
        binding.leftIcon.setOnClickListener(this);
        binding.rightIcon.setOnClickListener(this);
        binding.avatar.setOnClickListener(this);

        intent = getIntent();
        targetId = intent.getStringExtra("targetId");
        title = intent.getStringExtra("title");
        type = intent.getStringExtra("type");
        dismissed = intent.getStringExtra("isDismissed");
        // RongIM opens a chat with a rong://<package>/conversation/<type>?targetId=..&title=.. link;
        // its values stand in for the extras then.
        Uri link = intent.getData();
        if (targetId == null && link != null) {
            targetId = link.getQueryParameter("targetId");
            title = link.getQueryParameter("title");
            type = link.getLastPathSegment();
        }
        // Null values become empty strings so the equals and contains calls here, in onClick and
        // in onResume cannot throw.
        if (dismissed == null) dismissed = "";
        memberJsonInfo = intent.getStringExtra("memberJsonInfo");
        if (memberJsonInfo == null) memberJsonInfo = "";
        if (type == null) type = "";
        // "privateTuijian" also contains "private", so it sends the card and still takes the
        // private header branch; the group icon is set only for non-private types.
        if (type.equals("privateTuijian")){
            sendCallingCard();
        } else if(!type.contains("private")){
            binding.rightIcon.setImageResource(R.mipmap.ic_group_right);
        }

        if (type.contains("private")){
            loadWaiterProfile(targetId);
            binding.avatar.setVisibility(View.VISIBLE);
        } else {
            loadGroupInfo(targetId);
        }

        if (dismissed.equals("true")){
            binding.rightIcon.setVisibility(View.GONE); // 群已解散，隐藏设置入口
        }
    }

    /**
     * Opens MainActivity1 with actType "conversation"; this activity does not call finish itself.
     */
    public void navigateToMain(){
        intent = new Intent(context, MainActivity1.class);
        intent.putExtra("actType", "conversation");
        startActivity(intent);
    }

    // 设置单聊参数
    public void startPrivateChat(){
        // Runs on every onResume, so replace is used to keep a single fragment in the container.
        // The URI's path segment is the lowercased type name, and its targetId and title are the
        // same values used for the Conversation below.
        conversationType = io.rong.imlib.model.Conversation.ConversationType.PRIVATE;
        io.rong.imkit.fragment.UriFragment fragment = new ChatConversationFragment(); // 自定义会话窗口
        Uri uri = Uri.parse("rong://" +
                getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation")
                .appendPath(conversationType.getName().toLowerCase())
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title)
                .build();
        fragment.setUri(uri);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_conversation, fragment);
        transaction.commit();
        conversation = io.rong.imlib.model.Conversation.obtain(conversationType, targetId, title);
    }

    // 设置群聊参数
    public void startGroupChat(){
        // Same steps as startPrivateChat except that it uses the GROUP type.
        conversationType = io.rong.imlib.model.Conversation.ConversationType.GROUP;
        io.rong.imkit.fragment.UriFragment fragment = new ChatConversationFragment(); // 自定义会话窗口
        Uri uri = Uri.parse("rong://" +
                getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation")
                .appendPath(conversationType.getName().toLowerCase())
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title)
                .build();
        fragment.setUri(uri);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_conversation, fragment);
        transaction.commit();
        conversation = io.rong.imlib.model.Conversation.obtain(conversationType, targetId, title);
    }

    // 名片消息
    public void sendCallingCard(){
        // The card always goes as a PRIVATE message to targetId, with no push content or push
        // data. Only a failed send is reported, as a toast.
        MessageCallingCard card = new MessageCallingCard();
        card.setContent(memberJsonInfo);  //存访服务名片的个人信息

        Message message = Message.obtain(targetId, io.rong.imlib.model.Conversation.ConversationType.PRIVATE, card);
        RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                ToastUtil.show("发送失败");
            }
        });
    }


    // 设置当前会话窗口消息体的点击动作
    public void registerClickListener(){
        // The listener is set globally on RongIM, which is why onPause resets it to null. Each
        // callback returns false, so none of them reports the event as consumed.
        RongIM.setConversationClickListener(new RongIM.ConversationClickListener() {
            @Override
            public boolean onUserPortraitClick(Context context, io.rong.imlib.model.Conversation.ConversationType conversationType, UserInfo userInfo, String s) {
                // 用户点击头像，可以获取用户的id 跳转到用户详情
                openUserDetail(userInfo.getUserId());
                return false;
            }

            @Override
            public boolean onUserPortraitLongClick(Context context, io.rong.imlib.model.Conversation.ConversationType conversationType, UserInfo userInfo, String s) {
                // 用户长按头像，可以获取用户的id
                return false;
            }

            @Override
            public boolean onMessageClick(Context context, View view, Message message) {
                // 用户点击--消息
                return false;
            }

            @Override
            public boolean onMessageLinkClick(Context context, String s, Message message) {
                // 用户点击消息中的url,可以获取url
                return false;
            }

            @Override
            public boolean onMessageLongClick(Context context, View view, Message message) {
                //用户长按消息，可以获取消息内容
                return false;
            }
        });
    }

    // 位置的返回结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        // Request 1001 carries a chosen location; a null result, for example when the user
        // cancels, sends nothing.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            if (data == null) return;

            String imgUrl = data.getStringExtra("thumb");
            Uri thumb = Uri.parse(imgUrl);
            // Missing lat or lng default to 0. The thumb extra is parsed as the map preview URI.
            LocationMessage locationMessage = LocationMessage.obtain(data.getDoubleExtra("lat", 0),
                    data.getDoubleExtra("lng", 0), data.getStringExtra("poi"), thumb);
            // 创建对话实例
            Message message = Message.obtain(targetId, conversationType, locationMessage);
            RongIM.getInstance().sendLocationMessage(message, null, null, null);
            // The typing status with the "RC:LBSMsg" object name is sent only in private chats;
            // groups get the message alone.
            if (conversationType.equals(io.rong.imlib.model.Conversation.ConversationType.PRIVATE)) {
                RongIMClient.getInstance().sendTypingStatus(conversationType, targetId, "RC:LBSMsg");
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_root_back:
                navigateToMain();
                break;
            case R.id.iv_root_right:
                if (type.contains("private")){ // 个人 ？ 群
                    intent = new Intent(context, ConversationSettingActivity.class);  /**会话详情  个人**/
                    intent.putExtra("userId", targetId);
                    intent.putExtra("conversation", conversation);
                    startActivity(intent);
                } else {
                    intent = new Intent(context, GroupConversationSettingActivity.class);  /**群聊会话详情**/
                    intent.putExtra("groupId", targetId);
                    intent.putExtra("conversation", conversation);
                    intent.putExtra("groupType", type);
                    startActivity(intent);
                }
                break;
            case R.id.riv_conv_avatar:
                openUserDetail(targetId);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 拦截返回键 --> 返回首页
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            navigateToMain();
        }
        return super.onKeyDown(keyCode, event);
    }

    // 实现 OnReceiveMessageListener 的 --> 收到消息的处理
    @Override
    public boolean onReceived(Message message, int i) {
        if (message != null && message.getContent() instanceof GroupNotificationMessage) {
            GroupNotificationMessage msg = (GroupNotificationMessage) message.getContent();
            String operation = msg.getOperation();
            if (operation.equals("GroupDismiss")) {
                runOnUiThread(() -> binding.rightIcon.setVisibility(View.GONE));
            }
            return false;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

        // 注册自定义会话Item的provider
        RongIM.registerMessageTemplate(new TextMessageProvider());
        if (type.contains("private")){
            startPrivateChat();
        } else {
            startGroupChat();
        }

        registerClickListener();
        RongIM.setOnReceiveMessageListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        RongIM.setConversationClickListener(null);
        RongIM.setOnReceiveMessageListener(null);
    }

    // 跳转到用户详情页
    public void openUserDetail(String userId){

        Map<String, Object> params = new HashMap<>();
        params.put("memberId", userId);
        HttpManager.getApi().queryWaiterInfo(params).subscribe(new HttpSubscriberWithResult<StoreWaiterDetaiVo>() {
            @Override
            public void onSuccess(HttpResult<StoreWaiterDetaiVo> result) {
                if(result.getBody() != null){
                    int status = result.getBody().getTracyMember().getWaiterStatus();
                    Intent intent = new Intent(ConversationActivity.this.context, status == 1 ? StoreWaiterDetailActivity.class : VipUserDetailActivity.class);
                    intent.putExtra("memberId", result.getBody().getTracyMember().getMemberId());
                    ConversationActivity.this.startActivity(intent);
                }
            }

            @Override
            public void onFailured(String msg) {
                ToastUtil.show(msg);
            }
        });


    }

    // 设置群聊聊天框的名称
    public void loadGroupInfo(String groupId){
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", groupId);
        HttpManager.getApi().groupInfo(params).subscribe(new HttpSubscriberWithResult<GroupInfoVo>() {
            @Override
            public void onSuccess(HttpResult<GroupInfoVo> result) {
                if(result.getBody() != null){
                    GroupInfoVo vo = result.getBody();
                    runOnUiThread(() -> binding.titleText.setText(vo.getGroupName()));
                }
            }

            @Override
            public void onFailured(String msg) {
            }
        });
    }

    /**
     * On success, loads the member's avatar with Glide and shows the nickname as the title, both
     * on the UI thread; failures leave the header unchanged.
     */
    public void loadWaiterProfile(String memberId){
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", memberId);
        HttpManager.getApi().queryWaiterInfo(params).subscribe(new HttpSubscriberWithResult<StoreWaiterDetaiVo>() {
            @Override
            public void onSuccess(final HttpResult<StoreWaiterDetaiVo> result) {
                if(result.getBody() != null){
                   ConversationActivity.this.runOnUiThread(new Runnable() {
                       @Override
                       public void run() {
                           Glide.with(ConversationActivity.this.context)
                                   .load(result.getBody().getTracyMember().getAvatarUrl())
                                   .into(ConversationActivity.this.binding.avatar);
                           ConversationActivity.this.binding.titleText.setText(result.getBody().getTracyMember().getNickName());
                       }
                   });
                }
            }

            @Override
            public void onFailured(String msg) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_conversation;
    }
}
