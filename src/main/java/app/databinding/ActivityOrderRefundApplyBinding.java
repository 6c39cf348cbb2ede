/*
 * Abstract data-binding base that holds final references to the views of one inflated layout: an
 * app bar, a text input, a radio group with five radio buttons, an included toolbar binding and
 * five text views. A concrete subclass resolves those views and passes them to the constructor.
 * The constructor hands the binding component, root and field count to ViewDataBinding, stores the
 * views and nests the toolbar binding. setActivity is left for the subclass to implement.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.welvevan.yeyan.ui.activity.order_refund.OrderRefundApplyActivity;

public abstract class ActivityOrderRefundApplyBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final RadioGroup typeGroup;

  @NonNull
  public final RadioButton radioFirst;

  @NonNull
  public final RadioButton radioSecond;

  @NonNull
  public final RadioButton radioThird;

  @NonNull
  public final RadioButton radioFourth;

  @NonNull
  public final RadioButton radioFifth;

  @NonNull
  public final IncludeToolbarBinding topbar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final TextView noteView;

  @NonNull
  public final TextView footerView;

  public ActivityOrderRefundApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, EditText inputEdit, RadioGroup typeGroup, CoordinatorLayout layRoot,
      RadioButton radioFirst, RadioButton radioSecond, RadioButton radioThird,
      RadioButton radioFourth, RadioButton radioFifth, IncludeToolbarBinding topbar,
      TextView titleView, TextView labelView, TextView hintView, TextView noteView,
      TextView footerView, TextView data) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.inputEdit = inputEdit;
    this.typeGroup = typeGroup;
    this.radioFirst = radioFirst;
    this.radioSecond = radioSecond;
    this.radioThird = radioThird;
    this.radioFourth = radioFourth;
    this.radioFifth = radioFifth;
    this.topbar = topbar;
    // Nests topbar under this binding so that its rebind requests are routed through this one and
    // both update in the same pass.
    setContainedBinding(this.topbar);
    this.titleView = titleView;
    this.labelView = labelView;
    this.hintView = hintView;
    this.noteView = noteView;
    this.footerView = footerView;
  }

  /**
   * Null is allowed here, so an implementation has to handle clearing the activity.
   */
  public abstract void setActivity(@Nullable OrderRefundApplyActivity activity);
}
