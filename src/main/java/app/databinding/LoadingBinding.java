/*
 * Abstract view binding for a loading view that keeps its RelativeLayout container and message
 * TextView. The subclass constructor also receives the AVLoadingIndicatorView and forwards the
 * component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wang.avi.AVLoadingIndicatorView;

public abstract class LoadingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final TextView messageText;

  public LoadingBinding(Object bindingComponent, View root, int localFieldCount,
      AVLoadingIndicatorView loadingImage, RelativeLayout loadingLayout, TextView messageText) {
    super(bindingComponent, root, localFieldCount);
    this.loadingLayout = loadingLayout;
    this.messageText = messageText;
  }
}
