/*
 * Binds activity_release_huo_dong. sViewsWithIds assigns 15 view ids to slots 1 to 15, mapBindings
 * fills a 16-entry array with the root layout at slot 0, and the array constructor casts the slots
 * into ContentListBinding in that order. The dirty flag is the only state: invalidateAll sets it
 * and requests a rebind, and executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.merchant.yeyan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of activity_release_huo_dong.
 */
public class HuodongBinding extends ContentListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so every slot is filled with a view rather than a nested
        // binding.
        sIncludes = null;
        // The slot number decides the cast each view receives: slots 1 and 2 must be CheckBox, 3
        // an EditText, and 13 to 15 are taken as plain View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_release_huo_dong_checkFirst, 1);
        sViewsWithIds.put(R.id.activity_release_huo_dong_checkSecond, 2);
        sViewsWithIds.put(R.id.activity_release_huo_dong_inputEdit, 3);
        sViewsWithIds.put(R.id.iv_huodong_back, 4);
        sViewsWithIds.put(R.id.activity_release_huo_dong_layBottom, 5);
        sViewsWithIds.put(R.id.activity_release_huo_dong_linearLayout, 6);
        sViewsWithIds.put(R.id.activity_release_huo_dong_refreshLayout, 7);
        sViewsWithIds.put(R.id.rl_huodong_fujin, 8);
        sViewsWithIds.put(R.id.rl_huodong_pop, 9);
        sViewsWithIds.put(R.id.rl_huodong_shangqu, 10);
        sViewsWithIds.put(R.id.activity_release_huo_dong_recyclerView, 11);
        sViewsWithIds.put(R.id.activity_release_huo_dong_recyclerSecond, 12);
        sViewsWithIds.put(R.id.activity_release_huo_dong_viewFirst, 13);
        sViewsWithIds.put(R.id.activity_release_huo_dong_viewSecond, 14);
        sViewsWithIds.put(R.id.v_pop, 15);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * -1 marks the binding as not yet executed; the constructor then resets it to 1.
     */
    public long mDirtyFlags = -1L;

    public HuodongBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus the 15 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public HuodongBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[1]
                , (CheckBox) bindings[2]
                , (EditText) bindings[3]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (SmartRefreshLayout) bindings[7]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[10]
                , (RecyclerView) bindings[11]
                , (RecyclerView) bindings[12]
                , (View) bindings[13]
                , (View) bindings[14]
                , (View) bindings[15]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1, so hasPendingBindings stays true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flag under the same lock that hasPendingBindings and invalidateAll use.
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
        // No variables are bound; false tells the caller the id was not handled.
        return false;
    }
}
