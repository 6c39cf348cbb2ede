/*
 * Base binding for a search result layout. It keeps the search input, an included header binding,
 * a container, the result list and an empty-state text as final fields.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class SearchResultBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  /**
   * A child binding rather than a view. It is linked to this one in the constructor, so its rebind
   * requests pass through this binding.
   */
  @NonNull
  public final IncludeSearchBinding header;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final TextView emptyText;

  public SearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, ImageView cancelBtn, IncludeSearchBinding header,
      RelativeLayout container, RecyclerView resultList, TextView emptyText) {
    // cancelBtn is the one argument that is not stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.header = header;
    // The nested header binding is handed to setContainedBinding() right after its field is set. Plain views are
    // only stored.
    setContainedBinding(this.header);
    this.container = container;
    this.resultList = resultList;
    this.emptyText = emptyText;
  }
}
