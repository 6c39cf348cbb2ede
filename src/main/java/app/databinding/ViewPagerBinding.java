/*
 * Concrete binding for a layout whose root is a NestedScrollView holding a NoScrollViewPager, with
 * no variables. The constructor maps both views, hands the pager to PagerBinding2, keeps the
 * scroll view itself and marks the binding dirty. executeBindings() only resets dirtyFlags.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.widgets.NoScrollViewPager;

public class ViewPagerBinding extends PagerBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // The pager is found by id and fills slot 1; slot 0 is the root scroll view, found by its
        // tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.view_pager, 1);
    }
    /**
     * Starts at -1 with all bits set, so hasPendingBindings() is true from construction.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final NestedScrollView scrollView;

    public ViewPagerBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    public ViewPagerBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (NoScrollViewPager) bindings[1]
        );
        this.scrollView = (NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to find the root, before setRootTag(root) attaches
        // this binding to it.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit covers the whole layout. hasPendingBindings() stays true until executeBindings() clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // nothing is bound, only the pending state is cleared
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
