/*
 * Stand-in for UMeng share's SnsPlatform (com.umeng.socialize.shareboard.SnsPlatform), which no
 * registry reached here serves, under the shrunk name the code uses (c.d0.d.p.d_2): the entry of
 * the share board that was tapped.
 */
package c.d0.d.p;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class d_2 {

    public final SHARE_MEDIA platform;

    public d_2(SHARE_MEDIA platform) {
        this.platform = platform;
    }
}
