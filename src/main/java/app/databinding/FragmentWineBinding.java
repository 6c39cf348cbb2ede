/*
 * Connects a layout of seven radio buttons and two RecyclerViews to a WineFragment so that the
 * fragment receives the button clicks. setWine() stores the fragment, sets bit 0x1 in dirtyFlags
 * and requests a rebind. executeBindings() then takes and clears the flags and, if bit 0x1 or 0x2
 * is set, points one cached listener at the fragment and installs it on all seven buttons. Every
 * read or write of dirtyFlags happens under synchronized(this).
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.ui.activity.order_normal.fragments.WineFragment;

public class FragmentWineBinding extends TabBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rv_preOrderWine_type, 8);
        viewsWithIds.put(R.id.rv_preOrderWine_wine, 9);
    }
    public WineFragmentOnClickAndroi wineOnClickListener;
    // 0x1: fragment variable changed, 0x2: whole binding invalidated
    public long dirtyFlags = -1;
    @NonNull
    public final LinearLayout rootLayout;

    public FragmentWineBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array: slot 0 is the root layout, slots 1 to 7 are the radio
        // buttons found by their tags, and slots 8 and 9 are the lists found by id through
        // viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    public FragmentWineBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RadioButton) bindings[1]
                , (RadioButton) bindings[2]
                , (RadioButton) bindings[3]
                , (RadioButton) bindings[4]
                , (RadioButton) bindings[5]
                , (RadioButton) bindings[6]
                , (RadioButton) bindings[7]
                , (RecyclerView) bindings[8]
                , (RecyclerView) bindings[9]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views; setRootTag(root) then attaches
        // this binding to the root.
        this.rootLayout.setTag(null);
        radioButton1.setTag(null);
        radioButton2.setTag(null);
        radioButton3.setTag(null);
        radioButton4.setTag(null);
        radioButton5.setTag(null);
        radioButton6.setTag(null);
        radioButton7.setTag(null);
        setRootTag(root);
        // Raises the invalidate bit so the first executeBindings() attaches the listeners.
        invalidateAll();
    }

    /**
     * Also true for the starting value -1, which has all 64 bits set, before invalidateAll() first
     * runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending 0x1 with the invalidate bit. executeBindings() tests 0x3, so both states
            // rebind the same way.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Only id 3 is handled, and its value must be a WineFragment or null or the cast throws; any
     * other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setWine((WineFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setWine(@Nullable WineFragment wine) {
        // notifyPropertyChanged(3) uses the same id that setVariable() accepts.
        this.wineFragment = wine;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and resetting in one locked step means a setWine() that arrives during this pass
        // sets 0x1 again and causes another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WineFragmentOnClickAndroi wineFragmentOnClick = null;
        WineFragment wineFragment = this.wineFragment;

        // Example: after setWine() the flags are 0x1, and 0x1 & 0x3 = 1, so this branch runs;
        // after invalidateAll() they are 0x2 and it runs as well.
        if ((dirtyFlags & 0x3L) != 0) {

            if (wineFragment != null) {
                // one cached listener forwards every click to the fragment
                if (wineOnClickListener == null) {
                    wineOnClickListener = new WineFragmentOnClickAndroi();
                }
                wineFragmentOnClick = wineOnClickListener.withFragment(wineFragment);
            }
        }
        // When the fragment is null, wineFragmentOnClick stays null, so these calls remove the
        // click listeners from all seven buttons.
        if ((dirtyFlags & 0x3L) != 0) {
            radioButton1.setOnClickListener(wineFragmentOnClick);
            radioButton2.setOnClickListener(wineFragmentOnClick);
            radioButton3.setOnClickListener(wineFragmentOnClick);
            radioButton4.setOnClickListener(wineFragmentOnClick);
            radioButton5.setOnClickListener(wineFragmentOnClick);
            radioButton6.setOnClickListener(wineFragmentOnClick);
            radioButton7.setOnClickListener(wineFragmentOnClick);

        }
    }

    public static class WineFragmentOnClickAndroi implements View.OnClickListener {
        public WineFragment wineFragment;

        /**
         * Returns null for a null owner so the caller installs no listener; otherwise it returns
         * this same re-pointed instance.
         */
        public WineFragmentOnClickAndroi withFragment(WineFragment owner) {
            this.wineFragment = owner;
            return (owner == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Passes the clicked view on unchanged, so the fragment learns which of the seven
            // buttons was pressed.
            this.wineFragment.onClick(view);
        }
    }
}
