/*
 * Binding base for a refreshable layout with an included header and an included toolbar. The
 * constructor stores both includes, registers them as contained bindings, and exposes the toolbar
 * a second time as titleBar.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class HeaderListBinding extends ViewDataBinding {

  // include fields
  @NonNull
  public final OrderListBinding2 headerBar;
  @NonNull
  public final IncludeToolbarBinding includedToolbar;
  // views
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
  @NonNull
  public final IncludeToolbarBinding titleBar;

  public HeaderListBinding(Object _bindingComponent, View _root, int _localFieldCount
    , OrderListBinding2 headerBar
    , IncludeToolbarBinding includedToolbar
    , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBar = headerBar;
    // Both included bindings go to setContainedBinding(...), header first, then toolbar.
    setContainedBinding(this.headerBar);
    this.includedToolbar = includedToolbar;
    setContainedBinding(this.includedToolbar);
    this.refreshLayout = refreshLayout;
    // titleBar is the same object as includedToolbar, not a second toolbar binding.
    this.titleBar = includedToolbar;
  }

}
