/*
 * Abstract binding for a RelativeLayout with three TextViews, all supplied by a subclass and
 * stored after ViewDataBinding takes the component, root and local field count.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ThreeTextBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final RelativeLayout rootLayout;
  /**
   * tvRejectReason and tvRejectTitle are set in the constructor to the same objects as firstText
   * and secondText, so code using either name changes the same view.
   */
  @NonNull
  public final TextView tvRejectReason;
  @NonNull
  public final TextView tvRejectTitle;

  public ThreeTextBinding2(Object bindingComponent, View root, int localFieldCount,
      RelativeLayout rootLayout, TextView firstText, TextView secondText, TextView thirdText) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.tvRejectReason = firstText;
    this.tvRejectTitle = secondText;
  }
}
