/*
 * Binds an order screen that holds two included layouts, a search field, a refresh layout with a
 * list, and a footer, and it has no data expressions of its own. The constructors map nine slots,
 * give the views and both included bindings to RefreshListBinding8, and keep three layouts. Each
 * lifecycle call also reaches the included bindings. invalidateAll() invalidates them, and
 * executeBindings() runs their pending bindings after clearing its own flags. hasPendingBindings()
 * is true when this binding or either included one is dirty.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.merchant.yeyan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class ContentOrderBinding extends RefreshListBinding8 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final LinearLayout middleLayout;
    @NonNull
    public final RelativeLayout contentLayout;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll() replaces this with 4.
     */
    public long mDirtyFlags = -1;

    public ContentOrderBinding(@Nullable android.databinding.DataBindingComponent component, @NonNull View view) {
        // Slots 0 to 2 are the three layouts, 3 and 4 are the included bindings, and 5 to 8 are
        // the views listed in sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, sIncludes, sViewsWithIds));
    }

    public ContentOrderBinding(android.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The third argument is 2 here, where the other bindings pass 0. The included bindings go
        // to the base constructor as slot 4 (empty_coupon_layout), then slot 3
        // (root_order_topbar).
        super(component, view, 2, (EditText)bindings[5], (ClassicsFooter)bindings[8], (RelativeTextBinding)bindings[4], (ItemBinding)bindings[3], (SmartRefreshLayout)bindings[6], (RecyclerView)bindings[7]);
        this.bottomLayout = (LinearLayout)bindings[0];
        // Each layout's tag is cleared once it has been mapped.
        this.bottomLayout.setTag((Object)null);
        this.middleLayout = (LinearLayout)bindings[1];
        this.middleLayout.setTag((Object)null);
        this.contentLayout = (RelativeLayout)bindings[2];
        this.contentLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        // Runs after this binding's flags are cleared, so both included bindings apply their own
        // pending work in the same pass.
        ViewDataBinding.executeBindingsOn(this.listHeader);
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // This binding's own flags are checked first, and the included bindings are asked only
        // when those flags are clear.
        if (this.listHeader.hasPendingBindings()) {
            return true;
        } else if (this.titleBar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }

        // The included bindings are invalidated before requestRebind() runs on this one.
        this.listHeader.invalidateAll();
        this.titleBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Stores no variables, yet reports every id as handled.
        return true;
    }

    // Included layouts and the ids of views looked up by id.
    static {
        sIncludes.setIncludes(1, new String[]{"root_order_topbar"}, new int[]{3}, new int[]{R.layout.root_order_topbar});
        sIncludes.setIncludes(2, new String[]{"empty_coupon_layout"}, new int[]{4}, new int[]{R.layout.empty_coupon_layout});
        sViewsWithIds.put(R.id.edt_buildGroupSearch_search, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.rv_recommend, 7);
        sViewsWithIds.put(R.id.foot, 8);
    }
}
