/*
 * Abstract view binding for an input row: an EditText, a right-side RelativeLayout and an action
 * TextView, all supplied by a subclass and stored as final fields after ViewDataBinding takes the
 * component, root and local field count.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class EditRelativeBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final RelativeLayout rightLayout;

  public EditRelativeBinding(Object bindingComponent, View root,
      int localFieldCount, EditText inputEdit, RelativeLayout rightLayout, TextView actionText) {
    super(bindingComponent, root, localFieldCount);
    this.inputEdit = inputEdit;
    this.rightLayout = rightLayout;
    this.actionText = actionText;
  }
}
