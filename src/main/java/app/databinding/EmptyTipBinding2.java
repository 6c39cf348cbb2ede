/*
 * Concrete binding for the empty list tip. mapBindings fills a 2-slot array with the root
 * RelativeLayout in slot 0 and the tip text in slot 1, and both go to RelativeItemBinding. No
 * variables exist, so the dirty flag only tracks whether a rebind was asked for.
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

/**
 * Empty list tip (empty_data_layout).
 */
public class EmptyTipBinding2 extends RelativeItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_data_layout_textEmpty, 1);
    }

    public long mDirtyFlags = -1L;

    public EmptyTipBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public EmptyTipBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other concrete bindings here, the root is passed to the parent as its first
        // view rather than kept in a field of this class.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[1]
        );
        ((View) bindings[0]).setTag(null);
        // Attaches this binding to the root view so that DataBindingUtil can later find it from
        // the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
