/*
 * Binds a card layout with two text views and no bound variables: the inflated tree is mapped into
 * three slots, the two text views go to CouponBinding, and the root card's tag is cleared before a
 * rebind is scheduled. Because nothing is bound, executeBindings only resets the dirty flag that
 * invalidateAll raised, which ends the pending state that hasPendingBindings reports.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.merchant.yeyan.R;

public class ClubItemBinding2 extends CouponBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_club_title, 1);
        sViewsWithIds.put(R.id.tv_club_address, 2);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final CardView mRootView;

    public ClubItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ClubItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (tv_club_address) comes before slot 1 (tv_club_title) because the base
        // constructor's parameters come in that order.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mRootView = (CardView) bindings[0];
        this.mRootView.setTag(null);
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
