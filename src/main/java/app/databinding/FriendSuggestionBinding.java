/*
 * Keeps direct references to the views of a friend-suggestion row: an avatar, name, info and
 * message texts, a sex-and-level group, and two action texts. The static id table decides where
 * mapBindings puts each view. The constructor casts those slots, passes them to
 * AbstractFriendSuggestionBinding and keeps the root LinearLayout itself. No variable is bound, so
 * executeBindings only clears dirtyFlags, while invalidateAll marks it dirty and asks for a
 * rebind.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.databinding.DataBindingComponent;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.widgets.img_views.LightningView;
import com.welvevan.yeyan.widgets.img_views.RoundImageView;

public class FriendSuggestionBinding extends AbstractFriendSuggestionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Slots 1 to 10 follow these puts; slot 0 is left for the root view, which has no id
        // entry.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.riv_tuiJian_friend_avatar, 1);
        viewsWithIds.put(R.id.tv_tuiJian_friend_name, 2);
        viewsWithIds.put(R.id.tv_xiaoxi_info, 3);
        viewsWithIds.put(R.id.ll_sexLevel, 4);
        viewsWithIds.put(R.id.iv_xiaoxi_sex, 5);
        viewsWithIds.put(R.id.tv_xiaoxi_age, 6);
        viewsWithIds.put(R.id.iv_level, 7);
        viewsWithIds.put(R.id.tv_tuiJian_friend_msg, 8);
        viewsWithIds.put(R.id.tv_tuiJian_friend_cancel, 9);
        viewsWithIds.put(R.id.tv_tuiJian_friend_sure, 10);
    }

    public long dirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;

    public FriendSuggestionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 11 slots: the root at 0 plus ids 1 to 10.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, includes, viewsWithIds));
    }

    public FriendSuggestionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The views go to the superclass in its own parameter order, not slot order, so the first
        // argument is slot 7. Each cast must match the view type at that slot in the layout, or a
        // ClassCastException is thrown here.
        super(bindingComponent, view, 0
                , (LightningView) bindings[7]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[4]
                , (RoundImageView) bindings[1]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[10]
                , (AppCompatTextView) bindings[6]
                , (TextView) bindings[3]
        );
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it; setRootTag then stores this binding
        // on the view passed in.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * 数据绑定
     *
     * @param variableId 变量的id
     * @param value      数据
     * @return true(本次数据已处理)
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }
}
