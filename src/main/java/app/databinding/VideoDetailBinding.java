/*
 * Abstract binding base for a layout with an AppCompatTextView, an image, a LightningView, a
 * FrameLayout, two LinearLayouts, a RoundImageView and two text views. It keeps final references
 * to the FrameLayout and the first LinearLayout.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvevan.yeyan.widgets.img_views.LightningView;
import com.welvevan.yeyan.widgets.img_views.RoundImageView;

public abstract class VideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * The two LinearLayout arguments share a type, and only the first, linearLayout, is stored in a
   * field.
   */
  public VideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView, ImageView appCompatImageView, LightningView lightningView,
      FrameLayout frameLayout, LinearLayout linearLayout, LinearLayout linearLayout1,
      RoundImageView roundImageView, TextView textView, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
  }
}
