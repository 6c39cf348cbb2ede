/*
 * Binds a list-item layout that has no included layouts and no variables. mapBindings fills a
 * 34-slot array: slot 0 from the layout's tags and slots 1 to 33 from the ids in viewsById. The
 * array constructor passes all 34 views, cast to their widget types, to the base class. With no
 * child bindings, all binding state sits in mDirtyFlags: invalidateAll sets it and requests a
 * rebind, executeBindings only clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.merchant.yeyan.R;

public class FriendCircleItemBinding3 extends GoodsSelectBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings only places the tagged
     * view and the ids listed below.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsById;

    static {
        // Each id maps to a fixed slot, and the array constructor reads those same indexes.
        // Changing a number here means changing the matching cast there: for example,
        // tv_friendCircle_content goes to slot 10, which the constructor casts to TextView.
        viewsById = new android.util.SparseIntArray();
        viewsById.put(R.id.tv_friends_circle_item_letter, 1);
        viewsById.put(R.id.cb_friendCircle_select, 2);
        viewsById.put(R.id.iv_friendCircle_avatar, 3);
        viewsById.put(R.id.tv_friendCircle_member, 4);
        viewsById.put(R.id.tv_friendCircle_userName, 5);
        viewsById.put(R.id.iv_friendCircle_vipLevel, 6);
        viewsById.put(R.id.tv_friendCircle_time, 7);
        viewsById.put(R.id.tv_friendCircle_info, 8);
        viewsById.put(R.id.iv_friendCircle_sex, 9);
        viewsById.put(R.id.tv_friendCircle_content, 10);
        viewsById.put(R.id.tv_friendCircle_open, 11);
        viewsById.put(R.id.gv_friendCircle_pics, 12);
        viewsById.put(R.id.fr__friendCircle_pic, 13);
        viewsById.put(R.id.tv_friendCircle_picType, 14);
        viewsById.put(R.id.riv_friendCircle_pic, 15);
        viewsById.put(R.id.jz_friendCircle_video, 16);
        viewsById.put(R.id.iv_friendCircle_pic, 17);
        viewsById.put(R.id.ll_friendCircle_location, 18);
        viewsById.put(R.id.iv_friendCircle_location, 19);
        viewsById.put(R.id.tv_friendCircle_location, 20);
        viewsById.put(R.id.rl_bingjia_zan, 21);
        viewsById.put(R.id.tv_friendCircle_delete, 22);
        viewsById.put(R.id.rl_friendCircle_zan, 23);
        viewsById.put(R.id.ctv_friendCircle_zan, 24);
        viewsById.put(R.id.tv_friendCircle_zanCount, 25);
        viewsById.put(R.id.rl_friendCircle_pingjia, 26);
        viewsById.put(R.id.ctv_friendCircle_pingjia, 27);
        viewsById.put(R.id.tv_friendCircle_pingjiaCount, 28);
        viewsById.put(R.id.rl_friendCircle_gift, 29);
        viewsById.put(R.id.ctv_friendCircle_gift, 30);
        viewsById.put(R.id.tv_friendCircle_giftCount, 31);
        viewsById.put(R.id.v_friends_circle_item_foot, 32);
        viewsById.put(R.id.tv_friends_circle_item_showTip, 33);
    }
    /**
     * The constructor's closing invalidateAll replaces this -1L, so the value never survives
     * construction.
     */
    public long mDirtyFlags = -1L;

    public FriendCircleItemBinding3(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the array size: slot 0 plus the 33 ids in viewsById, at indexes 1 through 33.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, includes, viewsById));
    }
    public FriendCircleItemBinding3(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no child bindings to observe. The arguments follow the base constructor's
        // parameter order, not slot order, which is why bindings[30] comes before bindings[27].
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckedTextView) bindings[30]
            , (android.widget.CheckedTextView) bindings[27]
            , (android.widget.CheckedTextView) bindings[24]
            , (android.widget.FrameLayout) bindings[13]
            , (com.welvevan.yeyan.widgets.gridView.GridViewForRecycleView) bindings[12]
            , (com.welvevan.yeyan.widgets.img_views.RoundImageView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (com.welvevan.yeyan.widgets.videoView.JZVideoPlayerStandardLoopVideo) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[0]
            , (com.welvevan.yeyan.widgets.img_views.RoundCornnerImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.CheckedTextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[32]
            );
        // Clears the tag that mapBindings used to find the tagged view; setRootTag then attaches
        // this binding to the root view.
        this.bottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and returns true without storing the value.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing else runs here, because with no included layouts there are no child bindings
            // to pass the pass on to.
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
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true; requestRebind leads to
                // executeBindings, which sets it back to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
