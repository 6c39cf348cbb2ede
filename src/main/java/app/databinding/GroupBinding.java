/*
 * Binds a layout with eighteen id-mapped views and no bound variables. The constructor asks
 * mapBindings for 19 slots, casts each one to the type GroupBindingBase expects, clears the tag on
 * rootLayout, attaches this binding to the root and calls invalidateAll. From then on a single
 * dirty bit marks a pending rebind. executeBindings drops that bit without touching any view,
 * since there is nothing to copy into the views.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.widgets.img_views.RoundImageView;

public class GroupBinding extends GroupBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry pairs a layout id with a slot in the binding array; the numbers run from 1 to
        // 18 without gaps, and slot 0, which no id maps to, is filled with the root.
        sViewsWithIds.put(R.id.tv_root_group_groupName, 1);
        sViewsWithIds.put(R.id.riv_root_group_avatar, 2);
        sViewsWithIds.put(R.id.tv_root_group_commanderTap, 3);
        sViewsWithIds.put(R.id.tv_root_group_commanderName, 4);
        sViewsWithIds.put(R.id.tv_root_group_memberCount, 5);
        sViewsWithIds.put(R.id.tv_root_group_sexLimit, 6);
        sViewsWithIds.put(R.id.tv_root_group_payType, 7);
        sViewsWithIds.put(R.id.tv_money_sign, 8);
        sViewsWithIds.put(R.id.tv_root_group_money, 9);
        sViewsWithIds.put(R.id.tv_root_group_time_l, 10);
        sViewsWithIds.put(R.id.tv_root_group_time, 11);
        sViewsWithIds.put(R.id.tv_root_group_time_r, 12);
        sViewsWithIds.put(R.id.ll_group_members, 13);
        sViewsWithIds.put(R.id.tv_root_group_memberNum, 14);
        sViewsWithIds.put(R.id.tv_root_group_showAllMember, 15);
        sViewsWithIds.put(R.id.rv_root_group_memberList, 16);
        sViewsWithIds.put(R.id.tv_root_group_leftMember, 17);
        sViewsWithIds.put(R.id.tv_root_group_chat, 18);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    public GroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is the highest index plus one, so 18 id slots and the root give 19; a
        // lower count would leave no slot 18 for the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public GroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow GroupBindingBase's parameter order, so slots appear out of sequence:
        // slot 13 (ll_group_members) leads and slot 0, the root, is second. Slot 7 is the only
        // CheckedTextView, so the layout element with that id must be one too.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[0]
            , (RoundImageView) bindings[2]
            , (RecyclerView) bindings[16]
            , (TextView) bindings[8]
            , (TextView) bindings[18]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[17]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            , (CheckedTextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            );
        // rootLayout is a view held by the base class after the call above; clearing its tag
        // removes the marker that data binding leaves on inflated views once mapping is done.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
