/*
 * Abstract base binding that keeps the camera view from an inflated layout as a final, non-null
 * field, set once by the constructor for subclasses to use.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.cjt2325.cameralibrary.JCameraView;

public abstract class CameraBinding extends ViewDataBinding {

    @NonNull
    public final JCameraView cameraView;

    public CameraBinding(Object bindingComponent, View root, int localFieldCount
        , JCameraView cameraView) {
        super(bindingComponent, root, localFieldCount);
        this.cameraView = cameraView;
    }
}
