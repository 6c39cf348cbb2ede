/*
 * Abstract binding base for a layout whose RelativeLayout is stored under two field names and
 * supplied by the subclass.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class EmptyDataLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relativeLayout;
  @NonNull
  public final RelativeLayout emptyView;

  public EmptyDataLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relativeLayout, TextView textEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayout = relativeLayout;
    // emptyView and relativeLayout hold the same object, so a change made through either name
    // affects the same view.
    this.emptyView = relativeLayout;
  }
}
