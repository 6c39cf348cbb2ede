/*
 * Holds the views of the friends screen for a subclass that casts them out of its bindings array.
 * The constructor passes the observed-field count to ViewDataBinding and keeps ten of its sixteen
 * views in public fields under new names.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Friends screen (activity_friends_list): search box, three tabs and their pager.
 */
public abstract class FriendsListBinding extends ViewDataBinding {
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView rightButton;
    @NonNull
    public final ImageView indicator1;
    @NonNull
    public final ImageView indicator2;
    @NonNull
    public final ImageView indicator3;
    @NonNull
    public final RelativeLayout tabRl1;
    @NonNull
    public final RelativeLayout tabRl2;
    @NonNull
    public final RelativeLayout tabRl3;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The parameter order must match the subclass's casts from its bindings array, because views
     * arrive by position. Field names differ from parameter names: edtXiaoxiSearch becomes
     * searchEdit and ivXiaoxiBack becomes backButton.
     */
    public FriendsListBinding(Object bindingComponent, View root, int localFieldCount
            , EditText edtXiaoxiSearch
            , LinearLayout idStickynavlayoutIndicator
            , ImageView ivXiaoxiBack
            , ImageView ivXiaoxiRight
            , LinearLayout ll4tab
            , LinearLayout llSearchTop
            , ImageView tabImg1
            , ImageView tabImg2
            , ImageView tabImg3
            , RelativeLayout tabRl1
            , RelativeLayout tabRl2
            , RelativeLayout tabRl3
            , TextView tabTv1
            , TextView tabTv2
            , TextView tabTv3
            , ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.searchEdit = edtXiaoxiSearch;
        this.backButton = ivXiaoxiBack;
        this.rightButton = ivXiaoxiRight;
        // tabImg1 to tabImg3 are stored as indicator1 to indicator3, which keeps the tab order of
        // tabRl1 to tabRl3.
        this.indicator1 = tabImg1;
        this.indicator2 = tabImg2;
        this.indicator3 = tabImg3;
        this.tabRl1 = tabRl1;
        this.tabRl2 = tabRl2;
        this.tabRl3 = tabRl3;
        this.viewPager = viewPager;
    }
}
