/*
 * Binds a contact list layout under a RelativeLayout root, and the layout has no data expressions.
 * The root holds a tips bar, a letter header, a count, a RecyclerView, a ListView and a SideBar.
 * The constructors map seven slots, hand six views to ContactSortBinding and keep the root as
 * rootLayout2. invalidateAll() sets the dirty flag to 1, which makes hasPendingBindings() true
 * until executeBindings() clears it.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.widgets.sort_list.SideBar;

public class NewFriendBinding2 extends ContactSortBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final RelativeLayout rootLayout2;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll() replaces this with
     * 1.
     */
    public long mDirtyFlags = -1;

    public NewFriendBinding2(@Nullable android.databinding.DataBindingComponent component, @NonNull View view) {
        // Slot 0 is the root, and slots 1 to 6 come from sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }

    public NewFriendBinding2(android.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Slots go in the base constructor's order: 5 (ListView), 1 (tips bar), 4 (RecyclerView),
        // 6 (SideBar), 3 (count), 2 (letter header).
        super(component, view, 0, (ListView)bindings[5], (RelativeLayout)bindings[1], (RecyclerView)bindings[4], (SideBar)bindings[6], (TextView)bindings[3], (TextView)bindings[2]);
        this.rootLayout2 = (RelativeLayout)bindings[0];
        // Clears the root's tag once it has been mapped.
        this.rootLayout2.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Stores no variables, yet reports every id as handled.
        return true;
    }
    static {
        sViewsWithIds.put(R.id.rl_tips, 1);
        sViewsWithIds.put(R.id.tv_newFriend_letterFirst, 2);
        sViewsWithIds.put(R.id.tv_newFriend_count, 3);
        sViewsWithIds.put(R.id.rv_newFriend_list, 4);
        sViewsWithIds.put(R.id.listv_newFriend_list, 5);
        sViewsWithIds.put(R.id.sb_newFriend_title, 6);
    }
}
