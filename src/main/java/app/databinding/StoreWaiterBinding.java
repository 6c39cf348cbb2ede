/*
 * Binds a store-waiter screen with a RelativeLayout root, an included top bar and an included
 * waiter header, plus tabs, a pager, a refresh layout and a bottom bar found by id; it has no
 * variables. mapBindings fills twenty-one slots, which the three-argument constructor casts and
 * passes to the superclass by index. Executing, checking and invalidating bindings handle this
 * binding's flags first and then both included bindings, always toolbar before header.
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

public class StoreWaiterBinding extends OrderTabsBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        // The top bar is included under slot 0, the root, at index 3. The header is included under
        // slot 2 at index 4, so it sits inside the LinearLayout at index 2.
        sIncludes = new IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[]{"root_order_topbar"}, new int[]{3}, new int[]{R.layout.root_order_topbar});
        sIncludes.setIncludes(2, new String[]{"root_waiter_header"}, new int[]{4}, new int[]{R.layout.root_waiter_header});
        sViewsWithIds = new SparseIntArray();
        // Ids fill indices 5 to 20. Indices 1 and 2 are absent here because they are reached
        // through layout tags, which is why the constructor clears their tags.
        sViewsWithIds.put(R.id.fl_bottom_btn, 5);
        sViewsWithIds.put(R.id.tv_storeWaiter_talk, 6);
        sViewsWithIds.put(R.id.ll_predetermine_bottom, 7);
        sViewsWithIds.put(R.id.tv_storeWaiter_friend, 8);
        sViewsWithIds.put(R.id.tv_storeWaiter_gift, 9);
        sViewsWithIds.put(R.id.refreshLayout, 10);
        sViewsWithIds.put(R.id.collapse, 11);
        sViewsWithIds.put(R.id.rg_storeWaiter_infoTypes, 12);
        sViewsWithIds.put(R.id.rb_storeWaiter_ziliao, 13);
        sViewsWithIds.put(R.id.rb_storeWaiter_dongtai, 14);
        sViewsWithIds.put(R.id.rl_storeWaiter_z, 15);
        sViewsWithIds.put(R.id.iv_storeWaiter_z, 16);
        sViewsWithIds.put(R.id.rl_storeWaiter_d, 17);
        sViewsWithIds.put(R.id.iv_storeWaiter_d, 18);
        sViewsWithIds.put(R.id.view_pager, 19);
        sViewsWithIds.put(R.id.foot, 20);
    }

    public StoreWaiterBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // 21 must equal the IncludedLayouts size and cover index 20, the footer.
        this(component, root, mapBindings(component, root, 21, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includedToolbar);
        // includedSheet is the header binding at index 4; both includes are flushed after the
        // local flags are cleared.
        ViewDataBinding.executeBindingsOn(includedSheet);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
        // Checks run in order: own flags, then top bar, then header; the first dirty one returns
        // true.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        if (includedSheet.hasPendingBindings()) {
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
            // Marks this binding dirty, then invalidates both includes so all three rebind in the
            // next scheduled pass.
            this.mDirtyFlags = 4;
        }
        this.includedToolbar.invalidateAll();
        this.includedSheet.invalidateAll();
        this.requestRebind();
    }

    public StoreWaiterBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Index 1, the AppBarLayout, comes first, and index 2, the header's parent, is eighth. The
        // includes at 3 and 4 are passed as ItemBinding and IncludeDividerBinding.
        super(component, root, 2, (android.support.design.widget.AppBarLayout) bindings[1]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[5]
            , (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (ItemBinding) bindings[3]
            , (IncludeDividerBinding) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.support.v4.view.ViewPager) bindings[19]
        );
        this.appBar.setTag(null);
        this.llRight.setTag(null);
        // rootLayout is index 0 and is assigned only here, after the superclass has received its
        // views.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
