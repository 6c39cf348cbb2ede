/*
 * Base for a city selection screen binding. It keeps typed references to the title, the search
 * input and its layout, two recycler views, a list view, a side index bar and a letter hint, plus
 * a @Bindable activity slot. Concrete subclasses map the layout, call this constructor with the
 * views in its parameter order and implement setActivity.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.welvevan.yeyan.ui.activity.home.locateSelect.SelectCityActivity;
import com.welvevan.yeyan.widgets.sort_list.SideBar;

public abstract class SelectCityBinding extends ViewDataBinding {
    // bindings
    @Bindable
    public SelectCityActivity activity;
    // views
    @NonNull
    public final CheckedTextView checkedTitle;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final RecyclerView cityRecycler;
    @NonNull
    public final ListView cityListView;
    @NonNull
    public final RecyclerView resultRecycler;
    @NonNull
    public final SideBar sideBar;
    @NonNull
    public final TextView letterHint;

    public SelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckedTextView checkedTitle
        , EditText searchInput
        , LinearLayout searchLayout
        , RecyclerView cityRecycler
        , ListView cityListView
        , RecyclerView resultRecycler
        , SideBar sideBar
        , TextView recentHint
        , TextView letterHint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkedTitle = checkedTitle;
        this.searchInput = searchInput;
        this.searchLayout = searchLayout;
        this.cityRecycler = cityRecycler;
        this.cityListView = cityListView;
        this.resultRecycler = resultRecycler;
        this.sideBar = sideBar;
        this.letterHint = letterHint;
    }
    /**
     * Abstract, so storing the activity and requesting a rebind are left to the subclass.
     */
    public abstract void setActivity(@Nullable SelectCityActivity activity);

}
