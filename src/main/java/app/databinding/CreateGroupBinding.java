/*
 * Abstract binding base for a layout that holds a RecyclerView and an included toolbar layout. The
 * constructor passes the component, root and local field count to ViewDataBinding, then keeps both
 * views for subclasses, which must also implement setActivity.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welvevan.yeyan.ui.activity.im.CreateGroupActivity;

public abstract class CreateGroupBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ToolbarBinding includedBinding;

    public CreateGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , ToolbarBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.includedBinding = toolbar;
        // Registering the included toolbar binding as contained lets ViewDataBinding drive its
        // rebinds through this binding instead of leaving it unattached.
        setContainedBinding(this.includedBinding);

    }
    public abstract void setActivity(@Nullable CreateGroupActivity Activity);
}
