/*
 * Abstract binding for the contact list with a letter side bar. Its constructor takes the list and
 * the SideBar and sets up ViewDataBinding with the root and local field count.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welvevan.yeyan.widgets.sort_list.SideBar;

/**
 * Contacts with the letter side bar (pager_sub_nested_friends).
 */
public abstract class SideBarListBinding extends ViewDataBinding {

    public SideBarListBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView rvNewFriendList
            , SideBar sbNewFriendTitle) {
        super(bindingComponent, root, localFieldCount);
    }
}
