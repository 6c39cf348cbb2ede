/*
 * Abstract binding base for a layout with a RecyclerView; its constructor forwards the component,
 * root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class RecyclerListBinding4 extends ViewDataBinding {
  public RecyclerListBinding4(Object bindingComponent, View root,
      int localFieldCount, RecyclerView listView) {
    super(bindingComponent, root, localFieldCount);
  }
}
