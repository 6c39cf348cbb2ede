/*
 * Binds a layout that nests an included empty_data_layout alongside a SmartRefreshLayout, a
 * RecyclerView, a ClassicsFooter and a plain view. Unlike the other bindings here, it owns a child
 * binding, so each call is forwarded to the child in footerBinding. invalidateAll marks both the
 * parent and the child dirty. hasPendingBindings checks its own flag, then the child's.
 * executeBindings clears its own flag before running the child's bindings. It has no variables of
 * its own.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.merchant.yeyan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class RecommendBinding3 extends RefreshFooterBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all; setIncludes declares that the view in slot 1 contains an include of
        // empty_data_layout, and mapBindings places that include's binding in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"empty_data_layout"},
            new int[]{4}, new int[]{R.layout.empty_data_layout});
        sViewsWithIds = new SparseIntArray();
        // The id slots 3, 5, 6 and 7 skip slot 4, which the include takes, and slots 1 and 2,
        // which hold containers that no id maps to.
        sViewsWithIds.put(R.id.lay_gift, 3);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.rv_recommend, 6);
        sViewsWithIds.put(R.id.foot, 7);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout mRootView;
    @NonNull
    public final LinearLayout mBoundView1;
    @NonNull
    public final FrameLayout mBoundView2;

    public RecommendBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public RecommendBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is cast to a binding, not a view, so the include in the layout must stay a
        // data-binding layout for this cast to hold.
        super(bindingComponent, root, 1
            , (ClassicsFooter) bindings[7]
            , (EmptyDataLayoutBinding) bindings[4]
            , (View) bindings[3]
            , (SmartRefreshLayout) bindings[5]
            , (RecyclerView) bindings[6]
            );
        this.mRootView = (RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        this.mBoundView1 = (LinearLayout) bindings[1];
        this.mBoundView1.setTag(null);
        this.mBoundView2 = (FrameLayout) bindings[2];
        this.mBoundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Forwards to the child so the included layout is refreshed in the same pass as this one.
        ViewDataBinding.executeBindingsOn(footerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked outside the lock; a dirty child keeps the whole binding pending
        // even when this object's flag is 0.
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Here the full-invalidate value is 0x2, where the bindings without an include use
            // 0x1.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its views are redone on the same rebind.
        footerBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
