/*
 * Abstract view binding for a labelled input: an EditText, a label TextView and an action
 * TextView, supplied by a subclass and stored after ViewDataBinding takes the component, root and
 * local field count.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public abstract class EditTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final TextView labelText;

  public EditTextBinding(Object bindingComponent, View root, int localFieldCount,
      EditText inputEdit, TextView labelText, TextView actionText) {
    super(bindingComponent, root, localFieldCount);
    this.inputEdit = inputEdit;
    this.labelText = labelText;
    this.actionText = actionText;
  }
}
