/*
 * Loads an image source into an ImageView through Glide, scoped either to a fragment or to a
 * context. The shorter overloads forward with isRound false and no action.
 */
package app.util.image;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import app.callback.Action;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class GlideUtils {

    public static void loadImage(Fragment fragment,ImageView imageView, Integer placeholder, Object o){
        loadImage(fragment,imageView,placeholder,o,false,null);
    }

    public static void loadImage(Context mContext,ImageView imageView, Integer placeholder, Object o){
        loadImage(mContext,imageView,placeholder,o,false,null);
    }

    public static void loadImage(Fragment fragment, ImageView imageView, Integer placeholder, Object o, boolean isRound, Action mAction){
        // Glide.with(fragment) ties the request to the fragment's lifecycle, so it pauses and
        // clears along with the fragment.
        RequestManager requests = Glide.with(fragment);
        requests.load(o).into(imageView);
    }

    public static void loadImage(Context mContext, ImageView imageView, Integer placeholder, Object o, boolean isRound, Action mAction){
        RequestManager requests = Glide.with(mContext);
        requests.load(o).into(imageView);
    }
}
