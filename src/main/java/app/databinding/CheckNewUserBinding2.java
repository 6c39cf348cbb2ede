/*
 * Binds the new-user check screen to a CheckNewUserActivity, so the confirm button, the icon and
 * the frame container all forward clicks to that activity. Construction maps an 8-slot view array,
 * hands the typed views to the parent, then calls invalidateAll, which sets bit 0x2 and schedules
 * a rebind. Setting the activity sets bit 0x1. executeBindings copies and clears the flags under
 * the lock. When either bit is set, it installs one shared listener that wraps the activity, or
 * clears the three listeners when the activity is null.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.ui.activity.login.CheckNewUserActivity;

public class CheckNewUserBinding2 extends CheckNewUserBinding  {

    /**
     * No included layouts, so mapBindings only needs the id table below.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps views found by id to slots 4 to 7; slot 0 is the root and slots 1 to 3 are the
        // tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.age_range, 4);
        sViewsWithIds.put(R.id.group, 5);
        sViewsWithIds.put(R.id.rb_man, 6);
        sViewsWithIds.put(R.id.rb_woman, 7);
    }
    /**
     * Kept across rebinds, so a new activity only re-targets this one listener instead of
     * allocating another.
     */
    public CheckNewUserBinding2.CheckNewUserClickListener clickHandler;

    public CheckNewUserBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array: slots 0 to 7, where 7 is the highest slot in the
        // id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CheckNewUserBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so this binding registers no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.support.v7.widget.AppCompatRadioButton) bindings[6]
            , (android.support.v7.widget.AppCompatRadioButton) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to locate slots 0 to 3.
        this.btnConfirm.setTag(null);
        this.ivIcon.setTag(null);
        this.flContainer.setTag(null);
        this.llContainer.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with the full-rebind bit and schedules the
        // first bind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask tested in executeBindings, so a full
                // invalidation always reinstalls the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; a value that is not a CheckNewUserActivity throws
        // ClassCastException, while null passes through.
        if (3 == variableId) {
            setCheckNewUser((CheckNewUserActivity) variable);
        }
        else {
            // Other ids return false, so the caller can tell that the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckNewUser(@Nullable CheckNewUserActivity CheckNewUser) {
        this.mCheckNewUser = CheckNewUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 3, the same id that setVariable accepts, before the
        // rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckNewUserActivity CheckNewUserOldAddressLay4 = mCheckNewUser;
        CheckNewUserBinding2.CheckNewUserClickListener clickHandlerCheckNewUserOldAddressLay40 = null;
        // After construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so with a non-null
        // activity the shared listener is wrapped around it.
        if ((dirtyFlags & 0x3L) != 0 && CheckNewUserOldAddressLay4 != null) {
                if (clickHandler == null) {
                    clickHandler = new CheckNewUserBinding2.CheckNewUserClickListener();
                }
                clickHandlerCheckNewUserOldAddressLay40 = clickHandler.wrap(CheckNewUserOldAddressLay4);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null activity the local stays null, so all three views lose their listeners
            // instead of keeping one that points at an old activity.
            this.btnConfirm.setOnClickListener(clickHandlerCheckNewUserOldAddressLay40);
            this.ivIcon.setOnClickListener(clickHandlerCheckNewUserOldAddressLay40);
            this.flContainer.setOnClickListener(clickHandlerCheckNewUserOldAddressLay40);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Forwards each click to the wrapped activity; it is installed only after wrap has received a
     * non-null activity.
     */
    public static class CheckNewUserClickListener implements android.view.View.OnClickListener{
        public CheckNewUserActivity activity;

        public CheckNewUserBinding2.CheckNewUserClickListener wrap(CheckNewUserActivity obj) {
            this.activity = obj;
            if (obj == null) {
                // Returning null lets executeBindings pass the result straight to
                // setOnClickListener, which removes the listeners.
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
