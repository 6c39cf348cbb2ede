/*
 * Stand-in for UMeng share's ShareBoardlistener (com.umeng.socialize.utils), which no registry
 * reached here serves, with the shrunk member letters the code uses. a(...) is onclick,
 * called by the share board with the platform tapped.
 */
package com.umeng.socialize.utils;

import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.bean.SHARE_MEDIA;

public interface ShareBoardlistener {
    void a(SnsPlatform snsPlatform, SHARE_MEDIA media);
}
