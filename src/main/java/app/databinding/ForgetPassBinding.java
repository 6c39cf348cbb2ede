/*
 * Base for a password-reset screen binding. It keeps typed references to the phone, code and
 * password inputs, the submit button, the clear icon, the agreement row and text, and two check
 * boxes, plus a bindable activity slot. Concrete subclasses map the layout, pass the views to this
 * constructor in its parameter order and implement setActivity.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import com.welvevan.yeyan.ui.activity.login.ForgetPassActivity;

public abstract class ForgetPassBinding extends ViewDataBinding {
    // bindings
    @Bindable
    public ForgetPassActivity activity;
    // views
    @NonNull
    public final com.welvevan.yeyan.widgets.ClearPasswordText phoneInput;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final com.welvevan.yeyan.widgets.ClearPasswordText codeInput;
    @NonNull
    public final android.widget.ImageView clearIcon;
    @NonNull
    public final com.welvevan.yeyan.widgets.ClearPasswordText passwordInput;
    @NonNull
    public final android.widget.LinearLayout agreementLayout;
    @NonNull
    public final android.widget.TextView agreementText;
    @NonNull
    public final android.widget.CheckBox rememberCheck;
    @NonNull
    public final android.widget.CheckBox showPasswordCheck;

    public ForgetPassBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.welvevan.yeyan.widgets.ClearPasswordText phoneInput
        , Button submitButton
        , com.welvevan.yeyan.widgets.ClearPasswordText codeInput
        , android.widget.ImageView clearIcon
        , com.welvevan.yeyan.widgets.ClearPasswordText passwordInput
        , android.widget.LinearLayout agreementLayout
        , android.widget.TextView agreementText
        , android.widget.CheckBox rememberCheck
        , android.widget.CheckBox showPasswordCheck
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneInput = phoneInput;
        this.submitButton = submitButton;
        this.codeInput = codeInput;
        this.clearIcon = clearIcon;
        this.passwordInput = passwordInput;
        this.agreementLayout = agreementLayout;
        this.agreementText = agreementText;
        this.rememberCheck = rememberCheck;
        this.showPasswordCheck = showPasswordCheck;
    }
    /**
     * Left abstract, and nothing in this class writes the activity field, so storing it and
     * requesting a rebind are up to the subclass.
     */
    public abstract void setActivity(@Nullable ForgetPassActivity activity);

}
