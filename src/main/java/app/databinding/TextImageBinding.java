/*
 * Abstract binding base holding a final TextView and a RoundImageView. The subclass passes both in
 * after ViewDataBinding is initialized with the component, root and field count.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.welvevan.yeyan.widgets.img_views.RoundImageView;

public abstract class TextImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final RoundImageView roundImageView;

  public TextImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, RoundImageView roundImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.roundImageView = roundImageView;
  }
}
