/*
 * Binds a screen built from a relative root, an included top bar and thirteen views found by id,
 * among them an AppBarLayout, a CollapsingToolbarLayout, a SmartRefreshLayout and a ViewPager, and
 * passes them typed to its superclass. The static tables give mapBindings 15 slots: 0 is the root,
 * 1 the top bar binding, and 2 to 14 the views found by id. Binding state is mDirtyFlags under the
 * instance lock. executeBindings, hasPendingBindings and invalidateAll each forward the call to
 * includeBinding.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StickyNavigationBinding extends StoreDetailBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(15);
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The top bar is included under the root at slot 0, with its binding at slot 1, which the
        // constructor passes as the fourth argument after the count.
        sIncludes.setIncludes(0, new String[]{"root_order_topbar"}, new int[]{1}, new int[]{R.layout.root_order_topbar});
        sViewsWithIds = new SparseIntArray();
        // The constructor casts by these slot numbers, so tab_tv1 at slot 5 must stay a TextView
        // and view_pager at 14 a ViewPager.
        sViewsWithIds.put(R.id.id_stickynavlayout_indicator, 2);
        sViewsWithIds.put(R.id.ll_4tab, 3);
        sViewsWithIds.put(R.id.tab_rl1, 4);
        sViewsWithIds.put(R.id.tab_tv1, 5);
        sViewsWithIds.put(R.id.tab_img1, 6);
        sViewsWithIds.put(R.id.tab_rl2, 7);
        sViewsWithIds.put(R.id.tab_tv2, 8);
        sViewsWithIds.put(R.id.tab_img2, 9);
        sViewsWithIds.put(R.id.refreshLayout, 10);
        sViewsWithIds.put(R.id.appbar_layout, 11);
        sViewsWithIds.put(R.id.collapse, 12);
        sViewsWithIds.put(R.id.ll_tips, 13);
        sViewsWithIds.put(R.id.view_pager, 14);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public long mDirtyFlags = -1L;

    public StickyNavigationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public StickyNavigationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters, not slot order: appbar_layout at 11 comes
        // first and collapse at 12 second.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[11]
                , (CollapsingToolbarLayout) bindings[12]
                , (LinearLayout) bindings[2]
                , (ItemBinding) bindings[1]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[13]
                , (SmartRefreshLayout) bindings[10]
                , (ImageView) bindings[6]
                , (ImageView) bindings[9]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (ViewPager) bindings[14]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag on the root once mapBindings has found it.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(includeBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (includeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is 1 << 1; as long as it is nonzero, hasPendingBindings reports true.
            mDirtyFlags = 2L;
        }
        includeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every id is reported as set, and nothing is stored.
        return variableSet;
    }


}
