/*
 * On a row click in recommendation mode, opens the friend card dialog with the recommender name
 * and the clicked friend serialized to JSON by Gson. ConfirmSendListener receives this listener so
 * it can reach the same friend and activity when the dialog is confirmed.
 */
package com.welvevan.yeyan.ui.activity.home_conversation.build_group;

import android.view.View;

import app.ui.dialog.DialogUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class TuijianClickListener implements View.OnClickListener {
    final FriendItemBinder itemBinder;
    final Integer position;

    public TuijianClickListener(FriendItemBinder itemBinder, Integer position) {
        this.itemBinder = itemBinder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Map<String, String> params = new HashMap<>();
        params.put("tujianName", itemBinder.binder.activity.memberName);
        params.put("userJsonInfo", new Gson().toJson((Object) itemBinder.friendList.get(position)));
        DialogUtils.showFriendCardDialog(itemBinder.binder.activity.context, params, new ConfirmSendListener(this));
    }
}
