/*
 * Binds a waiter card row whose root is a LinearLayout holding avatar, level, star and sex images
 * and several text fields, all found by id; it has no includes or variables. mapBindings fills
 * eleven slots. The three-argument constructor passes indices 1 to 10 to the superclass and keeps
 * index 0 as rootLayout. The dirty flag is the only state: -1 after construction, 1 after
 * invalidateAll, 0 after executeBindings.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.merchant.yeyan.R;

public class WaiterItemBinding extends CardStoreWaiterItemBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        sIncludes = null;
        // Each id's number is its array index, and the constructor reads the same numbers; for
        // example, the avatar at 1 is cast to RoundCornnerImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.riv_waiter_item_avatar, 1);
        sViewsWithIds.put(R.id.tv_waiter_item_userName, 2);
        sViewsWithIds.put(R.id.iv_waiter_item_levelNum, 3);
        sViewsWithIds.put(R.id.tv_waiter_item_zanNum, 4);
        sViewsWithIds.put(R.id.iv_waiter_item_star, 5);
        sViewsWithIds.put(R.id.tv_waiter_item_level, 6);
        sViewsWithIds.put(R.id.tv_waiter_item_years, 7);
        sViewsWithIds.put(R.id.tv_waiter_item_desc, 8);
        sViewsWithIds.put(R.id.iv_waiter_item_sex, 9);
        sViewsWithIds.put(R.id.tv_waiter_item_intro, 10);
    }

    public WaiterItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // 11 covers the root at 0 and ids 1 to 10.
        this(component, root, mapBindings(component, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views are set from data; the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending only while the flag is nonzero; there are no included bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps the row reported as pending until the requested rebind
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public WaiterItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the indices: level image 3 first,
        // then sex 9, star 5, avatar 1, and six TextViews.
        super(component, root, 0
            , (com.welvevan.yeyan.widgets.img_views.LightningView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (com.welvevan.yeyan.widgets.img_views.RoundCornnerImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, the root is tied to this binding, and then a
        // first rebind is requested.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
