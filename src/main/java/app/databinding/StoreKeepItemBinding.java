/*
 * Binds a store housekeeping card. mapBindings gathers eight slots: a LinearLayout root plus an
 * icon, header and content layouts, a round-cornered avatar and three text views. The array
 * constructor passes the seven children to the superclass and keeps the root. Nothing is bound, so
 * executeBindings only clears the dirty flag that hasPendingBindings reads.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.widgets.img_views.RoundCornnerImageView;

/**
 * Binding of card_store_housekeep_item.
 */
public class StoreKeepItemBinding extends MessageItemBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 7 match the casts in the array constructor one for one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_store_housekeep_item_iconImage, 1);
        sViewsWithIds.put(R.id.card_store_housekeep_item_headerLayout, 2);
        sViewsWithIds.put(R.id.card_store_housekeep_item_contentLayout, 3);
        sViewsWithIds.put(R.id.card_store_housekeep_item_avatarImage, 4);
        sViewsWithIds.put(R.id.card_store_housekeep_item_titleText, 5);
        sViewsWithIds.put(R.id.card_store_housekeep_item_timeText, 6);
        sViewsWithIds.put(R.id.card_store_housekeep_item_contentText, 7);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public StoreKeepItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 = the root slot plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public StoreKeepItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 must be a RoundCornnerImageView; a plain ImageView there fails the cast.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (RoundCornnerImageView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The plain tag is cleared before setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Kept last so the rebind it requests sees every field set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
