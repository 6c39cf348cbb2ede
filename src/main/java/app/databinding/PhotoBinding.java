/*
 * Holds a photo layout. The constructor runs the ViewDataBinding setup and keeps the container
 * RelativeLayout as the class's one field.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;

import io.rong.photoview.PhotoView;

public abstract class PhotoBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;

    public PhotoBinding(Object bindingComponent, View view, int localFieldCount, RelativeLayout container, PhotoView photoView) {
        super(bindingComponent, view, localFieldCount);
        this.container = container;
    }
}
