/*
 * Binds a message list screen. It holds a top bar include, a send-message include, a refresh
 * layout, a recycler view, a progress bar and a text view. Its own flag only marks a reset.
 * invalidateAll, hasPendingBindings and executeBindings each go through the two include bindings
 * that the base class holds as topBar and loadingView. No variable is bound.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.merchant.yeyan.R;

public class MessageListBinding extends RefreshListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The two includes hang off different parents. The top bar, slot 2, is inside the root at
        // slot 0. The send-message layout, slot 3, is inside the view at slot 1.
        sIncludes.setIncludes(0, new String[] { "root_order_topbar" }, new int[] { 2 }, new int[] { R.layout.root_order_topbar });
        sIncludes.setIncludes(1, new String[] { "root_send_message" }, new int[] { 3 }, new int[] { R.layout.root_send_message });
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 8 are found by id. Slots 0 and 1 are found by tag, for an array size of 9.
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.rootV, 5);
        sViewsWithIds.put(R.id.rv_XiaoXi_list, 6);
        sViewsWithIds.put(R.id.pp_XiaoXi_more, 7);
        sViewsWithIds.put(R.id.cbTv_XiaoXi_more, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout root;

    public MessageListBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public MessageListBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observable fields for the base class. The casts follow the base
        // constructor's parameter order, so slot 1 is passed fourth and slot 8 first.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[8]
            , (MessageInputBindingBase) bindings[3]
            , (app.databinding.ItemBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            );
        // layoutContent is cleared here because its slot is located by tag, like the root.
        this.layoutContent.setTag(null);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Starts the first pass, which also runs both includes through executeBindings.
        invalidateAll();
    }
    public long mDirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        // Either include having pending work keeps hasPendingBindings() true, even when this binding's own flags
        // are 0.
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is this binding's reset bit. Any nonzero value keeps hasPendingBindings true
            // until the next pass clears it.
            mDirtyFlags = 0x4L;
        }
        topBar.invalidateAll();
        // Both includes are reset too, so a single rebind here refreshes all of them.
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        // Run in the same order that hasPendingBindings() and invalidateAll() visit the includes.
        ViewDataBinding.executeBindingsOn(topBar);
        ViewDataBinding.executeBindingsOn(loadingView);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variable id is examined. Every call returns true and nothing is stored.
        return variableSet;
    }

}
