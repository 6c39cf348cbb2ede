/*
 * Concrete binding for item_job_ad_detail. It locates the root, a RecyclerView and three text
 * views and passes them to OrderListBinding2. Beyond that it only tracks whether a rebind is
 * pending, because it has no variables or expressions to evaluate.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;

/**
 * Binding of item_job_ad_detail.
 */
public class JobDetailItemBinding extends OrderListBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array that mapBindings fills. Slot 0 is
        // kept for the root, which is found by its layout tag rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_job_ad_detail_recyclerView, 1);
        sViewsWithIds.put(R.id.item_job_ad_detail_tvOne, 2);
        sViewsWithIds.put(R.id.item_job_ad_detail_tvTwo, 3);
        sViewsWithIds.put(R.id.item_job_ad_detail_tvThree, 4);
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true from construction until
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public JobDetailItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: the root plus the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public JobDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the slot numbers in sViewsWithIds; for example, slot 1 is the
        // RecyclerView. Passing 0 observed fields matches setVariable, which accepts nothing.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        ((View) bindings[0]).setTag(null);
        // The root's layout tag is cleared just above so it is not read as a binding tag again.
        // setRootTag then stores this binding on the root so it can later be looked up from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so running the bindings only clears the dirty bits.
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
            // Setting bit 1 makes hasPendingBindings true again until the scheduled
            // executeBindings runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
