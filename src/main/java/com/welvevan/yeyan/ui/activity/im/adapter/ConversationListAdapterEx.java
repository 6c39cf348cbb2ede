/*
 * Conversation list adapter from the IM kit that leaves view creation to the base class and only
 * changes discussion conversations before binding.
 */
package com.welvevan.yeyan.ui.activity.im.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.model.Conversation;

/**
 * 会话列表 adapter，讨论组会话的未读消息只做提醒。
 */

public class ConversationListAdapterEx extends ConversationListAdapter {


    public ConversationListAdapterEx(Context context) {
        super(context);
    }

    @Override
    public View newView(Context context, int position, ViewGroup group) {
        return super.newView(context, position, group);
    }

    @Override
    public void bindView(View v, int position, UIConversation data) {

        // The flag is set before super.bindView so the base binding already sees it; null data
        // skips the check and goes to super unchanged.
        if (data != null && data.getConversationType().equals(Conversation.ConversationType.DISCUSSION)) {
            data.setUnreadType(UIConversation.UnreadRemindType.REMIND_ONLY);
        }
        super.bindView(v, position, data);
    }
}
