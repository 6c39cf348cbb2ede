/*
 * Binds a friend-circle car item: a root LinearLayout holding four text views, a grid view and an
 * image view, with no variables to evaluate. The two-argument constructor collects the views with
 * mapBindings into a seven-slot array. The three-argument one passes slots 1 to 6 to the parent
 * binding in the parent's parameter order and keeps slot 0 as the root. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty flag that only records whether a rebind
 * is outstanding.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import com.merchant.yeyan.R;
import com.welvevan.yeyan.widgets.gridView.MyGridView;

public class FriendCircleVipCarBinding extends ItemGridBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a fixed array slot, and slot 0 is left for the tagged root. The highest
        // index, 6, gives the size 7 used by the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_friendCircle_userName, 1);
        sViewsWithIds.put(R.id.tv_vip_car_carNo, 2);
        sViewsWithIds.put(R.id.tv_vip_car_carModel, 3);
        sViewsWithIds.put(R.id.tv_friendCircle_tb, 4);
        sViewsWithIds.put(R.id.gv_vip_car_carNo, 5);
        sViewsWithIds.put(R.id.iv_friendCircle_tap, 6);
    }

    @NonNull
    public final LinearLayout mRootLayout;

    public long mDirtyFlags = -1;

    public FriendCircleVipCarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FriendCircleVipCarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the id order above: the grid view at slot 5 is the first view
        // argument. Reordering either side changes which view each parent field receives.
        super(bindingComponent, root, 0
                , (MyGridView) bindings[5]
                , (ImageView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
