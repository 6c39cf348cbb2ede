/*
 * Binds fragment_friends_list into the seven view fields of EditTextBinding2. A static table
 * assigns the search box, the clear image, the right button and the root's text views to slots 1
 * to 7. The three-argument constructor casts those slots in the same order, and a dirty flag
 * records whether a rebind is pending. No variables are declared, so executeBindings only clears
 * the flag.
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

import com.merchant.yeyan.R;

/**
 * Binding of fragment_friends_list.
 */
public class FriendsSearchBinding extends EditTextBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The slot numbers here are the indices the constructor casts; slot 0 is the root, so
        // edt_frag_friends_search in slot 1 becomes the EditText passed first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_frag_friends_search, 1);
        sViewsWithIds.put(R.id.fragment_friends_list_imgJoinOrderCleartext, 2);
        sViewsWithIds.put(R.id.iv_frag_friends_right, 3);
        sViewsWithIds.put(R.id.fragment_friends_list_rootEditTextLay2, 4);
        sViewsWithIds.put(R.id.fragment_friends_list_rootLayout, 5);
        sViewsWithIds.put(R.id.fragment_friends_list_txtJoinOrderTextpeopletitle, 6);
        sViewsWithIds.put(R.id.fragment_friends_list_txtJoinOrderTextpeople, 7);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Any non-zero value means work is pending; -1 covers the time before invalidateAll sets it to
     * 1.
     */
    public long mDirtyFlags = -1L;

    public FriendsSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are the root plus seven ids; adding an id to the table needs a larger count
        // here and a new cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public FriendsSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
                , (ImageView) bindings[2]
                , (RelativeLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
        return false;
    }
}
