/*
 * Holds a search list layout: the search field, the RecyclerView, three TextViews and an included
 * toolbar binding, which the constructor registers with this binding as its container.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welvevan.yeyan.widgets.editV.PLEditText;

public abstract class SearchListBinding extends ViewDataBinding {
    @NonNull
    public final PLEditText etSearch;
    @NonNull
    public final IncludeToolbarBinding topBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvLeft;
    @NonNull
    public final TextView tvCenter;
    @NonNull
    public final TextView tvRight;
    /**
     * Same TextView as tvCenter, assigned from the same argument. Changes through either name
     * affect one view.
     */
    @NonNull
    public final TextView tvSendTipOffSave;

    /**
     * Arguments are matched by position. tvLeft, tvCenter and tvRight share a type, so swapping
     * them still compiles.
     */
    public SearchListBinding(Object bindingComponent, View view, int localFieldCount, PLEditText etSearch, IncludeToolbarBinding topBar, RecyclerView recyclerView, TextView tvLeft, TextView tvCenter, TextView tvRight) {
        super(bindingComponent, view, localFieldCount);
        this.etSearch = etSearch;
        this.topBar = topBar;
        setContainedBinding(this.topBar);
        this.recyclerView = recyclerView;
        this.tvLeft = tvLeft;
        this.tvCenter = tvCenter;
        this.tvRight = tvRight;
        this.tvSendTipOffSave = tvCenter;
    }

}
