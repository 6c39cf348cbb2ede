/*
 * Keeps references to a toolbar binding, a SmartRefreshLayout, avatar and cover images, header and
 * tab containers and a ViewPager for a subclass that maps the layout. The constructor copies its
 * arguments into the fields. It registers the toolbar binding as a contained child, so rebinds
 * that binding requests are routed through this binding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class StoreDetailBinding3 extends ViewDataBinding {

    @NonNull
    public final IncludeToolbarBinding includeBinding;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final RelativeLayout headerContainer;
    @NonNull
    public final RelativeLayout tabContainer;
    @NonNull
    public final ViewPager pager;

    public StoreDetailBinding3(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appBarLayout
        , CollapsingToolbarLayout collapsingToolbarLayout
        , LinearLayout nameLayout
        , IncludeToolbarBinding includeBinding
        , LinearLayout followLayout
        , LinearLayout chatLayout
        , SmartRefreshLayout refreshLayout
        , ImageView avatarImage
        , ImageView coverImage
        , RelativeLayout headerContainer
        , RelativeLayout tabContainer
        , TextView nameText
        , TextView followText
        , ViewPager pager
        ) {
        super(bindingComponent, root, localFieldCount);
        this.includeBinding = includeBinding;
        // Registered right after assignment; without it, the toolbar binding would schedule its
        // own rebinds apart from this one.
        setContainedBinding(this.includeBinding);
        this.refreshLayout = refreshLayout;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.headerContainer = headerContainer;
        this.tabContainer = tabContainer;
        this.pager = pager;
    }

}
