/*
 * Data-binding base class for a collapsing list screen with an AppBarLayout, an included
 * ItemBinding header, a ProgressBar, a SmartRefreshLayout, two RecyclerViews and three TextViews.
 * The constructor links the header include to this binding, then stores seven of these objects
 * again under second names, so each alias and its original are one view.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public abstract class RefreshListBinding7 extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ItemBinding headerBar;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView footerList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final ItemBinding titleBar;
    @NonNull
    public final RecyclerView topGiftRecyclerView;
    @NonNull
    public final RecyclerView giftRecyclerView;
    @NonNull
    public final TextView giftCountText;
    @NonNull
    public final TextView receivedTitleText;
    @NonNull
    public final TextView moreGiftsLayout;
    @NonNull
    public final ProgressBar extraView;

    /**
     * The two RecyclerView arguments share a type, and so do the TextView arguments, so swapping
     * them compiles but moves every alias with them. For example, passing footerList first makes
     * topGiftRecyclerView the footer list.
     */
    public RefreshListBinding7(Object bindingComponent,
                               View root, int localFieldCount,
                               AppBarLayout appBar, CollapsingToolbarLayout header,
                               ClassicsFooter loadFooter,
                               ItemBinding headerBar,
                               ProgressBar loadingBar,
                               SmartRefreshLayout refreshLayout,
                               RecyclerView recyclerView,
                               RecyclerView footerList,
                               TextView titleText,
                               TextView subtitleText,
                               TextView countText,
                               TextView pageText) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.headerBar = headerBar;
        // headerBar must be stored first because setContainedBinding takes the field. titleBar,
        // set below to the same object, needs no second call.
        setContainedBinding(this.headerBar);
        this.loadingBar = loadingBar;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.footerList = footerList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        // titleBar is headerBar, topGiftRecyclerView is recyclerView, giftRecyclerView is
        // footerList, giftCountText is titleText and receivedTitleText is countText.
        // moreGiftsLayout is subtitleText, a TextView, and extraView is loadingBar.
        this.titleBar = headerBar;
        this.topGiftRecyclerView = recyclerView;
        this.giftRecyclerView = footerList;
        this.giftCountText = titleText;
        this.receivedTitleText = countText;
        this.moreGiftsLayout = subtitleText;
        this.extraView = loadingBar;
    }
}
