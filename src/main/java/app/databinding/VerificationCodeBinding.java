/*
 * Base binding for a verification code screen. It keeps the back icon, root layout, title and hint
 * texts and the code input view. It also holds a @Bindable activity that a subclass sets through
 * setVerificationActivity().
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvevan.yeyan.ui.activity.VerificationCodeActivity;
import com.caldador.library.utils.VerificationCodeView;

public abstract class VerificationCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final VerificationCodeView codeView;

  @Bindable
  public VerificationCodeActivity mVerificationActivity;

  public VerificationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, LinearLayout rootLayout, TextView titleText, TextView hintText,
      VerificationCodeView codeView) {
    // All five views are stored as passed, in the same order as the parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.hintText = hintText;
    this.codeView = codeView;
  }

  public abstract void setVerificationActivity(
      @Nullable VerificationCodeActivity verificationActivity);
}
