/*
 * Holds the parts of a refreshable list: the SmartRefreshLayout, the RecyclerView and an included
 * footer binding. The constructor registers the footer binding with this binding as its container.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public abstract class FooterRefreshBinding extends ViewDataBinding {
    @NonNull
    public final EmptyDataLayoutBinding footerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * mergeFooter is stored as footerView and handed to setContainedBinding(). It comes second, after the
     * ClassicsFooter, and must stay there.
     */
    public FooterRefreshBinding(Object bindingComponent, View view, int localFieldCount, ClassicsFooter classicsFooter, EmptyDataLayoutBinding mergeFooter, View viewEmpty, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.footerView = mergeFooter;
        setContainedBinding(this.footerView);
        // These two fields are stored after the footer is registered. Their place relative to
        // setContainedBinding() does not matter, because that call is given only footerView.
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

}
