/*
 * Binding base for a layout made of an included header binding, a content LinearLayout, two text
 * views and an included footer binding, plus a bindable LoginActivity variable. The constructor
 * stores and registers the header, stores the plain views, then stores and registers the footer.
 * setLoginActivity is left to a concrete subclass.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welvevan.yeyan.ui.activity.login.LoginActivity;

public abstract class LoginBinding extends ViewDataBinding {

    @Bindable
    public LoginActivity mLoginActivity;

    public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivIcon
            , LoginBinding3 headerView
            , android.widget.TextView tvForget
            , android.widget.LinearLayout llContent
            , android.widget.TextView tvTop
            , android.widget.TextView tvBottom
            , AbstractLoginActivityBinding footerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        // Each included binding is stored first, so setContainedBinding(...) gets the object the field exposes.
        setContainedBinding(this.headerView);
        this.llContent = llContent;
        this.tvTop = tvTop;
        this.tvBottom = tvBottom;
        this.footerView = footerView;
        setContainedBinding(this.footerView);
    }

    /**
     * The fields are declared after the constructor. Java allows this, and each final field is
     * still assigned exactly once there.
     */
    @NonNull
    public final LoginBinding3 headerView;

    @NonNull
    public final android.widget.LinearLayout llContent;

    @NonNull
    public final android.widget.TextView tvTop;

    @NonNull
    public final android.widget.TextView tvBottom;

    @NonNull
    public final AbstractLoginActivityBinding footerView;

    public abstract void setLoginActivity(@Nullable LoginActivity loginActivity);

}
