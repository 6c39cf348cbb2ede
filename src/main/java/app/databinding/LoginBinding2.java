/*
 * Binds the login screen to a LoginActivity and to two included layouts, each with its own
 * binding. Construction maps 7 slots, with the includes filling slots 3 and 4. invalidateAll then
 * sets bit 0x8 here and invalidates both child bindings. setLoginActivity sets bit 0x4. When 0x4
 * or 0x8 is set, executeBindings passes the activity to both children and points the top and
 * bottom text views at one shared click listener. It then flushes the children at once, so the
 * whole screen updates in one pass.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.ui.activity.login.LoginActivity;

public class LoginBinding2 extends LoginBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total; the root at slot 0 includes two layouts, bound into slots 3 and 4
        // in the order listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
            0
            , new String[] {"layout_verification_code_login","layout_password_login"}
            , new int[] {3,4}
            , new int[] {R.layout.layout_verification_code_login,
                R.layout.layout_password_login});
        sViewsWithIds = new android.util.SparseIntArray();
    // Plain views found by id: iv_back goes into slot 5 and register into slot 6.
    sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.register, 6);
    }
    public LoginBinding2.LoginClickListener clickHandler;

    public LoginBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count; the bits this class sets itself are 0x4 and 0x8.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (LoginBinding3) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (AbstractLoginActivityBinding) bindings[3]
            );
        // Clears the tags that mapBindings used to locate slots 0 to 2.
        this.llContent.setTag(null);
        this.tvTop.setTag(null);
        this.tvBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so a full rebind also refreshes both included layouts.
        footerView.invalidateAll();
        headerView.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts, even when this binding's own flags are
        // clear.
        if (footerView.hasPendingBindings()) {
            return true;
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted, and the value must be a LoginActivity or null; any other id
        // returns false.
        if (3 == variableId) {
            setLoginActivity((LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginActivity(@Nullable LoginActivity LoginActivity) {
        this.mLoginActivity = LoginActivity;
        synchronized(this) {
            // Bit 0x4 marks a changed activity; the 0xc mask in executeBindings covers it together
            // with the full-rebind bit 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginActivity loginActivityOldAddressLay4 = mLoginActivity;
        LoginBinding2.LoginClickListener clickHandlerLoginActivityOldAddressLay40 = null;
        // For example, flags 0x4 & 0xc give 0x4, so a new non-null activity re-wraps the shared
        // listener; a null activity leaves the local listener null.
        if ((dirtyFlags & 0xcL) != 0 && loginActivityOldAddressLay4 != null) {
                if (clickHandler == null) {
                    clickHandler = new LoginBinding2.LoginClickListener();
                }
                clickHandlerLoginActivityOldAddressLay40 = clickHandler.wrap(loginActivityOldAddressLay4);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both children receive the activity even when it is null; only the listener creation
            // above skips null.
            this.headerView.setActivity(loginActivityOldAddressLay4);
            this.tvTop.setOnClickListener(clickHandlerLoginActivityOldAddressLay40);
            this.tvBottom.setOnClickListener(clickHandlerLoginActivityOldAddressLay40);
            this.footerView.setLoginActivity(loginActivityOldAddressLay4);
        }
        // Flushing the children here applies the activity just handed to them in this same pass,
        // rather than waiting for their own scheduled rebind.
        executeBindingsOn(footerView);
        executeBindingsOn(headerView);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Forwards clicks to the wrapped activity and is installed only after a non-null wrap.
     */
    public static class LoginClickListener implements android.view.View.OnClickListener{
        public LoginActivity activity;

        public LoginBinding2.LoginClickListener wrap(LoginActivity obj) {
            this.activity = obj;
            // A null result lets executeBindings remove the listeners from both text views.
            if (obj == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.activity.onClick(arg0);
        }
    }
}
