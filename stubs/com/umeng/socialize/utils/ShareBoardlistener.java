/*
 * Stand-in for UMeng share's ShareBoardlistener (com.umeng.socialize.utils), which no registry
 * reached here serves. The share board calls onclick with the platform tapped.
 */
package com.umeng.socialize.utils;

import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.bean.SHARE_MEDIA;

public interface ShareBoardlistener {
    void onclick(SnsPlatform snsPlatform, SHARE_MEDIA media);
}
