/*
 * Binds the forget-password follow-up screen so that clicks on the submit button, the back image
 * and one extra TextView reach the activity given through setActivity(). setActivity() and
 * invalidateAll() record changes as bits in mDirtyFlags and request a rebind. executeBindings()
 * later takes and clears those bits under the lock, then attaches or removes one shared
 * ForgetPassClickListener. That listener is created on first use and reused afterwards;
 * withActivity() swaps the activity it forwards to.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.ui.activity.login.ForgetPassNextActivity;

public class ForgetPassNextBindingImpl extends ForgetPassNextBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView mboundView2;
    public ForgetPassClickListener mViewOnClickAndroidViewViewOnClickListener;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // check_phone is the only view located by id rather than by tag. It lands in slot 4 and
        // becomes etPhone.
        sViewsWithIds.put(R.id.check_phone, 4);
    }

    public ForgetPassNextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings() fills a five-slot array from the view tree, and the other constructor
        // reads that array by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ForgetPassNextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 is the root LinearLayout, 1 the back image, 2 the TextView kept as
        // mboundView2, 3 the submit button and 4 the phone field.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[3]
                , (com.welvevan.yeyan.widgets.PhoneClearEditText) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
        );
        // Clears the tag on each tagged view once it is captured. etPhone, which was found by id,
        // keeps whatever tag it had.
        this.btnSubmit.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so this call replaces the all-ones start value
        // of mDirtyFlags with 0x2 and schedules a first pass. With no activity set yet, that first
        // pass sets null listeners on the three views.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 bit is dropped. executeBindings()
            // tests both bits together through the 0x3 mask, so it still runs the same work.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is recognised. Any other id returns false and leaves the binding
        // unchanged.
        if (3 == variableId) {
            setActivity((ForgetPassNextActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable ForgetPassNextActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // The bit is set before notifying and scheduling, so the next executeBindings() sees the change.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 3 that setVariable() routes to this method.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared inside the lock. A setActivity() that arrives during
            // this pass therefore sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // activity
        ForgetPassNextActivity Activity = mActivity;
        // activity != null
        boolean ActivityJavaLangObjectNull = false;

        ActivityJavaLangObjectNull = (Activity) != (null);
        ForgetPassClickListener activityOnClickAndroidViewViewOnClickListener = null;
        // Example: calling setActivity(a) on a new binding makes the flags 0x2 | 0x1 = 0x3. This
        // test passes, and the cached listener, created here on first use, is pointed at a.
        if ((dirtyFlags & 0x3L) != 0 && ActivityJavaLangObjectNull) {
            if (mViewOnClickAndroidViewViewOnClickListener == null) {
                mViewOnClickAndroidViewViewOnClickListener = new ForgetPassClickListener();
            }
            activityOnClickAndroidViewViewOnClickListener = mViewOnClickAndroidViewViewOnClickListener.withActivity(Activity);
        }

        // When the activity is null, the local listener stays null, so this block removes the
        // click listeners from all three views. The cached listener keeps its last activity but is
        // no longer attached.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnSubmit.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.ivBack.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ForgetPassClickListener implements View.OnClickListener{
        public ForgetPassNextActivity value;
        /**
         * Returns null rather than this for a null activity. Because executeBindings() only calls it with a
         * non-null activity, an attached listener always has one to forward to.
         */
        public ForgetPassClickListener withActivity(ForgetPassNextActivity value) {
            // This changes the shared instance, so every view already holding this listener starts
            // forwarding to the new activity at once.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view itself to the activity's onClick(View).
            this.value.onClick(arg0);
        }
    }
    // dirty flag: 0x1L activity changed, 0x2L full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
