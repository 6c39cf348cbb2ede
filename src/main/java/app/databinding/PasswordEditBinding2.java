/*
 * Abstract binding that exposes the views of a form with an included toolbar as public final
 * fields, under two sets of names. The constructor stores each view argument under its first name
 * and then again under a second name. As a result, etIntroduce and passwordInput, etPhone and
 * codeInput, and the rest of the pairs refer to the same view objects. The trailing divider
 * argument is not stored, and the included toolbar is registered as a contained binding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvevan.yeyan.widgets.editV.PLEditText;

public abstract class PasswordEditBinding2 extends ViewDataBinding {
    @NonNull
    public final PLEditText passwordInput;
    @NonNull
    public final EditText codeInput;
    @NonNull
    public final EditText newPasswordInput;
    @NonNull
    public final ImageView showNewPassIcon;
    @NonNull
    public final ImageView showAffirmPassIcon;
    @NonNull
    public final IncludeToolbarBinding includedToolbar;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView sendCodeText;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView noticeText;
    @NonNull
    public final TextView linkText;
    @NonNull
    public final PLEditText etIntroduce;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etName;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final RelativeLayout successLayout;
    @NonNull
    public final TextView tvBirthday;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvEducate;
    @NonNull
    public final TextView tvGoHome;
    @NonNull
    public final TextView tvJobName;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvSex;

    public PasswordEditBinding2(Object bindingComponent, @NonNull View root, int localFieldCount, PLEditText passwordInput, @NonNull EditText codeInput, @NonNull EditText newPasswordInput, @NonNull ImageView showNewPassIcon, @NonNull ImageView showAffirmPassIcon, @NonNull IncludeToolbarBinding includedToolbar, @NonNull LinearLayout contentLayout, @NonNull RelativeLayout rootLayout, @NonNull TextView sendCodeText, @NonNull TextView submitText, @NonNull TextView titleText, @NonNull TextView hintText, @NonNull TextView tipText, @NonNull TextView noticeText, @NonNull TextView linkText, View divider) {
        // localFieldCount is handed to the base class, which tracks that many observed fields.
        super(bindingComponent, root, localFieldCount);
        this.passwordInput = passwordInput;
        this.codeInput = codeInput;
        this.newPasswordInput = newPasswordInput;
        this.showNewPassIcon = showNewPassIcon;
        this.showAffirmPassIcon = showAffirmPassIcon;
        this.includedToolbar = includedToolbar;
        // Registering the toolbar binding makes this binding its container, so the toolbar's
        // rebind requests run through this binding; the call follows the assignment because it
        // reads the field.
        setContainedBinding(this.includedToolbar);
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.sendCodeText = sendCodeText;
        this.submitText = submitText;
        this.titleText = titleText;
        this.hintText = hintText;
        this.tipText = tipText;
        this.noticeText = noticeText;
        this.linkText = linkText;
        // From here on every field repeats an earlier argument, so writing through one name, such
        // as setting text on tvCount, changes the same TextView seen as submitText.
        this.etIntroduce = passwordInput;
        this.etPhone = codeInput;
        // etName aliases newPasswordInput, not codeInput; the aliases follow the argument order
        // one to one.
        this.etName = newPasswordInput;
        this.ivAvatar = showNewPassIcon;
        this.ivDelete = showAffirmPassIcon;
        // successLayout and rootLayout are the same RelativeLayout.
        this.successLayout = rootLayout;
        this.tvBirthday = sendCodeText;
        this.tvCount = submitText;
        this.tvEducate = titleText;
        this.tvGoHome = hintText;
        this.tvJobName = tipText;
        this.tvSave = noticeText;
        this.tvSex = linkText;
    }
}
