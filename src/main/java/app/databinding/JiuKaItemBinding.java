/*
 * Binds a list item layout to typed fields. The short constructor maps the inflated views into a
 * six-slot array via the id table. The long constructor casts slots 1 to 5 in order, an image view
 * then four text views, into the superclass and keeps slot 0 as the root layout. The dirty-flag
 * methods share one long under the object lock and bind no data.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.merchant.yeyan.R;

public class JiuKaItemBinding extends RoundCornerImageBinding  {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are layout view ids and values are slot indexes. Slot 0 is reserved for the root, so
     * the five ids take slots 1 to 5.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits set until executeBindings() clears them. Guarded by the lock on this, like every access below.
     */
    public long dirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.riv_itemJiuKa_img, 1);
        sViewsWithIds.put(R.id.tv_itemJiuKa_name, 2);
        sViewsWithIds.put(R.id.tv_itemJiuKa_num, 3);
        sViewsWithIds.put(R.id.tv_itemJiuKa_state, 4);
        sViewsWithIds.put(R.id.tv_itemJiuKa_tijiu, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public JiuKaItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root plus five mapped ids.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public JiuKaItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.welvevan.yeyan.widgets.img_views.RoundCornnerImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root layout; setRootTag then attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Last step, so all fields are set before a rebind is requested. dirtyFlags goes from -1
        // to 1 and stays nonzero until executeBindings runs.
        invalidateAll();
    }

    // Nothing to bind; only clears the pending flags.
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    // Marks everything dirty and asks for a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Whether a rebind is still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

}
