/*
 * Holds the view references and one bindable activity variable for a layout with a title, a
 * confirm button, a radio group, an icon and two containers. A concrete subclass passes the views
 * to the constructor, which stores each once in a final field, and implements setCheckNewUser to
 * fill mCheckNewUser.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welvevan.yeyan.ui.activity.login.CheckNewUserActivity;

public abstract class CheckNewUserBinding extends ViewDataBinding {

  // text fields
  @NonNull
  public final android.widget.TextView tvTitle;
  // views
  @NonNull
  public final android.widget.Button btnConfirm;
  @NonNull
  public final android.widget.RadioGroup rgGroup;
  @NonNull
  public final android.widget.ImageView ivIcon;
  @NonNull
  public final android.widget.FrameLayout flContainer;
  @NonNull
  public final android.widget.LinearLayout llContainer;
  // variables
  @Bindable public CheckNewUserActivity mCheckNewUser;

  public CheckNewUserBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.TextView tvTitle
    , android.widget.Button btnConfirm
    , android.widget.RadioGroup rgGroup
    , android.widget.ImageView ivIcon
    , android.widget.FrameLayout flContainer
    , android.support.v7.widget.AppCompatRadioButton rbLeft
    , android.support.v7.widget.AppCompatRadioButton rbRight
    , android.widget.LinearLayout llContainer
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.btnConfirm = btnConfirm;
    this.rgGroup = rgGroup;
    this.ivIcon = ivIcon;
    this.flContainer = flContainer;
    this.llContainer = llContainer;
  }
  /**
   * Abstract, so each concrete binding decides how the activity reaches mCheckNewUser and the
   * layout. Null is allowed by the annotation.
   */
  public abstract void setCheckNewUser(@Nullable CheckNewUserActivity checkNewUser);

}
