/*
 * Exposes the views of a collapsing list screen as public final fields: an app bar, a progress
 * bar, a SmartRefreshLayout, two recycler views and two texts. The constructor stores these seven
 * and then gives five of them second names, so twelve fields point at seven view objects.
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

public abstract class RefreshListBinding6 extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerViewTwo;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;
    @NonNull
    public final RecyclerView orderRecycler;
    @NonNull
    public final RecyclerView giftRecycler;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView moreContainer;
    @NonNull
    public final ProgressBar tipView;

    public RefreshListBinding6(Object _bindingComponent, View _root, int _localFieldCount
                                  , AppBarLayout appBar
                                  , CollapsingToolbarLayout toolbarLayout
                                  , ClassicsFooter foot
                                  , ProgressBar progressBar
            , SmartRefreshLayout refreshLayout
            , RecyclerView recyclerView
            , RecyclerView recyclerViewTwo
            , TextView textOne
            , TextView textTwo
            , TextView textThree) {
        // Fields take their views by argument position. The two RecyclerView arguments and the
        // TextView arguments have the same types, so swapping them still compiles but exchanges
        // which view each name refers to.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.progressBar = progressBar;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.recyclerViewTwo = recyclerViewTwo;
        this.textOne = textOne;
        this.textTwo = textTwo;
        // orderRecycler is recyclerView and giftRecycler is recyclerViewTwo. totalText and
        // moreContainer are textOne and textTwo, and tipView is progressBar. An adapter set on
        // orderRecycler is therefore the one recyclerView holds.
        this.orderRecycler = recyclerView;
        this.giftRecycler = recyclerViewTwo;
        this.totalText = textOne;
        this.moreContainer = textTwo;
        this.tipView = progressBar;
    }


}
