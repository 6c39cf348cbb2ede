/*
 * Exposes a form's three clearable inputs, their container and a submit text as public final
 * fields. The constructor stores these five and then assigns each again under a second name, with
 * submitText taking two more, so eleven fields refer to five views.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvevan.yeyan.widgets.ClearEditText;

public abstract class SearchFormBinding extends ViewDataBinding {

    @NonNull
    public final ClearEditText inputOne;

    @NonNull
    public final ClearEditText inputTwo;

    @NonNull
    public final ClearEditText inputThree;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView submitText;
    @NonNull
    public final ClearEditText etPhone;
    @NonNull
    public final ClearEditText etRemark;
    @NonNull
    public final ClearEditText etName;
    @NonNull
    public final TextView tvStoreInTime;
    @NonNull
    public final LinearLayout t;
    @NonNull
    public final TextView u;

    public SearchFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ClearEditText inputOne
        , ClearEditText inputTwo
        , ClearEditText inputThree
        , LinearLayout container
        , TextView submitText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.inputThree = inputThree;
        this.container = container;
        this.submitText = submitText;
        // etPhone, etRemark and etName are inputOne, inputTwo and inputThree, in that order. Text
        // typed into the field behind etPhone is read just the same through inputOne.
        this.etPhone = inputOne;
        this.etRemark = inputTwo;
        this.etName = inputThree;
        // tvStoreInTime and u are both submitText, and t is container.
        this.tvStoreInTime = submitText;
        this.t = container;
        this.u = submitText;
    }


}
