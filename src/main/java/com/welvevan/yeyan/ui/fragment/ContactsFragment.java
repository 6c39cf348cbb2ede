package com.welvevan.yeyan.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.EditTextBinding2;
import app.avatar.AvatarOptionFactory;
import app.chat.provider.TextMessageProvider;
import app.util.DateUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseSubFragment;
import com.welvevan.yeyan.glideLoader.GOptionType;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberNoBody;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.ui.activity.home_conversation.ConversationActivity;
import com.welvevan.yeyan.ui.activity.home_conversation.cv_msgs.MessageCallingCard;
import com.welvevan.yeyan.ui.activity.home_conversation.friends.FriendsListActivity;
import com.welvevan.yeyan.ui.activity.home_conversation.friends.SearchFriendsActivity;
import com.welvevan.yeyan.vo.FriendListVo;
import com.welvevan.yeyan.vo.GroupInfoVo;
import com.welvevan.yeyan.widgets.img_views.RoundImageView;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imkit.model.Event;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.GroupNotificationMessage;
import io.rong.message.ImageMessage;
import io.rong.message.VoiceMessage;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactsFragment extends BaseSubFragment<EditTextBinding2> implements View.OnClickListener ,RongIMClient.OnReceiveMessageListener{
    public List<Conversation> conversations;
    public FriendConversationAdapter adapter;

    public static int index;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_friends_list;
    }

    @Override
    public void loadData() {
        binding.titleText.setText("消息");//action bar

        binding.friendsButton.setOnClickListener(this);
        binding.searchInput.setOnClickListener(this);

        setupConversationList();
        loadConversations();
        loadNewFriendCount();
    }

    public void setupConversationList() {
        RongIM.setOnReceiveMessageListener(this);
        ConversationListFragment listFragment = (ConversationListFragment)getChildFragmentManager().findFragmentById(R.id.conversationlist);
        adapter = new FriendConversationAdapter(new ConversationListAdapter.OnPortraitItemClick() {
            @Override
            public void onPortraitItemClick(View v, UIConversation conversation) {
            }

            @Override
            public boolean onPortraitItemLongClick(View v, UIConversation conversation) {
                return false;
            }
        });

        listFragment.setAdapter(adapter);
        Uri uri = Uri.parse("rong://" + activity.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false") //设置私聊会话是否聚合显示
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")//设置群组会话是否聚合显示
                .appendQueryParameter(Conversation.ConversationType.PUBLIC_SERVICE.getName(), "true")//公共服务号
                .appendQueryParameter(Conversation.ConversationType.APP_PUBLIC_SERVICE.getName(), "true")//订阅号
                .build();
        listFragment.setUri(uri);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from a chat, which took the one receive-listener slot while it showed.
        RongIM.setOnReceiveMessageListener(this);

        RongIM.registerMessageTemplate(new TextMessageProvider());
    }

    public Intent intent;
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_frag_friends_right://那到好友列表
                intent = new Intent(context, FriendsListActivity.class);
                startActivity(intent);
                break;
            case R.id.edt_frag_friends_search:
                hideKeyboard(getActivity());
                navigateTo(SearchFriendsActivity.class);
                break;
        }
    }

    public final void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager)
                activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(
                    activity.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    @Override
    public boolean onReceived(Message message, int i) {
        if(null != message){
            loadNewFriendCount();
        }
        return false;
    }

    @Override
    public void onFragmentResumed() {
        super.onFragmentResumed();
    }

    public void loadConversations(){
        RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversationList) {
                if(conversationList != null) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            conversations = new ArrayList<Conversation>();
                            index = 0;
                            while (index < conversationList.size()) {
                                if (conversationList.get(index).getConversationType().getName().toLowerCase().equals("private")) {
                                    loadPrivateConversation(conversationList.get(index));
                                } else {
                                    loadGroupConversation(conversationList.get(index));
                                }
                                index++;
                            }
                        }
                    }).start();
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    public void loadPrivateConversation(final Conversation conversation){
        Map<String, Object> map = new HashMap<>();
        map.put("userId", conversation.getTargetId());

        HttpManager.getApi()
                .getUserAvatar(map)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<FriendListVo>() {
                    @Override
                    public void onSuccess(HttpResult<FriendListVo> result) {
                        if (result.getBody() != null) {
                            RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
                                @Override
                                public UserInfo getUserInfo(String s) {
                                    if (!s.equals("" + result.getBody().getFriendUserId())) return null;
                                    UserInfo userInfo = new UserInfo(""+result.getBody().getFriendUserId(), result.getBody().getNickName(), Uri.parse(result.getBody().getAvatarUrl()));
                                    RongIM.getInstance().refreshUserInfoCache(userInfo);
                                    return userInfo;
                                }
                            }, true);
                            conversation.setConversationTitle(result.getBody().getNickName());
                            conversation.setPortraitUrl(result.getBody().getAvatarUrl());
                            conversations.add(conversation);

                        }
                    }

                    @Override
                    public void onFailured(String failureMsg) {

                    }
                });
    }

    public void loadGroupConversation(final Conversation conversation){
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", conversation.getTargetId());

        HttpManager.getApi()
                .groupInfo(map)
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberWithResult<GroupInfoVo>() {
                    @Override
                    public void onSuccess(HttpResult<GroupInfoVo> result) {
                        if (result.getBody()!=null) {
                            RongIM.setGroupInfoProvider(new RongIM.GroupInfoProvider() {
                                @Override
                                public Group getGroupInfo(String s) {
                                    Group group = new Group(""+result.getBody().getGroupId(), result.getBody().getGroupName(), Uri.parse(result.getBody().getGroupHeadUrl()));
                                    RongIM.getInstance().refreshGroupInfoCache(group);
                                    return group;
                                }
                            }, true);
                            conversation.setConversationTitle(result.getBody().getGroupName());
                            conversation.setPortraitUrl(result.getBody().getGroupHeadUrl());
                            conversations.add(conversation);

                        }
                    }

                    @Override
                    public void onFailured(String failureMsg) {

                    }
                });
    }

    public class FriendConversationAdapter extends ConversationListAdapter {
        public OnPortraitItemClick portraitItemClick;

        public FriendConversationAdapter(OnPortraitItemClick portraitItemClick){
            super(ContactsFragment.this.context);
            this.portraitItemClick = portraitItemClick;
        }

        @Override
        public UIConversation getItem(int i) {
            return super.getItem(i);
        }

        @Override
        public View newView(Context context, int position, ViewGroup parent) {
            View localView = LayoutInflater.from(ContactsFragment.this.context).inflate(R.layout.item_private_conversation_provider_custom, null);

            ConversationViewHolder viewHolder = new ConversationViewHolder();
            TextView tv_delete = (TextView) findViewById(localView, io.rong.imkit.R.id.tv_item_delete);
            viewHolder.content = (TextView) findViewById(localView, R.id.tv_content);
            viewHolder.name = (TextView) findViewById(localView, R.id.tv_name);
            viewHolder.avatar = (RoundImageView) findViewById(localView, R.id.riv_avatar);
            viewHolder.container = (LinearLayout) findViewById(localView, R.id.ll_conversation);
            viewHolder.time = (TextView) findViewById(localView, R.id.tv_time);
            viewHolder.unreadCount = (TextView) findViewById(localView, R.id.tv_num);

            localView.setTag(viewHolder);

            return localView;
        }

        @Override
        public void bindView(View v, final int position, UIConversation data) {
            final ConversationViewHolder holder = (ConversationViewHolder) v.getTag();
            String targetId = data.getConversationTargetId(); //获取会话ID
            String title;
            if(data.getConversationType().getName().toLowerCase().equals("private")){
                Glide.with(ContactsFragment.this.context).load(data.getIconUrl()).apply(AvatarOptionFactory.buildOptions(GOptionType.AVATAR_BOY)).into(holder.avatar);
                title = data.getUIConversationTitle();
                holder.name.setText(title == null ? "" : title);

                CharSequence content = data.getConversationContent();
                holder.content.setText(content == null ? "" : content);

                if(data.getMessageContent() instanceof MessageCallingCard){
                    holder.content.setText("名片消息");
                }else if(data.getMessageContent() instanceof ImageMessage){
                    holder.content.setText("图片消息");
                }else if(data.getMessageContent() instanceof VoiceMessage){
                    holder.content.setText("语音消息");
                }

                CharSequence time = DateUtils.formatTime(new Date(data.getUIConversationTime())).split(" ")[1];
                String timeStr[] = time.toString().split(":");

                holder.time.setText(timeStr[0] + ":" + timeStr[1]);

                Map<String, Object> map = new HashMap<>();
                map.put("userId", data.getConversationTargetId());

                HttpManager.getApi()
                        .getUserAvatar(map)
                        .subscribe(new HttpSubscriberWithResult<FriendListVo>() {
                            @Override
                            public void onSuccess(HttpResult<FriendListVo> result) {
                                if (result.getBody() != null) {
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            RequestBuilder<Drawable> request = Glide.with(ContactsFragment.this.context).load(result.getBody().getAvatarUrl());
                                            result.getBody().getGender();
                                            request.apply(AvatarOptionFactory.buildOptions(GOptionType.AVATAR_BOY)).into(holder.avatar);
                                            holder.name.setText(result.getBody().getNickName());
                                        }
                                    });

                                    RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
                                        @Override
                                        public UserInfo getUserInfo(String s) {
                                            if (!s.equals("" + result.getBody().getFriendUserId())) return null;
                                            UserInfo userInfo = new UserInfo(""+result.getBody().getFriendUserId(), result.getBody().getNickName(), Uri.parse(result.getBody().getAvatarUrl()));
                                            RongIM.getInstance().refreshUserInfoCache(userInfo);
                                            return userInfo;
                                        }
                                    }, true);
                                }
                            }

                            @Override
                            public void onFailured(String failureMsg) {

                            }
                        });
            }else{
                Glide.with(ContactsFragment.this.context).load(data.getIconUrl()).into(holder.avatar);
                title = data.getUIConversationTitle();
                holder.name.setText(title == null ? "" : title);

                CharSequence content = data.getConversationContent();
                holder.content.setText(content == null ? "" : content);

                if(data.getMessageContent() instanceof MessageCallingCard){
                    holder.content.setText("名片消息");
                }else if(data.getMessageContent() instanceof ImageMessage){
                    holder.content.setText("图片消息");
                }else if(data.getMessageContent() instanceof VoiceMessage){
                    holder.content.setText("语音消息");
                }

                CharSequence time = DateUtils.formatTime(new Date(data.getUIConversationTime())).split(" ")[1];
                String timeStr[] = time.toString().split(":");
                holder.time.setText(timeStr[0] + ":" + timeStr[1]);

                Map<String, Object> map = new HashMap<>();
                map.put("groupId", data.getConversationTargetId());

                HttpManager.getApi()
                        .groupInfo(map)
                        .subscribe(new HttpSubscriberWithResult<GroupInfoVo>() {
                            @Override
                            public void onSuccess(HttpResult<GroupInfoVo> result) {
                                if (result.getBody() != null) {
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Glide.with(ContactsFragment.this.context).load(result.getBody().getGroupHeadUrl()).apply(AvatarOptionFactory.buildOptions(GOptionType.AVATAR_GROUP)).into(holder.avatar);
                                            holder.name.setText(result.getBody().getGroupName());
                                        }
                                    });

                                    RongIM.setGroupInfoProvider(new RongIM.GroupInfoProvider() {
                                        @Override
                                        public Group getGroupInfo(String s) {
                                            Group group = new Group(""+result.getBody().getGroupId(), result.getBody().getGroupName(), Uri.parse(result.getBody().getGroupHeadUrl()));
                                            RongIM.getInstance().refreshGroupInfoCache(group);
                                            return group;
                                        }
                                    }, true);
                                }
                            }

                            @Override
                            public void onFailured(String failureMsg) {

                            }
                        });
            }

            if(data.getMessageContent() instanceof GroupNotificationMessage &&((GroupNotificationMessage)data.getMessageContent()).getOperation().equals("GroupDismiss")){
                holder.avatar.setImageResource(R.mipmap.avatar_group);
            }


            if(data.isTop()){
                holder.container.setBackgroundResource(R.color.transparent_11);
            }else{
                holder.container.setBackgroundResource(R.color.colorPrimary);
            }

            int unreadCount = data.getUnReadMessageCount();
            if(unreadCount > 0){
                holder.unreadCount.setVisibility(View.VISIBLE);
            }else{
                holder.unreadCount.setVisibility(View.GONE);
            }
            holder.unreadCount.setText(unreadCount>99?"99+":String.valueOf(unreadCount));

            final UIConversation conversation = data;

            MessageContent content = data.getMessageContent();
            if (content != null && content.isDestruct()) {
                //阅后即焚消息单独处理
                RongIMClient.getInstance().getMessage(data.getLatestMessageId(), new RongIMClient.ResultCallback<Message>() {
                    @Override
                    public void onSuccess(Message message) {
                        if (message == null) {
                            EventBus.getDefault().post(new Event.MessageDeleteEvent(conversation.getLatestMessageId()));
                        } else {
                            if(message.getReadTime()>0) {
                                long startTime = message.getReadTime();
                                long nowTime = System.currentTimeMillis() - RongIMClient.getInstance().getDeltaTime();
                                long time = message.getContent().getDestructTime() - (nowTime - startTime) / 1000;
                                holder.time.setText(time+"");
                            }
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
            }

            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    intent = new Intent(ContactsFragment.this.context, ConversationActivity.class);
                    intent.putExtra("targetId", conversation.getConversationTargetId());
                    intent.putExtra("title", holder.name.getText().toString());

                    if(conversation.getConversationType().getName().toLowerCase().equals("private")){
                        intent.putExtra("type","private");
                    }else{
                        if(conversation.getMessageContent() instanceof GroupNotificationMessage &&((GroupNotificationMessage)conversation.getMessageContent()).getOperation().equals("GroupDismiss")){
                            intent.putExtra("isDismissed","true");
                        }
                        intent.putExtra("type","group");
                    }
                    startActivity(intent);
                }
            });
            holder.container.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    portraitItemClick.onPortraitItemLongClick(view, conversation);
                    return false;
                }
            });
            //系统会话类型
            Conversation.ConversationType CONVERSATION_TYPE_PRIVATE = Conversation.ConversationType.SYSTEM;

            if(data.getConversationType().getName().toLowerCase().equals(CONVERSATION_TYPE_PRIVATE)){
            }
        }

        public class ConversationViewHolder extends ViewHolder {
            public TextView content;
            public TextView name;
            public RoundImageView avatar;
            public LinearLayout container;
            public TextView time;
            public TextView unreadCount;
        }
    }

    public void loadNewFriendCount(){
        HttpManager.getApi()
                .getNewFriendRequestNum()
                .compose(HttpManager.handleObservable(this))
                .subscribe(new HttpSubscriberNoBody() {
                    @Override
                    public void onSuccess(HttpResult result) {
                        if (result != null) {
                            double num = (double) result.getBody();
                            int count = 0;
                            if(num>0){
                                count = new Double(num).intValue();

                                binding.newFriendCount.setVisibility(View.VISIBLE);
                                binding.newFriendCount.setText(count > 99 ? "99+" : String.valueOf(count));
                            }else{
                                binding.newFriendCount.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        binding.newFriendCount.setVisibility(View.GONE);
                    }
                });
    }

}
