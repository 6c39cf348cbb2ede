/*
 * Binding base for a registration form. It exposes the title, gender radio group, avatar, phone
 * input, agreement text, submit button and containers as final fields, plus a bindable
 * RegisterActivity variable. The constructor fills the view fields positionally. The activity is
 * set afterwards through setActivity, which a concrete subclass implements.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.welvevan.yeyan.ui.activity.login.RegisterActivity;
import com.welvevan.yeyan.widgets.ClearEditText;

public abstract class RegisterBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RadioGroup genderGroup;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final AppCompatRadioButton radioMale;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final LinearLayout formLayout;
    @NonNull
    public final TextView agreementText;
    @NonNull
    public final ClearEditText phoneInput;
    @Bindable
    public RegisterActivity mActivity;

    public RegisterBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
        , RadioGroup genderGroup
        , ImageView avatarImage
        , FrameLayout frameContainer
        , TextView hintText
        , AppCompatRadioButton radioMale
        , AppCompatRadioButton radioFemale
        , Button submitButton
        , LinearLayout formLayout
        , TextView agreementText
        , ClearEditText phoneInput
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.genderGroup = genderGroup;
        this.avatarImage = avatarImage;
        this.frameContainer = frameContainer;
        this.hintText = hintText;
        this.radioMale = radioMale;
        this.submitButton = submitButton;
        this.formLayout = formLayout;
        this.agreementText = agreementText;
        this.phoneInput = phoneInput;
    }

    /**
     * Concrete subclasses decide how the activity is stored and rebound; until this is called,
     * mActivity stays null.
     */
    public abstract void setActivity(@Nullable RegisterActivity Activity);


}
