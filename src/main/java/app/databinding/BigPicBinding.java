/*
 * Binds the big-picture view: a RelativeLayout container holding one PhotoView found by id.
 * mapBindings fills a two-slot array, with the tagged container in slot 0 and the big_pic_img view
 * in slot 1, and the array constructor hands both to the superclass. There are no includes and no
 * variables, so executeBindings only clears mDirtyFlags under the instance lock, the same lock
 * that hasPendingBindings and invalidateAll take.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.merchant.yeyan.R;

import android.databinding.DataBindingComponent;
import io.rong.photoview.PhotoView;

public class BigPicBinding extends PhotoBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set at creation; the constructor's invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.big_pic_img, 1);
    }

    public BigPicBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public BigPicBinding(DataBindingComponent dataBindingComponent, View root, Object[] varArgs) {
        super(dataBindingComponent, root, 0, (RelativeLayout) varArgs[0],
                (PhotoView) varArgs[1]);
        // container is inherited; this class keeps no root field of its own.
        this.container.setTag(null);
        // Registers this binding on the root view that was passed in.
        setRootTag(root);
        // Marks the new binding dirty and schedules its first executeBindings.
        invalidateAll();
    }

    // Executes the bindings: only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    // Reports whether there are pending bindings.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending; in this class invalidateAll writes 1.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // Marks everything dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Takes no variables: it stores nothing for any id or value and returns true.
        return true;
    }
}
