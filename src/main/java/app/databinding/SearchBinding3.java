/*
 * Binds a 12-slot layout with no includes onto the HomeSearchBinding fields and routes clicks on
 * two of its views to an activity variable. setSearchActivity, also reached through setVariable,
 * stores the activity, sets its dirty bit and requests a rebind. executeBindings then takes and
 * clears the flags under the lock. When bit 0 or bit 1 is set, it wraps the activity in the reused
 * ActivityClickHandler and installs it on clearButton and cancelText. A null activity leaves both
 * views with no click listener, and ActivityClickHandler forwards each click to the activity it
 * currently holds.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.ui.activity.home.searchTag.HomeSearchActivity;
import com.welvevan.yeyan.widgets.MyFlowLayout;

import android.databinding.DataBindingComponent;

/**
 * Binding over 12 slots with no includes. Bit 0 of dirtyFlags tracks searchActivity, bit 1 is what
 * invalidateAll() sets, and mask 3 covers both.
 */
public class SearchBinding3 extends HomeSearchBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 so every bit is dirty; the constructor's invalidateAll then sets it to 2.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    public SearchBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public SearchBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes coordinatorLayout below; slots 1 to 3 are outside sViewsWithIds, and
        // slots 4 to 11 come from it.
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (MyFlowLayout) bindings[6]
            , (MyFlowLayout) bindings[7]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[5]
            , (ProgressBar) bindings[11]
            , (RelativeLayout) bindings[9]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[10]);
        this.clearButton.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.hotLayout.setTag(null);
        this.cancelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setSearchActivity call during the pass
            // sets bit 0 again and triggers another rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one activity even if the field changes
        // meanwhile.
        HomeSearchActivity searchActivity = this.mSearchActivity;

        ActivityClickHandler activityOnClickAndroidViewViewOnClickListener = null;

        // Example: after construction the flags are 2, so 2 & 3 is nonzero and listeners are
        // installed (null if no activity is set yet); after setSearchActivity bit 0 is set, which
        // also passes.
        if ((dirtyFlags & 3) != 0) {

                if (searchActivity == null) {
                    activityOnClickAndroidViewViewOnClickListener = null;
                } else {
                    // One handler is created lazily and reused, so later activities are swapped
                    // into the instance already attached to the views.
                    if (clickHandler == null) {
                        clickHandler = new ActivityClickHandler();
                    }
                    // withActivity returns the handler itself here because searchActivity is not
                    // null.
                    activityOnClickAndroidViewViewOnClickListener = clickHandler.withActivity(searchActivity);
                }
        }
        // Same mask as above, so views are updated exactly when the listener was recomputed;
        // passing null removes any previous listener.
        if ((dirtyFlags & 3) != 0) {
            this.clearButton.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.cancelText.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's flag counts, as there are no includes to ask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 1 alone; a pending bit 0 is dropped, but mask 3 still
            // reruns the listener step.
            dirtyFlags = 2;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the only id handled; a value of another type throws ClassCastException, and every
        // other id returns false.
        if (3 == variableId) {
            setSearchActivity((HomeSearchActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchActivity(@Nullable HomeSearchActivity searchActivity) {
        this.mSearchActivity = searchActivity;
        synchronized (this) {
            // Only the variable's bit is set; executeBindings() reacts to it through mask 3.
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of property 3, the same id setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Click listener whose only state is the activity it delegates to.
     */
    public static class ActivityClickHandler implements View.OnClickListener {
        public HomeSearchActivity activity;

        public ActivityClickHandler withActivity(HomeSearchActivity activity) {
            this.activity = activity;
            // Returns null for a null activity so the caller installs no listener; the activity
            // field is still overwritten either way.
            return this.activity == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Calls the held activity's onClick with the clicked view; a null activity here would
            // throw NullPointerException.
            activity.onClick(view);
        }
    }

    /**
     * Created on first use in executeBindings and kept for later passes.
     */
    public ActivityClickHandler clickHandler;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 11 are filled by view id; sIncludes is null, so nothing is nested.
        sViewsWithIds.put(R.id.edt_search_input, 4);
        sViewsWithIds.put(R.id.ll_tags, 5);
        sViewsWithIds.put(R.id.flow_search_hotTag, 6);
        sViewsWithIds.put(R.id.flow_search_oldTag, 7);
        sViewsWithIds.put(R.id.rv_search_result, 8);
        sViewsWithIds.put(R.id.rl_search_more, 9);
        sViewsWithIds.put(R.id.tv_search_more, 10);
        sViewsWithIds.put(R.id.pp_search, 11);
    }
}
