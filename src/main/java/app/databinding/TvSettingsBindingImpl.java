/*
 * Concrete binding for a ConstraintLayout screen with a header that includes root_tv_top_bar and
 * four CheckBoxes found by id. mapBindings fills a nine-slot array: the root, header and two side
 * LinearLayouts at 0 to 3, the included binding at 4, and the CheckBoxes at 5 to 8. The checkboxes
 * and included binding go to the parent constructor and the four layouts are kept here.
 * Invalidation, pending checks and execution also reach the inherited topBar binding.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.merchant.yeyan.R;

public class TvSettingsBindingImpl extends FilterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;

    public long dirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits inside the view at slot 1, the header, and its binding is placed in
        // slot 4, right after the four tagged layouts.
        sIncludes.setIncludes(1, new String[]{"root_tv_top_bar"}, new int[]{4}, new int[]{R.layout.root_tv_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_limit1, 5);
        sViewsWithIds.put(R.id.cb_limit2, 6);
        sViewsWithIds.put(R.id.cb_limit3, 7);
        sViewsWithIds.put(R.id.cb_limit4, 8);
    }

    public TvSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public TvSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1, and each cast follows the slot layout set up in the static block;
        // a wrong slot would throw ClassCastException.
        super(bindingComponent, root, 1
                , (CheckBox) bindings[5]
                , (CheckBox) bindings[6]
                , (CheckBox) bindings[7]
                , (CheckBox) bindings[8]
                , (app.databinding.IncludeSearchBinding) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout = (RelativeLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.leftLayout = (LinearLayout) bindings[2];
        this.leftLayout.setTag(null);
        this.rightLayout = (LinearLayout) bindings[3];
        this.rightLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 2L;
        }
        // The included top bar keeps its own flags, so it is invalidated along with this binding.
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the top bar's pending bindings right after this binding's flags are cleared.
        executeBindingsOn(topBar);
    }
}
