/*
 * Base binding for a form layout whose title bar comes from an included layout. The constructor
 * keeps nineteen of its arguments in fields, then gives eighteen of them a second field name;
 * clearPhone has none. For example, btnWineDepositSubmit and submitButton are the same Button.
 * Only titleBar is passed to setContainedBinding(), and layTopBar is that same object, so the
 * included binding is registered once.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.welvevan.yeyan.widgets.img_views.RoundImageView;

public abstract class RegisterBinding3 extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText codeInput;

  /**
   * The one stored view that has no second field name.
   */
  @NonNull
  public final ImageView clearPhone;

  @NonNull
  public final ImageView eyeIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final IncludeToolbarBinding titleBar;

  /**
   * maleRadio and femaleRadio are also reachable as rbWineDepositCapacity and rbWineDepositNum.
   */
  @NonNull
  public final RadioButton maleRadio;

  @NonNull
  public final RadioButton femaleRadio;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView forgotText;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final ConstraintLayout layoutTop;
  /**
   * None of the fields from here to the end of the list holds a view of its own. Each is assigned
   * in the constructor from an argument already stored above; for example, etWineDepositNum is
   * codeInput and ivUserGender is eyeIcon.
   */
  @NonNull
  public final Button btnWineDepositSubmit;
  @NonNull
  public final ConstraintLayout clWineDepositContainer;
  @NonNull
  public final EditText etWineDepositName;
  @NonNull
  public final EditText etWineDepositNum;
  @NonNull
  public final RoundImageView ivUserAvatar;
  @NonNull
  public final ImageView ivUserGender;
  @NonNull
  public final ImageView ivWineDepositCapacityTipAction;
  /**
   * The same included binding as titleBar; it is not registered a second time.
   */
  @NonNull
  public final IncludeToolbarBinding layTopBar;
  @NonNull
  public final RadioButton rbWineDepositCapacity;
  @NonNull
  public final RadioButton rbWineDepositNum;
  @NonNull
  public final TextView tvSearchBtn;
  @NonNull
  public final TextView tvUserDesc;
  @NonNull
  public final TextView tvUserMoreInfo;
  @NonNull
  public final TextView tvUserName;
  @NonNull
  public final TextView tvWineDepositCapacityTip;
  @NonNull
  public final TextView tvWineDepositCapacityTipHint;
  @NonNull
  public final TextView tvWineDepositNumTip;
  @NonNull
  public final TextView tvWineDepositNumTipAction;

  /**
   * layoutSearch, layoutBottom, clearPassword, genderGroup, brandText and searchHint are not
   * stored; the other nineteen arguments are kept.
   */
  public RegisterBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, ConstraintLayout layoutSearch, ConstraintLayout layoutTop,
      ConstraintLayout layoutBottom, EditText phoneInput, EditText codeInput, ImageView clearPhone,
      ImageView eyeIcon, ImageView clearPassword, ImageView backIcon,
      IncludeToolbarBinding titleBar, RadioButton maleRadio, RadioButton femaleRadio,
      RadioGroup genderGroup, RoundImageView avatarImage, TextView brandText,
      TextView searchHint, TextView agreementText, TextView loginText, TextView forgotText,
      TextView registerText, TextView tipText, TextView countdownText, TextView hintText,
      TextView linkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.layoutTop = layoutTop;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.clearPhone = clearPhone;
    this.eyeIcon = eyeIcon;
    this.backIcon = backIcon;
    this.titleBar = titleBar;
    // titleBar is the only nested binding. It goes to setContainedBinding() right after its field is set.
    setContainedBinding(this.titleBar);
    this.maleRadio = maleRadio;
    this.femaleRadio = femaleRadio;
    this.avatarImage = avatarImage;
    this.agreementText = agreementText;
    this.loginText = loginText;
    this.forgotText = forgotText;
    this.registerText = registerText;
    this.tipText = tipText;
    this.countdownText = countdownText;
    this.hintText = hintText;
    this.linkText = linkText;
    // These second names are assigned from the arguments rather than the fields, but both point to
    // the same objects, so a listener set on tvSearchBtn is set on agreementText.
    this.btnWineDepositSubmit = submitButton;
    this.clWineDepositContainer = layoutTop;
    this.etWineDepositName = phoneInput;
    this.etWineDepositNum = codeInput;
    this.ivUserAvatar = avatarImage;
    this.ivUserGender = eyeIcon;
    this.ivWineDepositCapacityTipAction = backIcon;
    this.layTopBar = titleBar;
    this.rbWineDepositCapacity = maleRadio;
    this.rbWineDepositNum = femaleRadio;
    this.tvSearchBtn = agreementText;
    this.tvUserDesc = loginText;
    this.tvUserMoreInfo = forgotText;
    this.tvUserName = registerText;
    this.tvWineDepositCapacityTip = tipText;
    this.tvWineDepositCapacityTipHint = countdownText;
    this.tvWineDepositNumTip = hintText;
    this.tvWineDepositNumTipAction = linkText;
  }
}
