/*
 * Spreads the top bar's four views over twenty-three fields, with nothing passed to
 * ViewDataBinding. The back ImageView has seven names, the right ImageView seven, the title
 * TextView eight, and the root one.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Top bar of root_order_topbar: back icon, right icon and page title in a LinearLayout.
 * The screens name the same three views under several names; each name is a field here.
 */
public abstract class IncludeToolbarBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView backView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivRootBack;
    @NonNull
    public final ImageView q;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final ImageView ivRootRight;
    @NonNull
    public final ImageView rightButton;
    @NonNull
    public final ImageView rightView;
    @NonNull
    public final ImageView actionView;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView tvTitle;
    /**
     * tvLeft is also the page title TextView, so text set on it replaces the title.
     */
    @NonNull
    public final TextView tvLeft;
    @NonNull
    public final TextView t;
    @NonNull
    public final ImageView ivRootPageBack;
    /**
     * rightText and shareButton are the right ImageView, not text views. tvRightText is the title
     * TextView, so setting text through it changes the page title.
     */
    @NonNull
    public final ImageView rightText;
    @NonNull
    public final TextView tvRootPageTitle;
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final TextView tvRightText;

    /**
     * Both ImageView parameters have the same type, so swapping back and right still compiles and
     * moves all fourteen of their names to the wrong icon.
     */
    public IncludeToolbarBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView ivRootBack
            , ImageView ivRootRight
            , LinearLayout linearLayoutRoot
            , TextView tvRootPageTitle) {
        super(bindingComponent, root, localFieldCount);
        this.back = ivRootBack;
        this.backButton = ivRootBack;
        this.backView = ivRootBack;
        this.ivBack = ivRootBack;
        // The parameters ivRootBack, ivRootRight and tvRootPageTitle shadow fields of the same
        // names. The this prefix makes each such line write the field; without it, the line would
        // only reassign the parameter and leave the final field unset.
        this.ivRootBack = ivRootBack;
        this.q = ivRootBack;
        this.ivRootPageBack = ivRootBack;
        this.ivRight = ivRootRight;
        this.ivRootRight = ivRootRight;
        this.rightButton = ivRootRight;
        this.rightView = ivRootRight;
        this.actionView = ivRootRight;
        this.rightText = ivRootRight;
        this.shareButton = ivRootRight;
        this.rootLayout = linearLayoutRoot;
        this.title = tvRootPageTitle;
        this.titleText = tvRootPageTitle;
        this.titleView = tvRootPageTitle;
        this.tvTitle = tvRootPageTitle;
        this.tvLeft = tvRootPageTitle;
        this.t = tvRootPageTitle;
        this.tvRootPageTitle = tvRootPageTitle;
        this.tvRightText = tvRootPageTitle;
    }
}
