/*
 * Abstract data-binding holder for a layout whose only kept view is a round avatar image, stored
 * after ViewDataBinding is set up with the binding component, root and observable-field count.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.welvevan.yeyan.widgets.img_views.RoundImageView;

public abstract class AvatarBinding extends ViewDataBinding {

    @NonNull
    public final RoundImageView avatar;

    public AvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView avatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
    }
}
