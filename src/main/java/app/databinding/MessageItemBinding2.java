/*
 * Abstract view binding for a message list item with a header layout, a content layout, a
 * rounded-corner avatar, and title, time and content texts, all supplied by a subclass.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvevan.yeyan.widgets.img_views.RoundCornnerImageView;

public abstract class MessageItemBinding2 extends ViewDataBinding {
  @NonNull
  public final RoundCornnerImageView avatarImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments are positional, and three TextViews come in a row (titleText, timeText,
   * contentText), so a subclass that swaps two of them still compiles but shows text in the wrong
   * view.
   */
  public MessageItemBinding2(Object bindingComponent, View root, int localFieldCount,
      ImageView iconImage, LinearLayout headerLayout, LinearLayout contentLayout,
      RoundCornnerImageView avatarImage, TextView titleText, TextView timeText,
      TextView contentText) {
    super(bindingComponent, root, localFieldCount);
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.timeText = timeText;
    this.contentText = contentText;
  }
}
