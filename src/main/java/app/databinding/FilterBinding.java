/*
 * Holds typed references to a filter screen's four check boxes and its included search bar
 * binding. Concrete subclasses map the views and pass them to this constructor.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class FilterBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.CheckBox checkBox1;
    @NonNull
    public final android.widget.CheckBox checkBox2;
    @NonNull
    public final android.widget.CheckBox checkBox3;
    @NonNull
    public final android.widget.CheckBox checkBox4;
    @NonNull
    public final IncludeSearchBinding topBar;

    public FilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkBox1
        , android.widget.CheckBox checkBox2
        , android.widget.CheckBox checkBox3
        , android.widget.CheckBox checkBox4
        , IncludeSearchBinding topBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.checkBox3 = checkBox3;
        this.checkBox4 = checkBox4;
        this.topBar = topBar;
        // Registers the included search bar binding as contained in this one, so its rebinds are
        // coordinated with this binding. It runs only after topBar has been assigned.
        setContainedBinding(this.topBar);

    }
}
