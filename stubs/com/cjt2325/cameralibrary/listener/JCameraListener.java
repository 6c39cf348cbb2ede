/*
 * Stand-in for the CJT camera library's JCameraListener (com.cjt2325.cameralibrary.listener),
 * which no registry reached here serves. captureSuccess gets the picture and the file it was saved
 * to; recordSuccess gets the video file and its first frame.
 */
package com.cjt2325.cameralibrary.listener;

import android.graphics.Bitmap;

public interface JCameraListener {
    void captureSuccess(Bitmap bitmap, String path);

    void recordSuccess(String url, Bitmap firstFrame);
}
