/*
 * Binds a store review row under a LinearLayout root, and the layout has no data expressions. The
 * row shows an avatar, a name, a time, five star images, a level and a content text, plus a
 * CheckedTextView, a picture grid, picture views and a like area with its icon and count. The
 * constructors map twenty slots, hand nineteen views to GoodsDetailBinding and keep the root.
 * invalidateAll() sets the dirty flag, hasPendingBindings() reports it, and executeBindings()
 * clears it, each under the instance lock.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.widgets.gridView.GridViewForRecycleView;
import com.welvevan.yeyan.widgets.img_views.RoundCornnerImageView;
import com.welvevan.yeyan.widgets.img_views.RoundImageView;

public class StoreEvalItemBinding extends GoodsDetailBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll() replaces this with
     * 1.
     */
    public long mDirtyFlags = -1;

    public StoreEvalItemBinding(@Nullable android.databinding.DataBindingComponent component, @NonNull View view) {
        // Slot 0 is the root, and slots 1 to 19 come from sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 20, sIncludes, sViewsWithIds));
    }

    public StoreEvalItemBinding(android.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Slots go in the base constructor's order, not index order. Slot 14 (picture frame) and
        // slot 13 (picture grid) come first, the five stars in slots 5 to 9 stay in one run, and
        // slot 19 (like count) comes last.
        super(component, view, 0, (FrameLayout)bindings[14], (GridViewForRecycleView)bindings[13], (View)bindings[1], (ImageView)bindings[16], (RoundImageView)bindings[2], (ImageView)bindings[5], (ImageView)bindings[6], (ImageView)bindings[7], (ImageView)bindings[8], (ImageView)bindings[9], (ImageView)bindings[18], (LinearLayout)bindings[17], (RoundCornnerImageView)bindings[15], (TextView)bindings[11], (CheckedTextView)bindings[12], (TextView)bindings[10], (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[19]);
        this.rootLayout = (LinearLayout)bindings[0];
        // Clears the root's tag once it has been mapped.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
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
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Leaves only bit 1 set, so hasPendingBindings() reports pending changes until executeBindings() clears it.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Stores no variables, yet reports every id as handled.
        return true;
    }
    static {
        // Each index here must match the slot the constructor reads. If one changes without the
        // other, the constructor's cast gets a view of the wrong type and throws
        // ClassCastException.
        sViewsWithIds.put(R.id.item_line_lay, 1);
        sViewsWithIds.put(R.id.iv_storeEval_item_avatar, 2);
        sViewsWithIds.put(R.id.tv_storeEval_item_name, 3);
        sViewsWithIds.put(R.id.tv_storeEval_item_time, 4);
        sViewsWithIds.put(R.id.iv_storeEval_item_star1, 5);
        sViewsWithIds.put(R.id.iv_storeEval_item_star2, 6);
        sViewsWithIds.put(R.id.iv_storeEval_item_star3, 7);
        sViewsWithIds.put(R.id.iv_storeEval_item_star4, 8);
        sViewsWithIds.put(R.id.iv_storeEval_item_star5, 9);
        sViewsWithIds.put(R.id.tv_storeEval_item_level, 10);
        sViewsWithIds.put(R.id.tv_friendCircle_content, 11);
        sViewsWithIds.put(R.id.tv_friendCircle_open, 12);
        sViewsWithIds.put(R.id.gv_storeEval_item_pics, 13);
        sViewsWithIds.put(R.id.fr__friendCircle_pic, 14);
        sViewsWithIds.put(R.id.riv_friendCircle_pic, 15);
        sViewsWithIds.put(R.id.iv_friendCircle_pic, 16);
        sViewsWithIds.put(R.id.ll_storeEval_item_zan, 17);
        sViewsWithIds.put(R.id.iv_storeEval_item_zan, 18);
        sViewsWithIds.put(R.id.tv_storeEval_item_zanCount, 19);
    }
}
