/*
 * Abstract binding base for an item layout that keeps final references to a BadgeView, an
 * ImageView, a LinearLayout and a TextView. A concrete subclass looks these up in the inflated
 * layout and hands them to the constructor.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvevan.yeyan.widgets.BadgeView;

public abstract class BadgeItemBinding extends ViewDataBinding {
  @NonNull
  public final BadgeView badgeView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView;

  public BadgeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BadgeView badgeView, ImageView imageView, LinearLayout linearLayout, TextView textView,
      TextView textSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeView = badgeView;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.textView = textView;
  }
}
