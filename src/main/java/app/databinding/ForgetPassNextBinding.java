/*
 * Gives the forget-password follow-up screen typed access to four views and a slot for its
 * activity. ForgetPassNextBindingImpl supplies the views by slot index and implements
 * setActivity(). Its setActivity() stores the activity in mActivity and marks the binding dirty so
 * that the click listeners are rewired.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welvevan.yeyan.ui.activity.login.ForgetPassNextActivity;
import com.welvevan.yeyan.widgets.PhoneClearEditText;

public abstract class ForgetPassNextBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final PhoneClearEditText etPhone;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout layoutRoot;
    /**
     * Read by ForgetPassNextBindingImpl.executeBindings() on each pass. A non-null value gets the
     * three click listeners attached; null removes them.
     */
    @Bindable
    public ForgetPassNextActivity mActivity;

    public ForgetPassNextBinding(Object bindingComponent, View view, int localFieldCount, Button btnSubmit, PhoneClearEditText etPhone, ImageView ivBack, LinearLayout layoutRoot) {
        super(bindingComponent, view, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etPhone = etPhone;
        this.ivBack = ivBack;
        this.layoutRoot = layoutRoot;
    }

    public abstract void setActivity(@Nullable ForgetPassNextActivity activity);
}
