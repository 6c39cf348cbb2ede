/*
 * Binds a friend-circle list item layout to its superclass view fields, with no includes and no
 * variables. The two-argument constructor lets mapBindings fill 15 slots from the view tree and
 * SPARSE_VIEWS. It casts each slot to the type the superclass expects, clears the one tagged
 * view's tag and registers the binding on the root. The dirty flag is the only state:
 * invalidateAll raises it, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.merchant.yeyan.R;

public class FriendCircleItemBinding extends UserItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray SPARSE_VIEWS;

    public long dirtyFlags = -1L;
    static {
        INCLUDES = null;
        SPARSE_VIEWS = new SparseIntArray();
        // Slots 1 to 14 are found by id; slot 0, absent here, is filled from the view's binding
        // tag. For example R.id.iv_friendCircle_avatar lands in slot 3 and reaches the superclass
        // as the RoundImageView argument.
        SPARSE_VIEWS.put(R.id.tv_friends_circle_item_letter, 1);
        SPARSE_VIEWS.put(R.id.cb_friendCircle_select, 2);
        SPARSE_VIEWS.put(R.id.iv_friendCircle_avatar, 3);
        SPARSE_VIEWS.put(R.id.tv_friendCircle_member, 4);
        SPARSE_VIEWS.put(R.id.tv_friendCircle_userName, 5);
        SPARSE_VIEWS.put(R.id.tv_friendCircle_time, 6);
        SPARSE_VIEWS.put(R.id.tv_xiaoxi_info, 7);
        SPARSE_VIEWS.put(R.id.ll_sexLevel, 8);
        SPARSE_VIEWS.put(R.id.iv_xiaoxi_sex, 9);
        SPARSE_VIEWS.put(R.id.tv_xiaoxi_age, 10);
        SPARSE_VIEWS.put(R.id.iv_level, 11);
        SPARSE_VIEWS.put(R.id.tv_friendCircle_content, 12);
        SPARSE_VIEWS.put(R.id.v_friends_circle_item_foot, 13);
        SPARSE_VIEWS.put(R.id.tv_friends_circle_item_showTip, 14);
    }

    public FriendCircleItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDES, SPARSE_VIEWS));
    }
    public FriendCircleItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 0 tells the superclass there are no observable local fields to track for
        // this binding.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (com.welvevan.yeyan.widgets.img_views.RoundImageView) bindings[3]
            , (com.welvevan.yeyan.widgets.img_views.LightningView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.support.v7.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[13]
            );
        this.layoutOne.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag to 0x1, replacing the initial -1, so hasPendingBindings reports
                // true until executeBindings resets it to 0.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
