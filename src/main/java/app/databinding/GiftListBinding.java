/*
 * Binds the gift list screen. Its views are a RelativeLayout root, plus a LinearLayout and a
 * FrameLayout found by binding tags, an included empty-data layout, and a refresh layout with a
 * RecyclerView and a footer found by id. mapBindings fills eight slots, and the array constructor
 * casts them, passing five to the superclass and keeping the three tagged layouts as fields.
 * invalidateAll, executeBindings and hasPendingBindings each handle this binding's flag under the
 * instance lock and then pass on to the inherited footerView binding.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.merchant.yeyan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import android.databinding.DataBindingComponent;

public class GiftListBinding extends FooterRefreshBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout giftLayout;
    @NonNull
    public final FrameLayout containerLayout;
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set at creation; the constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(8);
        // The empty_data_layout include lives inside the view in slot 1 (giftLayout), and its
        // binding goes to slot 4, which the constructor casts to EmptyDataLayoutBinding.
        sIncludes.setIncludes(1, new String[]{"empty_data_layout"}, new int[]{4},
                new int[]{R.layout.empty_data_layout});
        // These ids fill slots 3, 5, 6 and 7; slots 0 to 2 have no entry here and are filled from
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_gift, 3);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.rv_recommend, 6);
        sViewsWithIds.put(R.id.foot, 7);
    }

    public GiftListBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View rootLayout) {
        this(dataBindingComponent, rootLayout, mapBindings(dataBindingComponent, rootLayout, 8, sIncludes, sViewsWithIds));
    }

    public GiftListBinding(DataBindingComponent dataBindingComponent, View rootLayout, Object[] varArgs) {
        // The casts follow the superclass order, not slot order: the footer from slot 7 comes
        // first and the include from slot 4 second, and lay_gift in slot 3 is passed as a plain
        // View.
        super(dataBindingComponent, rootLayout, 1, (ClassicsFooter) varArgs[7],
                (EmptyDataLayoutBinding) varArgs[4],
                (View) varArgs[3],
                (SmartRefreshLayout) varArgs[5],
                (RecyclerView) varArgs[6]);
        this.rootLayout = (RelativeLayout) varArgs[0];
        this.rootLayout.setTag(null);
        // Slots 1 and 2 are tagged views that the superclass does not take, so this class keeps
        // them itself.
        this.giftLayout = (LinearLayout) varArgs[1];
        this.giftLayout.setTag(null);
        this.containerLayout = (FrameLayout) varArgs[2];
        this.containerLayout.setTag(null);
        // rootLayout here is the constructor parameter, which shadows the field, so the binding is
        // registered on the view that was passed in.
        setRootTag(rootLayout);
        invalidateAll();
    }

    // Executes the bindings: clears the dirty flags and runs the included empty-data layout's bindings.
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs after the lock is released, so the footerView binding executes outside this
        // binding's lock.
        executeBindingsOn(this.footerView);
    }

    // Reports whether this binding or its included layout has pending bindings.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only once this binding's own flags are zero.
        if (this.footerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks everything dirty, including the included layout, and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings() only tests for nonzero, so 2 is enough to mark this binding dirty.
            this.mDirtyFlags = 2L;
        }
        this.footerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Takes no variables: it stores nothing for any id or value and returns true.
        return true;
    }
}
