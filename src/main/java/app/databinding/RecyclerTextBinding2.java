/*
 * Abstract binding base for a layout with a RecyclerView and a text view. Its constructor forwards
 * the component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public abstract class RecyclerTextBinding2 extends ViewDataBinding {
  public RecyclerTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView clearView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
