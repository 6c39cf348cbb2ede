/*
 * Stand-in for UMeng share's UMShareListener (com.umeng.socialize.UMShareListener), which no
 * registry reached here serves, with the shrunk member letters the code uses: a(media) is
 * onStart, a(media, throwable) onError; b and c are onResult and onCancel (which is which is not
 * known). The share stand-in never shares, so it reports onStart and then onError.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    void a(SHARE_MEDIA media);

    void a(SHARE_MEDIA media, Throwable throwable);

    void b(SHARE_MEDIA media);

    void c(SHARE_MEDIA media);
}
