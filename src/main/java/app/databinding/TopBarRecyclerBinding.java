/*
 * Abstract binding for a layout with an included top bar binding and a RecyclerView.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class TopBarRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeItemBinding topBar;

  public TopBarRecyclerBinding(Object bindingComponent, View root,
      int localFieldCount, RelativeItemBinding topBar, RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.topBar = topBar;
    // Makes this binding the container of the top bar binding, so rebind requests from the top bar
    // go through this one. It must come after the assignment because it is given the field.
    setContainedBinding(this.topBar);
    this.recyclerView = recyclerView;
  }
}
