/*
 * Binds a waiter detail screen with a CoordinatorLayout root, an inner LinearLayout holding three
 * included layouts, a nested scroll view, a radio group with two buttons, image and relative
 * layout pairs, and two text views. Each included layout has its own binding, and every lifecycle
 * call here fans out to all three: invalidateAll marks them dirty, hasPendingBindings asks each in
 * turn, and executeBindings runs each one at once. setVariable accepts only id 3, a
 * StoreWaiterDetailActivity, and no binding step reads it.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import com.merchant.yeyan.R;
import com.welvevan.yeyan.ui.activity.store_waiter.StoreWaiterDetailActivity;
import com.zhouyou.recyclerview.sticky.StickyNestedScrollView;

public class StoreWaiterDetailBinding extends ActivityCategoryBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The three layouts are included inside slot 1, the LinearLayout, and land at slots 2, 3
        // and 4 as binding objects in the order listed. Ids fill slots 5 to 15, giving sixteen
        // slots.
        sIncludes = new IncludedLayouts(16);
        sIncludes.setIncludes(1,
                new String[]{"root_order_topbar", "root_waiter_header", "pager_store_waiter_detail"},
                new int[]{2, 3, 4},
                new int[]{R.layout.root_order_topbar, R.layout.root_waiter_header, R.layout.pager_store_waiter_detail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.rg_storeWaiter_infoTypes, 6);
        sViewsWithIds.put(R.id.rb_storeWaiter_ziliao, 7);
        sViewsWithIds.put(R.id.rb_storeWaiter_dongtai, 8);
        sViewsWithIds.put(R.id.rl_storeWaiter_z, 9);
        sViewsWithIds.put(R.id.iv_storeWaiter_z, 10);
        sViewsWithIds.put(R.id.rl_storeWaiter_d, 11);
        sViewsWithIds.put(R.id.iv_storeWaiter_d, 12);
        sViewsWithIds.put(R.id.ll_predetermine_bottom, 13);
        sViewsWithIds.put(R.id.tv_storeWaiter_friend, 14);
        sViewsWithIds.put(R.id.tv_storeWaiter_gift, 15);
    }

    @NonNull
    public final CoordinatorLayout mCoordinatorLayout;
    @NonNull
    public final LinearLayout mRootLayout;

    public long mDirtyFlags = -1;

    public StoreWaiterDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public StoreWaiterDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Included slots are cast to binding classes, not views: slot 2 as ItemBinding, slot 3 as
        // IncludeDividerBinding and slot 4 as CustomPagerBinding. A cast that does not match the
        // binding made for that included layout throws ClassCastException.
        super(bindingComponent, root, 3 //依赖绑定类 个数
                , (ImageView) bindings[12]
                , (ImageView) bindings[10]
                , (CustomPagerBinding) bindings[4]
                , (LinearLayout) bindings[13]
                , (RadioButton) bindings[8]
                , (RadioButton) bindings[7]
                , (RadioGroup) bindings[6]
                , (RelativeLayout) bindings[11]
                , (RelativeLayout) bindings[9]
                , (ItemBinding) bindings[2]
                , (IncludeDividerBinding) bindings[3]
                , (StickyNestedScrollView) bindings[5]
                , (TextView) bindings[14]
                , (TextView) bindings[15]

        );
        //根布局
        this.mCoordinatorLayout = (CoordinatorLayout) bindings[0];
        this.mCoordinatorLayout.setTag(null);
        // Slot 1 is the LinearLayout that holds the three includes, and its tag is cleared like
        // the root's.
        this.mRootLayout = (LinearLayout) bindings[1];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x10 marks a full rebind of this binding. The included bindings are invalidated
            // next because their dirty state is kept separately.
            mDirtyFlags = 0x10L;
        }
        this.includeToolbar.invalidateAll();
        this.includeDivider.invalidateAll();
        this.includeCart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first binding with pending work, checking this one first and then the
        // toolbar, divider and cart includes.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (this.includeDivider.hasPendingBindings()) {
            return true;
        }
        if (this.includeCart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, and a value of the wrong type fails the cast.
        if (3 == variableId) {
            setActivity((StoreWaiterDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable StoreWaiterDetailActivity activity) {
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Brings each included binding up to date synchronously, in the same order as
        // invalidateAll, instead of waiting for their own scheduled passes.
        ViewDataBinding.executeBindingsOn(this.includeToolbar);
        ViewDataBinding.executeBindingsOn(this.includeDivider);
        ViewDataBinding.executeBindingsOn(this.includeCart);
    }
}
