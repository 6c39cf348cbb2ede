/*
 * Abstract view binding for a row with a rounded-corner image, title, subtitle and price texts and
 * a divider view. A subclass passes the views in by position, and the constructor stores them as
 * final fields after handing the component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.welvevan.yeyan.widgets.img_views.RoundCornnerImageView;

public abstract class AvatarTextBinding2 extends ViewDataBinding {
  @NonNull
  public final RoundCornnerImageView avatarImage;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  public AvatarTextBinding2(Object bindingComponent, View root, int localFieldCount,
      RoundCornnerImageView avatarImage, TextView titleText, TextView subtitleText,
      TextView priceText, View divider, View placeholderView) {
    super(bindingComponent, root, localFieldCount);
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.divider = divider;
  }
}
