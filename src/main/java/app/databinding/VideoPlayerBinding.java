/*
 * Abstract binding base for a layout with two cover images and a JzvdStd video player. Its
 * constructor forwards the component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

public abstract class VideoPlayerBinding extends ViewDataBinding {
  public VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverFirst, JzvdStd videoView, ImageView coverSecond) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
