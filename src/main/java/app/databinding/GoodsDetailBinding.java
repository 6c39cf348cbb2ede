/*
 * Holds final references to the views of a goods detail layout for data binding. These are a root
 * frame, a grid, a divider, cover and avatar images, six thumbnails, an info layout, a banner and
 * four text lines. All are set once in the constructor and never reassigned.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvevan.yeyan.widgets.gridView.GridViewForRecycleView;
import com.welvevan.yeyan.widgets.img_views.RoundCornnerImageView;
import com.welvevan.yeyan.widgets.img_views.RoundImageView;

public abstract class GoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final GridViewForRecycleView gridView;

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RoundImageView avatarImage;

  /**
   * thumbOne to thumbSix are six separate ImageViews, taken in that order from the constructor
   * arguments.
   */
  @NonNull
  public final ImageView thumbOne;

  @NonNull
  public final ImageView thumbTwo;

  @NonNull
  public final ImageView thumbThree;

  @NonNull
  public final ImageView thumbFour;

  @NonNull
  public final ImageView thumbFive;

  @NonNull
  public final ImageView thumbSix;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RoundCornnerImageView bannerImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final TextView salesText;

  @NonNull
  public final TextView shopText;

  /**
   * Arguments arrive in layout order, which differs from the field order above; since each view is
   * stored by its position, callers must pass the views in exactly this sequence.
   */
  public GoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFrame, GridViewForRecycleView gridView, View divider,
      ImageView coverImage, RoundImageView avatarImage, ImageView thumbOne,
      ImageView thumbTwo, ImageView thumbThree, ImageView thumbFour, ImageView thumbFive,
      ImageView thumbSix, LinearLayout infoLayout, RoundCornnerImageView bannerImage,
      TextView titleText, CheckedTextView tagText, TextView priceText, TextView oldPriceText,
      TextView salesText, TextView shopText) {
    // tagText is the one argument that is not kept in a field.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.gridView = gridView;
    this.divider = divider;
    this.coverImage = coverImage;
    this.avatarImage = avatarImage;
    this.thumbOne = thumbOne;
    this.thumbTwo = thumbTwo;
    this.thumbThree = thumbThree;
    this.thumbFour = thumbFour;
    this.thumbFive = thumbFive;
    this.thumbSix = thumbSix;
    this.infoLayout = infoLayout;
    this.bannerImage = bannerImage;
    this.titleText = titleText;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.salesText = salesText;
    this.shopText = shopText;
  }
}
