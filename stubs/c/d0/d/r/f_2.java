/*
 * Stand-in for UMeng share's ShareBoardlistener (com.umeng.socialize.utils), which no registry
 * reached here serves, under the shrunk name the code uses (c.d0.d.r.f_2). a(...) is onclick,
 * called by the share board with the platform tapped.
 */
package c.d0.d.r;

import c.d0.d.p.d_2;
import com.umeng.socialize.bean.SHARE_MEDIA;

public interface f_2 {
    void a(d_2 snsPlatform, SHARE_MEDIA media);
}
