/*
 * Concrete binding for a comment row. Its static table maps each view id in the layout to a slot
 * in a 14-entry array that mapBindings fills from the inflated tree. The second constructor hands
 * slots 1 to 13 to the base class and keeps slot 0 as the root. No variables are declared, so the
 * dirty flag only records whether a rebind is pending: the constructor and invalidateAll set it,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.widgets.img_views.LightningView;
import com.welvevan.yeyan.widgets.img_views.RoundImageView;

/**
 * Comment row of a moment (card_friendscircle_pinglun_item).
 */
public class CommentItemBinding extends CommentItemBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // No layouts are included, so there are no nested bindings to execute or invalidate.
        sIncludes = null;
        // Each id is paired with its index in the bindings array; slot 0 is left for the root
        // view, which is why numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_friendscircle_pinglun_item_avatarImage, 1);
        sViewsWithIds.put(R.id.card_friendscircle_pinglun_item_nickNameText, 2);
        sViewsWithIds.put(R.id.card_friendscircle_pinglun_item_sexLayout, 3);
        sViewsWithIds.put(R.id.card_friendscircle_pinglun_item_sexIcon, 4);
        sViewsWithIds.put(R.id.card_friendscircle_pinglun_item_ageText, 5);
        sViewsWithIds.put(R.id.card_friendscircle_pinglun_item_levelText, 6);
        sViewsWithIds.put(R.id.card_friendscircle_pinglun_item_vipIcon, 7);
        sViewsWithIds.put(R.id.card_friendscircle_pinglun_item_timeText, 8);
        sViewsWithIds.put(R.id.card_friendscircle_pinglun_item_contentText, 9);
        sViewsWithIds.put(R.id.card_friendscircle_pinglun_item_descText, 10);
        sViewsWithIds.put(R.id.card_friendscircle_pinglun_item_extraView, 11);
        sViewsWithIds.put(R.id.card_friendscircle_pinglun_item_replyLayout, 12);
        sViewsWithIds.put(R.id.card_friendscircle_pinglun_item_replyRecycler, 13);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts at -1 so that any nonzero value means pending; each method here that reads or writes
     * it does so inside synchronized (this).
     */
    public long mDirtyFlags = -1L;

    public CommentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 is the slot count: the root plus the 13 ids above. It must be at least one more
        // than the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public CommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RoundImageView) bindings[1]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[3]
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (LightningView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (View) bindings[11]
                , (LinearLayout) bindings[12]
                , (RecyclerView) bindings[13]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root view, and setRootTag then attaches
        // this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings reports true until the
        // first executeBindings runs.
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
