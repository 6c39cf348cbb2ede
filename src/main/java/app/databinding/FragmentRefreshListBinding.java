/*
 * Abstract data binding for a fragment that shows a RecyclerView inside a SmartRefreshLayout, plus
 * an included EmptyDataLayoutBinding. The constructor stores the views and registers the include
 * as contained in this binding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentRefreshListBinding extends ViewDataBinding {

    @NonNull
    public final EmptyDataLayoutBinding includeRefreshList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerList;

    public FragmentRefreshListBinding(Object bindingComponent, View root, int localFieldCount
            , EmptyDataLayoutBinding includeRefreshList, SmartRefreshLayout refreshLayout,
                                      RecyclerView recyclerView) {

        super(bindingComponent, root, localFieldCount);
        this.includeRefreshList = includeRefreshList;
        // Registration makes this binding the container of the include's binding.
        setContainedBinding(this.includeRefreshList);
        this.refreshLayout = refreshLayout;
        // recyclerList takes the constructor's recyclerView argument.
        this.recyclerList = recyclerView;
    }
}
