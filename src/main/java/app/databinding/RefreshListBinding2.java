/*
 * Binding base for a refreshable list with an empty-state image and two included bindings. The
 * constructor stores the image, registers the two includes as contained bindings in
 * header-then-footer order, and stores the refresh layout and the list.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class RefreshListBinding2 extends ViewDataBinding {

  // include fields
  @NonNull
  public final android.widget.ImageView ivEmpty;
  /**
   * refreshHeader is typed EmptyDataLayoutBinding and refreshFooter is typed
   * IncludeToolbarBinding, so their members come from those layouts.
   */
  @NonNull
  public final EmptyDataLayoutBinding refreshHeader;
  @NonNull
  public final IncludeToolbarBinding refreshFooter;
  // views
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerView;

  /**
   * Only the two included bindings go to setContainedBinding(...). The refresh layout and the list are only stored.
   */
  public RefreshListBinding2(Object _bindingComponent, View _root, int _localFieldCount
    , com.scwang.smartrefresh.layout.footer.ClassicsFooter classicsFooter
    , android.widget.ImageView ivEmpty
    , EmptyDataLayoutBinding refreshHeader
    , IncludeToolbarBinding refreshFooter
    , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
    , android.support.v7.widget.RecyclerView recyclerView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    // ivEmpty is declared among the include fields, but it is a plain ImageView and is not
    // registered.
    this.ivEmpty = ivEmpty;
    this.refreshHeader = refreshHeader;
    setContainedBinding(this.refreshHeader);
    this.refreshFooter = refreshFooter;
    setContainedBinding(this.refreshFooter);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

}
