// Stand-in for RongCloud IMKit's io.rong.imkit.widget.adapter.MessageListAdapter (the SDK is not served here).
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.GroupNotificationMessage;

/**
 * Rows of ConversationFragment: time, the sender's portrait (left for received, right for sent,
 * none for group notifications), the sender's name in group chats, the body drawn by its provider
 * (RongIM.registerMessageTemplate) or as its one-line text, and the send state. Taps go to
 * RongIM's ConversationClickListener, then to the provider.
 */
public class MessageListAdapter extends BaseAdapter<UIMessage> {

    public static class ViewHolder {
        public AsyncImageView leftIconView;
        public AsyncImageView rightIconView;
        public TextView nameView;
        public FrameLayout contentView;
        public TextView time;
        public TextView sentStatus;
        public TextView readReceipt;
        public TextView readReceiptRequest;
        public TextView readReceiptStatus;
        public TextView receiveTimeView;
        LinearLayout column;
    }

    public MessageListAdapter(Context context) {
        super(context);
    }

    @Override
    public View newView(Context context, int position, ViewGroup group) {
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        ViewHolder h = new ViewHolder();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        h.time = new TextView(context);
        h.time.setGravity(Gravity.CENTER_HORIZONTAL);
        root.addView(h.time, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout row = new LinearLayout(context);
        h.leftIconView = new AsyncImageView(context);
        h.rightIconView = new AsyncImageView(context);
        h.column = new LinearLayout(context);
        h.column.setOrientation(LinearLayout.VERTICAL);
        h.column.setPadding(pad, 0, pad, 0);
        row.addView(h.leftIconView, new LinearLayout.LayoutParams(pad * 5, pad * 5));
        row.addView(h.column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        row.addView(h.rightIconView, new LinearLayout.LayoutParams(pad * 5, pad * 5));
        root.addView(row);
        h.nameView = new TextView(context);
        h.contentView = new FrameLayout(context);
        h.sentStatus = new TextView(context);
        h.readReceipt = new TextView(context);
        h.readReceiptRequest = new TextView(context);
        h.readReceiptStatus = new TextView(context);
        h.receiveTimeView = new TextView(context);
        for (View v : new View[]{h.nameView, h.contentView, h.sentStatus, h.readReceipt, h.readReceiptRequest, h.readReceiptStatus, h.receiveTimeView}) {
            h.column.addView(v, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        root.setTag(h);
        return root;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void bindView(View v, final int position, final UIMessage data) {
        final ViewHolder h = (ViewHolder) v.getTag();
        final MessageContent content = data.getContent();
        final Message message = data.getMessage();
        // This stub picks portrait side and centring from the content class; the kit reads them
        // from the provider's ProviderTag, through showPortrait and centerInHorizontal.
        boolean notice = content instanceof GroupNotificationMessage;
        boolean sent = data.getMessageDirection() == Message.MessageDirection.SEND;
        // Every row shows its time in this stub; the kit shows it only when enough time has passed
        // since the message above.
        h.time.setText(DateFormat.format("MM-dd HH:mm", message.getSentTime()));
        h.leftIconView.setVisibility(!notice && !sent ? View.VISIBLE : View.GONE);
        h.rightIconView.setVisibility(!notice && sent ? View.VISIBLE : View.GONE);
        h.column.setGravity(notice ? Gravity.CENTER_HORIZONTAL : sent ? Gravity.END : Gravity.START);
        UserInfo known = data.getUserInfo() != null ? data.getUserInfo() : RongUserInfoManager.getInstance().getUserInfo(data.getSenderUserId());
        final UserInfo info = known != null ? known : new UserInfo(data.getSenderUserId(), null, null);
        AsyncImageView portrait = sent ? h.rightIconView : h.leftIconView;
        portrait.setAvatar(info.getPortraitUri() == null ? null : info.getPortraitUri().toString(), 0);
        portrait.setOnClickListener(view -> {
            RongIM.ConversationClickListener l = RongIM.getConversationClickListener();
            if (l != null) l.onUserPortraitClick(mContext, data.getConversationType(), info, data.getTargetId());
        });
        portrait.setOnLongClickListener(view -> {
            RongIM.ConversationClickListener l = RongIM.getConversationClickListener();
            return l != null && l.onUserPortraitLongClick(mContext, data.getConversationType(), info, data.getTargetId());
        });
        h.nameView.setVisibility(!notice && !sent && data.getConversationType() != Conversation.ConversationType.PRIVATE ? View.VISIBLE : View.GONE);
        h.nameView.setText(info.getName() != null ? info.getName() : info.getUserId());

        // This stub makes a new body view on every bind; the kit's container keeps one inflated
        // view per provider and reuses it.
        final IContainerItemProvider.MessageProvider provider = RongIM.getMessageTemplate(content.getClass());
        final View body;
        if (provider != null) {
            body = provider.newView(mContext, h.contentView);
            provider.bindView(body, position, content, data);
        } else {
            // A content type with no registered template is drawn as its summary text in this
            // stub; the kit draws it with its provider for unknown messages.
            TextView text = new TextView(mContext);
            text.setText(RongIM.getContentSummary(content));
            body = text;
        }
        h.contentView.removeAllViews();
        h.contentView.addView(body);
        h.contentView.setVisibility(View.VISIBLE);
        body.setOnClickListener(view -> {
            RongIM.ConversationClickListener l = RongIM.getConversationClickListener();
            if ((l == null || !l.onMessageClick(mContext, view, message)) && provider != null) {
                provider.onItemClick(view, position, content, data);
            }
        });
        body.setOnLongClickListener(view -> {
            RongIM.ConversationClickListener l = RongIM.getConversationClickListener();
            return l != null && l.onMessageLongClick(mContext, view, message);
        });

        h.sentStatus.setVisibility(message.getSentStatus() == Message.SentStatus.FAILED ? View.VISIBLE : View.GONE);
        h.sentStatus.setText("发送失败");
        ProviderTag tag = provider == null ? null : provider.getClass().getAnnotation(ProviderTag.class);
        boolean read = sent && tag != null && tag.showReadState() && message.getSentStatus() == Message.SentStatus.READ
                && data.getConversationType() == Conversation.ConversationType.PRIVATE;
        h.readReceipt.setVisibility(read ? View.VISIBLE : View.GONE);
        h.readReceipt.setText("已读");
        h.readReceiptRequest.setVisibility(View.GONE);
        h.readReceiptStatus.setVisibility(View.GONE);
        h.receiveTimeView.setVisibility(View.GONE);
    }
}
