/*
 * Binds a registration form and wires its clickable views to the activity passed as variable 3.
 * setActivity stores the activity, raises bit 0x1 and asks for a rebind. executeBindings then
 * wraps the activity in one reused ClickListener and installs it on four views. invalidateAll
 * raises bit 0x2, so either call leads executeBindings to reinstall the listeners, and a null
 * activity removes them.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.merchant.yeyan.R;

public class RegisterBinding2 extends RegisterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray SPARSE_VIEWS;

    /**
     * Created lazily on the first bind that has an activity, then reused, so each later bind only
     * swaps the activity it forwards to.
     */
    public RegisterBinding2.ClickListener clickListener;
    public long dirtyFlags = -1L;
    static {
        INCLUDES = null;
        SPARSE_VIEWS = new SparseIntArray();
        // Ids fill slots 5 to 10, and slots 0 to 4 come from binding tags; those tagged views have
        // their tags reset to null in the constructor.
        SPARSE_VIEWS.put(R.id.phone, 5);
        SPARSE_VIEWS.put(R.id.verification_code, 6);
        SPARSE_VIEWS.put(R.id.age_range, 7);
        SPARSE_VIEWS.put(R.id.group, 8);
        SPARSE_VIEWS.put(R.id.rb_man, 9);
        SPARSE_VIEWS.put(R.id.rb_woman, 10);
    }

    public RegisterBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, SPARSE_VIEWS));
    }
    public RegisterBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.support.v7.widget.AppCompatRadioButton) bindings[9]
            , (android.support.v7.widget.AppCompatRadioButton) bindings[10]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.welvevan.yeyan.widgets.ClearEditText) bindings[6]
            );
        this.avatarImage.setTag(null);
        this.frameContainer.setTag(null);
        this.submitButton.setTag(null);
        this.formLayout.setTag(null);
        this.agreementText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            if (3 == variableId) {
                setActivity((com.welvevan.yeyan.ui.activity.login.RegisterActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.welvevan.yeyan.ui.activity.login.RegisterActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // OR keeps bit 0x2 set if a full invalidation is still pending.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a setActivity arriving during the bind
        // raises a fresh bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.databinding.RegisterBinding2.ClickListener activityOnClickAndroidViewViewOnClickListener = null;
        com.welvevan.yeyan.ui.activity.login.RegisterActivity activity = this.mActivity;

        // Mask 0x3 covers both bits: after construction the flags are 0x2, and 0x2 & 0x3 = 2, so
        // the listeners are installed on the first bind.
        if ((dirtyFlags & 0x3L) != 0) {
        
            // With no activity the listener stays null, and the setOnClickListener calls below
            // remove any earlier listener.
            if (activity != null) {
                // read activity::onClick
                activityOnClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new RegisterBinding2.ClickListener()) : clickListener).setValue(activity));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.avatarImage.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.frameContainer.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.submitButton.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.agreementText.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
        }
    }
    // Forwards view clicks to the bound activity
    public static class ClickListener implements android.view.View.OnClickListener{
        /**
         * The activity that clicks are forwarded to; setValue returns null instead of this when it
         * is null, so the bind then installs no listener.
         */
        public com.welvevan.yeyan.ui.activity.login.RegisterActivity value;
        public ClickListener setValue(com.welvevan.yeyan.ui.activity.login.RegisterActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view); 
        }
    }
}
