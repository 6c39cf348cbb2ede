/*
 * Data-binding base for the code-login form. Each form view is kept in a public final field under
 * a readable name. The login activity is exposed to the layout as a bindable, nullable property.
 * The form views are fixed when the binding is built. The activity arrives later, through the
 * abstract setter that each concrete binding implements.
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
import com.welvevan.yeyan.widgets.ClearEditText;
import com.welvevan.yeyan.widgets.PhoneClearEditText;

/**
 * Code login form (layout_verification_code_login): phone, code, send-code and login buttons,
 * the agreement check box and the links to the other login modes.
 */
public abstract class AbstractLoginActivityBinding extends ViewDataBinding {
    @NonNull
    public final Button loginCodeButton;
    @NonNull
    public final CheckBox agreementCheckBox;
    @NonNull
    public final PhoneClearEditText phoneInput;
    @NonNull
    public final LinearLayout codeSection;
    @NonNull
    public final TextView codeLoginText;
    @NonNull
    public final TextView forgetPasswordText;
    @NonNull
    public final TextView sendCodeButton;
    @NonNull
    public final TextView userAgreementText;
    @NonNull
    public final TextView passwordLoginText;
    @NonNull
    public final ClearEditText codeInput;

    /**
     * Several parameter names are generic layout ids. This mapping is the only place that says
     * which view is which: textView1 is the send-code button, textView2 the code-login link,
     * textView3 the password-login link, textView4 the forget-password link, and button5 the login
     * button.
     */
    public AbstractLoginActivityBinding(Object bindingComponent, View root, int localFieldCount
            , Button button5
            , CheckBox cbAgreement
            , PhoneClearEditText codePhone
            , LinearLayout linearLayoutRoot
            , TextView textView2
            , TextView textView4
            , TextView textView1
            , TextView tvUserAgreement
            , TextView textView3
            , ClearEditText verificationCode) {
        super(bindingComponent, root, localFieldCount);
        this.loginCodeButton = button5;
        this.agreementCheckBox = cbAgreement;
        this.phoneInput = codePhone;
        // linearLayoutRoot is stored as codeSection, the row that holds the code input.
        this.codeSection = linearLayoutRoot;
        this.codeLoginText = textView2;
        this.forgetPasswordText = textView4;
        this.sendCodeButton = textView1;
        this.userAgreementText = tvUserAgreement;
        this.passwordLoginText = textView3;
        this.codeInput = verificationCode;
    }

    /**
     * Set through setLoginActivity; null until then.
     */
    @Bindable
    @Nullable
    public LoginActivity loginActivity;

    /**
     * Each concrete binding implements this setter and decides how the given activity reaches the
     * layout's expressions. Passing null is allowed.
     */
    public abstract void setLoginActivity(@Nullable LoginActivity loginActivity);
}
