/*
 * Stand-in for UMeng share's SnsPlatform (com.umeng.socialize.shareboard.SnsPlatform), which no
 * registry reached here serves: the entry of the share board that was tapped.
 */
package com.umeng.socialize.shareboard;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class SnsPlatform {

    public final SHARE_MEDIA platform;

    public SnsPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
    }
}
