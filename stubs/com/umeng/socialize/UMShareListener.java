/*
 * Stand-in for UMeng share's UMShareListener (com.umeng.socialize.UMShareListener), which no
 * registry reached here serves. b and c keep the shrunk letters the code uses for onResult and
 * onCancel, as which is which is not known. The share stand-in never shares, so it reports onStart and then onError.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    void onStart(SHARE_MEDIA media);

    void onError(SHARE_MEDIA media, Throwable throwable);

    void b(SHARE_MEDIA media);

    void c(SHARE_MEDIA media);
}
