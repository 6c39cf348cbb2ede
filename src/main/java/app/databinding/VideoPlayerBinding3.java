/*
 * Binds a video screen: a RelativeLayout root holding the included root_order_topbar layout and a
 * JzvdStd player found by id. mapBindings fills three slots: slot 0 is kept as rootLayout, while
 * slot 1 (the included binding) and slot 2 (the player) go to the base class. The included
 * binding, reached as item, is invalidated, run and checked alongside the local mDirtyFlags.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.merchant.yeyan.R;

public class VideoPlayerBinding3 extends VideoPlayerBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    public static final android.util.SparseIntArray viewsById;

    static {
        includes.setIncludes(
            0,
            new String[] {"root_order_topbar"},
            new int[] {1},
            new int[] {R.layout.root_order_topbar});
        viewsById = new android.util.SparseIntArray();
        viewsById.put(R.id.jzv_player, 2);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public VideoPlayerBinding3(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsById));
    }
    public VideoPlayerBinding3(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to ItemBinding, so whatever mapBindings creates for the include must be
        // assignable to that type, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (cn.jzvd.JzvdStd) bindings[2]
            , (ItemBinding) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id with true and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding's own flags are cleared.
        android.databinding.ViewDataBinding.executeBindingsOn(item);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is consulted only when the local flags are already zero.
        if (item.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Marks the child dirty before requestRebind, so the coming pass reaches it through
        // executeBindings.
        item.invalidateAll();
        requestRebind();
    }
}
