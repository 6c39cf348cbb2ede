/*
 * Stores a root LinearLayout, a recycler view and two text views, then gives the list and both
 * text views second names.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * List with two text fields. It has no included bindings, so nothing is passed to setContainedBinding(...).
 */
public abstract class ListFooterBinding extends ViewDataBinding {

  // text fields
  @NonNull
  public final android.widget.TextView tvFirst;
  @NonNull
  public final android.widget.TextView tvSecond;
  // views
  @NonNull
  public final android.widget.LinearLayout llRoot;
  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerView;
  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerList;
  @NonNull
  public final android.widget.TextView titleText;
  @NonNull
  public final android.widget.TextView closeButton;

  public ListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.LinearLayout llRoot
    , android.support.v7.widget.RecyclerView recyclerView
    , android.widget.TextView tvFirst
    , android.widget.TextView tvSecond
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.recyclerView = recyclerView;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    // recyclerList and recyclerView are one RecyclerView, so an adapter set through either name is
    // seen through both.
    this.recyclerList = recyclerView;
    // The text aliases cross over: titleText is tvSecond and closeButton is tvFirst. The title
    // name therefore points at the second text view and the close name at the first.
    this.titleText = tvSecond;
    this.closeButton = tvFirst;
  }

}
