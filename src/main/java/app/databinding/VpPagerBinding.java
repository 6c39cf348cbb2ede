/*
 * Concrete binding for a layout whose NestedScrollView root holds one CustomViewPager. mapBindings
 * fills two slots, and the constructor passes the pager to CustomViewPagerBinding while keeping
 * the scroll root. mDirtyFlags tracks whether a binding pass is pending: invalidateAll sets it and
 * requests one, and executeBindings clears it.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.View;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.widgets.viewPager.CustomViewPager;
import android.databinding.DataBindingComponent;

public class VpPagerBinding extends CustomViewPagerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // vpPager takes slot 1, matching the bindings[1] read below; slot 0 is the root scroll
        // view.
        sViewsWithIds.put(R.id.vpPager, 1);
    }

    // -1 marks everything dirty until the first binding pass
    public long mDirtyFlags = -1L;
    @NonNull
    public final NestedScrollView mRootScrollView;

    public VpPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public VpPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomViewPager) bindings[1]
        );
        this.mRootScrollView = (NestedScrollView) bindings[0];
        this.mRootScrollView.setTag(null);
        setRootTag(root);
        // The field initializer has set the flags to -1 by this point. This call sets them to 1
        // and schedules a pass, so a new binding reports pending work until executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                mDirtyFlags = 0x0L;
        }
    }

}
