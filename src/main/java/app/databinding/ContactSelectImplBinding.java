package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.widgets.sort_list.SideBar;

/**
 * Concrete binding for ContactSelectBinding. Views come from a seven-slot array: 0 and 1 are the
 * outer and group LinearLayouts, 2 is the top bar include, and 3 to 6 are the views keyed by id
 * below.
 */
public class ContactSelectImplBinding extends ContactSelectBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout listContainer;
    @NonNull
    public final LinearLayout groupContainer;
    public long pendingBindings;

    // Top bar include inside the group container and the views looked up by index.
    static {
        // The size 7 must equal the count passed in the first constructor and cover every index
        // cast in the second.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 1 is the group container and slot 2 the include cast to ThreeTextBinding3. Changing
        // either number means changing those casts.
        sIncludes.setIncludes(1, new String[]{"root_tv_top_bar"}, new int[]{2}, new int[]{R.layout
                .root_tv_top_bar});
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot the second constructor casts: 3 to EditText, 4 and 6 to
        // RecyclerView, 5 to SideBar. A mismatch fails with ClassCastException during
        // construction.
        sViewsWithIds.put(R.id.edt_buildGroup_search, 3);
        sViewsWithIds.put(R.id.rv_buildGroup_list, 4);
        sViewsWithIds.put(R.id.sb_newFriend_title, 5);
        sViewsWithIds.put(R.id.rv_newFriend_select, 6);
    }

    public ContactSelectImplBinding(@Nullable android.databinding.DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        // The 7 here has to match the sIncludes size.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }

    public ContactSelectImplBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[]
            bindings) {
        // The 1 is the local field count. selectList comes from slot 6 and letterSideBar from slot
        // 5, following the super parameter order rather than slot order.
        super(bindingComponent, root, 1
                , (EditText) bindings[3]
                , (ThreeTextBinding3) bindings[2]
                , (RecyclerView) bindings[4]
                , (RecyclerView) bindings[6]
                , (SideBar) bindings[5]
        );
        // All bits are set here, but invalidateAll() at the end of this constructor replaces the value with 2.
        this.pendingBindings = -1L;
        this.listContainer = (LinearLayout) bindings[0];
        this.listContainer.setTag(null);
        this.groupContainer = (LinearLayout) bindings[1];
        this.groupContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Clears every pending bit, then hands the top bar to ViewDataBinding.executeBindingsOn() once the lock is
     * released, so that call never runs while this binding's monitor is held.
     */
    @Override
    public void executeBindings() {
        // The long flag is only read and written under this monitor. A plain long field is not
        // guaranteed atomic without it.
        synchronized (this) {
            this.pendingBindings = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.topBar);
    }

    /**
     * True when this binding still has pending bits or the top bar reports true. The flag is
     * checked first under the lock, and the include outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingBindings != 0L) {
                return true;
            }
        }
        if (this.topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 2 rather than OR-ing, so any other pending bits are dropped. The top bar is called
     * before requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingBindings = 2L;
        }
        this.topBar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true for every id and every value, null included, and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
