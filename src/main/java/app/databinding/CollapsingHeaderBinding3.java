/*
 * Gives typed access to a collapsing header layout for Android data binding: the constructor
 * passes the binding component, root view and local field count to ViewDataBinding, then stores
 * two of the views as final fields.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvevan.yeyan.widgets.CustomScrollView;

public abstract class CollapsingHeaderBinding3 extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  public CollapsingHeaderBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CheckedTextView historyTabs, CheckedTextView hotTabs,
      ImageView background, CoordinatorLayout coordinator, CustomScrollView scrollView,
      CollapsingToolbarLayout wrapper, TextView searchInput, TextView titleText,
      TextView cancelText) {
    // Only appBar and coordinator are stored; the other views passed in are not kept in fields by
    // this class.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinator = coordinator;
  }
}
