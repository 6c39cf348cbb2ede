/*
 * Binds a LinearLayout root holding a title, a RecyclerView and a phone TextView, all found by id,
 * with no included layouts. It accepts a MessageDialog under variable id 3 through setPresenter. A
 * binding pass only clears the dirty flag.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.merchant.yeyan.R;
import app.ui.dialog.MessageDialog;

public class StorePhoneBinding extends ListFooterBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Indices 1 to 3 come from ids; index 0 is the root, which is passed to the superclass as
        // a LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_store_phone_title, 1);
        sViewsWithIds.put(R.id.rv_store_phone, 2);
        sViewsWithIds.put(R.id.tv_store_phone, 3);
    }

    public StorePhoneBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // 4 covers the root plus the three ids.
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id yields false.
        if (3 == variableId) {
            this.setPresenter((MessageDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero value keeps hasPendingBindings true until the scheduled pass clears it.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    public void setPresenter(@Nullable MessageDialog presenter) {
    }

    public StorePhoneBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not the indices: root 0, list 2, phone
        // text 3, then title 1.
        super(component, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
        );
        // The root's tag is cleared after mapping, then the root is tied to this binding and a
        // first rebind is requested.
        this.llRoot.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
