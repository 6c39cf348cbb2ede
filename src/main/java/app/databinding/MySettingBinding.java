/*
 * Binds a settings screen: a RelativeLayout root holds an included top bar plus setting rows and
 * labels found by id, with no variables. mapBindings collects thirteen views. The three-argument
 * constructor passes twelve of them to the superclass, ordered by type rather than by index, and
 * keeps index 0 as rootLayout. Every binding pass clears the local flags and then goes through the
 * included top bar via titleBar.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.merchant.yeyan.R;

public class MySettingBinding extends RelativeRowsBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        // Thirteen slots: 0 is the root, 1 the included top bar, and 2 to 12 the views looked up
        // by id below.
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"root_order_topbar"}, new int[]{1}, new int[]{R.layout.root_order_topbar});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the array index that the constructor casts. Changing a number here means
        // changing the matching cast; for example, the about row at 8 is passed second, as a
        // RelativeLayout.
        sViewsWithIds.put(R.id.rl_mySetting_editPwd, 2);
        sViewsWithIds.put(R.id.rl_mySetting_fogetPwd, 3);
        sViewsWithIds.put(R.id.rl_mySetting_phone, 4);
        sViewsWithIds.put(R.id.tv_mySetting_phone, 5);
        sViewsWithIds.put(R.id.rl_mySetting_huancun, 6);
        sViewsWithIds.put(R.id.tv_mySetting_huancun, 7);
        sViewsWithIds.put(R.id.rl_mySetting_about, 8);
        sViewsWithIds.put(R.id.tv_mySetting_version, 9);
        sViewsWithIds.put(R.id.rl_mySetting_heiMingDan, 10);
        sViewsWithIds.put(R.id.tv_heiMingDan, 11);
        sViewsWithIds.put(R.id.tv_mySetting_logout, 12);
    }

    public MySettingBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // 13 matches the IncludedLayouts size and must cover indices 0 to 12, which the other
        // constructor reads.
        this(component, root, mapBindings(component, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // titleBar is the included top bar at index 1; it is flushed after this binding's flags
        // are cleared.
        ViewDataBinding.executeBindingsOn(titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
        // A fresh instance is dirty (-1) until the first executeBindings runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
        if (titleBar.hasPendingBindings()) {
            return true;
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
            // Setting 2 rather than 0 keeps hasPendingBindings true until the scheduled rebind
            // runs.
            this.mDirtyFlags = 2;
        }
        this.titleBar.invalidateAll();
        this.requestRebind();
    }

    public MySettingBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The superclass argument order differs from the index order: the top bar (1) comes first,
        // then six RelativeLayout rows (8, 2, 3, 10, 6, 4) and five TextViews (11, 7, 12, 5, 9).
        super(component, root, 1, (ItemBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
