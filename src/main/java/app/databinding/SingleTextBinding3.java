/*
 * Abstract binding holding a single TextView under two names: titleText and labelText refer to the
 * same view passed to the constructor, so text set through one shows through the other.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class SingleTextBinding3 extends ViewDataBinding {
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView labelText;

  public SingleTextBinding3(Object bindingComponent, View root, int localFieldCount,
      TextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.labelText = titleText;
  }
}
