/*
 * Binds a coupon item: a store name text and a coupon recycler view under a LinearLayout root. It
 * has no includes and binds no variables, so its whole state is one dirty flag that invalidateAll
 * sets and executeBindings clears.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.merchant.yeyan.R;

public class MyCouponItemBinding extends SimpleListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are found by id. The root at slot 0 is found by its tag, which gives the
        // array size of 3.
        sViewsWithIds.put(R.id.tv_irem_myCoupon_storeName, 1);
        sViewsWithIds.put(R.id.rv_irem_myCoupon_couponList, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout root;

    public MyCouponItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MyCouponItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields. The recycler view from slot 2 goes before the text view
        // from slot 1 to match the base constructor's parameters.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        // The root is located by tag, so that tag is cleared once the field holds the view.
        this.root.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1 and schedules the first pass.
        invalidateAll();
    }
    /**
     * Holds -1 from the instance initializer until the constructor's invalidateAll call replaces
     * it with 0x1.
     */
    public long mDirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit. With no includes, hasPendingBindings() depends on it alone.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound here; the pass only clears the flags, so hasPendingBindings() returns false until invalidateAll()
        // runs again.
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is examined. Every call returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

}
