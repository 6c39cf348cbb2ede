/*
 * Abstract base binding that exposes a user-info block as final fields: an icon plus name, phone
 * and code text views. The constructor sets all four once for subclasses and callers.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class UserInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView  icon;

    @NonNull
    public final TextView   nameText;
    @NonNull
    public final TextView   phoneText;
    @NonNull
    public final TextView   codeText;


    public UserInfoBinding(Object bindings, View root, int localFieldCount,
                              ImageView icon, RelativeLayout infoRoot, TextView nameText, TextView phoneText, TextView codeText, TextView noneText) {
        // Each stored field is assigned once from the argument of the same name; because the
        // fields are final, they cannot be pointed at other views later.
        super(bindings, root, localFieldCount);
        this.icon = icon;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.codeText = codeText;

    }
}
