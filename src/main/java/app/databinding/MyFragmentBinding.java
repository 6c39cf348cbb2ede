/*
 * Binds a layout of 64 slots made of a stretch scroll view, five badge views, an edit text, an
 * indicator seek bar, many linear and relative layouts, and image and text views. The static map
 * gives child ids slots 2 to 63, and two root layouts take slots 0 and 1. The array constructor
 * casts each slot from 2 to 63 to its type and passes it to the base class in the order that
 * constructor declares. It keeps the two layouts in its own fields. No expressions are bound, so
 * the dirty flags only record whether a rebind is pending.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.widgets.BadgeView;
import com.welvevan.yeyan.widgets.img_views.LightningView;
import com.welvevan.yeyan.widgets.img_views.RoundImageView;
import com.welvevan.yeyan.widgets.indicator.IndicatorSeekBar;
import com.welvevan.yeyan.widgets.scroll_view.StretchScrollView;

public class MyFragmentBinding extends ActivityStoreDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Keys are view ids and values are slots in the array that mapBindings returns. Slots 0 and 1
     * are absent here; they hold the two layouts whose tags the array constructor clears.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Starts as -1L, all 64 bits set, so hasPendingBindings() reports dirty even before the constructor's invalidateAll()
     * narrows it to 1L.
     */
    public long dirtyFlags = -1L;
    /**
     * Outer layout from slot 0, cast to RelativeLayout, so that view in the layout must stay that
     * type or construction fails with ClassCastException.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Second tagged layout, from slot 1; changing its view type in the layout breaks the cast in
     * the array constructor.
     */
    @NonNull
    public final LinearLayout innerLayout;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Numbering starts at 2 because slots 0 and 1 are taken by the two layouts. Adding a view
        // means adding an entry here, raising the count passed to mapBindings, and casting the new
        // slot in the array constructor.
        viewIdMap.put(R.id.scroll_view, 2);
        viewIdMap.put(R.id.frame_top, 3);
        viewIdMap.put(R.id.iv_myFrag_qr, 4);
        viewIdMap.put(R.id.riv_myFrag_avatar, 5);
        viewIdMap.put(R.id.tv_myFrag_userName, 6);
        viewIdMap.put(R.id.iv_myFrag_levelNum, 7);
        viewIdMap.put(R.id.iv_waiterZ_star1, 8);
        viewIdMap.put(R.id.iv_waiterZ_star2, 9);
        viewIdMap.put(R.id.iv_waiterZ_star3, 10);
        viewIdMap.put(R.id.iv_waiterZ_star4, 11);
        viewIdMap.put(R.id.iv_waiterZ_star5, 12);
        viewIdMap.put(R.id.tv_myFrag_info, 13);
        viewIdMap.put(R.id.tv_myFrag_showDetail, 14);
        viewIdMap.put(R.id.tv_myFrag_zan, 15);
        viewIdMap.put(R.id.tv_myFrag_like, 16);
        viewIdMap.put(R.id.tv_myFrag_coins, 17);
        viewIdMap.put(R.id.tv_myFrag_seeLevelRules, 18);
        viewIdMap.put(R.id.ll_score, 19);
        viewIdMap.put(R.id.frame_score, 20);
        viewIdMap.put(R.id.iv_myFrag_img1, 21);
        viewIdMap.put(R.id.tv_myFrag_point1, 22);
        viewIdMap.put(R.id.iv_myFrag_img2, 23);
        viewIdMap.put(R.id.tv_myFrag_point2, 24);
        viewIdMap.put(R.id.iv_myFrag_img3, 25);
        viewIdMap.put(R.id.tv_myFrag_point3, 26);
        viewIdMap.put(R.id.iv_myFrag_img4, 27);
        viewIdMap.put(R.id.tv_myFrag_point4, 28);
        viewIdMap.put(R.id.tv_indicator, 29);
        viewIdMap.put(R.id.pd_isb, 30);
        viewIdMap.put(R.id.edt_isb_test, 31);
        viewIdMap.put(R.id.tv_myFrag_money, 32);
        viewIdMap.put(R.id.iv_myFrag_chongzhi, 33);
        viewIdMap.put(R.id.rl_myFrag_seeOrders, 34);
        viewIdMap.put(R.id.tv_myFrag_seeOrders, 35);
        viewIdMap.put(R.id.ll_myFrag_daifukuan, 36);
        viewIdMap.put(R.id.bv_myFrag_daifukuan, 37);
        viewIdMap.put(R.id.ll_myFrag_daishiyong, 38);
        viewIdMap.put(R.id.bv_myFrag_daishiyong, 39);
        viewIdMap.put(R.id.ll_myFrag_yiwancheng, 40);
        viewIdMap.put(R.id.bv_myFrag_yiwancheng, 41);
        viewIdMap.put(R.id.ll_myFrag_daipingjia, 42);
        viewIdMap.put(R.id.bv_myFrag_daipingjia, 43);
        viewIdMap.put(R.id.ll_myFrag_tuikuan, 44);
        viewIdMap.put(R.id.bv_myFrag_tuikuan, 45);
        viewIdMap.put(R.id.rl_myFrag_myjiuka, 46);
        viewIdMap.put(R.id.tv_myFrag_myjiuka, 47);
        viewIdMap.put(R.id.rl_myFrag_myhuodong, 48);
        viewIdMap.put(R.id.tv_myFrag_myhuodong, 49);
        viewIdMap.put(R.id.rl_myFrag_mydongtai, 50);
        viewIdMap.put(R.id.tv_myFrag_mydongtai, 51);
        viewIdMap.put(R.id.rl_myFrag_mygift, 52);
        viewIdMap.put(R.id.tv_myFrag_mygift, 53);
        viewIdMap.put(R.id.rl_myFrag_mypay, 54);
        viewIdMap.put(R.id.tv_myFrag_mypay, 55);
        viewIdMap.put(R.id.rl_myFrag_myshoucang, 56);
        viewIdMap.put(R.id.tv_myFrag_myshoucang, 57);
        viewIdMap.put(R.id.rl_myFrag_mycars, 58);
        viewIdMap.put(R.id.tv_myFrag_mycars, 59);
        viewIdMap.put(R.id.rl_myFrag_myadvices, 60);
        viewIdMap.put(R.id.tv_myFrag_myadvices, 61);
        viewIdMap.put(R.id.rl_myFrag_mysetting, 62);
        viewIdMap.put(R.id.tv_myFrag_mysetting, 63);
    }

    public MyFragmentBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 64 is one past the highest slot, 63.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 64, includedLayouts, viewIdMap));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no bound expressions, a pass only marks the binding clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings pass, because the field
            // starts at -1 and invalidateAll leaves it at 1.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding dirty; 1 is the only bit this class sets.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public MyFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's parameter list, not slot order. For example,
        // slot 37 comes first as a BadgeView, while slot 2, the StretchScrollView, comes much
        // later. Swapping two arguments of the same type still compiles but binds the wrong view
        // to a field.
        super(bindingComponent, view, 0, (BadgeView) bindings[37], (BadgeView) bindings[43],
                (BadgeView) bindings[39], (BadgeView) bindings[45], (BadgeView) bindings[41],
                (EditText) bindings[31], (FrameLayout) bindings[20], (FrameLayout) bindings[3],
                (ImageView) bindings[33], (ImageView) bindings[21], (ImageView) bindings[23],
                (ImageView) bindings[25], (ImageView) bindings[27], (LightningView) bindings[7],
                (ImageView) bindings[4], (ImageView) bindings[8], (ImageView) bindings[9],
                (ImageView) bindings[10], (ImageView) bindings[11], (ImageView) bindings[12],
                (LinearLayout) bindings[36], (LinearLayout) bindings[42], (LinearLayout) bindings[38],
                (LinearLayout) bindings[44], (LinearLayout) bindings[40], (LinearLayout) bindings[19],
                (IndicatorSeekBar) bindings[30], (RoundImageView) bindings[5],
                (RelativeLayout) bindings[60], (RelativeLayout) bindings[58],
                (RelativeLayout) bindings[50], (RelativeLayout) bindings[52],
                (RelativeLayout) bindings[48], (RelativeLayout) bindings[46],
                (RelativeLayout) bindings[54], (RelativeLayout) bindings[62],
                (RelativeLayout) bindings[56], (RelativeLayout) bindings[34],
                (StretchScrollView) bindings[2], (TextView) bindings[29], (TextView) bindings[17],
                (TextView) bindings[13], (TextView) bindings[16], (TextView) bindings[32],
                (TextView) bindings[61], (TextView) bindings[59], (TextView) bindings[51],
                (TextView) bindings[53], (TextView) bindings[49], (TextView) bindings[47],
                (TextView) bindings[55], (TextView) bindings[63], (TextView) bindings[57],
                (TextView) bindings[22], (TextView) bindings[24], (TextView) bindings[26],
                (TextView) bindings[28], (TextView) bindings[18], (TextView) bindings[35],
                (TextView) bindings[14], (TextView) bindings[6], (TextView) bindings[15]);
        // Assigned after super returns, because Java allows a constructor to set its own final
        // fields only after the super call.
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.innerLayout = (LinearLayout)bindings[1];
        this.innerLayout.setTag(null);
        // setRootTag(view) and invalidateAll() run last, after every view field, inherited or local, is assigned.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int id, @Nullable Object value) {
        // Accepts any id, discards the value and returns true.
        return true;
    }
}
