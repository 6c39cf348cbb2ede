/*
 * Binds a splash layout of a VideoView and two buttons inside a FrameLayout root, and the layout
 * has no data expressions. The constructors map four slots and pass all of them to
 * VideoPlayBinding. The only variable id it accepts is 3, which goes to setActivity(), and
 * setActivity() stores nothing. invalidateAll() sets the dirty flag to 2, and executeBindings()
 * clears it.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.ui.activity.SplashActivity;

public class SplashBinding2 extends VideoPlayBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll() replaces this with
     * 2.
     */
    public long mDirtyFlags = -1;

    public SplashBinding2(@Nullable android.databinding.DataBindingComponent component, @NonNull View view) {
        // Slot 0 is the root container, and slots 1 to 3 come from sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    public SplashBinding2(android.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Slots go in the base constructor's order: 3 (btn_splash_justLook), 2
        // (btn_splash_register), 0 (root container), 1 (player).
        super(component, view, 0, (Button)bindings[3], (Button)bindings[2], (FrameLayout)bindings[0], (VideoView)bindings[1]);
        // Clears the root's tag, through the field the base class holds, once it has been mapped.
        this.videoContainer.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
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
            // Bit 2 marks a full invalidation, so hasPendingBindings() reports pending changes until executeBindings() clears it.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = true;
        if (3 == variableId) {
            this.setActivity((SplashActivity)value);
        } else {
            // Any other id returns false, so the caller knows this binding does not hold that
            // variable.
            handled = false;
        }

        return handled;
    }

    public void setActivity(@Nullable SplashActivity activity) {
    }
    static {
        sViewsWithIds.put(R.id.vv_splash_player, 1);
        sViewsWithIds.put(R.id.btn_splash_register, 2);
        sViewsWithIds.put(R.id.btn_splash_justLook, 3);
    }
}
