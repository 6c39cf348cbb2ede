/*
 * Binding whose root LinearLayout (slot 0) and five inner views (slots 1 to 5) are found by
 * mapBindings and handed to LinearImageBinding. They are reordered to match that constructor's
 * parameter list. No variables are bound: setVariable accepts anything, and executeBindings only
 * clears mDirtyFlags, so a rebind leaves every view's content as it was.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;

public class MessageItemBinding extends LinearImageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_xiaoxi_info, 1);
        viewsWithIds.put(R.id.ll_sexLevel, 2);
        viewsWithIds.put(R.id.iv_xiaoxi_sex, 3);
        viewsWithIds.put(R.id.tv_xiaoxi_age, 4);
        // Slot 5 is the highest, so mapBindings is asked for 6 entries. Each number here is the
        // index the constructor reads.
        viewsWithIds.put(R.id.iv_level, 5);
    }
    /**
     * -1 keeps the binding pending until the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public MessageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public MessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is slots 5, 3, 0, 2, 4, 1. Each cast must match the superclass
        // parameter in that position; for example, slot 4 must be an AppCompatTextView.
        super(bindingComponent, root, 0,
                (ImageView) bindings[5],
                (ImageView) bindings[3],
                (LinearLayout) bindings[0],
                (LinearLayout) bindings[2],
                (AppCompatTextView) bindings[4],
                (TextView) bindings[1]);
        this.container.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules a rebind, whose executeBindings only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        return true;
    }
}
