/*
 * Keeps the play and pause buttons, the FrameLayout container and the VideoView of one layout as
 * final fields, each set once from the constructor arguments in that order.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.VideoView;

/**
 * Base for the video play layout. It has no nested bindings, so nothing is passed to setContainedBinding().
 */
public abstract class VideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final Button playButton;

  @NonNull
  public final Button pauseButton;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final VideoView videoView;

  public VideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button playButton, Button pauseButton, FrameLayout videoContainer, VideoView videoView) {
    // The fields are final, so using a different view means building a new binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.playButton = playButton;
    this.pauseButton = pauseButton;
    this.videoContainer = videoContainer;
    this.videoView = videoView;
  }
}
