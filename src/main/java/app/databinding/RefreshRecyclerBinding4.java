/*
 * Abstract binding base that keeps an included EmptyDataLayoutBinding, a SmartRefreshLayout and a
 * RecyclerView. The constructor registers the included binding as a child of this one.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshRecyclerBinding4 extends ViewDataBinding {
  @NonNull
  public final EmptyDataLayoutBinding itemBinding;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final EmptyDataLayoutBinding includeRefreshList;

  public RefreshRecyclerBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyDataLayoutBinding itemBinding, SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBinding = itemBinding;
    setContainedBinding(this.itemBinding);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    // includeRefreshList and itemBinding hold the same nested binding object, so either name
    // reaches the same views.
    this.includeRefreshList = itemBinding;
  }
}
