/*
 * Binds a single new-friend list row whose root is a LinearLayout, with no included layouts and no
 * variables. mapBindings collects twelve views into an array, and the three-argument constructor
 * passes all of them, the root included, to the superclass by index. The only binding state is the
 * dirty flag, so a binding pass just clears it.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.merchant.yeyan.R;

public class NewFriendItemBinding extends NewFriendItemBindingBase {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;


    public NewFriendItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // 12 covers index 0, the root, plus the eleven ids in sViewsWithIds at indices 1 to 11.
        this(component, root, mapBindings(component, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from variables, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is -1 at construction, 1 after invalidateAll and 0 after executeBindings;
            // only the last state reports no pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    static {
        // There are no included layouts, so only ids are mapped. Each put gives the array index
        // that the matching cast in the constructor reads.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_newFriend_week, 1);
        sViewsWithIds.put(R.id.iv_newFriend_avatar, 2);
        sViewsWithIds.put(R.id.tv_newFriend_userName, 3);
        sViewsWithIds.put(R.id.tv_xiaoxi_info, 4);
        sViewsWithIds.put(R.id.ll_sexLevel, 5);
        sViewsWithIds.put(R.id.iv_xiaoxi_sex, 6);
        sViewsWithIds.put(R.id.tv_xiaoxi_age, 7);
        sViewsWithIds.put(R.id.iv_level, 8);
        sViewsWithIds.put(R.id.tv_newFriend_content, 9);
        sViewsWithIds.put(R.id.tv_newFriend_look, 10);
        sViewsWithIds.put(R.id.tv_newFriend_state, 11);
    }
    public NewFriendItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Index 0, the root LinearLayout, goes to the superclass with the others. The arguments
        // follow the superclass parameters, not the indices; for example, the level view at 8
        // comes first.
        super(component, root, 0
            , (com.welvevan.yeyan.widgets.img_views.LightningView) bindings[8]
            , (com.welvevan.yeyan.widgets.img_views.RoundImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.support.v7.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[4]
        );
        // The tag is cleared after mapping, then the root is tied to this binding and a first
        // rebind is requested.
        this.llRoot.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
