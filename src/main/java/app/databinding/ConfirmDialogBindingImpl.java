/*
 * Binds a confirm dialog layout: a root linear layout, six text views found by id, and one
 * variable routed through setVariable. The constructor fills a seven-slot array and passes the
 * text views to the base class in the base class's order rather than slot order. It then calls
 * invalidateAll to schedule a first pass. mDirtyFlags, read and written under this object's lock,
 * is the only state shared by executeBindings, hasPendingBindings and invalidateAll.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.dialog.MessageDialog;
import io.rong.imkit.R;

public class ConfirmDialogBindingImpl extends ConfirmDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 6 follow the order in which the ids are listed here; slot 0 is the root,
        // found by its layout tag.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_message, 2);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_message_tips, 3);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_goon, 4);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_select, 5);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_sure, 6);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public ConfirmDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));

    }
    public ConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in base-class order, so slot 4 (tv_goon) comes first and slot 1 (tv_title)
        // comes last.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the lock, so a flag set by invalidateAll on another thread is
            // seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll(){
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of the dialog data variable
        if (3 == variableId) {
            setDialogData((MessageDialog) variable);
        }
        else {
            // Any other id is reported as unknown by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialogData(@Nullable MessageDialog DialogData) {
    }
}
