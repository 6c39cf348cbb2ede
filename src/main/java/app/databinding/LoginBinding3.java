/*
 * Binding base for the password login form. It keeps the button, the register text, the root
 * layout, the password and phone fields and the show-password check box, giving the button and the
 * root layout two names each. A bindable activity reference is assigned by the subclass's
 * setActivity.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvevan.yeyan.ui.activity.login.LoginActivity;
import com.welvevan.yeyan.widgets.ClearPasswordText;
import com.welvevan.yeyan.widgets.PhoneClearEditText;

/**
 * Password login form (layout_password_login).
 */
public abstract class LoginBinding3 extends ViewDataBinding {
    @NonNull
    public final Button passLoginButton;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextView registerText;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LinearLayout passSection;
    @NonNull
    public final ClearPasswordText passwordInput;
    @NonNull
    public final PhoneClearEditText passPhoneInput;
    /**
     * Holds the view passed as showPass.
     */
    @NonNull
    public final CheckBox passwordVisibilityCheckBox;

    public LoginBinding3(Object bindingComponent, View root, int localFieldCount
            , Button button2
            , TextView textView1
            , LinearLayout linearLayoutRoot
            , ClearPasswordText password
            , PhoneClearEditText passwordPhone
            , CheckBox showPass) {
        super(bindingComponent, root, localFieldCount);
        // passLoginButton and submitButton are the same Button, passed as button2.
        this.passLoginButton = button2;
        this.submitButton = button2;
        this.registerText = textView1;
        // container and passSection are both the root LinearLayout.
        this.container = linearLayoutRoot;
        this.passSection = linearLayoutRoot;
        this.passwordInput = password;
        this.passPhoneInput = passwordPhone;
        this.passwordVisibilityCheckBox = showPass;
    }

    /**
     * Set through setActivity; null until then.
     */
    @Bindable
    @Nullable
    public LoginActivity activity;

    public abstract void setActivity(@Nullable LoginActivity activity);
}
