/*
 * Base binding whose only member is an included toolbar binding. The constructor registers it as
 * contained in this one, so the toolbar's rebinds are coordinated with this binding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class IncludeBinding extends ViewDataBinding {
    // bindings
    @NonNull
    public final IncludeToolbarBinding includedLayout;

    public IncludeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeToolbarBinding includeToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedLayout = includeToolbar;
        setContainedBinding(this.includedLayout);

    }
}
