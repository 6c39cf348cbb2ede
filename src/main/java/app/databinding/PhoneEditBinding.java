/*
 * Binds a screen made of an included top bar, a PhoneClearEditText and a text view under a linear
 * layout, and hands them to the superclass in the superclass's parameter order. mapBindings fills
 * four slots: 0 is the layout, 1 the top bar binding, 2 the phone field and 3 the text view. The
 * three binding methods keep mDirtyFlags under the instance lock and forward each call to
 * includeBinding.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.widgets.PhoneClearEditText;

public class PhoneEditBinding extends PhoneInputBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The top bar is included under slot 0, and its binding goes to slot 1.
        sIncludes.setIncludes(0, new String[]{"root_order_topbar"}, new int[]{1}, new int[]{R.layout.root_order_topbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_edtPhone_phone, 2);
        sViewsWithIds.put(R.id.tv_edtPhone_getcode, 3);
    }

    public long mDirtyFlags = -1L;

    public PhoneEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public PhoneEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (PhoneClearEditText) bindings[2]
                , (ItemBinding) bindings[1]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[3]
        );
        // No root field is declared here; the tag is cleared through the superclass field
        // container.
        this.container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(includeBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (includeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is 1 << 1; because it is nonzero, hasPendingBindings stays true until
            // executeBindings resets it to 0.
            mDirtyFlags = 2L;
        }
        includeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every id is reported as set, and nothing is stored.
        return variableSet;
    }


}
