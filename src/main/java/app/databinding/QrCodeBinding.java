/*
 * Binds a QR-code screen into 8 slots: a root LinearLayout, an included top bar, an image, a QR
 * image view and four text views. The top bar's binding is nested here. invalidateAll,
 * hasPendingBindings and executeBindings each handle this binding's flag and then pass to
 * includeTopbar. No variables are bound.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.merchant.yeyan.R;

public class QrCodeBinding extends QrCodeBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray SPARSE_VIEWS;

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    public long dirtyFlags = -1L;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        // The top bar is included in the root (slot 0) at slot 1, and the remaining views are
        // found by id in slots 2 to 7.
        INCLUDES.setIncludes(0, new String[] {"root_order_topbar"}, new int[] {1}, new int[] { R.layout.root_order_topbar});
        SPARSE_VIEWS = new SparseIntArray();
        SPARSE_VIEWS.put(R.id.riv_tijiuQR_img, 2);
        SPARSE_VIEWS.put(R.id.tv_tijiuQR_name, 3);
        SPARSE_VIEWS.put(R.id.tv_tijiuQR_num, 4);
        SPARSE_VIEWS.put(R.id.tv_tijiuQR_state, 5);
        SPARSE_VIEWS.put(R.id.iv_myQR_qr, 6);
        SPARSE_VIEWS.put(R.id.tv_myQR_desc, 7);
    }

    public QrCodeBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, SPARSE_VIEWS));
    }
    public QrCodeBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot arguments are not in slot order: for example slot 6 (R.id.iv_myQR_qr) is passed
        // first.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (app.databinding.ItemBinding) bindings[1]
            , (com.welvevan.yeyan.widgets.img_views.RoundCornnerImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the initial -1, and the top bar is invalidated too, so both rebind
                // together.
                dirtyFlags = 0x2L;
        }
        includeTopbar.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The child is asked after the lock is released, so this monitor is not held while the
        // child's is taken.
        if (includeTopbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.includeTopbar);
    }
}
