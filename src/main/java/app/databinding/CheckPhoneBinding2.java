/*
 * Binds the phone check screen: the inflated views are gathered into an array, handed to the base
 * class, and four of them get one click listener that forwards to the bound activity. Setting the
 * activity through setVariable or setActivity sets a dirty bit and requests a rebind.
 * executeBindings then reads and clears the flags under the lock and installs or clears the
 * listeners. The listener object is created once and reused, and only its target changes between
 * passes.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.ui.activity.login.CheckPhoneActivity;

public class CheckPhoneBinding2 extends CheckPhoneBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 5 and 6 are found by id. Slots 0 to
        // 4 are located through the binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_phone, 5);
        sViewsWithIds.put(R.id.cb_agree, 6);
    }
    // listeners
    public CheckPhoneClickListener mClickListener;

    public CheckPhoneBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 7 covers slots 0 to 6, which are the seven views cast in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CheckPhoneBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (com.welvevan.yeyan.widgets.PhoneClearEditText) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings matched on the tagged slots 0 to 4. The two
        // views found by id have no such tag to clear.
        this.btnNext.setTag(null);
        this.ivClear.setTag(null);
        this.tvAgreement.setTag(null);
        this.layoutPhone.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass. If no activity has been set by then, that pass sets null
        // listeners on the four views.
        invalidateAll();
    }
    /**
     * Bit 0x1 marks a new activity and 0x2 a full reset from invalidateAll(). Both bits start set.
     */
    public long mDirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means work is pending. The lock matches the writers in
            // invalidateAll, setActivity and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes a snapshot and resets under the lock. A setActivity that arrives during the
            // pass then sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once so that both checks below use the same activity.
        CheckPhoneActivity activity = mActivity;
        CheckPhoneClickListener clickListener = null;
        // 0x3 covers both bits. After invalidateAll() alone, flags are 0x2, and 0x2 & 0x3 = 0x2, so the
        // listeners are re-applied even without a new activity.
        long activityDirty = dirtyFlags & 0x3L;
        if (activityDirty != 0L && activity != null) {
            CheckPhoneClickListener listener = mClickListener;
            if (listener == null) {
                listener = new CheckPhoneClickListener();
                mClickListener = listener;
            }
            // Because of the guard above, setValue gets a non-null activity here and returns the
            // listener itself.
            clickListener = listener.setValue(activity);
        }
        // Runs even when the activity is null. Clearing the activity therefore removes the click
        // handlers from all four views.
        if (activityDirty != 0L) {
            btnNext.setOnClickListener(clickListener);
            ivClear.setOnClickListener(clickListener);
            tvAgreement.setOnClickListener(clickListener);
            tvTitle.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Id 3 is the activity variable. A value of another type throws ClassCastException
            // from the cast. Other ids return false, so the caller knows the variable was not
            // taken.
            if (3 == variableId) {
                setActivity((CheckPhoneActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.welvevan.yeyan.ui.activity.login.CheckPhoneActivity Activity) {
        // The field is written before the lock is taken. The flag bit and the rebind request
        // follow, so the next pass reads the new value.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 3, the same id that setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    // Forwards clicks to the bound activity.
    public static class CheckPhoneClickListener implements android.view.View.OnClickListener{
        public CheckPhoneActivity value;
        @Override
        public void onClick(android.view.View arg0) {
            value.onClick(arg0); 
        }
        /**
         * Returns null for a null activity, so executeBindings clears the views' listeners instead
         * of installing one with no target. For any other activity it returns this same instance,
         * which is what lets the listener be reused across passes.
         */
        public CheckPhoneClickListener setValue(CheckPhoneActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

}
