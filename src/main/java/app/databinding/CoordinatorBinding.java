/*
 * Base binding for a layout that exposes an AppBarLayout and three included layouts as fields. The
 * constructor stores each included binding and registers it with setContainedBinding, which ties
 * the child to this binding. topbar, statusBar and refundInfo are second names for contentBinding,
 * toolbarBinding and navBinding, and each pair holds the same object.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;

public abstract class CoordinatorBinding extends ViewDataBinding {


    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final IncludeStatusBinding toolbarBinding;
    @NonNull
    public final RecyclerHeaderBinding navBinding;
    @NonNull
    public final IncludeToolbarBinding contentBinding;
    @NonNull
    public final IncludeToolbarBinding topbar;
    @NonNull
    public final IncludeStatusBinding statusBar;
    @NonNull
    public final RecyclerHeaderBinding refundInfo;

    public CoordinatorBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, IncludeStatusBinding includeToolbarBinding, RecyclerHeaderBinding contentLayout, CoordinatorLayout coordinatorLayout, IncludeToolbarBinding includeToolbarBinding2) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBarLayout;
        this.toolbarBinding = includeToolbarBinding;
        setContainedBinding(this.toolbarBinding);
        this.navBinding = contentLayout;
        setContainedBinding(this.navBinding);
        this.contentBinding = includeToolbarBinding2;
        setContainedBinding(this.contentBinding);
        // Depends on the assignments above having run, because these aliases copy the
        // already-stored references.
        this.topbar = contentBinding;
        this.statusBar = toolbarBinding;
        this.refundInfo = navBinding;
    }

}
