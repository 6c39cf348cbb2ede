/*
 * Abstract binding for one letter group of friends. It sets up ViewDataBinding with the root and
 * local field count, then keeps the friend list and the letter text view in fields.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * Friends under one letter (item_friends_letter).
 */
public abstract class RecyclerTextListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyText;

    public RecyclerTextListBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView rvItemFriendList
            , TextView tvItemFriendLatter) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = rvItemFriendList;
        // emptyText holds the letter heading view passed as tvItemFriendLatter.
        this.emptyText = tvItemFriendLatter;
    }
}
