/*
 * Binds the badge item layout: a root LinearLayout holding an ImageView, a BadgeView and two
 * TextViews. The short constructor has mapBindings collect five views into an array, with the root
 * at index 0 and the rest at the indexes in VIEWS_WITH_IDS. The long constructor then hands them
 * to BadgeItemBinding. mDirtyFlags, guarded by this object's monitor, records pending work:
 * invalidateAll sets it and schedules a rebind, hasPendingBindings tests it, and executeBindings
 * clears it without writing to any view.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.widgets.BadgeView;

public class BadgeItemBinding2 extends BadgeItemBinding {


    @Nullable
    public static final IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;

        // Maps each view id to its slot in the bindings array; for example, R.id.bv_num goes to
        // slot 2, which the constructor casts to BadgeView.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.iv_item_gift, 1);
        VIEWS_WITH_IDS.put(R.id.bv_num, 2);
        VIEWS_WITH_IDS.put(R.id.tv_item_gift, 3);
        VIEWS_WITH_IDS.put(R.id.tv_item_gift_num, 4);
    }

    public long mDirtyFlags;


    public BadgeItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }


    public BadgeItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (BadgeView) bindings[2]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[4]);
        // -1 sets every bit, but invalidateAll below replaces it with 1, so the binding starts out
        // pending either way.
        this.mDirtyFlags = -1;

        this.linearLayout.setTag(null);
        setRootTag(root);

        // 调用它将通过执行（绑定）表达式来请求立即更新绑定。
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
