/*
 * Binds a car entry screen whose root RelativeLayout contains a LinearLayout, an included top bar
 * layout, three text inputs and a list. The included layout has its own binding. invalidateAll,
 * hasPendingBindings and executeBindings each handle this binding's dirty flag and then forward to
 * the included one. Construction ends with invalidateAll, which schedules a first pass for both
 * bindings.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import android.databinding.DataBindingComponent;
import com.merchant.yeyan.R;

public class MyCarBinding extends ActivitySearchBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The included layout is a child of slot 0 and is stored at slot 2 as a binding object.
        // Ids fill slots 3 to 6, and slot 1 comes from the LinearLayout's binding tag, so there
        // are seven slots.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[] {"root_edit_top_bar"},
                new int[] {2},
                new int[] {R.layout.root_edit_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_mycar_no, 3);
        sViewsWithIds.put(R.id.edt_mycar_pinpai, 4);
        sViewsWithIds.put(R.id.edt_mycar_xinghao, 5);
        sViewsWithIds.put(R.id.rv_mycar_list, 6);
    }

    @NonNull
    public final LinearLayout mLinearLayout;
    @NonNull
    public final RelativeLayout mRootLayout;

    public long mDirtyFlags = -1;

    public MyCarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public MyCarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the included top bar's binding, not a View, so it is cast to its binding
        // class. The screen reads editMin as the plate (slot 3), editMax as the brand (slot 4) and
        // editKeyword as the model (slot 5).
        super(bindingComponent, root, 1
                , (EditText) bindings[5]
                , (EditText) bindings[3]
                , (EditText) bindings[4]
                , (SearchInputBinding) bindings[2]
                , (RecyclerView) bindings[6]
        );
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mLinearLayout = (LinearLayout) bindings[1];
        this.mLinearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own dirty state, so it is invalidated separately. Without
        // this call only the outer flag would be set.
        includeListHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is reported if either this binding or the included one still has dirty
        // flags.
        if (includeListHeader.hasPendingBindings()) {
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
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work now rather than on its own scheduled pass, so
        // both are current when this call returns.
        ViewDataBinding.executeBindingsOn(this.includeListHeader);
    }
}
