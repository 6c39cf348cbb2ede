/*
 * Binds a shop home screen. Its RelativeLayout root holds an AppBarLayout, a collapsing toolbar, a
 * refresh layout, two RecyclerViews, a progress bar, three text views and a footer. mapBindings
 * fills eleven slots; the app bar sits in slot 1 with no entry in the ID table, so it is found by
 * its binding tag, as the root is. The second constructor sends slots 1 to 10 to the superclass
 * and keeps the root. Rebinding evaluates nothing: invalidateAll() sets dirtyFlags and
 * executeBindings() clears it, both under the instance lock.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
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

import com.merchant.yeyan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class ShopHomeBinding2 extends RefreshListBinding6 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Initializers run after super() returns, so the superclass constructor still sees 0 here; invalidateAll()
     * below then sets 1.
     */
    public long dirtyFlags = -1L;

    static {
        // IDs start at slot 2 because slots 0 and 1 belong to the tagged root and app bar.
        sViewsWithIds = new SparseIntArray();
        ShopHomeBinding2.sViewsWithIds.put(R.id.refreshLayout, 2);
        ShopHomeBinding2.sViewsWithIds.put(R.id.collapse, 3);
        ShopHomeBinding2.sViewsWithIds.put(R.id.tv_giftNum, 4);
        ShopHomeBinding2.sViewsWithIds.put(R.id.rv_list1, 5);
        ShopHomeBinding2.sViewsWithIds.put(R.id.tv_tt, 6);
        ShopHomeBinding2.sViewsWithIds.put(R.id.rv_list2, 7);
        ShopHomeBinding2.sViewsWithIds.put(R.id.pp_more, 8);
        ShopHomeBinding2.sViewsWithIds.put(R.id.tv_more, 9);
        ShopHomeBinding2.sViewsWithIds.put(R.id.foot, 10);
    }

    public ShopHomeBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The count 11 covers slots 0 to 10, the highest being the footer.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, ShopHomeBinding2.sIncludes, ShopHomeBinding2.sViewsWithIds));
    }

    public ShopHomeBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Order passed: app bar 1, collapse 3, footer 10, progress bar 8, refresh 2, lists 5 and
        // 7, then texts 4, 9 and 6.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (CollapsingToolbarLayout) bindings[3], (ClassicsFooter) bindings[10], (ProgressBar) bindings[8], (SmartRefreshLayout) bindings[2], (RecyclerView) bindings[5], (RecyclerView) bindings[7], (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[6]);
        // appBar is set from slot 1 by the superclass, and its tag is cleared like the root's
        // because it too was found by tag.
        this.appBar.setTag((Object) null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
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
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
