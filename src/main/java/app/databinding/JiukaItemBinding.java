/*
 * Binds an item layout with two text views to DualTextItemBinding. With no variables, the work is
 * limited to mapping the three-slot view array once and keeping a one-bit dirty flag.
 * invalidateAll sets that bit and asks for a rebind, and executeBindings simply clears it.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;

public class JiukaItemBinding extends DualTextItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_item_jiuka_storeName, 1);
        sViewsWithIds.put(R.id.tv_item_jiuka_location, 2);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout mRootView;

    public JiukaItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public JiukaItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text in slot 2 (tv_item_jiuka_location) is passed before slot 1
        // (tv_item_jiuka_storeName) to match the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mRootView = (FrameLayout) bindings[0];
        this.mRootView.setTag(null);
        // Registers this binding on the root view so that code holding only the view can look the
        // binding up; it runs after every field has been set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
