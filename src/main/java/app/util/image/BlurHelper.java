/*
 * Produces a blurred copy of a bitmap with RenderScript's built-in Gaussian blur, after scaling it
 * to a requested size. The helper is a lazily created singleton.
 */
package app.util.image;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BlurHelper {


    public static BlurHelper instance = null;

    public static BlurHelper getInstance() {
        if (instance == null) {
            synchronized (BlurHelper.class) {
                if (instance == null) {
                    instance = new BlurHelper();
                }
            }
        }
        return instance;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public Bitmap blur(Context context, Bitmap image, float radius, int w, int h) {
        // The blur runs on the scaled copy, so the result is w by h and the radius counts scaled
        // pixels. Shrinking 1000px to 250px with radius 10 looks like radius 40 on the original.
        Bitmap outputBitmap = Bitmap.createScaledBitmap(image, w, h, false);
        final Bitmap bitmap = Bitmap.createBitmap(outputBitmap.getWidth(), outputBitmap.getHeight(), outputBitmap.getConfig());
        final RenderScript renderScript = RenderScript.create(context);
        final ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        final Allocation tmpIn = Allocation.createFromBitmap(renderScript, outputBitmap);
        final Allocation tmpOut = Allocation.createFromBitmap(renderScript, bitmap);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // ScriptIntrinsicBlur accepts a radius greater than 0 and up to 25; values outside
            // that range throw.
            blurScript.setRadius(radius);
        }
        blurScript.setInput(tmpIn);
        blurScript.forEach(tmpOut);
        tmpOut.copyTo(bitmap);
        // Frees the native RenderScript objects right after the copy, since each call creates its
        // own context.
        tmpIn.destroy();
        tmpOut.destroy();
        blurScript.destroy();
        renderScript.destroy();

        return bitmap;
    }
}
