/*
 * Binds a comment item layout that declares no variables. It locates the outer LinearLayout and
 * the tvComment text view, hands them to the parent binding, and runs a binding pass that only
 * clears its dirty flag.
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

public class CommentItemBinding2 extends TextBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps tvComment to slot 1 of the bindings array, and slot 0 holds the root layout, so
        // mapBindings below allocates 2 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvComment, 1);
    }

    @NonNull
    public final LinearLayout commentLayout;

    /**
     * Nonzero means a rebind is pending; -1 marks every bit until the constructor's invalidateAll
     * sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public CommentItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public CommentItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.commentLayout = (LinearLayout) bindings[0];
        this.commentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
        // Accepts every variable id without storing anything, and executeBindings has nothing to
        // bind.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
