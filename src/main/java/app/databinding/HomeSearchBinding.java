/*
 * Base binding for a home search screen. It keeps the keyword input, the history and hot-word flow
 * layouts, a clear button, an empty-state layout, the hot and history sections and a result list.
 * It also exposes a @Bindable search activity that subclasses set through setSearchActivity().
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvevan.yeyan.ui.activity.home.searchTag.HomeSearchActivity;
import com.welvevan.yeyan.widgets.MyFlowLayout;

public abstract class HomeSearchBinding extends ViewDataBinding {
  @NonNull
  public final MyFlowLayout historyFlow;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final EditText keywordInput;

  @NonNull
  public final MyFlowLayout hotFlow;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final LinearLayout hotLayout;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final TextView cancelText;

  @Bindable
  public HomeSearchActivity mSearchActivity;

  public HomeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText keywordInput, MyFlowLayout historyFlow, MyFlowLayout hotFlow,
      ImageView clearButton, LinearLayout historyLayout, ProgressBar loadingBar,
      RelativeLayout emptyLayout, LinearLayout hotLayout, RecyclerView resultList,
      TextView cancelText, TextView emptyText) {
    // loadingBar and emptyText are accepted but not stored in fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.keywordInput = keywordInput;
    this.historyFlow = historyFlow;
    this.hotFlow = hotFlow;
    this.clearButton = clearButton;
    this.historyLayout = historyLayout;
    this.emptyLayout = emptyLayout;
    this.hotLayout = hotLayout;
    this.resultList = resultList;
    this.cancelText = cancelText;
  }

  /**
   * Declared here so that callers holding only this base type can supply the activity, or null.
   */
  public abstract void setSearchActivity(@Nullable HomeSearchActivity searchActivity);
}
