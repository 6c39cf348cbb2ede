/*
 * Stand-in for SmartRefreshLayout 1.x's OnRefreshListener, which no registry reached here serves.
 * SmartRefreshLayout calls it when a pull-down is released far enough.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
