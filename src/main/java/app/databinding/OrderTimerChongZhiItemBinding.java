/*
 * Binds an order card item made of five text views, a FrameLayout at slot 0 and an inner
 * LinearLayout at slot 1, with no variables. Unlike single-root items, two slots come from binding
 * tags: the FrameLayout is handed to the parent as its first view, and the LinearLayout is kept
 * here as mRootLayout. Slots 2 to 6 are located by id. The dirty flag only records whether a
 * rebind is pending, since executeBindings has nothing else to apply.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import com.merchant.yeyan.R;

public class OrderTimerChongZhiItemBinding extends CardOrderChongzhiItemBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_orderTimerChongZhi_item_name, 2);
        sViewsWithIds.put(R.id.tv_orderTimerChongZhi_item_miane, 3);
        sViewsWithIds.put(R.id.tv_orderTimerChongZhi_item_content, 4);
        sViewsWithIds.put(R.id.tb_orderTimerChongZhi_item_1, 5);
        sViewsWithIds.put(R.id.tb_orderTimerChongZhi_item_2, 6);
    }

    @NonNull
    public final LinearLayout mRootLayout;

    public long mDirtyFlags = -1;

    public OrderTimerChongZhiItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public OrderTimerChongZhiItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order follows the parent constructor, not slot order: slot 5 is the first text
        // view argument and slot 2 the last. Swapping them would put text in the wrong view.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Both tagged views have their binding tags cleared once mapping is done, the FrameLayout
        // through the parent's layoutRoot field.
        this.layoutRoot.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[1];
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
