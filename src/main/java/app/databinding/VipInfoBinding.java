/*
 * Data binding for a settings layout that includes one toolbar layout and exposes nine id'd views
 * through SelectableItemBinding. The constructor hands the views to the superclass by bindings
 * index and keeps the included binding in includedBindings. invalidateAll, hasPendingBindings and
 * executeBindings each act on this binding's own flag and then on every included binding, so the
 * toolbar rebinds whenever the outer binding does.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;

/**
 * Binding of activity_vip_info_setting.
 */
public class VipInfoBinding extends SelectableItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The 10 slots match the bindings array; the root (slot 0) includes root_order_topbar,
        // whose binding lands at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0
                , new String[] {"root_order_topbar"}
                , new int[] {2}
                , new int[] {R.layout.root_order_topbar});
        // Values are bindings indices 1 and 3 to 9, skipping 0 for the root and 2 for the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctv_vipInfo_heiMingDan, 1);
        sViewsWithIds.put(R.id.activity_vip_info_setting_firstLayout, 3);
        sViewsWithIds.put(R.id.activity_vip_info_setting_secondLayout, 4);
        sViewsWithIds.put(R.id.activity_vip_info_setting_thirdLayout, 5);
        sViewsWithIds.put(R.id.ll_vipInfo_tuijian, 6);
        sViewsWithIds.put(R.id.rl_vipInfo_tipOff, 7);
        sViewsWithIds.put(R.id.tv_vipInfo_cancelFollow, 8);
        sViewsWithIds.put(R.id.tv_vipInfo_deleteFriend, 9);
    }

    @NonNull
    public final LinearLayout rootLayout;
    private final ViewDataBinding[] includedBindings;
    public long mDirtyFlags = -1L;

    public VipInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public VipInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1. Each cast must match the type in the layout, and index 2 must be
        // an IncludeToolbarBinding or construction throws ClassCastException.
        super(bindingComponent, root, 1
                , (CheckedTextView) bindings[1]
                , (IncludeToolbarBinding) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (RelativeLayout) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The same include object that was given to the superclass at index 2.
        this.includedBindings = new ViewDataBinding[] {(ViewDataBinding) bindings[2]};
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Included bindings run after this binding's lock is released, so their own locking never
        // nests inside this one's.
        for (ViewDataBinding included : includedBindings) {
            executeBindingsOn(included);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending if this binding or any included binding has work.
        for (ViewDataBinding included : includedBindings) {
            if (included.hasPendingBindings()) {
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
        for (ViewDataBinding included : includedBindings) {
            included.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
