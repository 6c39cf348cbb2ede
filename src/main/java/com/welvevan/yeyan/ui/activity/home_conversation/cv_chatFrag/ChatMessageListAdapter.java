/*
 * Lets Rong's message list draw each row, then replaces the avatar with a circle-cropped Glide
 * image and fills in the sender name. The branch taken depends on which avatar view the parent
 * left visible, and on conversation type and direction: customer service, public service or any
 * other chat. For other chats on the left side, each bind asks the app server for the sender and
 * writes the nickname back only if the row still shows the same message. Group notification rows
 * with neither avatar visible get their message text copied into several status views.
 */
package com.welvevan.yeyan.ui.activity.home_conversation.cv_chatFrag;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.http.HttpManager;
import com.welvevan.yeyan.http.HttpResult;
import com.welvevan.yeyan.http.HttpSubscriberWithResult;
import com.welvevan.yeyan.vo.FriendListVo;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.ConversationKey;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.PublicServiceProfile;
import io.rong.imlib.model.UserInfo;
import io.rong.message.GroupNotificationMessage;

import java.util.HashMap;
import java.util.Map;

public class ChatMessageListAdapter extends MessageListAdapter {

    public Context context;

    public ChatMessageListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void bindView(View v, int position, UIMessage data) {
        // The parent must bind first: it sets the holder tag, decides which avatar view is visible
        // and fills the defaults that the code below overwrites.
        super.bindView(v, position, data);

        MessageListAdapter.ViewHolder holder = (MessageListAdapter.ViewHolder) v.getTag();
        if (null == data) {
            return;
        }
        // The row's name view records which message it shows, so a late network reply for a
        // recycled row can be dropped.
        holder.nameView.setTag(data);

        UserInfo info = data.getUserInfo();

        // A visible right avatar marks a right-hand row; the left branch runs only when the right
        // avatar is not visible.
        if (holder.rightIconView.getVisibility() == View.VISIBLE) {


            UserInfo userInfo = data.getUserInfo();
            // Received customer-service messages that carry user info use its portrait; a null
            // portrait ends in Glide's error drawable, the default avatar.
            if (data.getConversationType().equals(Conversation.ConversationType.CUSTOMER_SERVICE) && data.getUserInfo() != null && data.getMessageDirection().equals(Message.MessageDirection.RECEIVE)) {
                Uri portraitUri = userInfo != null ? userInfo.getPortraitUri() : null;
                Glide.with(context).load(portraitUri)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.drawable.avatar_boy_defualt).error(R.drawable.avatar_boy_defualt))
                        .into(holder.rightIconView);

            } else if ((data.getConversationType().equals(Conversation.ConversationType.PUBLIC_SERVICE) || data.getConversationType().equals(Conversation.ConversationType.APP_PUBLIC_SERVICE))
                    && data.getMessageDirection().equals(Message.MessageDirection.RECEIVE)) {
                if (info != null) {
                    Uri uri = info.getPortraitUri();
                    Glide.with(context).load(uri)
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.drawable.avatar_boy_defualt).error(R.drawable.avatar_boy_defualt))
                            .into(holder.rightIconView);
                } else {
                    ConversationKey key = ConversationKey.obtain(data.getTargetId(), data.getConversationType());
                    PublicServiceProfile profile = RongContext.getInstance().getPublicServiceInfoFromCache(key.getKey());
                    Uri uri = profile != null ? profile.getPortraitUri() : null;
                    Glide.with(context).load(uri)
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.drawable.avatar_boy_defualt).error(R.drawable.avatar_boy_defualt))
                            .into(holder.rightIconView);
                }
            } else {
                // All other rows need a sender id. When the message has no user info, it is looked
                // up in RongUserInfoManager, and without a portrait the avatar is cleared with
                // setAvatar(null, 0).
                if (!TextUtils.isEmpty(data.getSenderUserId())) {
                    if (info == null) {
                        info = RongUserInfoManager.getInstance().getUserInfo(data.getSenderUserId());
                    }
                    if (info != null && info.getPortraitUri() != null) {
                        Glide.with(context).load(info.getPortraitUri().toString())
                                .apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.drawable.avatar_boy_defualt).error(R.drawable.avatar_boy_defualt))
                                .into(holder.rightIconView);
                    } else {
                        holder.rightIconView.setAvatar(null, 0);

                    }
                }
            }
        } else if (holder.leftIconView.getVisibility() == View.VISIBLE) {
            // Left-side rows always show the name view; the branch below decides which text it
            // gets.
            holder.nameView.setVisibility(View.VISIBLE);
            // Received customer-service rows take name and avatar from the message's user info;
            // without it the parent's output stays.
            if (data.getConversationType().equals(Conversation.ConversationType.CUSTOMER_SERVICE) && data.getMessageDirection().equals(Message.MessageDirection.RECEIVE)) {
                if (info != null) {
                    String nickName = info.getName() == null ? "" : info.getName();
                    holder.nameView.setText(nickName);
                    Uri uri = info.getPortraitUri();
                    Glide.with(context).load(uri)
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.drawable.avatar_boy_defualt).error(R.drawable.avatar_boy_defualt))
                            .into(holder.leftIconView);
                }
            } else if ((data.getConversationType().equals(Conversation.ConversationType.PUBLIC_SERVICE) || data.getConversationType().equals(Conversation.ConversationType.APP_PUBLIC_SERVICE))
                    && data.getMessageDirection().equals(Message.MessageDirection.RECEIVE)) {
                if (info != null) {
                    String nickName = info.getName() == null ? "" : info.getName();
                    holder.nameView.setText(nickName);
                    Uri uri = info.getPortraitUri();
                    Glide.with(context).load(uri)
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.drawable.avatar_boy_defualt).error(R.drawable.avatar_boy_defualt))
                            .into(holder.leftIconView);
                } else {
                    ConversationKey key = ConversationKey.obtain(data.getTargetId(), data.getConversationType());
                    PublicServiceProfile profile = RongContext.getInstance().getPublicServiceInfoFromCache(key.getKey());
                    // Without a cached profile portrait the avatar is cleared instead of loading a
                    // null address.
                    if (profile != null && profile.getPortraitUri() != null) {
                        Uri uri = profile.getPortraitUri();
                        Glide.with(context).load(uri.toString())
                                .apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.drawable.avatar_boy_defualt).error(R.drawable.avatar_boy_defualt))
                                .into(holder.leftIconView);
                    } else {
                        holder.leftIconView.setAvatar(null, 0);
                    }
                }
            } else {
                if (!TextUtils.isEmpty(data.getSenderUserId())) {
                    if (info == null) {
                        info = RongUserInfoManager.getInstance().getUserInfo(data.getSenderUserId());
                    }
                    // A request goes out on every bind of such a row, rebinds while scrolling
                    // included.
                    Map<String, Object> requestParams = new HashMap<>();
                    requestParams.put("userId", data.getSenderUserId());


                    HttpManager.getApi().getUserAvatar(requestParams)
                            .subscribe(new HttpSubscriberWithResult<FriendListVo>() {
                                @Override
                                public void onSuccess(HttpResult<FriendListVo> result) {
                                    // A reply with no body changes nothing.
                                    if (result.getBody() == null) {
                                        return;
                                    } else {

                                        String nickName = result.getBody().getNickName() == null ? "" : result.getBody().getNickName();
                                        // The name is set on the view's thread, and only if the
                                        // tag still holds this exact UIMessage object, so a
                                        // recycled row is not given another sender's name.
                                        holder.nameView.post(() -> {
                                            if (holder.nameView.getTag() == data) {
                                                holder.nameView.setText(nickName);
                                            }
                                        });
                                        final HttpResult<FriendListVo> finalResult = result;
                                        // The provider answers only for the user of this response, and
                                        // pushes that user into Rong's cache.
                                        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
                                            @Override
                                            public UserInfo getUserInfo(String s) {
                                                // Ids are compared as strings, so the numeric friend
                                                // id is made into text first: id 42 matches "42".
                                                if (!s.equals(finalResult.getBody().getFriendUserId() + "")) return null;
                                                UserInfo userInfo = new UserInfo(finalResult.getBody().getFriendUserId() + "", finalResult.getBody().getNickName(), Uri.parse(finalResult.getBody().getAvatarUrl()));
                                                RongIM.getInstance().refreshUserInfoCache(userInfo);
                                                return userInfo;
                                            }
                                        }, true);

                                    }
                                }

                                // Failures are ignored; the name keeps whatever the parent set.
                                @Override
                                public void onFailured(String error) {

                                }
                            });

                    // The avatar comes from the locally known user info, not from this request's
                    // reply, and is set right away.
                    if (info != null && info.getPortraitUri() != null) {
                        Glide.with(context).load(info.getPortraitUri().toString())
                                .apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.drawable.avatar_boy_defualt).error(R.drawable.avatar_boy_defualt))
                                .into(holder.leftIconView);
                    } else {
                        holder.leftIconView.setAvatar(null, 0);
                    }
                }
            }
        } else if (data.getObjectName().equals("RC:GrpNtf") && data.getContent() instanceof GroupNotificationMessage) {
            GroupNotificationMessage notificationMessage = (GroupNotificationMessage) data.getContent();
            String message = notificationMessage.getMessage();
            // The notification text is shown through the time view while the content view is
            // hidden; the same text is also written into the status and receipt views.
            holder.time.setVisibility(View.VISIBLE);
            holder.time.setText(notificationMessage.getMessage());
            holder.contentView.setVisibility(View.GONE);
            holder.sentStatus.setText(notificationMessage.getMessage());
            holder.readReceipt.setText(notificationMessage.getMessage());
            holder.readReceiptRequest.setText(notificationMessage.getMessage());
            holder.readReceiptStatus.setText(notificationMessage.getMessage());
            holder.receiveTimeView.setText(notificationMessage.getMessage());
        }
    }
}
