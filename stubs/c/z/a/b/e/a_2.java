/*
 * Stand-in: the shrunk name (c.z.a.b.e.a_2) under which most of the code implements
 * SmartRefreshLayout's OnLoadMoreListener, with b(h_2) for onLoadMore. It is that listener: the
 * layout's onLoadMore call lands in b(h_2).
 */
package c.z.a.b.e;

import c.z.a.b.b.h_2;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public interface a_2 extends OnLoadMoreListener {
    void b(h_2 refreshLayout);

    @Override
    default void onLoadMore(RefreshLayout refreshLayout) {
        b((h_2) refreshLayout);
    }
}
