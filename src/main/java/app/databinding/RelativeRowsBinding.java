/*
 * Binding base for six RelativeLayout rows, five text views and an included toolbar. The
 * constructor stores and registers the toolbar, stores the rows and texts, and then exposes each
 * under a second, descriptive name, so every row container and text view can be reached two ways.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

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
   * Every field from rlAbout on is an alias assigned from rlRow1 to rlRow6 and tvRow1 to tvRow5.
   */
  @NonNull
  public final android.widget.RelativeLayout rlAbout;
  @NonNull
  public final android.widget.RelativeLayout rlEditPwd;
  @NonNull
  public final android.widget.RelativeLayout rlForgetPwd;
  @NonNull
  public final android.widget.RelativeLayout rlBlackList;
  @NonNull
  public final android.widget.RelativeLayout rlClearCache;
  @NonNull
  public final android.widget.RelativeLayout rlPhone;
  @NonNull
  public final android.widget.TextView tvBlackListCount;
  @NonNull
  public final android.widget.TextView tvCacheSize;
  @NonNull
  public final android.widget.TextView tvLogout;
  @NonNull
  public final android.widget.TextView tvPhone;
  @NonNull
  public final android.widget.TextView tvVersion;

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
    // titleBar is the only value passed to setContainedBinding(...).
    setContainedBinding(this.titleBar);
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
    // The row aliases follow the row number: rlRow1 is rlAbout, rlRow2 is rlEditPwd, and so on
    // through rlRow6 as rlPhone. If the rows arrive in a different order, every alias shifts with
    // them.
    this.rlAbout = rlRow1;
    this.rlEditPwd = rlRow2;
    this.rlForgetPwd = rlRow3;
    this.rlBlackList = rlRow4;
    this.rlClearCache = rlRow5;
    this.rlPhone = rlRow6;
    // The text aliases do not follow the row aliases: tvRow1 is tvBlackListCount while rlRow1 is
    // rlAbout, and tvRow4 is tvPhone while the phone row is rlRow6. Pair a text with its row by
    // alias name, not by number.
    this.tvBlackListCount = tvRow1;
    this.tvCacheSize = tvRow2;
    this.tvLogout = tvRow3;
    this.tvPhone = tvRow4;
    this.tvVersion = tvRow5;
  }

}
