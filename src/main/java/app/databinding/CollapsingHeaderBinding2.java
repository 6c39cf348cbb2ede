/*
 * Holds direct references to the views of a collapsing-header screen: an app bar, two checkable
 * tabs, a header image, a coordinator layout and three text views. A concrete subclass passes in
 * the views, already located in the inflated tree, through the constructor. The fields are final,
 * so callers can read them for the life of the binding without looking anything up.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvevan.yeyan.widgets.CustomScrollView;

public abstract class CollapsingHeaderBinding2 extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CheckedTextView tabOne;
    @NonNull
    public final CheckedTextView tabTwo;
    @NonNull
    public final ImageView imageHeader;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView countView;

    /**
     * Views are matched by position, not by name. A caller that swaps arguments compiles but
     * stores the wrong view, for example the subtitle in titleView. The three TextView parameters
     * are where this is easiest to get wrong.
     */
    public CollapsingHeaderBinding2(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appBar
        , CheckedTextView tabOne
        , CheckedTextView tabTwo
        , ImageView imageHeader
        , CoordinatorLayout coordinator
        , CustomScrollView scrollView
        , CollapsingToolbarLayout applyMask
        , TextView titleView
        , TextView subtitleView
        , TextView countView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.tabOne = tabOne;
        this.tabTwo = tabTwo;
        this.imageHeader = imageHeader;
        this.coordinator = coordinator;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.countView = countView;
    }


}
