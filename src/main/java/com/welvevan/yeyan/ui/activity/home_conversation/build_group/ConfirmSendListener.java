/*
 * Reacts to the friend card dialog's button text: only "确定" opens a private conversation with the
 * clicked friend and carries the recommendation extras; any other text does nothing.
 */
package com.welvevan.yeyan.ui.activity.home_conversation.build_group;

import android.content.Intent;
import android.view.View;

import app.callback.OnViewTextListener;

import com.welvevan.yeyan.ui.activity.home_conversation.ConversationActivity;

public class ConfirmSendListener implements OnViewTextListener {
    private final TuijianClickListener clickListener;

    public ConfirmSendListener(TuijianClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onViewText(View v, String text) {
        // The target id and title come from the friend row that the TuijianClickListener was
        // created for, reached through its item binder.
        if (text.equals("确定")){
            clickListener.itemBinder.binder.activity.intent = new Intent(
                    clickListener.itemBinder.binder.activity.context, ConversationActivity.class);
            clickListener.itemBinder.binder.activity.intent.putExtra("targetId", String.valueOf(clickListener.itemBinder.friendList.get(clickListener.position).getFriendUserId()));
            clickListener.itemBinder.binder.activity.intent.putExtra("title", clickListener.itemBinder.friendList.get(clickListener.position).getNickName());
            // memberId and memberJsonInfo are the values BuildGroupListActivity read from its own
            // intent, so the conversation receives what this screen was launched with. The
            // selection screen is left open underneath.
            clickListener.itemBinder.binder.activity.intent.putExtra("tuijianId",
                    clickListener.itemBinder.binder.activity.memberId);
            clickListener.itemBinder.binder.activity.intent.putExtra("type", "privateTuijian");
            clickListener.itemBinder.binder.activity.intent.putExtra("memberJsonInfo", clickListener.itemBinder.binder.activity.memberJsonInfo);
            clickListener.itemBinder.binder.activity.startActivity(
                    clickListener.itemBinder.binder.activity.intent);
        }
    }
}
