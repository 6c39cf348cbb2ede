/*
 * Holds a pay-order layout: a GridView, three TextViews and an included toolbar binding, which the
 * constructor registers with this binding as its container. PayOrderLayoutBindingImpl supplies the
 * views and passes rebind requests on to the toolbar.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

public abstract class PayOrderLayoutBinding extends ViewDataBinding {
    @NonNull
    public final GridView gridView;
    @NonNull
    public final IncludeToolbarBinding topBar;
    @NonNull
    public final TextView tvMyMoney;
    @NonNull
    public final TextView tvPayMoney;
    @NonNull
    public final TextView tvSeeAgreement;

    /**
     * Each argument goes to the field of the same name. tvMyMoney, tvPayMoney and tvSeeAgreement
     * share a type, so their order must match the subclass's call.
     */
    public PayOrderLayoutBinding(Object bindingComponent, View view, int localFieldCount, GridView gridView, IncludeToolbarBinding topBar, TextView tvMyMoney, TextView tvPayMoney, TextView tvSeeAgreement) {
        super(bindingComponent, view, localFieldCount);
        this.gridView = gridView;
        this.topBar = topBar;
        // setContainedBinding() is given the field rather than the parameter, so the assignment must stay above this
        // call.
        setContainedBinding(this.topBar);
        this.tvMyMoney = tvMyMoney;
        this.tvPayMoney = tvPayMoney;
        this.tvSeeAgreement = tvSeeAgreement;
    }

}
