package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Rows screen: six row layouts, five row texts and an included title bar.
 */
public abstract class RelativeRowsBinding extends ViewDataBinding {

  // text fields
  @NonNull
  public final android.widget.TextView tvRow1;
  @NonNull
  public final android.widget.TextView tvRow2;
  @NonNull
  public final android.widget.TextView tvRow3;
  @NonNull
  public final android.widget.TextView tvRow4;
  @NonNull
  public final android.widget.TextView tvRow5;
  // include fields
  @NonNull
  public final IncludeToolbarBinding titleBar;
  // views
  @NonNull
  public final android.widget.RelativeLayout rlRow1;
  @NonNull
  public final android.widget.RelativeLayout rlRow2;
  @NonNull
  public final android.widget.RelativeLayout rlRow3;
  @NonNull
  public final android.widget.RelativeLayout rlRow4;
  @NonNull
  public final android.widget.RelativeLayout rlRow5;
  @NonNull
  public final android.widget.RelativeLayout rlRow6;

  /**
   * Row layouts and row texts each share a type, so arguments must run rlRow1 to rlRow6, then
   * tvRow1 to tvRow5. rlRow6 has no matching text field.
   */
  public RelativeRowsBinding(Object _bindingComponent, View _root, int _localFieldCount
    , IncludeToolbarBinding titleBar
    , android.widget.RelativeLayout rlRow1
    , android.widget.RelativeLayout rlRow2
    , android.widget.RelativeLayout rlRow3
    , android.widget.RelativeLayout rlRow4
    , android.widget.RelativeLayout rlRow5
    , android.widget.RelativeLayout rlRow6
    , android.widget.TextView tvRow1
    , android.widget.TextView tvRow2
    , android.widget.TextView tvRow3
    , android.widget.TextView tvRow4
    , android.widget.TextView tvRow5
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    // titleBar is the only value passed to a(...).
    a(this.titleBar);
    this.rlRow1 = rlRow1;
    this.rlRow2 = rlRow2;
    this.rlRow3 = rlRow3;
    this.rlRow4 = rlRow4;
    this.rlRow5 = rlRow5;
    this.rlRow6 = rlRow6;
    this.tvRow1 = tvRow1;
    this.tvRow2 = tvRow2;
    this.tvRow3 = tvRow3;
    this.tvRow4 = tvRow4;
    this.tvRow5 = tvRow5;
  }

}
