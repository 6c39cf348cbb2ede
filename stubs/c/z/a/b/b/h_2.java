/*
 * Stand-in: the shrunk name (c.z.a.b.b.h_2) under which most of the code takes SmartRefreshLayout's
 * RefreshLayout in its listener overrides. It is that type: SmartRefreshLayout implements it.
 */
package c.z.a.b.b;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface h_2 extends RefreshLayout {
}
