// Stand-in for RongCloud IMKit's io.rong.imkit.fragment.ConversationListFragment (the SDK is not served here).
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.Event;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.ImServer;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * The connected user's conversations, top ones first, then the latest first. The uri
 * rong://<package>/conversationlist?private=false&group=false.. names the types listed (a uri with
 * none lists all). A tap opens the conversation (RongIM.startConversation). Follows every change of
 * the store.
 */
public class ConversationListFragment extends UriFragment {
    private final Runnable refresh = this::refresh;
    private ConversationListAdapter adapter;
    private ListView list;
    private final List<Conversation.ConversationType> types = new ArrayList<>();

    public void setAdapter(ConversationListAdapter adapter) {
        this.adapter = adapter;
        if (list != null) {
            list.setAdapter(adapter);
            refresh();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new ListView(getContext());
        if (adapter == null) adapter = new ConversationListAdapter(getContext());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            UIConversation item = (UIConversation) parent.getItemAtPosition(position);
            RongIM.getInstance().startConversation(getContext(), item.getConversationType(), item.getConversationTargetId(), item.getUIConversationTitle());
        });
        ImServer.get().addObserver(refresh);
        EventBus.getDefault().register(this);
        initFragment(getUri());
        return list;
    }

    @Override
    protected void initFragment(Uri uri) {
        types.clear();
        for (Conversation.ConversationType type : Conversation.ConversationType.values()) {
            if (uri != null && uri.getQueryParameter(type.getName()) != null) types.add(type);
        }
        refresh();
    }

    public void onEvent(Event.MessageDeleteEvent event) {
        refresh();
    }

    @Override
    public void onDestroyView() {
        ImServer.get().removeObserver(refresh);
        EventBus.getDefault().unregister(this);
        list = null;
        super.onDestroyView();
    }

    private void refresh() {
        if (list == null) return;
        String userId = ImServer.get().connectedUserId();
        List<UIConversation> rows = new ArrayList<>();
        if (userId != null) {
            for (Conversation c : ImServer.get().getConversations(userId)) {
                if (types.isEmpty() || types.contains(c.getConversationType())) rows.add(UIConversation.obtain(c));
            }
        }
        adapter.setItems(rows);
    }
}
