/*
 * Binds a layout with fourteen id-mapped views and no variables: four image views, seven text
 * views, a linear layout, a RoundImageView and a LightningView. The constructor builds a 15-slot
 * array with mapBindings, casts each slot to the type WaiterBindingBase expects, clears the tag on
 * rootLayout and calls invalidateAll. The other overrides only maintain a one-bit dirty flag,
 * because there is nothing to copy into the views.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.widgets.img_views.LightningView;
import com.welvevan.yeyan.widgets.img_views.RoundImageView;

public class WaiterBinding extends WaiterBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 1 to 14 in the order listed; slot 0 is left for the root FrameLayout.
        sViewsWithIds.put(R.id.iv_root_waiter_headBg, 1);
        sViewsWithIds.put(R.id.tv_root_waiter_guanzhu, 2);
        sViewsWithIds.put(R.id.ll_root_waiter_zan, 3);
        sViewsWithIds.put(R.id.iv_root_waiter_zanState, 4);
        sViewsWithIds.put(R.id.tv_root_waiter_zanNum, 5);
        sViewsWithIds.put(R.id.riv_root_waiter_avatar, 6);
        sViewsWithIds.put(R.id.tv_root_waiter_userName, 7);
        sViewsWithIds.put(R.id.iv_root_waiter_levelNum, 8);
        sViewsWithIds.put(R.id.iv_root_waiter_star, 9);
        sViewsWithIds.put(R.id.tv_root_waiter_grade, 10);
        sViewsWithIds.put(R.id.tv_root_waiter_zanDesc, 11);
        sViewsWithIds.put(R.id.tv_root_waiter_years, 12);
        sViewsWithIds.put(R.id.tv_root_waiter_desc, 13);
        sViewsWithIds.put(R.id.iv_root_waiter_sex, 14);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    public WaiterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 15 is fourteen id slots plus the root slot; it must cover slot 14, which is
        // used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public WaiterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameter order puts the root (slot 0) first, then iv_root_waiter_headBg (slot
        // 1), the LightningView (slot 8) and iv_root_waiter_sex (slot 14). The view with the slot
        // 8 id must be a LightningView, or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[1]
            , (LightningView) bindings[8]
            , (ImageView) bindings[14]
            , (ImageView) bindings[9]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (RoundImageView) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so that the rebind is requested only after rootLayout's tag is cleared and
        // the root tag is set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
