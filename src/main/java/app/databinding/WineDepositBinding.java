/*
 * Binds a 26-slot layout onto the RegisterBinding3 fields, with one included binding in slot 1
 * nested inside the infoLayout container in slot 0. The view-and-root constructor maps the view
 * tree through sIncludes and sViewsWithIds. The slot constructor casts all 25 other slots into the
 * superclass, keeps infoLayout, clears its tag, sets the root tag and calls invalidateAll. With no
 * variables, the state is dirtyFlags and titleBar. invalidateAll marks both and schedules a
 * rebind, executeBindings clears the flag and runs titleBar's bindings, and hasPendingBindings
 * checks the flag and then titleBar.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.widgets.img_views.RoundImageView;

import android.databinding.DataBindingComponent;

public class WineDepositBinding extends RegisterBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout infoLayout;
    /**
     * Starts at -1 so every bit counts as dirty until the constructor's invalidateAll sets 2.
     */
    public long dirtyFlags = -1;

    public WineDepositBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 26 slots: slot 1 comes from sIncludes and slots 2 to 25 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    public WineDepositBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field covers the single include, and bit 1 (value 2) is what invalidateAll() sets. The casts
        // must follow the superclass parameter order and each slot's view type, or construction
        // throws ClassCastException.
        super(bindingComponent
            , root
            , 1
            , (Button) bindings[25]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[18]
            , (EditText) bindings[14]
            , (EditText) bindings[21]
            , (ImageView) bindings[12]
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[22]
            , (ItemBinding) bindings[1]
            , (RadioButton) bindings[17]
            , (RadioButton) bindings[16]
            , (RadioGroup) bindings[15]
            , (RoundImageView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[20]
            , (TextView) bindings[23]
            , (TextView) bindings[19]
            , (TextView) bindings[24]);
        // Slot 0 is not in sViewsWithIds, and it is the only view here whose binding tag is
        // cleared.
        this.infoLayout = (ConstraintLayout) bindings[0];
        this.infoLayout.setTag(null);
        setRootTag(root);
        // Runs last because it calls titleBar.invalidateAll, so titleBar must already be set by
        // the superclass constructor.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value, null included, and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        // The flag is cleared before titleBar runs, so an invalidateAll during that pass leaves
        // this binding dirty for the next one.
        synchronized (this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while this binding's own flag is set, checked under the lock before
            // titleBar is asked.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // titleBar is invalidated too, so the next pass rebinds the include along with this
        // binding.
        titleBar.invalidateAll();
        requestRebind();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // Slot 0 contains the include, whose binding is placed in slot 1.
        sIncludes.setIncludes(0, new String[]{"root_order_topbar"}, new int[]{1}, new int[]{R.layout.root_order_topbar});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 25 are filled by view id; mapBindings was told there are 26 slots, so index
        // 25 is the last.
        sViewsWithIds.put(R.id.cl_info, 2);
        sViewsWithIds.put(R.id.riv_user_avatar, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.iv_vip_level, 5);
        sViewsWithIds.put(R.id.tv_userDesc, 6);
        sViewsWithIds.put(R.id.iv_userSex, 7);
        sViewsWithIds.put(R.id.tv_user_moreInfo, 8);
        sViewsWithIds.put(R.id.tv_search_btn, 9);
        sViewsWithIds.put(R.id.cl_wine_deposit_container, 10);
        sViewsWithIds.put(R.id.tv_deposit_tip, 11);
        sViewsWithIds.put(R.id.iv_save_wine_photo, 12);
        sViewsWithIds.put(R.id.tv_save_wine_name, 13);
        sViewsWithIds.put(R.id.et_save_wine_name, 14);
        sViewsWithIds.put(R.id.rg_wine_deposit, 15);
        sViewsWithIds.put(R.id.rbt_wine_deposit_select_num, 16);
        sViewsWithIds.put(R.id.rbt_wine_deposit_select_capacity, 17);
        sViewsWithIds.put(R.id.cl_wine_deposit_state_container, 18);
        sViewsWithIds.put(R.id.tv_wine_deposit_num_tip, 19);
        sViewsWithIds.put(R.id.tv_wine_deposit_capacity_tip, 20);
        sViewsWithIds.put(R.id.et_wine_deposit_num, 21);
        sViewsWithIds.put(R.id.iv_wine_deposit_capacity_tip_action, 22);
        sViewsWithIds.put(R.id.tv_wine_deposit_capacity_tip_hint, 23);
        sViewsWithIds.put(R.id.tv_wine_deposit_num_tip_action, 24);
        sViewsWithIds.put(R.id.btn_save_wineInfo, 25);
    }
}
