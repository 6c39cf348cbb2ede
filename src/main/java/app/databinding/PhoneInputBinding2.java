/*
 * Stores the toolbar binding, container layout and hint text of a phone-input layout for a
 * subclass that maps the views. The constructor registers the toolbar binding with
 * setContainedBinding, so rebinds it requests are routed through this binding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvevan.yeyan.widgets.PhoneClearEditText;

public abstract class PhoneInputBinding2 extends ViewDataBinding {

    @NonNull
    public final IncludeToolbarBinding includeBinding;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView hintText;

    public PhoneInputBinding2(Object bindingComponent, View root, int localFieldCount
        , PhoneClearEditText phoneInput
        , IncludeToolbarBinding includeBinding
        , LinearLayout container
        , TextView hintText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.includeBinding = includeBinding;
        setContainedBinding(this.includeBinding);
        this.container = container;
        this.hintText = hintText;
    }

}
