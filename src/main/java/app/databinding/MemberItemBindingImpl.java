/*
 * Binds a member list item, a round avatar image and a text view inside a root relative layout,
 * with no expressions or variables. The constructors map three slots, store the root, clear its
 * layout tag and call invalidateAll. Later passes only reset mDirtyFlags, which hasPendingBindings
 * checks.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.widgets.img_views.RoundImageView;

public class MemberItemBindingImpl extends AvatarTextBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The avatar goes to slot 1 and the text to slot 2; slot 0 is the root, found by its
        // layout tag.
        sViewsWithIds.put(R.id.riv_item_member_avatar, 1);
        sViewsWithIds.put(R.id.tv_item_member, 2);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public long mDirtyFlags = -1L;

    public MemberItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

    }
    public MemberItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // The root is kept here, outside the base class, and its tag is cleared before setRootTag
        // marks it with this binding.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll(){
        synchronized(this) {
            // Any nonzero value counts as pending.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any id; nothing is stored.
        return variableSet;
    }
}
