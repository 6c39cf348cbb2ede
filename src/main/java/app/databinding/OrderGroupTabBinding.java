/*
 * Binds a tabbed shop-home screen with no variables of its own: a root layout and a content frame
 * hold one included top bar and twenty-six views looked up by id. Those views include six tab
 * cells, each made of a layout, a text and an image, plus a pager, an app bar and a refresh
 * layout. mapBindings fills a 29-slot array, and the constructor passes the slots to
 * ActivityShopHomeBinding. The lifecycle methods forward only to the included toolbar binding.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.merchant.yeyan.R;

public class OrderGroupTabBinding extends ActivityShopHomeBinding  {

    /**
     * 29 covers slots 0 to 28.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(29);
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Only the view in slot 0 hosts an include, placed at slot 3; the view in slot 1 hosts
        // none.
        includes.setIncludes(
                 0
                , new String[] {"root_order_topbar"}
                , new int[] {3}
                , new int[] {R.layout.root_order_topbar});
        // Slot 3 belongs to the include and is skipped, so id lookups fill slot 2 and slots 4
        // through 28.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.lay_gift, 2);
        viewsWithIds.put(R.id.id_stickynavlayout_indicator, 4);
        viewsWithIds.put(R.id.ll_4tab, 5);
        viewsWithIds.put(R.id.tab_rl1, 6);
        viewsWithIds.put(R.id.tab_tv1, 7);
        viewsWithIds.put(R.id.tab_img1, 8);
        viewsWithIds.put(R.id.tab_rl2, 9);
        viewsWithIds.put(R.id.tab_tv2, 10);
        viewsWithIds.put(R.id.tab_img2, 11);
        viewsWithIds.put(R.id.tab_rl6, 12);
        viewsWithIds.put(R.id.tab_tv6, 13);
        viewsWithIds.put(R.id.tab_img6, 14);
        viewsWithIds.put(R.id.tab_rl3, 15);
        viewsWithIds.put(R.id.tab_tv3, 16);
        viewsWithIds.put(R.id.tab_img3, 17);
        viewsWithIds.put(R.id.tab_rl4, 18);
        viewsWithIds.put(R.id.tab_tv4, 19);
        viewsWithIds.put(R.id.tab_img4, 20);
        viewsWithIds.put(R.id.tab_rl5, 21);
        viewsWithIds.put(R.id.tab_tv5, 22);
        viewsWithIds.put(R.id.tab_img5, 23);
        viewsWithIds.put(R.id.refreshLayout, 24);
        viewsWithIds.put(R.id.appbar_layout, 25);
        viewsWithIds.put(R.id.collapse, 26);
        viewsWithIds.put(R.id.ll_tips, 27);
        viewsWithIds.put(R.id.view_pager, 28);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final FrameLayout contentLayout;

    public OrderGroupTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Keep 29 in step with the highest slot, 28, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, includes, viewsWithIds));
    }
    /**
     * The tab cells are passed to the superclass grouped by type (all images, then all layouts,
     * then all texts), each group ordered tab 1 to 6. In the slot table, though, tab 6 sits
     * between tabs 2 and 3, so slots 14, 12 and 13 appear last in their groups.
     */
    public OrderGroupTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, matching the single included toolbar binding.
        super(bindingComponent, root, 1
            , (android.support.design.widget.AppBarLayout) bindings[25]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[26]
            , (android.widget.HorizontalScrollView) bindings[4]
            , (android.view.View) bindings[2]
            , (IncludeToolbarBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[27]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[24]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.support.v4.view.ViewPager) bindings[28]
            );
        // Slots 0 and 1 are not passed to the superclass and are held here.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.FrameLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Marks this binding and the toolbar dirty so the first frame binds the toolbar.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Clearing the marker is all the local work; nothing else here is bound to data.
                this.mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings within this pass.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True until the first pass because the flags start at -1.
                return true;
            }
        }
        // The toolbar is the only child, so its state decides the result once the local flag is
        // clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 serves only as a nonzero marker; no code here tests individual bits.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated before the rebind request so the scheduled pass refreshes it
        // too.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // unused
        return true;
    }

}
