/*
 * Data-binding base class for a searchable list screen that stores a search EditText, a
 * RecyclerView and an empty-state TextView as public final fields; the searchBar layout argument
 * gets no field.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ListSearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView emptyText;

    public ListSearchBinding(Object bindingComponent,
                             View root, int localFieldCount, EditText searchInput,
                             LinearLayout searchBar, RecyclerView itemList, TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
        this.itemList = itemList;
        this.emptyText = emptyText;
    }
}
