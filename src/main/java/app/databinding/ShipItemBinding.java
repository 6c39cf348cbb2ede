/*
 * Binds a ship list row: a round header image and name, message and state texts inside a
 * LinearLayout root, passed to RoundImageTextBinding. The static id table sets the slots that
 * mapBindings fills, and the constructor casts them in the superclass parameter order. dirtyFlags
 * is the only state and is read and written under the object's lock.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.databinding.DataBindingComponent;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.widgets.img_views.RoundImageView;

public class ShipItemBinding extends RoundImageTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Slots 1 to 4; slot 0 is the root layout, which has no entry here.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.new_header, 1);
        viewsWithIds.put(R.id.ship_name, 2);
        viewsWithIds.put(R.id.ship_message, 3);
        viewsWithIds.put(R.id.ship_state, 4);
    }

    public long dirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;

    public ShipItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 5 slots: the root plus four ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewsWithIds));
    }

    public ShipItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 comes before slot 2 here because the superclass lists its message field before
        // its name field.
        super(bindingComponent, view, 0
                , (RoundImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        this.dirtyFlags = -1L;
        // The root is kept in this class, not in the superclass, and its tag is cleared after
        // mapping.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Accepts every variable id without keeping the value, so the result is always true;
     * executeBindings has nothing to apply.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

}
