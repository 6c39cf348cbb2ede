/*
 * Binds the card_haoyou item layout, which declares no data variables. The static id table tells
 * mapBindings which views to collect into an array, and the three-argument constructor casts each
 * slot into the parent class's view fields. The dirty flag is the only state this binding keeps.
 * The one-argument constructor runs mapBindings before it delegates, and invalidateAll schedules a
 * rebind whose executeBindings only clears the flag.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.widgets.img_views.LightningView;
import com.welvevan.yeyan.widgets.img_views.RoundImageView;

/**
 * Binding of card_haoyou.
 */
public class FriendCircleItemBinding4 extends UserInfoItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // table covers slots 1 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_haoyou_chkBox, 1);
        sViewsWithIds.put(R.id.card_haoyou_ivAvatar, 2);
        sViewsWithIds.put(R.id.card_haoyou_lightning, 3);
        sViewsWithIds.put(R.id.card_haoyou_ivIcon, 4);
        sViewsWithIds.put(R.id.card_haoyou_llInfo, 5);
        sViewsWithIds.put(R.id.card_haoyou_llOption, 6);
        sViewsWithIds.put(R.id.card_haoyou_tvName, 7);
        sViewsWithIds.put(R.id.card_haoyou_tvNameBg, 8);
        sViewsWithIds.put(R.id.card_haoyou_tvSubtitle, 9);
        sViewsWithIds.put(R.id.card_haoyou_tvSubtitle1, 10);
        sViewsWithIds.put(R.id.card_haoyou_tvTitle, 11);
        sViewsWithIds.put(R.id.card_haoyou_tvTitle1, 12);
        sViewsWithIds.put(R.id.card_haoyou_v, 13);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts at -1 so every bit reads dirty before the first invalidateAll; 1 means a rebind is
     * pending and 0 means bindings are current.
     */
    public long mDirtyFlags = -1L;

    public FriendCircleItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one root slot plus the 13 ids in sViewsWithIds; card_haoyou_tvTitle lands in slot
        // 11 and is cast to AppCompatTextView below, so the size, the table and the casts must
        // change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public FriendCircleItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CheckBox) bindings[1]
                , (RoundImageView) bindings[2]
                , (LightningView) bindings[3]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (AppCompatTextView) bindings[11]
                , (TextView) bindings[12]
                , (View) bindings[13]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag left on the root view before setRootTag stores this binding on it.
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
        // The layout declares no variables, so every id is rejected.
        return false;
    }
}
