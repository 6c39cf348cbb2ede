/*
 * Abstract binding base that keeps a SmartRefreshLayout, a RecyclerView and an included
 * ItemBinding. The constructor hands the component, root and local field count to ViewDataBinding
 * before assigning them.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public abstract class RefreshRecyclerBinding3 extends ViewDataBinding {
    // views
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ItemBinding includedBinding;

    public RefreshRecyclerBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , ClassicsFooter classicFooter
        , ItemBinding item
        , SmartRefreshLayout refreshLayout
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.includedBinding = item;
        // Registering the included binding as contained lets ViewDataBinding schedule its rebinds
        // through this one.
        setContainedBinding(this.includedBinding);

    }
}
