// Stand-in for RongCloud IMKit's io.rong.imkit.widget.adapter.ConversationListAdapter (the SDK is not served here).
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imkit.widget.provider.PrivateConversationProvider;

/**
 * Rows of ConversationListFragment, drawn by the provider registered for the row's conversation
 * type (RongIM.registerConversationTemplate), else by PrivateConversationProvider.
 */
public class ConversationListAdapter extends BaseAdapter<UIConversation> {
    private final PrivateConversationProvider defaultProvider = new PrivateConversationProvider();

    public interface OnPortraitItemClick {
        void onPortraitItemClick(View v, UIConversation data);

        boolean onPortraitItemLongClick(View v, UIConversation data);
    }

    /** Base of the holders custom rows keep as their tag. */
    public static class ViewHolder {
    }

    public ConversationListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        IContainerItemProvider.ConversationProvider<?> provider = provider(getItem(position));
        return provider == defaultProvider ? 0 : 1;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View newView(Context context, int position, ViewGroup group) {
        return provider(getItem(position)).newView(context, group);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void bindView(View v, int position, UIConversation data) {
        ((IContainerItemProvider.ConversationProvider<UIConversation>) provider(data)).bindView(v, position, data);
    }

    private IContainerItemProvider.ConversationProvider<?> provider(UIConversation data) {
        IContainerItemProvider.ConversationProvider<?> provider = RongIM.getConversationTemplate(data.getConversationType());
        // Types with no app-registered template fall back to the private-chat row in this stub;
        // the kit has its own provider for each built-in type, such as groups and discussions.
        return provider != null ? provider : defaultProvider;
    }
}
