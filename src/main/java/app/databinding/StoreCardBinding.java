/*
 * Binds a home list card. mapBindings fills seven slots: a LinearLayout root plus an icon, an info
 * RelativeLayout and four text views found by id. The array constructor hands the six children to
 * the superclass and keeps the root. With nothing bound, a rebind only resets the dirty flag that
 * hasPendingBindings reports.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;

/**
 * Binding of layout_home_list_item.
 */
public class StoreCardBinding extends UserInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 6 must follow the order of the casts in the array constructor; moving an id
        // here without moving its cast puts the wrong view in a field or throws a
        // ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_home_list_item_icon, 1);
        sViewsWithIds.put(R.id.layout_home_list_item_infoRoot, 2);
        sViewsWithIds.put(R.id.layout_home_list_item_nameText, 3);
        sViewsWithIds.put(R.id.layout_home_list_item_phoneText, 4);
        sViewsWithIds.put(R.id.layout_home_list_item_codeText, 5);
        sViewsWithIds.put(R.id.layout_home_list_item_noneText, 6);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public StoreCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 = slot 0 for the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public StoreCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind only after rootLayout is assigned.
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
