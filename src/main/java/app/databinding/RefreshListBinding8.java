/*
 * Base binding for a searchable pull-to-refresh list. It keeps a search input, a list header and a
 * title bar from included layouts, the SmartRefreshLayout and its RecyclerView, all as final
 * fields.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public abstract class RefreshListBinding8 extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  /**
   * listHeader and titleBar are child bindings of included layouts. The constructor links them to
   * this binding, so their rebind requests pass through it.
   */
  @NonNull
  public final RelativeTextBinding listHeader;

  @NonNull
  public final IncludeToolbarBinding titleBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView listView;

  public RefreshListBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, ClassicsFooter footer, RelativeTextBinding listHeader,
      IncludeToolbarBinding titleBar, SmartRefreshLayout refreshLayout, RecyclerView listView) {
    // The footer argument is not stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.listHeader = listHeader;
    // Nested bindings go to setContainedBinding() one by one, listHeader before titleBar, each right after its field
    // is set.
    setContainedBinding(this.listHeader);
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
    this.refreshLayout = refreshLayout;
    this.listView = listView;
  }
}
