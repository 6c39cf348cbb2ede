package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Common base of the group member card and the package card, which several screens hold
 * under this one type.
 */
public abstract class IncludedEmptyViewBinding extends ViewDataBinding {

    public IncludedEmptyViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
