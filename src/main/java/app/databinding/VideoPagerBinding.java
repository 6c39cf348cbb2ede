/*
 * Binding base for a video pager screen. It keeps an included bottom bar's binding, a ViewPager
 * and a CustomVideoView as final fields, and registers the include as contained so it follows this
 * binding's lifecycle.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.welvevan.yeyan.widgets.videoView.CustomVideoView;

public abstract class VideoPagerBinding extends ViewDataBinding {
    @NonNull
    public final IncludeToolbarBinding includeBottom;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final CustomVideoView videoView;

    /**
     * Arguments in order: include, pager, video view.
     */
    public VideoPagerBinding(Object bindingComponent, View root, int localFieldCount
        , IncludeToolbarBinding includeBottom
        , ViewPager viewPager
        , CustomVideoView videoView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.includeBottom = includeBottom;
        this.setContainedBinding(includeBottom);
        this.viewPager = viewPager;
        this.videoView = videoView;
    }


}
