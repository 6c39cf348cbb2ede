/*
 * Abstract binding for a layout made of an included search title bar above a FrameLayout
 * container; the title bar's binding is registered as a child so its pending bindings run with
 * this one.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;

public abstract class ContainerBinding extends ViewDataBinding {

    @NonNull
    public final IncludeSearchBinding titleBar;
    @NonNull
    public final FrameLayout container;

    public ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeSearchBinding titleBar, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
        this.container = container;
    }
}
