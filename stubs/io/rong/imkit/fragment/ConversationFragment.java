// Stand-in for RongCloud IMKit's io.rong.imkit.fragment.ConversationFragment (the SDK is not served here).
package io.rong.imkit.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import io.rong.imkit.RongExtension;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.ImServer;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One conversation: its stored messages (oldest first) above the input bar (RongExtension).
 * The uri is rong://<package>/conversation/<type>?targetId=..&title=.. . While the screen shows,
 * the conversation counts as read, and it follows every change of the store.
 */
public class ConversationFragment extends UriFragment {
    private final Runnable refresh = this::refresh;
    private MessageListAdapter adapter;
    private RongExtension extension;
    private Conversation.ConversationType conversationType;
    private String targetId;

    /** The adapter of the message list; a subclass may supply its own. */
    public MessageListAdapter onResolveAdapter(Context context) {
        return new MessageListAdapter(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(getContext());
        list.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        adapter = onResolveAdapter(getContext());
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        extension = new RongExtension(getContext());
        root.addView(extension, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImServer.get().addObserver(refresh);
        initFragment(getUri());
        return root;
    }

    @Override
    protected void initFragment(Uri uri) {
        String type = uri == null ? null : uri.getLastPathSegment();
        conversationType = type == null ? null : Conversation.ConversationType.valueOf(type.toUpperCase(Locale.ROOT));
        targetId = uri == null ? null : uri.getQueryParameter("targetId");
        extension.setConversation(this, conversationType, targetId);
        refresh();
    }

    @Override
    public void onDestroyView() {
        ImServer.get().removeObserver(refresh);
        super.onDestroyView();
    }

    private void refresh() {
        String userId = ImServer.get().connectedUserId();
        List<UIMessage> rows = new ArrayList<>();
        if (userId != null && conversationType != null && isResumed()) ImServer.get().markRead(userId, conversationType, targetId);
        if (userId != null && conversationType != null) {
            for (Message m : ImServer.get().getMessages(userId, conversationType, targetId)) rows.add(UIMessage.obtain(m));
        }
        adapter.setItems(rows);
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }
}
