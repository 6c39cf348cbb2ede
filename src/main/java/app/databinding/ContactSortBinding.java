/*
 * Abstract binding base that keeps six views supplied by a subclass as final, non-null fields,
 * assigned once in the constructor, and passes the binding component, root view and local field
 * count straight to ViewDataBinding. It binds nothing itself; the subclass that maps the layout
 * decides which slot becomes which field.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvevan.yeyan.widgets.sort_list.SideBar;

public abstract class ContactSortBinding extends ViewDataBinding {
    @NonNull
    public final ListView listView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SideBar sideBar;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    /**
     * Fields are assigned only after the superclass constructor returns, so they are still null
     * during ViewDataBinding's own setup.
     */
    public ContactSortBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListView listView, RelativeLayout rootLayout, RecyclerView recyclerView, SideBar sideBar
        , TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.sideBar = sideBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
