// Stand-in for RongCloud IMKit's io.rong.imkit.widget.provider.IContainerItemProvider (the SDK is not served here).
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.model.UIMessage;
import io.rong.imlib.model.MessageContent;

/** Draws one kind of row: a message body (registered with RongIM.registerMessageTemplate) or a conversation. */
public interface IContainerItemProvider {
    View newView(Context context, ViewGroup group);

    abstract class MessageProvider<T extends MessageContent> implements IContainerItemProvider {
        public abstract void bindView(View v, int position, T content, UIMessage message);

        /** The one-line text of the body in the conversation list; null leaves it to the kit. */
        public abstract Spannable getContentSummary(T data);

        public abstract void onItemClick(View view, int position, T content, UIMessage message);
    }

    interface ConversationProvider<T> extends IContainerItemProvider {
        void bindView(View v, int position, T data);
    }
}
