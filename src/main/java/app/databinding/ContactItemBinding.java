/*
 * Binds a contact row: a root LinearLayout with a RoundImageView portrait and a name TextView.
 * mapBindings fills a three-slot array with the root at 0, the portrait at 1 and the name at 2.
 * The constructor passes the two child views to TextImageBinding and keeps the root in its own
 * field. The dirty flag, read and written under this object's monitor, keeps the binding pending
 * until executeBindings clears it; no data is written to the views.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.widgets.img_views.RoundImageView;

public class ContactItemBinding extends TextImageBinding {

    @Nullable
    public static final IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;

        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.contact_portrait, 1);
        VIEWS_WITH_IDS.put(R.id.contact_name, 2);
    }

    @NonNull
    public final LinearLayout root;
    public long mDirtyFlags;

    public ContactItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    public ContactItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (RoundImageView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.root = (LinearLayout) bindings[0];
        // Clears the root's plain tag once mapping has used it; setRootTag then stores this
        // binding on the root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Takes no variable: any id and value are dropped, and true is returned all the same.
        return true;
    }

}
