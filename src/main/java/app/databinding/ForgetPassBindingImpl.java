/*
 * Concrete binding that routes clicks on three views to a ForgetPassActivity variable. Setting the
 * activity sets bit 0x1 in dirtyFlags and schedules a rebind. executeBindings then snapshots and
 * clears the flags under a lock. When bit 0x1 or 0x2 is set, it installs one shared
 * ForgetPassClickListener on the submit button, clear icon and agreement text, or removes their
 * listeners when the activity is null.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.ui.activity.login.ForgetPassActivity;
import com.welvevan.yeyan.widgets.ClearPasswordText;

public class ForgetPassBindingImpl extends ForgetPassBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public ForgetPassClickListener mActivityClickListener;

    /**
     * Bit 0x1 means the activity changed and bit 0x2 means a full invalidation; the constructor's
     * invalidateAll replaces the starting -1 with 2.
     */
    public long dirtyFlags = -1L;
    static {
        sIncludes = null;
        // Views with ids go to slots 4 to 8. Slots 0 to 3 are the tagged views: agreementLayout,
        // clearIcon, agreementText and submitButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.forget_code, 4);
        sViewsWithIds.put(R.id.new_password, 5);
        sViewsWithIds.put(R.id.show_new_pass, 6);
        sViewsWithIds.put(R.id.affirm_new_password, 7);
        sViewsWithIds.put(R.id.show_affirm_new_pass, 8);
    }

    public ForgetPassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array with views found by tag or by the ids in
        // sViewsWithIds, and the next constructor casts them by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ForgetPassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ClearPasswordText) bindings[7]
                , (Button) bindings[3]
                , (ClearPasswordText) bindings[4]
                , (ImageView) bindings[1]
                , (ClearPasswordText) bindings[5]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
                , (CheckBox) bindings[8]
                , (CheckBox) bindings[6]
        );
        this.submitButton.setTag(null);
        this.clearIcon.setTag(null);
        this.agreementLayout.setTag(null);
        this.agreementText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns 2 instead of OR-ing, so a pending 0x1 bit is dropped; the listener step
                // still runs because the mask 0x3 covers bit 0x2.
                dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the activity variable, the same id passed to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (3 == variableId) {
            setActivity((ForgetPassActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable ForgetPassActivity activity) {
        this.activity = activity;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a setter racing with this pass either
            // lands in it or leaves its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ForgetPassClickListener activityClickListener = null;
        ForgetPassActivity activity = this.activity;

        if ((dirtyFlags & 0x3L) != 0 && activity != null) {
            // reuse a single listener instance across rebinds
            ForgetPassClickListener clickListener = mActivityClickListener;
            if (clickListener == null) {
                clickListener = new ForgetPassClickListener();
                mActivityClickListener = clickListener;
            }
            activityClickListener = clickListener.withActivity(activity);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null activity the listener stays null, so these calls remove any listener
            // installed by an earlier bind.
            this.submitButton.setOnClickListener(activityClickListener);
            this.clearIcon.setOnClickListener(activityClickListener);
            this.agreementText.setOnClickListener(activityClickListener);
        }
    }

    // Forwards clicks to the bound activity.
    public static class ForgetPassClickListener implements android.view.View.OnClickListener{
        public ForgetPassActivity activity;

        public ForgetPassClickListener withActivity(ForgetPassActivity activity) {
            this.activity = activity;
            // Returning null for a null activity lets the caller pass the result straight to
            // setOnClickListener to clear the handlers.
            return activity == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.activity.onClick(view); 
        }
    }
}
