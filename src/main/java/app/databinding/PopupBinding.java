/*
 * Abstract popup binding keeping two included bindings, registered as children so their pending
 * bindings run with this one, plus two TextViews.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class PopupBinding extends ViewDataBinding {

    @NonNull
    public final UserItemBinding statusBar;
    @NonNull
    public final IncludeToolbarBinding navBar;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;

    /**
     * Parameter names differ from fields: statusBath goes to statusBar, searchTitle to title, and
     * the argument named title to subtitle.
     */
    public PopupBinding (Object _bindingComponent, View _root, int _localFieldCount,
                            UserItemBinding statusBath, IncludeToolbarBinding navBar, TextView searchTitle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBar = statusBath;
        setContainedBinding(this.statusBar);

        this.navBar = navBar;
        setContainedBinding(this.navBar);

        this.title = searchTitle;
        this.subtitle = title;
    }
}
