/*
 * Abstract binding base for a layout with a GridView, checked text views, rounded image widgets, a
 * cancel image, a frame and six text views. Its constructor passes the binding component, root and
 * field count to ViewDataBinding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvevan.yeyan.widgets.img_views.RoundCornnerImageView;
import com.welvevan.yeyan.widgets.img_views.RoundImageView;

public abstract class GridPickerBinding extends ViewDataBinding {
  /**
   * Subclasses must supply the views in this exact positional order, because many arguments share
   * a type.
   */
  public GridPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView checkFirst, CheckedTextView checkSecond, CheckedTextView checkThird,
      FrameLayout frameImage, GridView gridView, RoundImageView roundImageView,
      ImageView imageCancel, RoundCornnerImageView roundCornnerImageView, TextView textFirst,
      TextView textSecond, TextView textThird, TextView textFourth, TextView textFifth,
      TextView textSixth) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
