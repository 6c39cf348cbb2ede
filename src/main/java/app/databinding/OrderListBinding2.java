/*
 * Binding base for a block with a LinearLayout, a recycler view and three text views;
 * HeaderListBinding holds it as its headerBar include. The constructor stores the five views and
 * exposes the LinearLayout as topBar and the three text views, in order, as tvStoreName, tvAddress
 * and tvPhones.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class OrderListBinding2 extends ViewDataBinding {

  // text fields
  @NonNull
  public final android.widget.TextView tvOne;
  @NonNull
  public final android.widget.TextView tvTwo;
  @NonNull
  public final android.widget.TextView tvThree;
  // views
  @NonNull
  public final android.widget.LinearLayout llContainer;
  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerView;
  @NonNull
  public final android.widget.LinearLayout topBar;
  @NonNull
  public final android.widget.TextView tvStoreName;
  @NonNull
  public final android.widget.TextView tvAddress;
  @NonNull
  public final android.widget.TextView tvPhones;

  public OrderListBinding2(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.LinearLayout llContainer
    , android.support.v7.widget.RecyclerView recyclerView
    , android.widget.TextView tvOne
    , android.widget.TextView tvTwo
    , android.widget.TextView tvThree
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.recyclerView = recyclerView;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.tvThree = tvThree;
    this.topBar = llContainer;
    // tvOne, tvTwo and tvThree map by position. Swapping two of these arguments would swap what
    // tvStoreName, tvAddress and tvPhones show.
    this.tvStoreName = tvOne;
    this.tvAddress = tvTwo;
    this.tvPhones = tvThree;
  }

}
