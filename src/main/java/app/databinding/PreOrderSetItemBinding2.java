/*
 * Binds an orderable goods row as a CardPreOrderSetItemBinding, the type the package order card
 * casts its included item to. mapBindings fills nine slots: the root LinearLayout goes in slot 0,
 * and three ImageViews and five TextViews found by id go in slots 1 to 8. These are passed on in
 * the superclass's parameter order. There are no variables, so the dirty flag cycles only through
 * invalidateAll, hasPendingBindings and executeBindings.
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

/**
 * Orderable goods row (card_pre_order_set_item).
 */
public class PreOrderSetItemBinding2 extends CardPreOrderSetItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are the two ImageViews the superclass takes first. The tag TextView at 3
        // and the goods image at 4 follow, so the slot numbers fix the argument order below.
        sViewsWithIds.put(R.id.iv_pre_orderSet_item_add, 1);
        sViewsWithIds.put(R.id.iv_pre_orderSet_item_des, 2);
        sViewsWithIds.put(R.id.card_pre_order_set_item_tagView, 3);
        sViewsWithIds.put(R.id.card_pre_order_set_item_ivGoods, 4);
        sViewsWithIds.put(R.id.card_pre_order_set_item_tvName, 5);
        sViewsWithIds.put(R.id.card_pre_order_set_item_tvCount, 6);
        sViewsWithIds.put(R.id.card_pre_order_set_item_tvOldPrice, 7);
        sViewsWithIds.put(R.id.card_pre_order_set_item_tvPrice, 8);
    }

    /**
     * Starts nonzero and is set to 1 by the constructor, so a fresh row always reports a pending
     * bind.
     */
    public long mDirtyFlags = -1L;

    public PreOrderSetItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public PreOrderSetItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed fifth after the goods image. A cast that does not match the
        // widget found for its slot throws ClassCastException here.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
        // Only schedules the pass. The flag set above is what makes hasPendingBindings report true
        // until it runs.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
