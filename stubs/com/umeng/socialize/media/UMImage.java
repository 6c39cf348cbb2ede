/*
 * Stand-in for UMeng share's UMImage (com.umeng.socialize.media), which no registry reached here
 * serves: an image to share, here made from a drawable resource. The share stand-in sends nothing,
 * so nothing reads it back.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final Context context;
    private final int resId;

    public UMImage(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }
}
