/*
 * Abstract binding for a collapsing header that keeps two linear sections, a title TextView and
 * three included layouts: a divider search bar, a tab bar and a toolbar. Each included binding is
 * registered as a child with setContainedBinding, so pending bindings on this parent are executed
 * for them as well.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.CollapsingToolbarLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class CollapsingHeaderBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final IncludeDividerBinding searchBar;
    @NonNull
    public final TextView title;
    @NonNull
    public final TabBarBinding tabBar;

    @NonNull
    public final IncludeToolbarBinding navBar;

    /**
     * Arguments are matched by position, so reordering the three TextViews compiles without error
     * but stores the wrong one in title.
     */
    public CollapsingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, CollapsingToolbarLayout cllHead, LinearLayout topLayout, LinearLayout bottomLayout, IncludeDividerBinding searchBar, TextView tvSearch, TextView tvPosition, TextView title, TabBarBinding tabBar, IncludeToolbarBinding navBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.searchBar = searchBar;
        // Reads the field assigned just above; Java rejects reading a blank final through this
        // before it is set, so this call must stay after the assignment.
        setContainedBinding(this.searchBar);

        this.title = title;
        this.tabBar = tabBar;
        setContainedBinding(this.tabBar);
        this.navBar = navBar;
        setContainedBinding(this.navBar);
    }
}
