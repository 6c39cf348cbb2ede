/*
 * Binds a verification code screen and wires its clicks to a VerificationCodeActivity. Under a
 * LinearLayout root it holds a back icon, a title text, a phone text and a VerificationCodeView.
 * setVariable() with id 3, or setVerificationActivity() directly, stores the activity, sets dirty
 * bit 1 and requests a rebind. executeBindings() reads and clears the flags under the lock, and
 * when bit 1 or 2 is set it attaches one reused click listener, tied to the activity, to the back
 * icon and the title. With no activity, that same pass sets a null listener on both views.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.ui.activity.VerificationCodeActivity;
import com.caldador.library.utils.VerificationCodeView;

public class VerificationCodeBinding2 extends VerificationCodeBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created on the first bind that sees a non-null activity, then reused with the new activity
     * set into it.
     */
    public VerificationCodeBinding2.VerificationCodeClickListener mClickListener;
    /**
     * Bit 1 means the activity variable changed, and bit 2 means a full invalidation from invalidateAll().
     */
    public long mDirtyFlags = -1;

    public VerificationCodeBinding2(@Nullable android.databinding.DataBindingComponent component, @NonNull View view) {
        // Slots 0 to 2 (root, back icon, title) are not in sViewsWithIds, so they are found
        // through their view tags, which the constructor then clears. Slots 3 and 4 come from the
        // table.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    public VerificationCodeBinding2(android.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Slots go in the base constructor's order: 1 (back icon), 0 (root), 2 (title), 3
        // (tv_phone), 4 (verificationCodeView).
        super(component, view, 0, (ImageView)bindings[1], (LinearLayout)bindings[0], (TextView)bindings[2], (TextView)bindings[3], (VerificationCodeView)bindings[4]);
        this.backIcon.setTag((Object)null);
        this.rootLayout.setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 2 alone and drops bit 1. Bit 2 still passes the mask in executeBindings(),
            // so the listeners are rebound anyway.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = true;
        if (3 == variableId) {
            this.setVerificationActivity((VerificationCodeActivity)value);
        } else {
            // Any other id returns false, so the caller knows this binding does not hold that
            // variable.
            handled = false;
        }

        return handled;
    }

    @Override
    public void setVerificationActivity(@Nullable VerificationCodeActivity activity) {
        this.mVerificationActivity = activity;
        synchronized(this) {
            // Marks the activity bit so the next executeBindings() rebinds the click listeners. For example,
            // flags are 2 after construction and 3 after this call.
            this.mDirtyFlags |= 1L;
        }

        // Id 3 is the same variable id that setVariable(int, Object) routes here.
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        VerificationCodeActivity activity = this.mVerificationActivity;
        VerificationCodeBinding2.VerificationCodeClickListener listener = null;
        // Click listeners are rebound only when the activity variable or the whole binding was invalidated.
        long dirtyFlags = flags & 3L;
        // Example: after construction and setVerificationActivity(a), the flags are 3 and
        // dirtyFlags is 3, so the cached listener takes a and is attached. If no activity was ever
        // set, the flags are 2 and dirtyFlags is 2, but the listener stays null.
        if (dirtyFlags != 0L && activity != null) {
            VerificationCodeBinding2.VerificationCodeClickListener clickListener = this.mClickListener;
            if (clickListener == null) {
                clickListener = new VerificationCodeBinding2.VerificationCodeClickListener();
                this.mClickListener = clickListener;
            }

            listener = clickListener.withActivity(activity);
        }

        // Kept apart from the check above, so a dirty pass with a null activity replaces any
        // earlier listener with null.
        if (dirtyFlags != 0L) {
            this.backIcon.setOnClickListener(listener);
            this.titleText.setOnClickListener(listener);
        }

    }
    static {
        // Only slots 3 and 4 are looked up by id.
        sViewsWithIds.put(R.id.tv_phone, 3);
        sViewsWithIds.put(R.id.verificationCodeView, 4);
    }

    public static class VerificationCodeClickListener implements View.OnClickListener {
        public VerificationCodeActivity activity;

        public VerificationCodeBinding2.VerificationCodeClickListener withActivity(VerificationCodeActivity activity) {
            this.activity = activity;
            // Returns null for a null activity, so the result can go straight to
            // setOnClickListener().
            return activity == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // When attached by executeBindings(), this listener's activity is never null.
            this.activity.onClick(view);
        }
    }
}
