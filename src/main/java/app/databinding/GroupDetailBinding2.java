/*
 * Binds a group detail screen to its activity. The static tables tell the data binding library how
 * to place each inflated view into a ten-slot array, including the included toolbar layout. The
 * constructors hand those slots to the superclass and keep two layouts here, and executeBindings
 * installs one shared click listener on five views. A dirtyFlags bit mask, guarded by
 * synchronized(this), records what changed: setActivity and invalidateAll set bits and request a
 * rebind, and executeBindings takes and clears the mask before acting on it. The included toolbar
 * binding is invalidated, checked and executed together with this one.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.ui.activity.im.GroupDetailActivity;

public class GroupDetailBinding2 extends GroupDetailBinding {




    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots, the same size that is passed to mapBindings. Slot 1 hosts the layout_toolbar
        // include, and that include's binding lands in slot 7.
        sIncludes  = new ViewDataBinding.IncludedLayouts(10);
        String[] includeLayouts=new String[]{"layout_toolbar"};
        sIncludes.setIncludes(1, includeLayouts, new int[]{7},
            new int[]{R.layout.layout_toolbar});

        // These views are found by id rather than by binding tag. Their slots, 8 and 9, must stay
        // below the array size of 10.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.recyclerView,8);

        sViewsWithIds.put(R.id.tv_groupName, 9);


    }

    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearLayout  headerLayout;
    // event handler
    public GroupDetailClickListener clickListener;
    /**
     * Starts with every bit set; the invalidateAll call in the constructor replaces it with 4.
     */
    public long dirtyFlags = -1L;
    public GroupDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a ten-element array indexed by the slot numbers
        // above. The second constructor then casts the entries by position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10,sIncludes,sViewsWithIds));
    }

    public GroupDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count handed to ViewDataBinding. The slot index in each cast
        // decides which view feeds which superclass field, so these indices must agree with the
        // layout tags and the static tables.
        super(bindingComponent, root, 1 ,(LinearLayout) bindings[5],
            (LinearLayout) bindings[3],
            (LinearLayout) bindings[4],
            (LinearLayout) bindings[2],
            (RecyclerView) bindings[8],
            (IncludeHeaderBinding) bindings[7],
            (TextView) bindings[6],
            (TextView) bindings[9]);

       // Each mapped view's tag is cleared once the view has been located.
       this.bottomBar.setTag(null);
        this.memberLayout.setTag(null);
        this.noticeLayout.setTag(null);
        this.infoLayout.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.headerLayout = (LinearLayout) bindings[1];
        this.headerLayout.setTag(null);

        this.nameText.setTag(null);
        // setRootTag links root back to this binding. invalidateAll then marks everything dirty
        // and schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 4 is set. That is enough because executeBindings tests the mask 6, and 4 &
            // 6 = 4, which is non-zero, so the click listeners are reapplied.
            this.dirtyFlags = 4L;
        }
        // The included toolbar is invalidated as well, so both bindings rebind together.
        this.titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A binding is pending when its own mask is non-zero or when the included toolbar
            // still has work left.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.titleBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Id 3 is the activity variable, the same id that setActivity passes to
        // notifyPropertyChanged. Any other id returns false, telling the caller the value was not
        // taken. A value of another type fails the cast.
        if (3 == variableId) {
            this.setActivity((com.welvevan.yeyan.ui.activity.im.GroupDetailActivity) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }



            return variableSet;
    }

    //bind data to actual views
    @Override
    public void executeBindings() {

        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setActivity call that arrives
            // after the copy sets a fresh bit and requests another pass, so its change is not
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GroupDetailActivity activity = this.activity;
        GroupDetailClickListener listener = null;
        // Mask 6 covers bit 2 from setActivity and bit 4 from invalidateAll. For flags 2, 2 & 6 =
        // 2, so the listeners are reset.
        long activityDirty = dirtyFlags & 6L;
        if (activityDirty != 0L && activity != null) {
            // A single listener instance is created the first time it is needed and reused for
            // later activities.
            GroupDetailClickListener current = this.clickListener;
            if (current == null) {
                current = new GroupDetailClickListener();
                this.clickListener = current;
            }
            listener = current.setGroupDetail(activity);
        }
        // If the activity is null but dirty, listener stays null, and these calls clear any
        // earlier listener from all five views.
        if (activityDirty != 0L) {
            this.bottomBar.setOnClickListener(listener);
            this.memberLayout.setOnClickListener(listener);
            this.noticeLayout.setOnClickListener(listener);
            this.infoLayout.setOnClickListener(listener);
            this.nameText.setOnClickListener(listener);
        }

        // The toolbar's pending bindings run after this binding's own work.
        ViewDataBinding.executeBindingsOn(this.titleBinding);
    }

    @Override
    public void setActivity(@Nullable com.welvevan.yeyan.ui.activity.im.GroupDetailActivity activity) {
        this.activity = activity;
        synchronized(this) {
            // Bit 2 marks the activity as changed. The field itself is assigned above, outside the
            // lock.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Forwards every click to the stored activity's onClick(View). All five views share this one
     * instance, so the activity tells them apart by the view argument.
     */
    public static class GroupDetailClickListener implements View.OnClickListener{
    public com.welvevan.yeyan.ui.activity.im.GroupDetailActivity groupDetail;

            public GroupDetailClickListener setGroupDetail(com.welvevan.yeyan.ui.activity.im.GroupDetailActivity value) {
                this.groupDetail = value;
                // Returns null for a null activity, so the caller installs no listener; otherwise
                // it returns itself.
                return value == null ? null : this;
            }

            @Override
            public void onClick(View view) {
                // groupDetail is set here only after executeBindings has passed a non-null
                // activity to setGroupDetail.
                this.groupDetail.onClick(view);
            }
    }
}
