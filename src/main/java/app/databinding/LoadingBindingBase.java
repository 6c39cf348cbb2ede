package app.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;
import android.view.View;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Loading toast (loading_toast): the binding the loading dialogs read as LoadingBinding.
 */
public abstract class LoadingBindingBase extends LoadingBinding {

    public LoadingBindingBase(Object bindingComponent, View root, int localFieldCount
            , AVLoadingIndicatorView avi
            , RelativeLayout relativeLayoutRoot
            , TextView tvLoaddingMsg) {
        super(bindingComponent, root, localFieldCount, avi, relativeLayoutRoot, tvLoaddingMsg);
    }
}
