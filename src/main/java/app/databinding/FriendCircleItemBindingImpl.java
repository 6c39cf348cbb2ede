/*
 * Binds an item layout of thirty-four views found by id, with no expressions, and hands them to a
 * ShopDetailBinding base. The first constructor lets mapBindings fill a 35-slot array. The second
 * passes those slots to the base class and calls invalidateAll to schedule a first pass. After
 * that, executeBindings only clears mDirtyFlags, hasPendingBindings reads it, and setVariable
 * accepts any id without storing it.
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
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.widgets.gridView.GridViewForRecycleView;
import com.welvevan.yeyan.widgets.img_views.LightningView;
import com.welvevan.yeyan.widgets.img_views.RoundCornnerImageView;
import com.welvevan.yeyan.widgets.img_views.RoundImageView;

public class FriendCircleItemBindingImpl extends ShopDetailBinding  {

    /**
     * There are no included layouts, so every slot holds a view and never a nested binding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_friends_circle_item_letter, 1);
        sViewsWithIds.put(R.id.cb_friendCircle_select, 2);
        sViewsWithIds.put(R.id.iv_friendCircle_avatar, 3);
        sViewsWithIds.put(R.id.tv_friendCircle_member, 4);
        sViewsWithIds.put(R.id.tv_friendCircle_userName, 5);
        sViewsWithIds.put(R.id.tv_xiaoxi_info, 6);
        sViewsWithIds.put(R.id.ll_sexLevel, 7);
        sViewsWithIds.put(R.id.iv_xiaoxi_sex, 8);
        sViewsWithIds.put(R.id.tv_xiaoxi_age, 9);
        sViewsWithIds.put(R.id.iv_level, 10);
        sViewsWithIds.put(R.id.tv_friendCircle_content, 11);
        sViewsWithIds.put(R.id.tv_friendCircle_open, 12);
        sViewsWithIds.put(R.id.gv_friendCircle_pics, 13);
        sViewsWithIds.put(R.id.fr__friendCircle_pic, 14);
        sViewsWithIds.put(R.id.tv_friendCircle_picType, 15);
        sViewsWithIds.put(R.id.riv_friendCircle_pic, 16);
        sViewsWithIds.put(R.id.iv_friendCircle_pic, 17);
        sViewsWithIds.put(R.id.ll_friendCircle_location, 18);
        sViewsWithIds.put(R.id.iv_friendCircle_location, 19);
        sViewsWithIds.put(R.id.tv_friendCircle_location, 20);
        sViewsWithIds.put(R.id.tv_friendCircle_time, 21);
        sViewsWithIds.put(R.id.rl_bingjia_zan, 22);
        sViewsWithIds.put(R.id.tv_friendCircle_delete, 23);
        sViewsWithIds.put(R.id.rl_friendCircle_zan, 24);
        sViewsWithIds.put(R.id.ctv_friendCircle_zan, 25);
        sViewsWithIds.put(R.id.tv_friendCircle_zanCount, 26);
        sViewsWithIds.put(R.id.rl_friendCircle_pingjia, 27);
        sViewsWithIds.put(R.id.ctv_friendCircle_pingjia, 28);
        sViewsWithIds.put(R.id.tv_friendCircle_pingjiaCount, 29);
        sViewsWithIds.put(R.id.rl_friendCircle_gift, 30);
        sViewsWithIds.put(R.id.ctv_friendCircle_gift, 31);
        sViewsWithIds.put(R.id.tv_friendCircle_giftCount, 32);
        sViewsWithIds.put(R.id.v_friends_circle_item_foot, 33);
        sViewsWithIds.put(R.id.tv_friends_circle_item_showTip, 34);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 1 before any
     * bind runs.
     */
    public long mDirtyFlags = -1L;

    public FriendCircleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 slots: the root plus the 34 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));

    }
    public FriendCircleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 2, the check box,
        // comes first and slot 33, the plain View, comes last, while slot 0 is the thirteenth
        // argument. A view whose type differs from its cast here fails with ClassCastException
        // during construction.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[2]
            , (CheckedTextView) bindings[31]
            , (CheckedTextView) bindings[28]
            , (CheckedTextView) bindings[25]
            , (FrameLayout) bindings[14]
            , (GridViewForRecycleView) bindings[13]
            , (RoundImageView) bindings[3]
            , (ImageView) bindings[19]
            , (ImageView) bindings[17]
            , (LightningView) bindings[10]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[7]
            , (RoundCornnerImageView) bindings[16]
            , (RelativeLayout) bindings[22]
            , (RelativeLayout) bindings[30]
            , (RelativeLayout) bindings[27]
            , (RelativeLayout) bindings[24]
            , (TextView) bindings[11]
            , (TextView) bindings[23]
            , (TextView) bindings[32]
            , (TextView) bindings[20]
            , (TextView) bindings[4]
            , (CheckedTextView) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[29]
            , (TextView) bindings[21]
            , (TextView) bindings[5]
            , (TextView) bindings[26]
            , (TextView) bindings[1]
            , (TextView) bindings[34]
            , (AppCompatTextView) bindings[9]
            , (TextView) bindings[6]
            , (View) bindings[33]
            );
        // Clears the layout tag on section2, a view held by the base class, before setRootTag
        // attaches this binding to the root.
        this.section2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // There are no expressions to evaluate, so a pass only marks the binding clean.
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The locked read ensures a flag written by invalidateAll on another thread is seen.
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
            // 1 is nonzero, so hasPendingBindings reports true until the scheduled pass runs
            // executeBindings and sets 0.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
