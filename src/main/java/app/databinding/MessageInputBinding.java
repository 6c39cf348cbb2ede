/*
 * Wires a RelativeLayout root holding a send TextView and an EditText into
 * MessageInputBindingBase. mapBindings fills a three-slot array from the view tree, and the array
 * constructor passes the views to the base and calls invalidateAll. requestRebind later runs
 * executeBindings, which has no expressions and only marks the binding clean.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;

public class MessageInputBinding extends MessageInputBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_send, 1);
        sViewsWithIds.put(R.id.cedt_msg, 2);
    }
    public long mDirtyFlags = -1L;

    public MessageInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MessageInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order here is the base's parameter order: the EditText from slot 2, then the root as
        // rightLayout, then the send text from slot 1.
        super(bindingComponent, root, 0
                , (EditText) bindings[2]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[1]
                );
        this.rightLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit before requestRebind, so hasPendingBindings reports
                // true until executeBindings runs.
                this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
