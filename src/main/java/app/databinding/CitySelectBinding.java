/*
 * Binds the city selection screen and routes clicks on two of its views to a SelectCityActivity.
 * mapBindings fills nine slots, 0 to 2 from binding tags and 3 to 8 from the id table, and the
 * array constructor passes them to the SelectCityBinding superclass. setActivity, or setVariable
 * with id 3, stores the activity and sets a dirty bit. executeBindings then takes and clears the
 * flags, builds or reuses one OnClickListenerImpl that forwards clicks to the activity, and sets
 * it on checkedTitle and letterHint. With a null activity both views get a null listener.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.ui.activity.home.locateSelect.SelectCityActivity;
import com.welvevan.yeyan.widgets.sort_list.SideBar;

/**
 * 选择城市
 */
public class CitySelectBinding extends SelectCityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_search_input, 3);
        sViewsWithIds.put(R.id.tv_citySelect_location, 4);
        sViewsWithIds.put(R.id.rv_citySelect_allCity, 5);
        sViewsWithIds.put(R.id.rv_citySelect_recentCity, 6);
        sViewsWithIds.put(R.id.rv_citySelect_cityList, 7);
        sViewsWithIds.put(R.id.sb_search_title, 8);
    }

    /**
     * Kept across executeBindings calls, so a new activity reuses the same listener object and no
     * new one is allocated each pass.
     */
    public CitySelectBinding.OnClickListenerImpl mClickListener;

    // variables
    public long mDirtyFlags = -1L;


    public CitySelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public CitySelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Each slot's type must match the layout. The superclass constructor receives the slots in
        // its own parameter order, not in slot order.
        super(bindingComponent, root, 0
                , (CheckedTextView) bindings[2]
                , (EditText) bindings[3]
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[5]
                , (ListView) bindings[7]
                , (RecyclerView) bindings[6]
                , (SideBar) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        // Removes the binding tags that mapBindings used to find the tagged views.
        this.checkedTitle.setTag(null);
        this.searchLayout.setTag(null);
        this.letterHint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step. A setActivity that runs after the copy
        // sets a fresh bit and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once into a local, so both views get a listener built from the same activity.
        SelectCityActivity activity = this.activity;
        android.view.View.OnClickListener androidViewViewOnClickListenerNullLetterHint = null;

        CitySelectBinding.OnClickListenerImpl activityViewOnClickListener = null;
        // Bit 1 comes from setActivity and bit 2 from invalidateAll(). Mask 3 catches either one. For example,
        // after the constructor the flags are 2, and 2 & 3 = 2, so the listeners are set.
        if ((dirtyFlags & 3) != 0) {

                if (activity != null) {
                    // read activity::onClick, reusing the cached listener
                    if ((activityViewOnClickListener = mClickListener) == null) {
                        activityViewOnClickListener = new CitySelectBinding.OnClickListenerImpl();
                        mClickListener = activityViewOnClickListener;
                    }
                    // setValue returns null only when given null. Here activity is non-null, so
                    // the cached listener itself comes back.
                    activityViewOnClickListener = activityViewOnClickListener.setValue(activity);
                }
                androidViewViewOnClickListenerNullLetterHint = activityViewOnClickListener;
        }
        if ((dirtyFlags & 3) != 0) {

            this.checkedTitle.setOnClickListener(androidViewViewOnClickListenerNullLetterHint);
            this.letterHint.setOnClickListener(androidViewViewOnClickListenerNullLetterHint);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so a bit 1 already set by setActivity is dropped. The 2
            // alone still passes mask 3, and executeBindings reads the current activity either
            // way.
            this.mDirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 3 is taken, the same id setActivity passes to notifyPropertyChanged. Any other
        // id returns false and changes nothing.
        if (3 == variableId) {
            setActivity((SelectCityActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 1 before notifying, so the next executeBindings() call rebuilds the listeners for the new
     * activity.
     */
    @Override
    public void setActivity(@Nullable SelectCityActivity Activity) {
        // Stored outside the lock. executeBindings reads it only after copying and clearing the
        // flags.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Forwards view clicks to the activity held in value. executeBindings installs it only after a
     * setValue call with a non-null activity, so on that path onClick sees a non-null value.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public SelectCityActivity value;
        public OnClickListenerImpl setValue(SelectCityActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
