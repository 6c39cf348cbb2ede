/*
 * Abstract data binding for a search layout holding a keyword field, editMin and editMax inputs, a
 * results list and a nested SearchInputBinding header. The constructor stores each view and
 * registers the nested binding as contained in this one.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText editKeyword;
    @NonNull
    public final EditText editMin;
    @NonNull
    public final EditText editMax;
    @NonNull
    public final SearchInputBinding includeListHeader;
    @NonNull
    public final RecyclerView recyclerResults;

    public ActivitySearchBinding(Object bindingComponent, View root, int localFieldCount, EditText editKeyword
            , EditText editMin, EditText editMax, SearchInputBinding includeListHeader
            , RecyclerView recyclerResults) {

        super(bindingComponent, root, localFieldCount);
        this.editKeyword = editKeyword;
        this.editMin = editMin;
        this.editMax = editMax;
        this.includeListHeader = includeListHeader;
        // Registering the include makes this binding the container of the header's binding.
        setContainedBinding(this.includeListHeader);
        this.recyclerResults = recyclerResults;
    }
}
