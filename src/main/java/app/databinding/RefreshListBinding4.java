/*
 * Abstract binding base that keeps final references to a text input, an included
 * IncludeSearchBinding, a linear container, a SmartRefreshLayout and a RecyclerView. The subclass
 * supplies these once through the constructor, which nests the included binding under this one.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public abstract class RefreshListBinding4 extends ViewDataBinding {
  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final IncludeSearchBinding toolbarInclude;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public RefreshListBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputEdit, ClassicsFooter refreshFooter, IncludeSearchBinding toolbarInclude,
      LinearLayout linearLayout, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEdit = inputEdit;
    this.toolbarInclude = toolbarInclude;
    // Nesting toolbarInclude routes its rebind requests through this binding, so both update
    // together.
    setContainedBinding(this.toolbarInclude);
    this.linearLayout = linearLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }
}
