/*
 * Connects clicks on a button and a text view to a LoginActivity. setVariable with id 2 calls
 * setActivity, which stores the activity, sets dirty bit 0x1, notifies property 2 and requests a
 * rebind. executeBindings copies and clears the dirty bits under the lock. If bit 0x1 or 0x2 was
 * set, it installs one shared LoginClickListener on both views, or null when no activity is set.
 * The listener object is created on first use and reused, with only its target replaced.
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
import com.welvevan.yeyan.widgets.ClearPasswordText;
import com.welvevan.yeyan.widgets.PhoneClearEditText;

public class LoginBinding4 extends LoginBinding3  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.password_phone, 3);
        viewsWithIds.put(R.id.password, 4);
        // Slots 3 to 5 come from these ids. Slots 0 to 2 are the root, the text view and the
        // button, whose tags the constructor clears.
        viewsWithIds.put(R.id.show_pass, 5);
    }
    // listeners
    public LoginClickListener clickListener;
    /**
     * Bit 0x1 is set by setActivity and bit 0x2 by invalidateAll. The starting value -1 sets both.
     */
    public long mDirtyFlags = -1L;

    public LoginBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public LoginBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (Button) bindings[2],
                (TextView) bindings[1],
                (LinearLayout) bindings[0],
                (ClearPasswordText) bindings[4],
                (PhoneClearEditText) bindings[3],
                (CheckBox) bindings[5]
        );
        this.submitButton.setTag(null);
        this.registerText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR. A pending 0x1 is replaced, but executeBindings tests 0x3, so
            // either bit still reinstalls the listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the only id handled. For example, setVariable(2, activity) returns true, while
        // setVariable(5, x) returns false and changes nothing.
        if (2 == variableId) {

            // The value must be a LoginActivity or null; any other type throws ClassCastException
            // here.
            setActivity((LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable LoginActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about variable 2 before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setActivity that arrives
            // during binding sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginClickListener activityViewControllerOnClickAndroidViewViewInterfaceOptional = null;
        LoginActivity activity = this.activity;

        // Mask 0x3 covers both bits. With a null activity the local stays null, so the step below
        // clears any listener installed earlier.
        if ((dirtyFlags & 0x3L) != 0) {
            if (activity != null) {
                // read activity::onClick
                activityViewControllerOnClickAndroidViewViewInterfaceOptional = (((clickListener == null) ? (clickListener = new LoginClickListener()) : clickListener).setValue(activity));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.submitButton.setOnClickListener(activityViewControllerOnClickAndroidViewViewInterfaceOptional);
            this.registerText.setOnClickListener(activityViewControllerOnClickAndroidViewViewInterfaceOptional);
        }
    }
    // Listener Stub Implementations
    public static class LoginClickListener implements android.view.View.OnClickListener{
        public LoginActivity value;
        public LoginClickListener setValue(LoginActivity value) {
            this.value = value;
            // Returning null for a null activity lets callers install no listener rather than one
            // with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes each click, with the clicked view, to the activity's onClick.
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
