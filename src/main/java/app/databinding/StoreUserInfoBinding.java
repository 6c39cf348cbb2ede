/*
 * Binds a store and user info block in which four LinearLayouts and five TextViews fill slots 0 to
 * 8: the root at 0 and eight children mapped by id. The array constructor passes all nine views to
 * the base class in its parameter order. It then clears the root's tag, registers the binding on
 * the root view and marks it dirty. No expressions are bound.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;

public class StoreUserInfoBinding extends IncludeFooterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // From slot 3 on, layouts and text views alternate: layouts at 3, 5 and 7 and text at 4, 6
        // and 8, matching the casts in the array constructor.
        viewIdMap.put(R.id.tv_storeName, 1);
        viewIdMap.put(R.id.tv_arrivalTime, 2);
        viewIdMap.put(R.id.ll_userName, 3);
        viewIdMap.put(R.id.tv_userName, 4);
        viewIdMap.put(R.id.ll_phone, 5);
        viewIdMap.put(R.id.tv_phone, 6);
        viewIdMap.put(R.id.ll_remark, 7);
        viewIdMap.put(R.id.tv_remark, 8);
    }

    public StoreUserInfoBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 9 is one past the highest slot, 8.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includedLayouts, viewIdMap));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public StoreUserInfoBinding(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (LinearLayout) bindings[5], (LinearLayout) bindings[7],
                (LinearLayout) bindings[0], (LinearLayout) bindings[3], (TextView) bindings[2],
                (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[1],
                (TextView) bindings[4]);
        // rootLayout comes from the base class. Its mapping tag is cleared before setRootTag
        // stores this binding on the root view.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int id, @Nullable Object value) {
        return true;
    }
}
