/*
 * Binding base for a row with four images and one text view. The constructor stores the five views
 * and then exposes several under extra names. mask and ivMark are ivSecond, durationText and
 * tvType are tvText, ivDelete and ivRemove are ivThird, and checkBox is ivFourth.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class IconRowBinding extends ViewDataBinding {

  // text fields
  @NonNull
  public final android.widget.TextView tvText;
  // views
  @NonNull
  public final android.widget.ImageView ivFirst;
  @NonNull
  public final android.widget.ImageView ivSecond;
  @NonNull
  public final android.widget.ImageView ivThird;
  @NonNull
  public final android.widget.ImageView ivFourth;
  @NonNull
  public final android.widget.ImageView mask;
  @NonNull
  public final android.widget.ImageView ivMark;
  @NonNull
  public final android.widget.TextView durationText;
  @NonNull
  public final android.widget.TextView tvType;
  @NonNull
  public final android.widget.ImageView ivDelete;
  @NonNull
  public final android.widget.ImageView ivRemove;
  @NonNull
  public final android.widget.ImageView checkBox;

  public IconRowBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.ImageView ivFirst
    , android.widget.ImageView ivSecond
    , android.widget.TextView tvText
    , android.widget.ImageView ivThird
    , android.widget.ImageView ivFourth
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.tvText = tvText;
    this.ivThird = ivThird;
    this.ivFourth = ivFourth;
    // Two aliases can name the same view. For example, hiding mask also hides ivMark and ivSecond,
    // because all three point at one ImageView.
    this.mask = ivSecond;
    this.ivMark = ivSecond;
    this.durationText = tvText;
    this.tvType = tvText;
    this.ivDelete = ivThird;
    this.ivRemove = ivThird;
    this.checkBox = ivFourth;
  }

}
