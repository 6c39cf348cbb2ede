/*
 * Connects a LinearLayout root, a RoundImageView and a TextView to ShipHeaderBindingBase.
 * mapBindings returns three slots: the image at slot 1 and the text at slot 2 go to the base
 * constructor, while the root at slot 0 is kept in rootLayout, declared here. After setRootTag,
 * invalidateAll schedules a rebind. Because the layout has no expressions, that rebind's
 * executeBindings only resets mDirtyFlags.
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

import com.merchant.yeyan.R;
import com.welvevan.yeyan.widgets.img_views.RoundImageView;

public class ShipHeaderBinding extends ShipHeaderBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.new_header, 1);
        sViewsWithIds.put(R.id.ship_name, 2);
    }
    public long mDirtyFlags = -1L;
    /**
     * Holds slot 0; the root reaches callers only through this field, since the super call does
     * not receive it.
     */
    @NonNull
    public final LinearLayout rootLayout;

    public ShipHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ShipHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RoundImageView) bindings[1]
                , (TextView) bindings[2]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
                this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
    /**
     * Always false: no observable objects are registered, so no field change can mark this binding
     * dirty.
     */
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
