/*
 * Keeps the activity's selection in step with one friend row's checkbox, then refreshes the
 * selected bar.
 */
package com.welvevan.yeyan.ui.activity.home_conversation.build_group;

import android.widget.CompoundButton;

public class FriendCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final FriendItemBinder itemBinder;
    private final Integer position;

    public FriendCheckListener(FriendItemBinder itemBinder, Integer position) {
        this.itemBinder = itemBinder;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        boolean finded = false;
        int i = 0;
        // Linear search by friendUserId; after the loop, i is the matching index, or the list size
        // when no friend matches.
        for (i = 0; i < itemBinder.binder.activity.selectedFriends.size(); i++) {
            if (itemBinder.binder.activity.selectedFriends.get(i).getFriendUserId() == itemBinder.friendList.get(position).getFriendUserId()) {
                finded = true;
                break;
            }
        }
        // Only real changes are applied: checking an unselected friend appends it to both lists,
        // and unchecking a selected one removes it from both at index i. Checking a friend who is
        // already selected, such as one preselected in createGroup mode, leaves the lists
        // unchanged.
        if (!finded && isChecked) {
            itemBinder.friendList.get(position).setSelected(true);
            itemBinder.binder.activity.selectedFriends.add(itemBinder.friendList.get(position));
            itemBinder.binder.activity.friendAdapter.getItemList().add(itemBinder.friendList.get(position));
        } else if (finded && !isChecked) {
            itemBinder.friendList.get(position).setSelected(false);
            if (i >= 0 && i < itemBinder.binder.activity.selectedFriends.size()) {
                itemBinder.binder.activity.selectedFriends.remove(i);
                itemBinder.binder.activity.friendAdapter.getItemList().remove(i);
            }
        }
        itemBinder.binder.activity.updateSelectedBar();
    }
}
