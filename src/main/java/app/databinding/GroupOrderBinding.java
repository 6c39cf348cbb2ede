/*
 * Binds the group order form: a root LinearLayout with a store name, a time row, add and
 * description images, a group count text, two RadioGroups of choices, a group-name EditText and
 * four notice TextViews. mapBindings fills eighteen slots: the root at 0 and slots 1 to 17 from
 * VIEWS_WITH_IDS. The long constructor casts each slot to its type for GroupOrderBaseBinding. The
 * dirty flag, always changed under this object's monitor, is set by invalidateAll, tested by
 * hasPendingBindings and cleared by executeBindings.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;

public class GroupOrderBinding extends GroupOrderBaseBinding {

    @Nullable
    public static final IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;

        // The slot numbers here must match the casts below; for example,
        // R.id.rg_root_order_group_sex goes to 6, cast to RadioGroup, and R.id.ll_root_time goes
        // to 2, cast to RelativeLayout.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tv_root_storeName, 1);
        VIEWS_WITH_IDS.put(R.id.ll_root_time, 2);
        VIEWS_WITH_IDS.put(R.id.iv_root_order_group_des, 3);
        VIEWS_WITH_IDS.put(R.id.tv_root_order_group_num, 4);
        VIEWS_WITH_IDS.put(R.id.iv_root_order_group_add, 5);
        VIEWS_WITH_IDS.put(R.id.rg_root_order_group_sex, 6);
        VIEWS_WITH_IDS.put(R.id.rb_root_order_group_girl, 7);
        VIEWS_WITH_IDS.put(R.id.rb_root_order_group_boy, 8);
        VIEWS_WITH_IDS.put(R.id.rb_root_order_group_boyGirl, 9);
        VIEWS_WITH_IDS.put(R.id.rg_root_order_group_qingke, 10);
        VIEWS_WITH_IDS.put(R.id.rb_root_order_group_qingke, 11);
        VIEWS_WITH_IDS.put(R.id.rb_root_order_group_aa, 12);
        VIEWS_WITH_IDS.put(R.id.edt_root_order_group_groupName, 13);
        VIEWS_WITH_IDS.put(R.id.tv_root_order_group_know1, 14);
        VIEWS_WITH_IDS.put(R.id.tv_root_order_group_know2, 15);
        VIEWS_WITH_IDS.put(R.id.tv_root_order_group_know3, 16);
        VIEWS_WITH_IDS.put(R.id.tv_root_order_group_know4, 17);
    }

    public long mDirtyFlags;

    public GroupOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root plus the seventeen ids; a smaller size would make the casts below read
        // past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, INCLUDES, VIEWS_WITH_IDS));
    }

    public GroupOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order: slot 13 (the
        // EditText) comes first and slot 1 (the store name) comes last.
        super(bindingComponent, root, 0, (EditText) bindings[13], (ImageView) bindings[5], (ImageView) bindings[3], (LinearLayout) bindings[0], (RelativeLayout) bindings[2], (RadioButton) bindings[12], (RadioButton) bindings[8], (RadioButton) bindings[9], (RadioButton) bindings[7], (RadioButton) bindings[11], (RadioGroup) bindings[10], (RadioGroup) bindings[6], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[4], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        // rootLayout is the parent's field filled from slot 0; its mapping tag is cleared now that
        // mapping is done.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules a rebind; until executeBindings runs, hasPendingBindings reports true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value without storing them and still reports success.
        return true;
    }

}
