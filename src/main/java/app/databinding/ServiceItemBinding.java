/*
 * Binds a layout of fourteen mapped views under a ConstraintLayout root to ServiceItemBindingBase,
 * with no bound expressions. The short constructor asks mapBindings for fifteen slots. The long
 * constructor passes slots 1 to 14 to the base, keeps slot 0 as rootLayout in this class, and then
 * requests the first rebind. executeBindings only clears the dirty flag that invalidateAll set.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.merchant.yeyan.R;

public class ServiceItemBinding extends ServiceItemBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets its own slot from 1 to 14; with the root at 0, that makes the 15 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.cl_item_service_top_container, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_time_clock, 3);
        sViewsWithIds.put(R.id.divider1, 4);
        sViewsWithIds.put(R.id.cl_item_service_center_container, 5);
        sViewsWithIds.put(R.id.tv_time_tips, 6);
        sViewsWithIds.put(R.id.tv_group_num, 7);
        sViewsWithIds.put(R.id.tv_group_type, 8);
        sViewsWithIds.put(R.id.tv_group_sex, 9);
        sViewsWithIds.put(R.id.tv_store_info, 10);
        sViewsWithIds.put(R.id.iv_tips, 11);
        sViewsWithIds.put(R.id.divider2, 12);
        sViewsWithIds.put(R.id.cl_item_service_bottom_container, 13);
        sViewsWithIds.put(R.id.tv_btn, 14);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ServiceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ServiceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base's parameter order, not numerically. The three containers
        // come first (bottom 13, center 5, top 1), then the dividers 4 and 12, the image 11 and
        // the eight TextViews. A mix-up among the TextViews would still run, only bound to the
        // wrong views.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[13]
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[1]
                , (View) bindings[4]
                , (View) bindings[12]
                , (ImageView) bindings[11]
                , (TextView) bindings[14]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[10]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                );
        // The root is kept in this class's own field; the super call above does not receive slot
        // 0.
        this.rootLayout = (ConstraintLayout) bindings[0];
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
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
