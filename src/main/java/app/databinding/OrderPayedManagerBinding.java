/*
 * Binds the manager-info block of a paid order: name, avatar, level and sex icons, and several
 * text lines such as praise, grade, years, description and intro. The static table assigns each id
 * a slot, mapBindings fills an array of that size, and the constructor casts the slots into
 * AbstractOrderPayedManagerBinding's fields. The root LinearLayout at slot 0 is passed to the
 * superclass too, so it is not declared here. dirtyFlags is the only state, guarded by the
 * object's lock.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.databinding.DataBindingComponent;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.widgets.img_views.RoundCornnerImageView;

public class OrderPayedManagerBinding extends AbstractOrderPayedManagerBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Ids take slots 1 to 11 in this order, with slot 0 reserved for the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_root_order_detail_manager_name, 1);
        viewsWithIds.put(R.id.ll_order_payed_managerInfo_info, 2);
        viewsWithIds.put(R.id.riv_root_payed_manager_avatar, 3);
        viewsWithIds.put(R.id.tv_root_payed_manager_userName, 4);
        viewsWithIds.put(R.id.iv_root_payed_manager_level, 5);
        viewsWithIds.put(R.id.tv_root_payed_manager_zan, 6);
        viewsWithIds.put(R.id.tv_root_payed_manager_grade, 7);
        viewsWithIds.put(R.id.tv_root_payed_manager_years, 8);
        viewsWithIds.put(R.id.tv_root_payed_manager_dec, 9);
        viewsWithIds.put(R.id.iv_root_payed_manager_sex, 10);
        viewsWithIds.put(R.id.tv_root_payed_manager_intro, 11);
    }

    public long dirtyFlags;

    public OrderPayedManagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 12 slots: the root plus eleven ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, includes, viewsWithIds));
    }

    public OrderPayedManagerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0, the root, is the third argument here; the others follow the superclass parameter
        // order, for example slot 5 first and slot 10 second.
        super(bindingComponent, view, 0
                , (ImageView) bindings[5]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[2]
                , (RoundCornnerImageView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
        );
        this.dirtyFlags = -1L;
        // rootLayout is the superclass field filled from slot 0 by the call above, so clearing its
        // tag must come after super.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Only the flag changes; there is no variable to push into the views.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True right after construction, because invalidateAll leaves the flag at 1, and false
            // after the next executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * 数据绑定
     *
     * @param variableId 变量的id
     * @param value      数据
     * @return true(本次数据已处理)
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }
}
