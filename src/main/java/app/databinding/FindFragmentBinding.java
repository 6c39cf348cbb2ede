/*
 * Concrete binding for the find screen that extends ViewDataBinding directly and assigns its eight
 * views itself. mapBindings fills a 9-slot array using the id table, slots 1 to 8 go to the
 * fields, and slot 0 is the root. No variables are declared, so the dirty flag only records
 * whether a rebind is pending, and executeBindings does nothing but clear it.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

/**
 * Binding of fragment_find: the four tabs, the interaction and release entries, the pager.
 */
public class FindFragmentBinding extends ViewDataBinding {

    @NonNull
    public final TextView tab1;
    @NonNull
    public final TextView tab2;
    @NonNull
    public final TextView tab3;
    @NonNull
    public final TextView tab4;
    @NonNull
    public final TextView interactionText;
    @NonNull
    public final TextView interactionCount;
    @NonNull
    public final TextView releaseText;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The static tables are declared after the view fields, but the static block still runs before
     * any constructor, so sViewsWithIds is filled by the time mapBindings reads it.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The four tabs, the two interaction views, the release entry and the pager get slots 1 to
        // 8 in this order, and the constructor reads the same slot for each field.
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_find_tab1, 1);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_find_tab2, 2);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_find_tab3, 3);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_find_tab4, 4);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_find_interaction, 5);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_find_interaction_num, 6);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_find_release, 7);
        sViewsWithIds.put(com.merchant.yeyan.R.id.vp_find, 8);
    }

    public long mDirtyFlags = -1L;

    public FindFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 covers the root in slot 0 plus the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public FindFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tab1 = (TextView) bindings[1];
        this.tab2 = (TextView) bindings[2];
        this.tab3 = (TextView) bindings[3];
        this.tab4 = (TextView) bindings[4];
        this.interactionText = (TextView) bindings[5];
        this.interactionCount = (TextView) bindings[6];
        this.releaseText = (TextView) bindings[7];
        this.viewPager = (ViewPager) bindings[8];
        ((View) bindings[0]).setTag(null);
        // The root's tag was cleared on the line before; this attaches the binding to the root so
        // lookups from the view work.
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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
