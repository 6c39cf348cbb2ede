/*
 * Binding base that pairs a RecyclerView with the binding of an included header layout. The
 * constructor stores both and registers the header as a contained binding of this one.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class RecyclerListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final IncludeHeaderBinding includeTitle;

    public RecyclerListBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerList
        , IncludeHeaderBinding includeTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerList = recyclerList;
        this.includeTitle = includeTitle;
        // Runs after the field is set, so the include is linked to this parent from construction
        // on.
        this.setContainedBinding(includeTitle);
    }


}
