/*
 * Holds a single image view under two field names, image and imageView, both set from the one
 * constructor argument.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

public abstract class ImageBinding extends ViewDataBinding{

    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView imageView;

    public ImageBinding(Object _bindingComponent, View _root, int _localFieldCount
    ,ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        // imageView is the same object as image.
        this.imageView = image;
    }
}
