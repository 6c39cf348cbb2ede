/*
 * Binds the package order card, whose layout includes one goods item layout. mapBindings fills a
 * 13-slot array: the root LinearLayout goes in slot 0, the included item's binding in slot 1 and
 * eleven views found by id in slots 2 to 12, all handed to InfoBarBinding. The included binding is
 * also kept in includedBindings. executeBindings and invalidateAll first set this binding's dirty
 * flag, and hasPendingBindings first reads it. Each then passes the call on to the include, so the
 * card and its item are invalidated, checked and bound together.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;

/**
 * Package order card (root_order_set_package).
 */
public class PreOrderSetBindingImpl extends InfoBarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Inside the view at slot 0, the layout card_pre_order_set_item is included and its
        // binding is stored in slot 1. The 13 matches the array size that the first constructor
        // asks for.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0
                , new String[] {"card_pre_order_set_item"}
                , new int[] {1}
                , new int[] {R.layout.card_pre_order_set_item});
        sViewsWithIds = new SparseIntArray();
        // These slots continue after the include's slot 1: eleven ids plus the root and the
        // include give 13.
        sViewsWithIds.put(R.id.root_order_set_package_remarkLayout, 2);
        sViewsWithIds.put(R.id.root_order_set_package_couponLayout, 3);
        sViewsWithIds.put(R.id.root_order_set_package_packageLayout, 4);
        sViewsWithIds.put(R.id.root_order_set_package_remarkText, 5);
        sViewsWithIds.put(R.id.root_order_set_package_payPriceText, 6);
        sViewsWithIds.put(R.id.root_order_set_package_priceLabel, 7);
        sViewsWithIds.put(R.id.root_order_set_package_storeNameText, 8);
        sViewsWithIds.put(R.id.root_order_set_package_actualPriceText, 9);
        sViewsWithIds.put(R.id.tv_preSet_voucher, 10);
        sViewsWithIds.put(R.id.root_order_set_package_discountText, 11);
        sViewsWithIds.put(R.id.root_order_set_package_totalPriceText, 12);
    }

    private final ViewDataBinding[] includedBindings;
    public long mDirtyFlags = -1L;

    public PreOrderSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public PreOrderSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (CardPreOrderSetItemBinding) bindings[1]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
        );
        ((View) bindings[0]).setTag(null);
        // Must be assigned before invalidateAll below, which loops over this array. If it were
        // still null that loop would throw.
        this.includedBindings = new ViewDataBinding[] {(ViewDataBinding) bindings[1]};
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Only this card's flag is cleared above. The loop then has the base helper run the item's
        // own pending bindings.
        for (ViewDataBinding included : includedBindings) {
            executeBindingsOn(included);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        for (ViewDataBinding included : includedBindings) {
            // One dirty include is enough to report pending work for the whole card, even when
            // this card's own flag is 0.
            if (included.hasPendingBindings()) {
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
        for (ViewDataBinding included : includedBindings) {
            // Invalidates the item too before scheduling, so the next pass rebinds both.
            included.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
