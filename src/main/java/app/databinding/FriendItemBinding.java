/*
 * Binds a friend list row: a LinearLayout root with a catalog text, an inner item layout, an
 * avatar image, a name text and a check box, each found by ID. The two-argument constructor gets a
 * six-slot array from mapBindings, and the other constructor passes slots 1 to 5 to the superclass
 * and keeps the root. No expressions are evaluated, so the only state is dirtyFlags.
 * invalidateAll() sets it and executeBindings() clears it under the instance lock.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.widgets.img_views.RoundImageView;

public class FriendItemBinding extends AvatarCheckBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        // IDs take slots 1 to 5 in table order; slot 0 is the root, which mapBindings finds by its
        // tag.
        sViewsWithIds = new SparseIntArray();
        FriendItemBinding.sViewsWithIds.put(R.id.dis_catalog, 1);
        FriendItemBinding.sViewsWithIds.put(R.id.dis_frienditem, 2);
        FriendItemBinding.sViewsWithIds.put(R.id.dis_frienduri, 3);
        FriendItemBinding.sViewsWithIds.put(R.id.dis_friendname, 4);
        FriendItemBinding.sViewsWithIds.put(R.id.dis_select, 5);
    }

    public FriendItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, FriendItemBinding.sIncludes, FriendItemBinding.sViewsWithIds));
    }

    public FriendItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The superclass gets slots in the order 1, 2, 4, 3, 5, so the name text (slot 4) comes
        // before the avatar (slot 3).
        super(bindingComponent, root, 0, (TextView) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[4], (RoundImageView) bindings[3], (CheckBox) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings() tests only for nonzero, so 1 is enough to mark the binding
            // dirty.
            this.dirtyFlags = 1L;
        }
        // Schedules a rebind rather than running executeBindings() directly, so the flag stays set
        // until that pass runs.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
