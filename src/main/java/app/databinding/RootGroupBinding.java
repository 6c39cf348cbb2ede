/*
 * Binds a group detail layout with twenty mapped views. The static block assigns each view id a
 * slot from 1 to 20, and mapBindings fills a 21-slot array with the root at slot 0. The long
 * constructor casts the slots into the superclass in that class's parameter order, which is not
 * slot order, and keeps the root linear layout in a field here. The dirty-flag methods share one
 * long under the object lock and bind no data.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.merchant.yeyan.R;

public class RootGroupBinding extends RootGroupBaseBinding  {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are layout view ids and values are slot indexes. No id here maps to 0, which is the
     * root's slot.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits set until executeBindings() clears them. Guarded by the lock on this.
     */
    public long dirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.tv_root_group_groupName, 1);
        sViewsWithIds.put(R.id.riv_root_group_avatar, 2);
        sViewsWithIds.put(R.id.tv_root_group_commanderTap, 3);
        sViewsWithIds.put(R.id.tv_root_group_commanderName, 4);
        sViewsWithIds.put(R.id.tv_root_group_memberCount, 5);
        sViewsWithIds.put(R.id.tv_root_group_sexLimit, 6);
        sViewsWithIds.put(R.id.tv_root_group_payType, 7);
        sViewsWithIds.put(R.id.tv_money_sign, 8);
        sViewsWithIds.put(R.id.tv_root_group_money, 9);
        sViewsWithIds.put(R.id.tv_root_group_overtime, 10);
        sViewsWithIds.put(R.id.ll_root_group_countdown_container, 11);
        sViewsWithIds.put(R.id.tv_root_group_time_l, 12);
        sViewsWithIds.put(R.id.tv_root_group_time, 13);
        sViewsWithIds.put(R.id.tv_root_group_time_r, 14);
        sViewsWithIds.put(R.id.ll_group_members, 15);
        sViewsWithIds.put(R.id.tv_root_group_memberNum, 16);
        sViewsWithIds.put(R.id.tv_root_group_showAllMember, 17);
        sViewsWithIds.put(R.id.rv_root_group_memberList, 18);
        sViewsWithIds.put(R.id.tv_root_group_leftMember, 19);
        sViewsWithIds.put(R.id.tv_root_group_chat, 20);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public RootGroupBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root at slot 0 plus the ids mapped to slots 1 through 20.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public RootGroupBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[11]
                , (com.welvevan.yeyan.widgets.img_views.RoundImageView) bindings[2]
                , (android.support.v7.widget.RecyclerView) bindings[18]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.CheckedTextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[14]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root layout before setRootTag attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after all fields are set. dirtyFlags moves from -1 to 1, and the rebind it requests
        // ends in executeBindings setting it to 0.
        invalidateAll();
    }

    // Nothing to bind; only clears the pending flags.
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    // Marks everything dirty and asks for a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Whether a rebind is still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, stores neither, and returns true.
        boolean variableSet = true;
            return variableSet;
    }

}
