/*
 * Holds no state; its constructor takes a Context and ignores it.
 */
package com.vincent.videocompressor;

import android.content.Context;

public class SiliCompressor {

    public SiliCompressor(Context context) {
    }

}
