/*
 * Keeps the parts of a refreshable list layout that has an included empty-state section. The
 * constructor stores the refresh layout, the recycler view and the included binding, then exposes
 * each under a second name. ptrClassicFrameLayout, swipeTarget, emptyLayout and emptyView
 * therefore refer to objects already held in other fields.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class FooterListBinding extends ViewDataBinding {

  // include fields
  @NonNull
  public final RelativeTextBinding includedEmpty;
  // views
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerView;
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout ptrClassicFrameLayout;
  @NonNull
  public final android.support.v7.widget.RecyclerView swipeTarget;
  @NonNull
  public final RelativeTextBinding emptyLayout;
  @NonNull
  public final RelativeTextBinding emptyView;

  public FooterListBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.scwang.smartrefresh.layout.footer.ClassicsFooter classicsFooter
    , RelativeTextBinding includedEmpty
    , android.view.View llEmptyContainer
    , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
    , android.support.v7.widget.RecyclerView recyclerView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedEmpty = includedEmpty;
    // includedEmpty is the one value passed to setContainedBinding(...). The list views are only stored.
    setContainedBinding(this.includedEmpty);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    // Each alias shares one object with its original: ptrClassicFrameLayout and refreshLayout are
    // the same SmartRefreshLayout, so a change made through either name affects the single view.
    this.ptrClassicFrameLayout = refreshLayout;
    this.swipeTarget = recyclerView;
    // emptyLayout and emptyView both point at includedEmpty. Neither alias adds a
    // setContainedBinding call.
    this.emptyLayout = includedEmpty;
    this.emptyView = includedEmpty;
  }

}
