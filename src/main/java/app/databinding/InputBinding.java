/*
 * Binding base for an input layout with an edit field, a confirm text view and an included
 * toolbar. The constructor stores the three, registers the toolbar as a contained binding, and
 * adds includedTitleBar and addButton as second names for the toolbar and the confirm view.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class InputBinding extends ViewDataBinding {

  // include fields
  @NonNull
  public final IncludeToolbarBinding includedToolbar;
  // views
  @NonNull
  public final android.widget.EditText etInput;
  @NonNull
  public final android.widget.TextView tvConfirm;
  @NonNull
  public final IncludeToolbarBinding includedTitleBar;
  @NonNull
  public final android.widget.TextView addButton;

  public InputBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.EditText etInput
    , IncludeToolbarBinding includedToolbar
    , android.widget.TextView tvConfirm
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.includedToolbar = includedToolbar;
    // Only the toolbar binding is passed to setContainedBinding(...). The two views are just stored.
    setContainedBinding(this.includedToolbar);
    this.tvConfirm = tvConfirm;
    // includedTitleBar is not registered again. It is the same object already passed to
    // setContainedBinding above.
    this.includedTitleBar = includedToolbar;
    this.addButton = tvConfirm;
  }

}
