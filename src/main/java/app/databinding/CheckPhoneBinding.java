/*
 * Gives the phone-check screen typed access to seven views and a slot for its activity. A concrete
 * subclass passes the views into the constructor and supplies setActivity(). The constructor first
 * runs the ViewDataBinding setup, then stores each view argument in the field of the same name.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvevan.yeyan.ui.activity.login.CheckPhoneActivity;
import com.welvevan.yeyan.widgets.PhoneClearEditText;

public abstract class CheckPhoneBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbAgree;
    @NonNull
    public final PhoneClearEditText etPhone;
    @NonNull
    public final Button btnNext;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final LinearLayout layoutPhone;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    public CheckPhoneActivity mActivity;

    /**
     * Arguments are matched by position. Swapping two arguments of the same type, such as
     * tvAgreement and tvTitle, still compiles and silently swaps the fields.
     */
    public CheckPhoneBinding(Object bindingComponent, View view, int localFieldCount, CheckBox cbAgree, PhoneClearEditText etPhone, Button btnNext, ImageView ivClear, TextView tvAgreement, LinearLayout layoutPhone, TextView tvTitle) {
        super(bindingComponent, view, localFieldCount);
        this.cbAgree = cbAgree;
        this.etPhone = etPhone;
        this.btnNext = btnNext;
        this.ivClear = ivClear;
        this.tvAgreement = tvAgreement;
        this.layoutPhone = layoutPhone;
        this.tvTitle = tvTitle;
    }

    public abstract void setActivity(@Nullable CheckPhoneActivity activity);
}
