/*
 * Concrete binding for the store and reservation card of a group order. It maps the root
 * LinearLayout and four text views by id, has no variables, and tracks only a dirty flag. The
 * two-argument constructor calls mapBindings with five slots and hands the array to the other
 * constructor. That constructor passes the views up to IncludeEmptyViewBinding, clears the root
 * tag and calls invalidateAll(). executeBindings() clears the flag that hasPendingBindings()
 * reports.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;

/**
 * Store and reservation card of a group order (root_group_storeinfo_lay).
 */
public class RootGroupItemBinding extends IncludeEmptyViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array: store name 1, reserve time 2, user name
        // 3, mobile 4. Slot 0 is the root, so the array holds 5 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_group_storeinfo_lay_storeName, 1);
        sViewsWithIds.put(R.id.root_group_storeinfo_lay_reserveTime, 2);
        sViewsWithIds.put(R.id.root_group_storeinfo_lay_userName, 3);
        sViewsWithIds.put(R.id.root_group_storeinfo_lay_mobile, 4);
    }

    public long mDirtyFlags = -1L;

    public RootGroupItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public RootGroupItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since no observable fields are bound here.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
