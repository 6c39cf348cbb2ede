/*
 * Wires the login screen's views to a LoginActivity's click handler. setLoginActivity stores the
 * activity, marks bit 0x1 dirty and requests a rebind, while invalidateAll marks bit 0x2.
 * executeBindings takes and clears the flags under the lock. When either bit is set, it wraps the
 * activity in a reused LoginClickListener and installs that listener, or null, on six clickable
 * views. The listener forwards each click to the activity's onClick.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.ui.activity.login.LoginActivity;
import com.welvevan.yeyan.widgets.ClearEditText;
import com.welvevan.yeyan.widgets.PhoneClearEditText;

public class LoginActivityBinding2 extends AbstractLoginActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 6 to 9 come from these ids, and the constructor reads slots 0 to 9, so mapBindings
        // is given 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.code_phone, 6);
        sViewsWithIds.put(R.id.verification_code, 7);
        sViewsWithIds.put(R.id.cb_agreement, 8);
        sViewsWithIds.put(R.id.tv_user_agreement, 9);
    }

    /**
     * Cached across passes, so each rebind reuses one listener object instead of allocating a new
     * one.
     */
    public LoginClickListener loginClickListener;

    public long mDirtyFlags = -1L;

    public LoginActivityBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public LoginActivityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot; a layout change that moves a view makes
        // the cast throw a ClassCastException.
        super(bindingComponent, root, 0, (Button) bindings[5], (CheckBox) bindings[8], (PhoneClearEditText) bindings[6], (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[9], (TextView) bindings[3], (ClearEditText) bindings[7]);
        this.sendCodeButton.setTag(null);
        this.agreementCheckBox.setTag(null);
        this.codeLoginText.setTag(null);
        this.passwordLoginText.setTag(null);
        this.forgetPasswordText.setTag(null);
        this.userAgreementText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but 0x2 alone still falls inside the 0x3 mask that
            // executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id 2 is the login activity
        if (2 == variableId) {
            setLoginActivity((LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoginActivity(@Nullable LoginActivity LoginActivity) {
        this.loginActivity = LoginActivity;
        synchronized (this) {
            // Example: right after construction the flags are 0x2, this call makes them 0x3, and
            // one pending pass handles both bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing together under the lock means a change made while binding runs
            // sets bits again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginActivity loginActivity = this.loginActivity;
        LoginClickListener loginActivityJavaLangObjectNull = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (loginActivity != null) {
                    // read loginActivity::onClick

                        if (loginClickListener == null) {
                            loginClickListener = new LoginClickListener();
                        }
                        // bindActivity returns this for a non-null activity, so the cached field
                        // keeps the same object.
                        loginClickListener = loginClickListener.bindActivity(loginActivity);

                    // With a null activity this stays null, so all six views lose their click
                    // listeners.
                    loginActivityJavaLangObjectNull = loginClickListener;
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            this.sendCodeButton.setOnClickListener(loginActivityJavaLangObjectNull);
            this.codeLoginText.setOnClickListener(loginActivityJavaLangObjectNull);
            this.passwordLoginText.setOnClickListener(loginActivityJavaLangObjectNull);
            this.forgetPasswordText.setOnClickListener(loginActivityJavaLangObjectNull);
            this.userAgreementText.setOnClickListener(loginActivityJavaLangObjectNull);
            this.loginCodeButton.setOnClickListener(loginActivityJavaLangObjectNull);
        }
    }
    // Listener Stub Implementations
    public static class LoginClickListener implements View.OnClickListener {
        public LoginActivity value;
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onClick(arg0); 
        }
        
        /**
         * Stores the activity and returns this, or returns null for a null activity, so the result
         * can go straight to setOnClickListener to clear it.
         */
        public LoginClickListener bindActivity(LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
