/*
 * Binds a login layout with two text views to a LoginMainActivity, so that taps on either view
 * reach the activity's onClick. setActivity stores the activity, sets a dirty bit and schedules a
 * rebind. executeBindings then reads and clears the bits under the object lock and attaches one
 * shared LoginClickListener to both views. The constructor looks up the views by slot through
 * mapBindings and ends with invalidateAll, so the first pass runs even if no activity has been
 * set.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.welvevan.yeyan.ui.activity.login.LoginMainActivity;

public class LoginMainBinding extends LoginActivityBinding  {

    /**
     * No layouts are included and, with a null id table, no views are found by id, so all three
     * slots are filled from binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // 0x1: activity changed, 0x2: everything invalidated
    public long mDirtyFlags = -1L;
    // listeners
    public LoginClickListener clickListener;

    public LoginMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three is the slot count: slot 0 is the root layout, and slots 1 and 2 are the left and
        // right text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public LoginMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The binding tags used to find these views are cleared once the views are stored.
        this.leftText.setTag(null);
        this.rightText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the root view to this binding so the data binding library can find it again from
        // the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable this layout accepts; any other id returns false to tell the
        // caller it was not applied.
        if (3 == variableId) {
            setActivity((LoginMainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable LoginMainActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // OR keeps a bit that is already pending, such as 0x2 from invalidateAll, until the
            // next executeBindings clears them together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start at -1, so this reports pending work until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which is harmless because 0x2 lies inside the 0x3
                // mask and covers a pending activity change too.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setActivity that arrives during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginMainActivity activity = this.activity;
        android.view.View.OnClickListener activityClickLayoutLeftAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityClickLayoutRightAndroidViewViewOnClickListener = null;

        // Example: after only setActivity the flags are 0x1, 0x1 & 0x3 is nonzero, and the
        // listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null activity both listeners stay null, and the block below removes click
                // handling from both views.
                if (activity != null) {
                    // Both views get the same instance, created on first use and reused; each pass
                    // overwrites its activity.
                    activityClickLayoutLeftAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new LoginClickListener()) : clickListener).setActivity(activity));
                    activityClickLayoutRightAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new LoginClickListener()) : clickListener).setActivity(activity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.leftText.setOnClickListener(activityClickLayoutLeftAndroidViewViewOnClickListener);
            this.rightText.setOnClickListener(activityClickLayoutRightAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class LoginClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the activity last passed to setActivity; every click is forwarded to it.
         */
        public LoginMainActivity activity;
        public LoginClickListener setActivity(LoginMainActivity activity) {
            this.activity = activity;
            // Returning null for a null activity lets the result go straight to setOnClickListener
            // and clear the handler.
            return activity == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The tapped view is passed on so the activity can tell the left view from the right.
            this.activity.onClick(arg0);
        }
    }
}
