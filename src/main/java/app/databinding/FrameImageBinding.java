/*
 * Abstract binding base that keeps final references to a FrameLayout and two ImageViews, set once
 * through the subclass's constructor call.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public abstract class FrameImageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  /**
   * The two ImageView arguments share a type, so their order decides which one becomes imageFirst.
   */
  public FrameImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView imageFirst, ImageView imageSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
  }
}
