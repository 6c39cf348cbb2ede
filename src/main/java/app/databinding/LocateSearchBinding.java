/*
 * Concrete binding for the location search screen. It extends ViewDataBinding directly and
 * declares its own fields: mapBindings locates nine views, and the constructor casts each slot
 * into its field. The dirty flag only records that a rebind is pending, because the layout has no
 * variables to evaluate.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;

/**
 * Binding of activity_search_location_info: the top bar, the search field, the hint shown while
 * the list is empty, and the list of places.
 */
public class LocateSearchBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Each id maps to the array slot its view lands in. The numbers must match the casts in
        // the constructor; for example, tv_empty in slot 7 becomes tvEmpty.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_top_cancel, 2);
        sViewsWithIds.put(R.id.tv_top_title, 3);
        sViewsWithIds.put(R.id.tv_top_send, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.tv_search_btn, 6);
        sViewsWithIds.put(R.id.tv_empty, 7);
        sViewsWithIds.put(R.id.lv_location, 8);
    }

    /**
     * -1 sets all bits, so a pending rebind is reported until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout toolbar;
    @NonNull
    public final TextView tvTopCancel;
    @NonNull
    public final TextView tvTopTitle;
    @NonNull
    public final TextView tvTopSend;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final TextView tvSearchBtn;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final ListView lvLocation;

    public LocateSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length: slot 0 for the root and slots 1 to 8 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public LocateSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag; setRootTag below then stores this binding on the root.
        this.rootLayout.setTag(null);
        this.toolbar = (RelativeLayout) bindings[1];
        this.tvTopCancel = (TextView) bindings[2];
        this.tvTopTitle = (TextView) bindings[3];
        this.tvTopSend = (TextView) bindings[4];
        this.etSearch = (EditText) bindings[5];
        this.tvSearchBtn = (TextView) bindings[6];
        this.tvEmpty = (TextView) bindings[7];
        this.lvLocation = (ListView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind was requested and has not yet run.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty and asks ViewDataBinding to schedule executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells callers that no variable id is accepted.
        return false;
    }
}
