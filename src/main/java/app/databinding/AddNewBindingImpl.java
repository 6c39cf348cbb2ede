/*
 * Binds a popup layout that has two included sub-layouts, two text views found by id and no
 * expressions of its own. The static tables tell mapBindings where each found view goes in a
 * five-slot array. The second constructor hands those slots to the base class, then invalidateAll
 * schedules the first pass. executeBindings, hasPendingBindings and invalidateAll share the
 * mDirtyFlags word, and each also passes the call on to the navBar and statusBar bindings.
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

public class AddNewBindingImpl extends PopupBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The includes sit inside the view at slot 0: root_order_topbar fills slot 1 and
        // card_findnear_people fills slot 2, each as a binding object rather than a plain view.
        sIncludes.setIncludes(0, new String[] {"root_order_topbar", "card_findnear_people"},
            new int[] {1, 2},
            new int[] {R.layout.root_order_topbar, R.layout.card_findnear_people});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_addNew_ok, 3);
        sViewsWithIds.put(R.id.tv_addNew_refuse, 4);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public AddNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 and 2 are the includes, and 3 and 4 are the text views
        // mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));

    }
    public AddNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (UserItemBinding) bindings[2]
            , (ItemBinding) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.navBar);
        ViewDataBinding.executeBindingsOn(this.statusBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navBar.hasPendingBindings()) {
            return true;
        }
        if (statusBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll(){
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings resets
            // it to 0. The included bindings are invalidated as well, so they refresh together
            // with this one.
            mDirtyFlags = 4;
        }
        navBar.invalidateAll();
        statusBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
