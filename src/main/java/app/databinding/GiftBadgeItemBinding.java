/*
 * Binds a gift item whose LinearLayout root holds an image, a badge and two text views.
 * mapBindings fills five slots, with the root in slot 0 and the ID-matched views in 1 to 4. The
 * constructor passes all five, root included, to the superclass, which keeps the root as
 * container. Rebinding does no work beyond clearing dirtyFlags, which invalidateAll() sets and
 * hasPendingBindings() reads under the instance lock.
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
import com.welvevan.yeyan.widgets.BadgeView;

public class GiftBadgeItemBinding extends BadgeItemBinding3 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        // Slot numbers follow the order of this table and must stay below the count of 5 given to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        GiftBadgeItemBinding.sViewsWithIds.put(R.id.iv_item_gift, 1);
        GiftBadgeItemBinding.sViewsWithIds.put(R.id.bv_num, 2);
        GiftBadgeItemBinding.sViewsWithIds.put(R.id.tv_item_gift, 3);
        GiftBadgeItemBinding.sViewsWithIds.put(R.id.tv_item_gift_num, 4);
    }

    public GiftBadgeItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, GiftBadgeItemBinding.sIncludes, GiftBadgeItemBinding.sViewsWithIds));
    }

    public GiftBadgeItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots go over as 2, 1, 0, 3, 4: first the badge, then the image, the root layout and the
        // two texts.
        super(bindingComponent, root, 0, (BadgeView) bindings[2], (ImageView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[4]);
        // container is slot 0, the root, so this clears the tag that let mapBindings find it.
        this.container.setTag((Object) null);
        this.setRootTag(root);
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
        // Returns true for any variable ID and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
