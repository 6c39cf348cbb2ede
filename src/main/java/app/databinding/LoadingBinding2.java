/*
 * Binds a RelativeLayout root holding an AVLoadingIndicatorView and a message TextView to
 * LoadingBinding, with nothing to evaluate at rebind time. The short constructor collects the
 * three views with mapBindings. The long constructor passes them to the superclass, clears the
 * root tag and requests a rebind. executeBindings then only resets mDirtyFlags to 0, which is all
 * that hasPendingBindings reads.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;
import com.wang.avi.AVLoadingIndicatorView;

public class LoadingBinding2 extends LoadingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avi, 1);
        sViewsWithIds.put(R.id.tv_loadding_msg, 2);
    }
    public long mDirtyFlags = -1L;

    public LoadingBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LoadingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indicator in slot 1 comes first and the root in slot 0 second because the superclass
        // constructor takes them in that order; swapping these two casts would throw
        // ClassCastException, since the types differ.
        super(bindingComponent, root, 0
                , (AVLoadingIndicatorView) bindings[1]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[2]
                );
        this.loadingLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            if (mDirtyFlags != 0L) {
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
        requestRebind();
    }
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
