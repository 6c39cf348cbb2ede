/*
 * Binds the about-app screen: a RelativeLayout root holding an included top bar and six views
 * found by id. The constructor that takes only the root asks mapBindings to scan the view tree
 * into an eight-slot array, and the array constructor casts each slot and hands the slots on to
 * the superclass. Dirty state lives in mDirtyFlags, guarded by the instance lock. invalidateAll,
 * executeBindings and hasPendingBindings each handle this binding's flag first and then pass on to
 * the included top bar, so both levels move together.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;

import android.databinding.DataBindingComponent;

public class AboutAppBinding extends SideBarBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout aboutAppRoot;
    /**
     * Starts with every bit set, so a new binding reads as pending; the constructor's
     * invalidateAll then replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    static {
        // The root_order_topbar include sits inside the view in slot 0, and its binding is stored
        // in slot 1 using the root_order_topbar layout; 8 is the total slot count, the same one
        // passed to mapBindings.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"root_order_topbar"}, new int[]{1}, new int[]{R.layout.root_order_topbar});
        // Each id names the array slot its view lands in, so slots 2 to 7 come from here; slot 0
        // is the tagged root and slot 1 is the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_aboutApp_logo, 2);
        sViewsWithIds.put(R.id.tv_aboutApp_name, 3);
        sViewsWithIds.put(R.id.tv_aboutApp_version, 4);
        sViewsWithIds.put(R.id.rl_aboutApp_pingfen, 5);
        sViewsWithIds.put(R.id.rl_aboutApp_gengxin, 6);
        sViewsWithIds.put(R.id.tv_aboutApp_gengxin, 7);
    }

    public AboutAppBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View aboutAppRoot) {
        this(dataBindingComponent, aboutAppRoot, mapBindings(dataBindingComponent, aboutAppRoot, 8, sIncludes, sViewsWithIds));
    }

    public AboutAppBinding(DataBindingComponent dataBindingComponent, View aboutAppRoot, Object[] varArgs) {
        // The superclass takes its views in its own order, so each cast names its slot: the image
        // from slot 2 comes first, then the include from slot 1, the two RelativeLayouts from
        // slots 6 and 5, and the three TextViews from slots 7, 3 and 4.
        super(dataBindingComponent, aboutAppRoot, 1, (ImageView) varArgs[2],
                (IncludeToolbarBinding) varArgs[1],
                (RelativeLayout) varArgs[6],
                (RelativeLayout) varArgs[5],
                (TextView) varArgs[7],
                (TextView) varArgs[3],
                (TextView) varArgs[4]);
        this.aboutAppRoot = (RelativeLayout) varArgs[0];
        // Clears the tag that marked this view for mapBindings.
        this.aboutAppRoot.setTag(null);
        // aboutAppRoot here is the constructor parameter, which shadows the field, so this binding
        // is registered on the view that was passed in.
        setRootTag(aboutAppRoot);
        // Marks the new binding dirty and schedules its first executeBindings.
        invalidateAll();
    }

    // Executes the bindings: clears the dirty flags and runs the included top bar's bindings.
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs after the lock is released, so the included binding executes outside this binding's
        // lock.
        executeBindingsOn(this.topBar);
    }

    // Reports whether this binding or its included top bar has pending bindings.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that executeBindings() and invalidateAll() write under.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero; the include's pending state then
        // decides the result.
        if (this.topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks everything dirty, including the top bar, and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Takes no variables: it stores nothing for any id or value and returns true.
        return true;
    }
}
