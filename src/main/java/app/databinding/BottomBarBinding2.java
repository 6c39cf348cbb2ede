/*
 * Abstract view binding for a bottom bar that stores a LinearLayout container and left and right
 * TextViews given by a subclass, after ViewDataBinding takes the component, root and local field
 * count.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class BottomBarBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  public BottomBarBinding2(Object bindingComponent, View root, int localFieldCount,
      LinearLayout bottomLayout, TextView leftText, TextView rightText) {
    super(bindingComponent, root, localFieldCount);
    this.bottomLayout = bottomLayout;
    this.leftText = leftText;
    this.rightText = rightText;
  }
}
