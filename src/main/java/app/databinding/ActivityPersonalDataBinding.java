/*
 * Builds the binding for the personal data screen by finding its views in the inflated root and
 * passing them to PersonalDataBinding. The static tables tell mapBindings which slot of the
 * bindings array each view goes to: slot 0 is the root, slot 5 the included toolbar, and slots 1
 * to 4 and 6 to 9 the four rows and their texts. Rebinding tracks a single dirty flag and forwards
 * execute, pending checks and invalidation to the included toolbar. No variable is bound:
 * setVariable returns false for every id, and setActivity only stores the activity.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.ui.activity.PersonalDataActivity;

/**
 * Binding of activity_personal_data.
 */
public class ActivityPersonalDataBinding extends PersonalDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // 10 is the size of the bindings array. It must equal the count given to mapBindings and
        // stay above the highest slot used, which is 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The layout at slot 0 includes layout_toolbar, and that include's binding goes into slot
        // 5.
        sIncludes.setIncludes(0
                , new String[] {"layout_toolbar"}
                , new int[] {5}
                , new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Each number here is the array index the constructor casts, so changing a slot means
        // changing the matching cast as well.
        sViewsWithIds.put(R.id.activity_personal_data_nameRow, 1);
        sViewsWithIds.put(R.id.activity_personal_data_phoneRow, 2);
        sViewsWithIds.put(R.id.activity_personal_data_wechatRow, 3);
        sViewsWithIds.put(R.id.activity_personal_data_addressRow, 4);
        sViewsWithIds.put(R.id.activity_personal_data_nameText, 6);
        sViewsWithIds.put(R.id.activity_personal_data_phoneText, 7);
        sViewsWithIds.put(R.id.activity_personal_data_wechatText, 8);
        sViewsWithIds.put(R.id.activity_personal_data_addressText, 9);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Holds only the toolbar binding from slot 5. The rebind methods walk this array so the
     * toolbar binds together with this screen.
     */
    private final ViewDataBinding[] includedBindings;
    /**
     * Starts nonzero so the binding counts as pending from the start; the constructor then sets it
     * to 1 through invalidateAll, and executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;

    @Nullable
    public PersonalDataActivity activity;

    @Override
    public void setActivity(@Nullable PersonalDataActivity activity) {
        this.activity = activity;
    }

    public ActivityPersonalDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 10-slot array using sIncludes and sViewsWithIds.
        // The other constructor then reads the views back by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ActivityPersonalDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as localFieldCount and slots 1 to 9 in the order PersonalDataBinding takes
        // them, with slot 5 cast to IncludeHeaderBinding.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (IncludeHeaderBinding) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag has been used by mapBindings and is cleared. setRootTag then stores this
        // binding on root so it can be found from the view.
        this.rootLayout.setTag(null);
        this.includedBindings = new ViewDataBinding[] {(ViewDataBinding) bindings[5]};
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so executeBindings runs at least once
        // after construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flag is cleared under this object's lock, the same lock that hasPendingBindings and
        // invalidateAll take.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // executeBindingsOn runs the included toolbar's own pending bindings.
        for (ViewDataBinding included : includedBindings) {
            executeBindingsOn(included);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding is dirty, or otherwise if the toolbar is. The toolbar is
            // checked outside the lock.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        for (ViewDataBinding included : includedBindings) {
            if (included.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The order is: this flag first, then the toolbar, then one rebind request for this
            // binding.
            mDirtyFlags = 1L;
        }
        for (ViewDataBinding included : includedBindings) {
            included.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables, so false tells the caller that the id was not taken.
        return false;
    }
}
