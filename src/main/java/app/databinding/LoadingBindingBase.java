package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Loading toast (loading_toast).
 */
public abstract class LoadingBindingBase extends ViewDataBinding {
    @NonNull
    public final RelativeLayout loadingLayout;

    public LoadingBindingBase(Object bindingComponent, View root, int localFieldCount
            , AVLoadingIndicatorView avi
            , RelativeLayout relativeLayoutRoot
            , TextView tvLoaddingMsg) {
        super(bindingComponent, root, localFieldCount);
        this.loadingLayout = relativeLayoutRoot;
    }
}
