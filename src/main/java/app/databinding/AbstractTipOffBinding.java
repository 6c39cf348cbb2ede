/*
 * Holds direct references to the views of the report reason screen: one included top bar binding,
 * reachable under two field names, and six text views, one per reason. The constructor does no
 * view lookup of its own. It only stores what it is given and registers the top bar as a contained
 * binding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Report reason screen (activity_tip_off_type_select): six reasons under the top bar.
 */
public abstract class AbstractTipOffBinding extends ViewDataBinding {
    @NonNull
    public final IncludeToolbarBinding toolbar;
    @NonNull
    public final IncludeToolbarBinding topBarBinding;
    @NonNull
    public final TextView tvTipOff1;
    @NonNull
    public final TextView tvTipOff2;
    @NonNull
    public final TextView tvTipOff3;
    @NonNull
    public final TextView tvTipOff4;
    @NonNull
    public final TextView tvTipOff5;
    @NonNull
    public final TextView tvTipOff6;

    public AbstractTipOffBinding(Object bindingComponent, View root, int localFieldCount
            , IncludeToolbarBinding rootOrderTopbarBinding
            , TextView tvTipOff1
            , TextView tvTipOff2
            , TextView tvTipOff3
            , TextView tvTipOff4
            , TextView tvTipOff5
            , TextView tvTipOff6) {
        // The ViewDataBinding constructor must run before any field is set; localFieldCount is
        // handed to it unchanged.
        super(bindingComponent, root, localFieldCount);
        // toolbar and topBarBinding hold the same object, so a change made through either name
        // shows through the other.
        this.toolbar = rootOrderTopbarBinding;
        this.topBarBinding = rootOrderTopbarBinding;
        // Marks this binding as the parent of the top bar binding, so the top bar's rebind
        // requests are routed through this binding.
        setContainedBinding(rootOrderTopbarBinding);
        this.tvTipOff1 = tvTipOff1;
        this.tvTipOff2 = tvTipOff2;
        this.tvTipOff3 = tvTipOff3;
        this.tvTipOff4 = tvTipOff4;
        this.tvTipOff5 = tvTipOff5;
        this.tvTipOff6 = tvTipOff6;
    }
}
