/*
 * Abstract binding whose constructor forwards only the component, root and field count to
 * ViewDataBinding; the avatar ImageView, PhotoView and VideoView arguments are not kept in fields.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import io.rong.photoview.PhotoView;

public abstract class MediaItemBinding extends ViewDataBinding {
    public MediaItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageAvatar, PhotoView photoView, VideoView videoView) {
        super(bindingComponent, root, localFieldCount);
    }
}
