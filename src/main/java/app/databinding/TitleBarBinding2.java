/*
 * Concrete binding for a title bar layout with a back icon, a page title and a right icon, but no
 * variables. The constructor maps these views, passes them to ItemBinding and marks the binding
 * dirty. executeBindings() only clears dirtyFlags, so a binding pass changes no views.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;

public class TitleBarBinding2 extends ItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Slots 1 to 3 are found by id; slot 0 is the root LinearLayout, found by its tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_root_back, 1);
        viewsWithIds.put(R.id.tv_root_pageTitle, 2);
        viewsWithIds.put(R.id.iv_root_right, 3);
    }
    /**
     * Starts at -1 with all bits set, so a pass is pending from construction.
     */
    public long dirtyFlags = -1;

    public TitleBarBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public TitleBarBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in the order back icon, right icon, root, title, which is
        // slots 1, 3, 0, 2 rather than slot order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
        );
        rootLayout.setTag(null);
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
            // A single bit means full rebind. hasPendingBindings() reports true until executeBindings() resets it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true for every id without storing anything.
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
