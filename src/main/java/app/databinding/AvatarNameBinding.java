/*
 * Abstract view binding that holds a round avatar image and a name text, both given by a subclass
 * constructor and stored after ViewDataBinding takes the component, root and local field count.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.welvevan.yeyan.widgets.img_views.RoundImageView;

public abstract class AvatarNameBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final TextView nameText;

  public AvatarNameBinding(Object bindingComponent, View root, int localFieldCount,
      RoundImageView avatarImage, TextView nameText) {
    super(bindingComponent, root, localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
  }
}
