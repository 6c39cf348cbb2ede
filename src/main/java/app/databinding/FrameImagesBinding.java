/*
 * Binding base that exposes a FrameLayout and two ImageViews as final public fields, filled
 * positionally by the constructor.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public abstract class FrameImagesBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageTwo;

    /**
     * Arguments map to fields by position. Swapping the two ImageView arguments would compile but
     * swap imageOne and imageTwo.
     */
    public FrameImagesBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout frameLayout
        , ImageView imageOne
        , ImageView imageTwo
        ) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
    }


}
