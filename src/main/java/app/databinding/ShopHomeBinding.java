/*
 * Binds a home screen whose RelativeLayout root holds the included root_order_topbar layout, a
 * FrameLayout container and seventeen views found by id. Among these are an AppBarLayout, a
 * CollapsingToolbarLayout, a SmartRefreshLayout, a ViewPager and three groups each made of a
 * RelativeLayout, a TextView and an ImageView. mapBindings fills twenty slots; the array
 * constructor sends slots 2 to 19 to the base class and keeps slots 0 and 1. With a single child
 * binding, invalidateAll, executeBindings and hasPendingBindings each pair mDirtyFlags with
 * includedBinding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;

import com.merchant.yeyan.R;

public class ShopHomeBinding extends HomeHeaderBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(20);
    @Nullable
    public static final android.util.SparseIntArray viewsById;

    static {
        // The top bar is included directly in slot 0, the root, and its binding lands in slot 3,
        // which is why slot 3 is missing from viewsById.
        includes.setIncludes(
            0,
            new String[] {"root_order_topbar"},
            new int[] {3},
            new int[] {R.layout.root_order_topbar});
        viewsById = new android.util.SparseIntArray();
        // Slot numbers here must match the casts in the array constructor: lay_gift in slot 2 is
        // passed as a plain View, and view_pager in slot 19 as a ViewPager.
        viewsById.put(R.id.lay_gift, 2);
        viewsById.put(R.id.id_stickynavlayout_indicator, 4);
        viewsById.put(R.id.ll_4tab, 5);
        viewsById.put(R.id.tab_rl1, 6);
        viewsById.put(R.id.tab_tv1, 7);
        viewsById.put(R.id.tab_img1, 8);
        viewsById.put(R.id.tab_rl2, 9);
        viewsById.put(R.id.tab_tv2, 10);
        viewsById.put(R.id.tab_img2, 11);
        viewsById.put(R.id.tab_rl3, 12);
        viewsById.put(R.id.tab_tv3, 13);
        viewsById.put(R.id.tab_img3, 14);
        viewsById.put(R.id.refreshLayout, 15);
        viewsById.put(R.id.appbar_layout, 16);
        viewsById.put(R.id.collapse, 17);
        viewsById.put(R.id.ll_tips, 18);
        viewsById.put(R.id.view_pager, 19);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final FrameLayout frameContainer;

    public ShopHomeBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includes, viewsById));
    }
    public ShopHomeBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 equals the single child binding; after it, the views follow the base constructor's
        // parameter order, so slot 16 comes first and slot 19 last.
        super(bindingComponent, root, 1
            , (android.support.design.widget.AppBarLayout) bindings[16]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (app.databinding.IncludeToolbarBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.support.v4.view.ViewPager) bindings[19]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameContainer = (FrameLayout) bindings[1];
        // Both tagged layouts have their tags cleared before setRootTag marks the root with this
        // binding.
        this.frameContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted with true, and nothing is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work after the local flags are reset.
        android.databinding.ViewDataBinding.executeBindingsOn(includedBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The child is invalidated after the local flag is set and before requestRebind,
                // so one requested pass covers both.
                mDirtyFlags = 0x2L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }
}
