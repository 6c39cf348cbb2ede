/*
 * Stand-in: the shrunk name (c.z.a.b.e.c_2) under which most of the code implements
 * SmartRefreshLayout's OnRefreshListener, with a(h_2) for onRefresh. It is that listener: the
 * layout's onRefresh call lands in a(h_2).
 */
package c.z.a.b.e;

import c.z.a.b.b.h_2;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface c_2 extends OnRefreshListener {
    void a(h_2 refreshLayout);

    @Override
    default void onRefresh(RefreshLayout refreshLayout) {
        a((h_2) refreshLayout);
    }
}
