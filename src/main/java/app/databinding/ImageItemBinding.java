/*
 * Abstract binding base holding one final ImageView, which the subclass supplies through the
 * constructor after ViewDataBinding is set up with the component, root and field count.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

public abstract class ImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  public ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
