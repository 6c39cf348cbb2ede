/*
 * Exposes a search screen's input field, an included three-text bar and a result list as public
 * final fields. The input and the bar are also reachable under second names.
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

public abstract class SearchBinding extends ViewDataBinding {

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final ThreeTextBinding3 threeText;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final ThreeTextBinding3 topBar;

    public SearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText searchInput
        , ImageView imageOne
        , ThreeTextBinding3 threeText
        , RelativeLayout root
        , RecyclerView recyclerView
        , TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.threeText = threeText;
        // Registering the bar as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.threeText);
        this.recyclerView = recyclerView;
        // searchEdit is searchInput, and topBar is threeText. Text read through either name comes
        // from the same EditText.
        this.searchEdit = searchInput;
        this.topBar = threeText;
    }
}
