/*
 * Binds an application edit form whose top bar is an included root_order_topbar layout.
 * mapBindings fills 18 slots. Slots 0 and 1 are tagged layouts kept here as mRoot and
 * mBottomLayout, slot 2 holds the binding of the include found inside slot 0, and slots 3 to 17
 * come from the id table. Slots 2 to 17 go to the PasswordEditBinding2 superclass. Each flag
 * operation also covers includedToolbar: invalidateAll marks it dirty, hasPendingBindings checks
 * it, and executeBindings runs its pending bindings after clearing this binding's own flags.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvevan.yeyan.widgets.editV.PLEditText;

public class TalentEditBinding extends PasswordEditBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static
    {
        // Uses the same 18 slots as mapBindings. The include inside the root, slot 0, is bound and
        // placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[] {"root_order_topbar"}, new int[] {2}, new int[] {com.merchant.yeyan.R.layout.root_order_topbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.merchant.yeyan.R.id.iv_yingpin_avatar, 3);
        sViewsWithIds.put(com.merchant.yeyan.R.id.iv_yingpin_delete, 4);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_yingpin_position, 5);
        sViewsWithIds.put(com.merchant.yeyan.R.id.edt_yingpin_userName, 6);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_yingpin_sex, 7);
        sViewsWithIds.put(com.merchant.yeyan.R.id.edt_yingpin_phone, 8);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_yingpin_birthday, 9);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_yingpin_educate, 10);
        sViewsWithIds.put(com.merchant.yeyan.R.id.edt_yingpin_desc, 11);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_yingpin_descNum, 12);
        sViewsWithIds.put(com.merchant.yeyan.R.id.ll_yingpin_bottom, 13);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_yingpin_save, 14);
        sViewsWithIds.put(com.merchant.yeyan.R.id.rl_yingpin_result, 15);
        sViewsWithIds.put(com.merchant.yeyan.R.id.v_p, 16);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_yingpin_goHome, 17);
    }
    // views
    @NonNull
    public final RelativeLayout mRoot;
    @NonNull
    public final LinearLayout mBottomLayout;

    // variables
    public long mDirtyFlags = -1L;


    public TalentEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public TalentEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The third argument 1 matches the one included layout. Slot 11 is cast to PLEditText and
        // slot 16 to a plain View; each cast must match the layout's widget or it throws
        // ClassCastException.
        super(bindingComponent, root, 1
                , (PLEditText) bindings[11]
                , (EditText) bindings[8]
                , (EditText) bindings[6]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (IncludeToolbarBinding) bindings[2]
                , (LinearLayout) bindings[13]
                , (RelativeLayout) bindings[15]
                , (TextView) bindings[9]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[17]
                , (TextView) bindings[5]
                , (TextView) bindings[14]
                , (TextView) bindings[7]
                , (View) bindings[16]
        );
        // Stores the two tagged layouts, then clears their binding tags.
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mBottomLayout = (LinearLayout) bindings[1];
        this.mBottomLayout.setTag(null);
        setRootTag(root);
        // Runs after includedToolbar is assigned by the superclass, because invalidateAll() calls invalidateAll() on it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // executeBindingsOn runs the toolbar's pending bindings in this same pass.
        ViewDataBinding.executeBindingsOn(includedToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending while the toolbar still has work, even when this binding's own flags are 0.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding pending; executeBindings does not read
            // individual bits.
            this.mDirtyFlags = 2;
        }
        includedToolbar.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
