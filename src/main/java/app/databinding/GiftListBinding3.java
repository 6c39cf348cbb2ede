/*
 * Binds a collapsing list layout: an app bar, collapsing toolbar, refresh layout, two recycler
 * lists, text views, a progress bar and a footer, plus one included top bar. The static tables
 * tell mapBindings which view goes in which slot of a 13-entry array, and the second constructor
 * hands those slots to the parent class. The dirty-flag methods keep this binding and the included
 * bar in step. The constructor ends with invalidateAll, so a rebind is always requested once.
 * executeBindings then clears the flag and runs the bar's pass, since this layout binds no
 * variables of its own.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.databinding.DataBindingComponent;

import com.merchant.yeyan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class GiftListBinding3 extends RefreshListBinding7 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Includes live inside the view in slot 0, and the top-bar layout lands in slot 2. Slots 3
        // to 12 come from the id table below, and slot 1 is the app bar, whose tag is cleared in
        // the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"root_order_topbar"}, new int[]{2}, new int[]{R.layout.root_order_topbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.collapse, 4);
        sViewsWithIds.put(R.id.tv_receiveGift_tip1, 5);
        sViewsWithIds.put(R.id.tv_giftNum, 6);
        sViewsWithIds.put(R.id.rv_list1, 7);
        sViewsWithIds.put(R.id.tv_tt, 8);
        sViewsWithIds.put(R.id.rv_list2, 9);
        sViewsWithIds.put(R.id.pp_more, 10);
        sViewsWithIds.put(R.id.tv_more, 11);
        sViewsWithIds.put(R.id.foot, 12);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public GiftListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type in the layout, or a ClassCastException is thrown here.
     * For example, R.id.tv_more maps to slot 11 and is passed as a TextView.
     */
    public GiftListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[1]
                , (CollapsingToolbarLayout) bindings[4]
                , (ClassicsFooter) bindings[12]
                , (ItemBinding) bindings[2]
                , (ProgressBar) bindings[10]
                , (SmartRefreshLayout) bindings[3]
                , (RecyclerView) bindings[7]
                , (RecyclerView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[11]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
        );
        // The views in slots 1 and 0 have their tags cleared once they are mapped; setRootTag then
        // marks the root with this binding.
        this.appBar.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings zeroes
            // it. The lock on this guards the read and the reset against each other.
            mDirtyFlags = 0x2L;
        }
        this.headerBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An included bar with work pending counts as pending for this binding too.
        if (headerBar.hasPendingBindings()) { return true; }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every id and value, null included, returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the bar's pass runs, so anything that sets them after this
            // point stays set.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(headerBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
