/*
 * Binds a notice page whose LinearLayout root holds seven text views found by ID: five numbered
 * notice lines, a bar name and an address. mapBindings returns eight slots, and the constructor
 * passes every one of them to the superclass, root first. Nothing is evaluated during rebinding.
 * invalidateAll() sets dirtyFlags to 1 and executeBindings() resets it to 0, both under the
 * instance lock, and hasPendingBindings() reports whether it is nonzero.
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

public class MustKnowBinding2 extends HeaderBarBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        // The five notice lines take slots 1 to 5, the bar name slot 6 and the address slot 7;
        // slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        MustKnowBinding2.sViewsWithIds.put(R.id.tv_root_mustKnow_1, 1);
        MustKnowBinding2.sViewsWithIds.put(R.id.tv_root_mustKnow_2, 2);
        MustKnowBinding2.sViewsWithIds.put(R.id.tv_root_mustKnow_3, 3);
        MustKnowBinding2.sViewsWithIds.put(R.id.tv_root_mustKnow_4, 4);
        MustKnowBinding2.sViewsWithIds.put(R.id.tv_root_mustKnow_5, 5);
        MustKnowBinding2.sViewsWithIds.put(R.id.tv_barName, 6);
        MustKnowBinding2.sViewsWithIds.put(R.id.tv_root_address, 7);
    }

    public MustKnowBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, MustKnowBinding2.sIncludes, MustKnowBinding2.sViewsWithIds));
    }

    public MustKnowBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The superclass receives slot 0, then 6 and 7, then 1 to 5, so the name and address come
        // ahead of the notice lines.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        // container is the superclass field filled from slot 0 by the call above.
        this.container.setTag((Object) null);
        this.setRootTag(root);
        // Marks the new binding dirty and requests its first rebind once every field is assigned.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
