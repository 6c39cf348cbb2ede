/*
 * Base binding for a video list item; it keeps a thumbnail ImageView and a JzvdStd player view,
 * both set once by the constructor.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

public abstract class VideoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final JzvdStd videoPlayer;

  public VideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbImage, JzvdStd videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbImage = thumbImage;
    this.videoPlayer = videoPlayer;
  }
}
