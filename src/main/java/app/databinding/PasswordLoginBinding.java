/*
 * Base binding for a password form with three password fields, three check boxes, an included
 * toolbar, a submit area and an error text. The constructor stores each view as a final field and
 * registers the toolbar binding as a child; subclasses add the binding logic.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvevan.yeyan.widgets.ClearPasswordText;

public abstract class PasswordLoginBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox firstCheckBox;
    @NonNull
    public final CheckBox secondCheckBox;
    @NonNull
    public final CheckBox thirdCheckBox;
    @NonNull
    public final ClearPasswordText firstPasswordText;
    @NonNull
    public final ClearPasswordText secondPasswordText;
    @NonNull
    public final ClearPasswordText thirdPasswordText;
    @NonNull
    public final IncludeToolbarBinding includedTitleBar;
    @NonNull
    public final LinearLayout submitLayout;
    @NonNull
    public final TextView errorText;

    public PasswordLoginBinding(Object bindingComponent, View root, int localFieldCount
        , CheckBox firstCheckBox, CheckBox secondCheckBox, CheckBox thirdCheckBox
        , ClearPasswordText firstPasswordText, ClearPasswordText secondPasswordText
        , ClearPasswordText thirdPasswordText, IncludeToolbarBinding includedTitleBar
        , LinearLayout submitLayout, TextView errorText) {
        // localFieldCount is forwarded so ViewDataBinding can size its observed-field table.
        super(bindingComponent, root, localFieldCount);
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.thirdCheckBox = thirdCheckBox;
        this.firstPasswordText = firstPasswordText;
        this.secondPasswordText = secondPasswordText;
        this.thirdPasswordText = thirdPasswordText;
        this.includedTitleBar = includedTitleBar;
        // Only the toolbar is an included binding, so it alone is passed to setContainedBinding,
        // and its rebind requests then go through this binding.
        setContainedBinding(this.includedTitleBar);
        this.submitLayout = submitLayout;
        this.errorText = errorText;
    }
}
