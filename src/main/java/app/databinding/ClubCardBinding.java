/*
 * Connects a card layout's inflated views to typed fields. The short constructor maps the view
 * tree into a three-slot array using the id table built in the static block. The long constructor
 * casts those slots and hands the two text views to the superclass. The dirty-flag methods share
 * one long under the object lock, and no data is bound from variables.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.merchant.yeyan.R;

public class ClubCardBinding extends TwoTextHeaderBinding  {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the bindings array. Slot 0 is kept for the root, so
     * the two ids here take slots 1 and 2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits set until executeBindings() clears them. Guarded by the lock on this.
     */
    public long dirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.tv_club_title, 1);
        sViewsWithIds.put(R.id.tv_club_address, 2);
    }
    // views
    @NonNull
    public final android.support.v7.widget.CardView rootCard;

    public ClubCardBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root at 0 plus the two ids in sViewsWithIds.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ClubCardBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets bindings[2] before bindings[1], the address view before the title
        // view, so its parameter order differs from slot order.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootCard = (android.support.v7.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        // Runs last so every field is assigned before a rebind is scheduled. It moves dirtyFlags
        // from -1 to 1, which stays pending until executeBindings clears it.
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
        // Ignores both arguments and reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

}
