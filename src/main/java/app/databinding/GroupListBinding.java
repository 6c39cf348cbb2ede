/*
 * Binds a group-list screen: a root LinearLayout, a RecyclerView found by id, and an included
 * toolbar layout whose binding is nested here. Invalidation and execution only manage this
 * binding's dirty flag and pass the work to the included title binding. The activity variable is
 * accepted by id but not kept.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.merchant.yeyan.R;

public class GroupListBinding extends RecyclerListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray SPARSE_VIEWS;

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    public long dirtyFlags = -1L;
    static {
        // The toolbar layout is included inside the root (slot 0) and fills slot 1, which is
        // handed to the superclass as its header binding.
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] { R.layout.layout_toolbar});
        SPARSE_VIEWS = new SparseIntArray();
        SPARSE_VIEWS.put(R.id.recyclerView, 2);
    }

    public GroupListBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, SPARSE_VIEWS));
    }
    public GroupListBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (IncludeHeaderBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 replaces the initial -1; includeTitle is invalidated too, so both levels
                // rebind on the next pass.
                dirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The child is asked after the lock is released, so this binding's monitor is not held
        // while the child's is taken.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Only variable id 3 is accepted; the value is cast to GroupListActivity, so any other
            // object type there throws ClassCastException.
            if (3 == variableId) {
                setActivity((com.welvevan.yeyan.ui.activity.im.GroupListActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setActivity(@Nullable com.welvevan.yeyan.ui.activity.im.GroupListActivity Activity) {
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.includeTitle);
    }
}
