/*
 * Binds a job list item: a LinearLayout root holding two TextViews and a plain View found by id.
 * mapBindings fills four slots; slot 0 is the tagged root, kept as jobItemRoot, and slots 1 to 3
 * are passed to the superclass in slot order. Dirty tracking is one flag word under the instance
 * lock. invalidateAll sets it and schedules a pass, and executeBindings, which binds no values,
 * clears it.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;

import android.databinding.DataBindingComponent;

public class JobItemBinding extends TwoTextBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout jobItemRoot;
    /**
     * Every bit is set at creation; the constructor's invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_item_job, 1);
        sViewsWithIds.put(R.id.tv_item_job_yingpin, 2);
        // v_item_job is mapped like the text views but is passed on as a plain View.
        sViewsWithIds.put(R.id.v_item_job, 3);
    }

    public JobItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View jobItemRoot) {
        this(dataBindingComponent, jobItemRoot, mapBindings(dataBindingComponent, jobItemRoot, 4, sIncludes, sViewsWithIds));
    }

    public JobItemBinding(DataBindingComponent dataBindingComponent, View jobItemRoot, Object[] varArgs) {
        super(dataBindingComponent, jobItemRoot, 0, (TextView) varArgs[1],
                (TextView) varArgs[2],
                (View) varArgs[3]);
        this.jobItemRoot = (LinearLayout) varArgs[0];
        this.jobItemRoot.setTag(null);
        // jobItemRoot here is the constructor parameter, which shadows the field, so the binding
        // is registered on the view that was passed in.
        setRootTag(jobItemRoot);
        // Marks the new binding dirty and schedules its first executeBindings.
        invalidateAll();
    }

    // Executes the bindings: only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    // Reports whether there are pending bindings.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // Marks everything dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Takes no variables: it stores nothing for any id or value and returns true.
        return true;
    }
}
