/*
 * Binds card_game_item_layout into the six view fields of AvatarTextBinding2. The static table
 * gives the avatar, title, subtitle, price, divider and placeholder views slots 1 to 6, and the
 * constructor casts them in that order with the root in slot 0. The dirty flag is the only state.
 * executeBindings writes no values because the layout declares no variables.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.widgets.img_views.RoundCornnerImageView;

/**
 * Binding of card_game_item_layout.
 */
public class GameItemBinding extends AvatarTextBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The avatar slot is cast to RoundCornnerImageView, so a view of another type under this
        // id makes the constructor throw ClassCastException.
        sViewsWithIds.put(R.id.card_game_item_layout_avatarImage, 1);
        sViewsWithIds.put(R.id.card_game_item_layout_titleText, 2);
        sViewsWithIds.put(R.id.card_game_item_layout_subtitleText, 3);
        sViewsWithIds.put(R.id.card_game_item_layout_priceText, 4);
        sViewsWithIds.put(R.id.card_game_item_layout_divider, 5);
        sViewsWithIds.put(R.id.card_game_item_layout_placeholderView, 6);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public GameItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the root slot plus six ids; for example, card_game_item_layout_priceText maps
        // to slot 4 and arrives as the fourth view argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public GameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RoundCornnerImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (View) bindings[5]
                , (View) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll sets the flag to 1 and calls requestRebind, so a first executeBindings
        // runs after construction and clears it.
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
