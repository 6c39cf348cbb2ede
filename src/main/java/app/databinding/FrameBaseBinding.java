/*
 * Abstract binding for a web page screen that receives a back image and a web frame but keeps no
 * field for either; only the root is passed to ViewDataBinding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Web page screen (activity_game_web_view).
 */
public abstract class FrameBaseBinding extends ViewDataBinding {

    public FrameBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView ivRootBack
            , FrameLayout webFrame) {
        super(bindingComponent, root, localFieldCount);
    }
}
