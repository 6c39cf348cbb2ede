package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Wraps one included ItemBinding. The include is stored before it is handed to setContainedBinding().
 */
public abstract class TopBarIncludeBinding extends ViewDataBinding {
    @NonNull
    public final ItemBinding topBarInclude;

    public TopBarIncludeBinding(Object bindingComponent,
                                View root, int localFieldCount, ItemBinding topBarInclude) {
        super(bindingComponent, root, localFieldCount);
        this.topBarInclude = topBarInclude;
        setContainedBinding(this.topBarInclude);
    }
}
