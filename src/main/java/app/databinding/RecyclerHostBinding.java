/*
 * Minimal binding base whose constructor only passes the binding component, root view and local
 * field count to ViewDataBinding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class RecyclerHostBinding extends ViewDataBinding {

  public RecyclerHostBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.support.v7.widget.RecyclerView recyclerView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
