/*
 * Abstract binding that holds six text views of a refusal dialog: four reason choices plus confirm
 * and cancel. The static bind call turns an already inflated view into a concrete instance.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Refusal reason dialog (dialog_check_layout): four reasons, confirm and cancel.
 */
public abstract class CheckListBinding extends ViewDataBinding {
    @NonNull
    public final TextView noSeatButton;
    @NonNull
    public final TextView closedButton;
    @NonNull
    public final TextView holidayButton;
    @NonNull
    public final TextView bookedButton;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final TextView cancelButton;

    /**
     * Arguments are taken by position, so a subclass must pass the views in the order no seat,
     * closed, holiday, booked, confirm, cancel; swapping two wires a handler to the wrong button.
     */
    public CheckListBinding(Object bindingComponent, View root, int localFieldCount
            , TextView noSeatButton
            , TextView closedButton
            , TextView holidayButton
            , TextView bookedButton
            , TextView confirmButton
            , TextView cancelButton) {
        super(bindingComponent, root, localFieldCount);
        this.noSeatButton = noSeatButton;
        this.closedButton = closedButton;
        this.holidayButton = holidayButton;
        this.bookedButton = bookedButton;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    /**
     * Delegates to DataBindingUtil, which returns the binding already attached to the view or
     * creates one for the layout the view came from; generic inference casts the result to this
     * type.
     */
    @NonNull
    public static CheckListBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
