/*
 * Abstract binding for a shop detail layout keeping four checkable tabs, a frame container, a
 * grid, an avatar, three icons, a LightningView, three sections, a rounded-corner image, three
 * rows, labels, a badge and a footer view. Several fields take arguments under other names, so the
 * constructor's field-to-argument mapping is the reference when wiring or reading views.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvevan.yeyan.widgets.gridView.GridViewForRecycleView;
import com.welvevan.yeyan.widgets.img_views.LightningView;
import com.welvevan.yeyan.widgets.img_views.RoundCornnerImageView;
import com.welvevan.yeyan.widgets.img_views.RoundImageView;

public abstract class ShopDetailBinding extends ViewDataBinding {

    @NonNull
    public final CheckedTextView tab1;
    @NonNull
    public final CheckedTextView tab2;
    @NonNull
    public final CheckedTextView tab3;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final GridViewForRecycleView gridView;
    @NonNull
    public final RoundImageView avatar;
    @NonNull
    public final ImageView icon1;
    @NonNull
    public final ImageView icon2;
    @NonNull
    public final LightningView lightning;
    @NonNull
    public final ImageView icon3;
    @NonNull
    public final LinearLayout section1;
    @NonNull
    public final LinearLayout section2;
    @NonNull
    public final LinearLayout section3;
    @NonNull
    public final RoundCornnerImageView cornerImage;

    /**
     * row1 to row3 take the arguments named row3, row4 and row5.
     */
    @NonNull
    public final RelativeLayout row1;
    @NonNull
    public final RelativeLayout row2;
    @NonNull
    public final RelativeLayout row3;
    @NonNull
    public final TextView label1;
    @NonNull
    public final TextView label2;
    @NonNull
    public final TextView label3;
    /**
     * label4 holds tvShopGift, label5 the argument label4, label6 the argument label5, and label7
     * to label10 hold tvShopLocation, tvShopInvitation, tvShopDiscountCount and tvShopForward.
     */
    @NonNull
    public final TextView label4;
    @NonNull
    public final CheckedTextView tab4;
    @NonNull
    public final TextView label5;
    @NonNull
    public final TextView label6;
    @NonNull
    public final TextView label7;
    @NonNull
    public final TextView label8;
    @NonNull
    public final TextView label9;
    @NonNull
    public final TextView label10;
    /**
     * Holds the adInfo argument.
     */
    @NonNull
    public final AppCompatTextView badge;
    /**
     * Holds the tabLine argument; footer below holds lineView.
     */
    @NonNull
    public final TextView label11;
    @NonNull
    public final View footer;
    /**
     * Same TextView object as label10, the tvShopForward argument, so changing one changes the
     * other.
     */
    @NonNull
    public final TextView viewMore;

    /**
     * Arguments bind by position; counting all parameters, tvShopForward is the 35th and ends up
     * in both label10 and viewMore, while adInfo at 36 becomes badge.
     */
    public ShopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbShopGuide, CheckedTextView tab1, CheckedTextView tab2, CheckedTextView tab3, FrameLayout container, GridViewForRecycleView gridView, RoundImageView avatar, ImageView icon1, ImageView icon2, LightningView lightning, ImageView icon3, LinearLayout section1, LinearLayout section2, LinearLayout section3, RoundCornnerImageView cornerImage, RelativeLayout row, RelativeLayout row3, RelativeLayout row4, RelativeLayout row5, TextView label1, TextView label2, TextView label3, TextView tvShopGift, TextView tvUnreadCount, CheckedTextView tab4, TextView label4, TextView label5, TextView tvShopLocation, TextView tvShopInvitation, TextView tvShopDiscountCount, TextView tvPraiseCount, TextView tvShopForward, AppCompatTextView adInfo, TextView tabLine, View lineView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.tab3 = tab3;
        this.container = container;
        this.gridView = gridView;
        this.avatar = avatar;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.lightning = lightning;
        this.icon3 = icon3;
        this.section1 = section1;
        this.section2 = section2;
        this.section3 = section3;
        this.cornerImage = cornerImage;
        this.row1 = row3;
        this.row2 = row4;
        this.row3 = row5;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = tvShopGift;
        this.tab4 = tab4;
        this.label5 = label4;
        this.label6 = label5;
        this.label7 = tvShopLocation;
        this.label8 = tvShopInvitation;
        this.label9 = tvShopDiscountCount;
        this.label10 = tvShopForward;
        this.badge = adInfo;
        this.label11 = tabLine;
        this.footer = lineView;
        // Must stay after label10 is assigned, since it reads that final field and Java rejects
        // reading it earlier.
        this.viewMore = this.label10;
    }
}
