/*
 * Abstract binding holding a SmartRefreshLayout, its RecyclerView and an included empty-data
 * binding; the ClassicsFooter and empty container view it receives are not stored.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public abstract class RefreshFooterBinding2 extends ViewDataBinding{
    @NonNull
    public final EmptyDataLayoutBinding footerBinding;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView listRecycler;

    public RefreshFooterBinding2(Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull ClassicsFooter footer, @NonNull EmptyDataLayoutBinding footerBinding, @NonNull View emptyContainer, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView listRecycler) {
        super(bindingComponent, root, localFieldCount);
        this.footerBinding = footerBinding;
        // Registers the included binding as contained by this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.footerBinding);
        this.refreshLayout = refreshLayout;
        this.listRecycler = listRecycler;
    }
}
