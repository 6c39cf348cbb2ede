/*
 * Abstract binding for a waiter list layout: an included toolbar, registered as a child binding so
 * its pending bindings run with this one, above a RecyclerView. Subclasses implement setActivity
 * to receive the StoreWaiterListActivity variable, which may be null.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welvevan.yeyan.ui.activity.store_waiter.StoreWaiterListActivity;

public abstract class StoreWaiterListBinding extends ViewDataBinding {

    @NonNull
    public final IncludeToolbarBinding toolbar;
    @NonNull
    public final RecyclerView recyclerView;

    public StoreWaiterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     IncludeToolbarBinding toolbar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
        this.recyclerView = recyclerView;
    }

    public abstract void setActivity(@Nullable StoreWaiterListActivity activity);
}
