/*
 * Stand-in for the CJT camera library's JCameraListener (com.cjt2325.cameralibrary.listener),
 * which no registry reached here serves, under the shrunk name the code uses (c.i.a.f.d_2).
 * a(Bitmap, String) is captureSuccess with the picture and the file it was saved to;
 * a(String, Bitmap) is recordSuccess with the video file and its first frame.
 */
package c.i.a.f;

import android.graphics.Bitmap;

public interface d_2 {
    void a(Bitmap bitmap, String path);

    void a(String url, Bitmap firstFrame);
}
