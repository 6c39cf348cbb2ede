/*
 * Concrete conversation-title binding: it collects the inflated views into an array by their ids,
 * passes them to ConversationBinding, then tracks pending rebinds with a dirty-flag word.
 * Construction calls invalidateAll, which sets a flag and schedules a rebind; executeBindings
 * later only clears the flags, so no view is changed from a variable.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.ui.activity.home_conversation.ConversationActivity;

public class ConversationTitleBinding extends ConversationBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the array needs
     * six entries.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_root_back, 1);
        sViewsWithIds.put(R.id.riv_conv_avatar, 2);
        sViewsWithIds.put(R.id.tv_root_pageTitle, 3);
        sViewsWithIds.put(R.id.iv_root_right, 4);
        sViewsWithIds.put(R.id.fl_conversation, 5);
    }
    // pending rebind flags; -1 marks everything dirty
    public long mDirtyFlags = -1L;

    public ConversationTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's views and fills a six-slot array, the root at 0 and each id
        // at the slot given by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slots become fields by cast: iv_root_back at 1 is leftIcon, riv_conv_avatar at 2 the avatar,
     * tv_root_pageTitle at 3 titleText, iv_root_right at 4 rightIcon and fl_conversation at 5 the
     * frame.
     */
    public ConversationTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.welvevan.yeyan.widgets.img_views.RoundImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's plain tag once mapping is done; setRootTag then attaches this binding
        // to the root so it can be looked up from the view.
        this.container.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x2 and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs and resets it to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 3 is handled; any other id returns false so the caller knows the variable does
        // not belong to this layout.
        if (3 == variableId) {
            setActivity((ConversationActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable ConversationActivity activity) {}

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The same lock as invalidateAll and hasPendingBindings guards the flag word, so the
            // three see consistent values across threads.
            mDirtyFlags = 0;
        }
    }
}
