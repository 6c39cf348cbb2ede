/*
 * Binds a form screen. It has a top bar include, a type text, an image recycler view, an edit
 * field with a count text and a save text, grouped in two linear layouts under a relative layout
 * root. No variables are bound, so the flag only marks a reset. invalidateAll, hasPendingBindings
 * and executeBindings also handle the top bar include.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.merchant.yeyan.R;

public class SendTipOffBinding extends SearchListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The top bar include fills slot 3 inside the root at slot 0. Slots 4 to 8 are found by id
        // and slots 0 to 2 by tag, for a size of 9.
        sIncludes.setIncludes(0, new String[] { "root_order_topbar" }, new int[] { 3 }, new int[] { R.layout.root_order_topbar });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_sendTipOff_type, 4);
        sViewsWithIds.put(R.id.rv_sendTipOff_img, 5);
        sViewsWithIds.put(R.id.edt_sendTipOff_remark, 6);
        sViewsWithIds.put(R.id.tv_sendTipOff_num, 7);
        sViewsWithIds.put(R.id.tv_sendTipOff_save, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout root;
    @NonNull
    public final android.widget.LinearLayout firstLayout;
    @NonNull
    public final android.widget.LinearLayout secondLayout;

    public SendTipOffBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public SendTipOffBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local observable field. The arguments follow the base constructor's order, so the edit
        // field from slot 6 comes first and the type text from slot 4 last.
        super(bindingComponent, root, 1
            , (com.welvevan.yeyan.widgets.editV.PLEditText) bindings[6]
            , (app.databinding.ItemBinding) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        // The three layouts at slots 0 to 2 are located by tag, so each tag is cleared once its
        // field is set.
        this.firstLayout = (android.widget.LinearLayout) bindings[1];
        this.firstLayout.setTag(null);
        this.secondLayout = (android.widget.LinearLayout) bindings[2];
        this.secondLayout.setTag(null);
        setRootTag(root);
        // Marks this binding and the top bar dirty and schedules the first pass.
        invalidateAll();
    }
    /**
     * -1 until the constructor's invalidateAll() call sets 0x2. The initializer runs only after the superclass
     * constructor returns, so calls made from there see 0.
     */
    public long mDirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the top bar alone keeps hasPendingBindings() true.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit this binding sets. It stays until executeBindings resets the
            // flags to 0.
            mDirtyFlags = 0x2L;
        }
        // The include is reset too, so the next pass refreshes it even though this binding sets
        // nothing of its own.
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Cleared under the lock before the include runs, so a reset requested during that
                // run schedules another pass.
                mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(topBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variable id is examined. Every call returns true without storing the value.
        return variableSet;
    }

}
