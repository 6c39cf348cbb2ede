// Stand-in for RongCloud IMKit's io.rong.imkit.widget.provider.PrivateConversationProvider (the SDK is not served here).
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.model.ConversationProviderTag;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.AsyncImageView;

/**
 * A conversation-list row: portrait, title, latest message, time and unread mark (the count, or
 * a dot for REMIND_ONLY). The list draws every type with it unless the app registers another.
 */
@ConversationProviderTag(conversationType = "private", portraitPosition = 1)
public class PrivateConversationProvider implements IContainerItemProvider.ConversationProvider<UIConversation> {

    private static class Holder {
        AsyncImageView portrait;
        TextView title;
        TextView content;
        TextView time;
        TextView unread;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        Holder holder = new Holder();
        LinearLayout row = new LinearLayout(context);
        row.setPadding(pad, pad, pad, pad);
        holder.portrait = new AsyncImageView(context);
        row.addView(holder.portrait, new LinearLayout.LayoutParams(pad * 6, pad * 6));
        LinearLayout middle = new LinearLayout(context);
        middle.setOrientation(LinearLayout.VERTICAL);
        middle.setPadding(pad, 0, pad, 0);
        holder.title = new TextView(context);
        holder.content = new TextView(context);
        holder.content.setSingleLine(true);
        middle.addView(holder.title);
        middle.addView(holder.content);
        row.addView(middle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout end = new LinearLayout(context);
        end.setOrientation(LinearLayout.VERTICAL);
        holder.time = new TextView(context);
        holder.unread = new TextView(context);
        end.addView(holder.time);
        end.addView(holder.unread);
        row.addView(end);
        row.setTag(holder);
        return row;
    }

    @Override
    public void bindView(View v, int position, UIConversation data) {
        Holder holder = (Holder) v.getTag();
        holder.portrait.setAvatar(data.getIconUrl() == null ? null : data.getIconUrl().toString(), 0);
        holder.title.setText(data.getUIConversationTitle());
        holder.content.setText(data.getConversationContent());
        // The time is always hours and minutes in this stub; the kit's list shows a day or date
        // for older conversations.
        holder.time.setText(data.getUIConversationTime() > 0 ? DateFormat.format("HH:mm", data.getUIConversationTime()) : "");
        int unread = data.getUnReadMessageCount();
        holder.unread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        // The count is shown in full in this stub; the kit caps the badge at "99+".
        holder.unread.setText(data.getUnReadType() == UIConversation.UnreadRemindType.REMIND_ONLY ? "●" : String.valueOf(unread));
    }
}
