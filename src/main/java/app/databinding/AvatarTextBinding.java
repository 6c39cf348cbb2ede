/*
 * Abstract binding that keeps a round avatar image and a name TextView from one layout; the
 * constructor hands the binding component, root and observable-field count to ViewDataBinding,
 * then stores both views.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.welvevan.yeyan.widgets.img_views.RoundImageView;

public abstract class AvatarTextBinding extends ViewDataBinding {

    @NonNull
    public final RoundImageView avatar;
    @NonNull
    public final TextView nameText;

    public AvatarTextBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView avatar, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.nameText = nameText;
    }
}
