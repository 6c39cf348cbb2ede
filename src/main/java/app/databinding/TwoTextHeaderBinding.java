/*
 * Passes only the binding component, root and local field count on to ViewDataBinding, and
 * declares no view fields.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class TwoTextHeaderBinding extends ViewDataBinding {

    public TwoTextHeaderBinding(Object bindingComponent, View root, int localFieldCount
            , TextView tvCommonHeadServicecharge
            , TextView tvServiceMoney) {
        super(bindingComponent, root, localFieldCount);
    }


}
