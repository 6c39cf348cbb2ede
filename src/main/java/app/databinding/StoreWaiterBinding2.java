/*
 * Binds a screen whose NestedScrollView root holds one CustomViewPager, passed to
 * CustomPagerBinding. The static table gives the pager slot 1, and mapBindings fills a two-slot
 * array. The constructor keeps the root here and ends with invalidateAll, so one rebind is
 * scheduled. With no variables, that rebind only clears dirtyFlags.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;

import android.databinding.DataBindingComponent;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.widgets.viewPager.CustomViewPager;

public class StoreWaiterBinding2 extends CustomPagerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot 0 is the root scroll view, found without an id.
        viewsWithIds.put(R.id.vp_storeWaiter_pager, 1);
    }

    public long dirtyFlags;
    @NonNull
    public final NestedScrollView rootLayout;

    public StoreWaiterBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 2 slots: the scroll view root and the pager.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includes, viewsWithIds));
    }

    public StoreWaiterBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (CustomViewPager) bindings[1]
        );
        this.dirtyFlags = -1L;
        this.rootLayout = (NestedScrollView) bindings[0];
        // The tag is cleared after mapBindings has read it, and setRootTag then stores this
        // binding on the view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that executeBindings and invalidateAll use.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * 数据绑定
     *
     * @param variableId 变量的id
     * @param value      数据
     * @return true(本次数据已处理)
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }
}
