/*
 * Binding base for the login choice screen: two text views plus a bindable reference to the
 * activity, which a subclass assigns in setActivity.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.welvevan.yeyan.ui.activity.login.LoginMainActivity;

/**
 * Login choice screen (activity_login_main).
 */
public abstract class LoginActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView leftText;
    @NonNull
    public final TextView rightText;

    /**
     * leftText takes textView1 and rightText takes textView2, so the argument order decides which
     * side each text is on.
     */
    public LoginActivityBinding(Object bindingComponent, View root, int localFieldCount
            , TextView textView1
            , TextView textView2) {
        super(bindingComponent, root, localFieldCount);
        this.leftText = textView1;
        this.rightText = textView2;
    }

    /**
     * Set through setActivity; null until then.
     */
    @Bindable
    @Nullable
    public LoginMainActivity activity;

    /**
     * Abstract here, so only a subclass's implementation can set the activity field.
     */
    public abstract void setActivity(@Nullable LoginMainActivity activity);
}
