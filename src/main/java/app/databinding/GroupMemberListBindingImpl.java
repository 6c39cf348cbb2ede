/*
 * Binds activity_group_member_list, whose root includes layout_toolbar and holds the member
 * RecyclerView. The include table puts the tool bar binding in slot 1, and the id table puts the
 * list in slot 2. Each flag reset, rebind and pending check on this binding is also passed to the
 * included tool bar binding, so the two stay in step.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.merchant.yeyan.R;

/**
 * Group member screen (activity_group_member_list).
 */
public class GroupMemberListBindingImpl extends GroupMemberListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The include table is sized 3 to match the three entries mapBindings fills: root in 0,
        // tool bar in 1 and list in 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
                , new String[] {"layout_toolbar"}
                , new int[] {1}
                , new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_group_member_list_recyclerView, 2);
    }

    @NonNull
    public final LinearLayout rootLayout;
    private final ViewDataBinding[] includedBindings;
    public long mDirtyFlags = -1L;

    public GroupMemberListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public GroupMemberListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the observed-field count and casts slot 1 to the tool bar binding that
        // mapBindings created for the include.
        super(bindingComponent, root, 1
                , (ToolbarBinding) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Holds the only included binding; the loops below walk this array to keep it in step with
        // this binding.
        this.includedBindings = new ViewDataBinding[] {(ViewDataBinding) bindings[1]};
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // This binding's flag is cleared first and then the tool bar's pending bindings run, so
        // one executeBindings call brings both up to date.
        for (ViewDataBinding included : includedBindings) {
            executeBindingsOn(included);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Reports pending when the tool bar has work, even if this binding's own flag is 0.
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
            mDirtyFlags = 1L;
        }
        // Invalidating the tool bar as well makes its bindings rerun at the next pass.
        for (ViewDataBinding included : includedBindings) {
            included.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
