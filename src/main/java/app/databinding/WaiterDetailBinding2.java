/*
 * Binds a waiter detail page: a NestedScrollView root with sixteen views found by ID. These are an
 * intro, a store block with name and distance, five star images, level, cost, gift count and
 * see-all texts, a gift list, an evaluation count and an evaluation list. mapBindings fills
 * seventeen slots, and the second constructor hands slots 1 to 16 to the superclass, keeping slot
 * 0 as rootLayout. Rebinding evaluates nothing: invalidateAll() sets dirtyFlags to 1 and
 * executeBindings() sets it back to 0, both under the instance lock.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;

public class WaiterDetailBinding2 extends FragmentWaiterZBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final NestedScrollView rootLayout;
    public long dirtyFlags = -1L;

    static {
        // The five star images take slots 5 to 9 in a row, and the constructor passes them first,
        // in that order.
        sViewsWithIds = new SparseIntArray();
        WaiterDetailBinding2.sViewsWithIds.put(R.id.tv_waiterZ_intro, 1);
        WaiterDetailBinding2.sViewsWithIds.put(R.id.ll_waiterZ_store, 2);
        WaiterDetailBinding2.sViewsWithIds.put(R.id.tv_waiterZ_storeName, 3);
        WaiterDetailBinding2.sViewsWithIds.put(R.id.tv_waiterZ_distance, 4);
        WaiterDetailBinding2.sViewsWithIds.put(R.id.iv_waiterZ_star1, 5);
        WaiterDetailBinding2.sViewsWithIds.put(R.id.iv_waiterZ_star2, 6);
        WaiterDetailBinding2.sViewsWithIds.put(R.id.iv_waiterZ_star3, 7);
        WaiterDetailBinding2.sViewsWithIds.put(R.id.iv_waiterZ_star4, 8);
        WaiterDetailBinding2.sViewsWithIds.put(R.id.iv_waiterZ_star5, 9);
        WaiterDetailBinding2.sViewsWithIds.put(R.id.tv_waiterZ_level, 10);
        WaiterDetailBinding2.sViewsWithIds.put(R.id.tv_waiterZ_cost, 11);
        WaiterDetailBinding2.sViewsWithIds.put(R.id.tv_waiterZ_giftNum, 12);
        WaiterDetailBinding2.sViewsWithIds.put(R.id.tv_waiterZ_seeAllGift, 13);
        WaiterDetailBinding2.sViewsWithIds.put(R.id.rv_waiterZ_gift, 14);
        WaiterDetailBinding2.sViewsWithIds.put(R.id.tv_waiterZ_evaluateNum, 15);
        WaiterDetailBinding2.sViewsWithIds.put(R.id.rv_waiterZ_evaluate, 16);
    }

    public WaiterDetailBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The count 17 covers slot 0 plus the sixteen table entries, slots 1 to 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, WaiterDetailBinding2.sIncludes, WaiterDetailBinding2.sViewsWithIds));
    }

    public WaiterDetailBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // After the stars come the store block (2), the lists (16, 14), then the texts cost 11,
        // distance 4, evaluation count 15, gift count 12, intro 1, level 10, see-all 13 and store
        // name 3.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[9], (LinearLayout) bindings[2], (RecyclerView) bindings[16], (RecyclerView) bindings[14], (TextView) bindings[11], (TextView) bindings[4], (TextView) bindings[15], (TextView) bindings[12], (TextView) bindings[1], (TextView) bindings[10], (TextView) bindings[13], (TextView) bindings[3]);
        this.rootLayout = (NestedScrollView) bindings[0];
        // Clears the root's binding tag before setRootTag() stores this binding on it.
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        // invalidateAll() runs last so the flags are set after every view field is assigned.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks the binding dirty; no other nonzero value is written.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns true for any variable ID and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
