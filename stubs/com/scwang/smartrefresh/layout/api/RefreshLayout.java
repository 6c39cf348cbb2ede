/*
 * Stand-in for SmartRefreshLayout 1.x's RefreshLayout (com.scwang.smartrefresh.layout.api), which
 * no registry reached here serves. The code only takes it as the listeners' parameter and calls
 * no member on it; SmartRefreshLayout in this package implements it.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
