/*
 * Binds an album picker row. mapBindings collects a LinearLayout root plus four image views and
 * one text view by id. The array constructor passes the five children to the superclass and keeps
 * the root itself. No expressions are bound, so executeBindings only clears mDirtyFlags, which
 * hasPendingBindings and invalidateAll share under the instance lock.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;

/**
 * Binding of item_album_picker.
 */
public class SquareItemBinding extends IconRowBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; slot 0 is kept for the root, so the five
        // children take slots 1 to 5 in the order the superclass constructor reads them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_album_picker_ivFirst, 1);
        sViewsWithIds.put(R.id.item_album_picker_ivSecond, 2);
        sViewsWithIds.put(R.id.item_album_picker_tvText, 3);
        sViewsWithIds.put(R.id.item_album_picker_ivThird, 4);
        sViewsWithIds.put(R.id.item_album_picker_ivFourth, 5);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public SquareItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root slot plus the five ids above; the count must cover the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public SquareItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag attaches this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so every field above is set before a rebind is requested.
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
