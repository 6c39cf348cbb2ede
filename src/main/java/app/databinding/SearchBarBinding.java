/*
 * Data-binding base class for a search bar screen with a search EditText, an included
 * RelativeTextBinding2, a RelativeLayout, a result RecyclerView and cancel and confirm TextViews;
 * each argument is stored once, with no aliases.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class SearchBarBinding extends ViewDataBinding {
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final RelativeTextBinding2 searchInclude;
    @NonNull
    public final RelativeLayout searchContainer;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView confirmText;

    /**
     * cancelText and confirmText are both TextViews, so swapping those two arguments compiles but
     * swaps the fields.
     */
    public SearchBarBinding(Object bindingComponent,
                            View root, int localFieldCount, EditText searchInput,
                            RelativeTextBinding2 searchInclude, RelativeLayout searchContainer,
                            RecyclerView resultList, TextView cancelText, TextView confirmText) {
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
        this.searchInclude = searchInclude;
        // searchInclude is assigned before setContainedBinding because the call reads the field;
        // it links the include to this binding as its container.
        setContainedBinding(this.searchInclude);
        this.searchContainer = searchContainer;
        this.resultList = resultList;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }
}
