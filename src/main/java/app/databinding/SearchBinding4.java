/*
 * Keeps the search EditText, result RecyclerView, cancel TextView and included search binding for
 * a subclass that maps the layout. The constructor stores each argument in its field and registers
 * the included binding as a contained child, so rebinds it requests run through this binding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public abstract class SearchBinding4 extends ViewDataBinding {

    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final IncludeSearchBinding includeBinding;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final TextView cancelText;

    public SearchBinding4(Object bindingComponent, View root, int localFieldCount
        , EditText searchEdit
        , IncludeSearchBinding includeBinding
        , RecyclerView resultList
        , TextView cancelText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.searchEdit = searchEdit;
        this.includeBinding = includeBinding;
        setContainedBinding(this.includeBinding);
        this.resultList = resultList;
        this.cancelText = cancelText;
    }

}
