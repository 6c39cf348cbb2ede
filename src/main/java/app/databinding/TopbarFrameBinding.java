/*
 * Abstract binding base that stores an included toolbar binding as topbar and nests it under
 * itself, so subclasses can drive its rebinding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public abstract class TopbarFrameBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding topbar;

  public TopbarFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBack, IncludeToolbarBinding topbar, FrameLayout webFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topbar = topbar;
    // Must come after the assignment, because it registers the stored field.
    setContainedBinding(this.topbar);
  }
}
