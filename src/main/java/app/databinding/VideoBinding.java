/*
 * Data-binding base class for a video screen with an included ItemBinding toolbar and a
 * CustomVideoView.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.welvevan.yeyan.widgets.videoView.CustomVideoView;

public abstract class VideoBinding extends ViewDataBinding {
    @NonNull
    public final ItemBinding toolbarInclude;
    @NonNull
    public final CustomVideoView videoView;

    public VideoBinding(Object bindingComponent,
                        View root, int localFieldCount, ItemBinding toolbarInclude,
                        CustomVideoView videoView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarInclude = toolbarInclude;
        // toolbarInclude is stored first because setContainedBinding reads the field; the call
        // links the include to this binding as its container.
        setContainedBinding(this.toolbarInclude);
        this.videoView = videoView;
    }
}
