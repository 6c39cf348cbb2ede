/*
 * Stand-in for the CJT camera library's JCameraListener (com.cjt2325.cameralibrary.listener),
 * which no registry reached here serves, with the shrunk member letters the code implements.
 * a(Bitmap, String) is captureSuccess with the picture and the file it was saved to;
 * a(String, Bitmap) is recordSuccess with the video file and its first frame.
 */
package com.cjt2325.cameralibrary.listener;

import android.graphics.Bitmap;

public interface JCameraListener {
    void a(Bitmap bitmap, String path);

    void a(String url, Bitmap firstFrame);
}
