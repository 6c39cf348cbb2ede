/*
 * Wraps Universal Image Loader with three pieces: a shared loader, a default set of display
 * options, and a display call that passes both through with a loading listener.
 */
package app.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.merchant.yeyan.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class ImageLoaderUtils {

    /**
     * Returns the library singleton, which must be initialised with a configuration before any
     * display call.
     */
    public static ImageLoader getImageLoader(Context context){
        ImageLoader imageLoader = ImageLoader.getInstance();
        return imageLoader;
    }

    public static DisplayImageOptions buildOptions(){
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.cacheInMemory(true);
        builder.cacheOnDisk(true);
        builder.showImageOnLoading(R.drawable.default_image);
        builder.showImageForEmptyUri(R.drawable.default_image);
        builder.showImageOnFail(R.drawable.default_image);
        builder.extraForDownloader(1);
        // RGB_565 stores 2 bytes per pixel instead of ARGB_8888's 4, so a 1000x1000 image decodes
        // to about 2 MB rather than 4 MB, with no alpha channel.
        builder.bitmapConfig(Bitmap.Config.RGB_565);
        return builder.build();
    }

    public static void displayImage(Context context, ImageView imageView, String url , DisplayImageOptions options, ImageLoadingListener imageLoadingListener){
        ImageLoader imageLoader = getImageLoader(context);
        imageLoader.displayImage(url, imageView, options, imageLoadingListener);
    }
}
