/*
 * Exposes a video player view and an included item binding as public final fields. Each is also
 * reachable under a second name.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import cn.jzvd.JzvdStd;

public abstract class VideoPlayerBinding2 extends ViewDataBinding {

    @NonNull
    public final JzvdStd video;
    @NonNull
    public final ItemBinding item;
    @NonNull
    public final ItemBinding toolbar;
    @NonNull
    public final JzvdStd videoPlayer;

    public VideoPlayerBinding2(Object _bindingComponent, View _root, int _localFieldCount,JzvdStd video
        , ItemBinding item) {
        super(_bindingComponent, _root, _localFieldCount);
        this.video = video;
        this.item = item;
        // The included item binding is registered as contained so its rebind requests go through
        // this binding. toolbar is the same binding as item, and videoPlayer is the same view as
        // video.
        setContainedBinding(this.item);
        this.toolbar = item;
        this.videoPlayer = video;
    }


}
