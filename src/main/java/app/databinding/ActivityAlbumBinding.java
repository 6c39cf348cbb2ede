/*
 * Binds the album screen layout. mapBindings locates the root LinearLayout, three title-bar text
 * views and a RecyclerView once, and they are handed to the RecyclerTextBinding superclass; no
 * data expressions or variables are bound afterward. The constructor ends with invalidateAll,
 * which sets the single dirty bit and schedules a rebind. executeBindings only clears that bit, so
 * hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;

public class ActivityAlbumBinding
        extends RecyclerTextBinding
{
    //@formatter:off
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which
        // mapBindings finds by its tag, so the array needs 5 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_album_left, 1);
        sViewsWithIds.put(R.id.tv_album_title, 2);
        sViewsWithIds.put(R.id.tv_album_right, 3);
        sViewsWithIds.put(R.id.rv_album_list, 4);
    }
    //@formatter:on

    public long mDirtyFlags = -1L;
    
    // views
    @NonNull
    public final LinearLayout rootLayout;
    
    
    public ActivityAlbumBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityAlbumBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings)
    {
        // The 0 is the number of observed local fields, so no field listeners are created.
        // Arguments follow the superclass parameter order rather than slot order, so the list from
        // slot 4 comes first.
        super(bindingComponent, root, 0
                , (RecyclerView)bindings[4]
                , (TextView)bindings[1]
                , (TextView)bindings[3]
                , (TextView)bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root. setRootTag then stores this binding on
        // the root view so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings()
    {
        synchronized(this)
        {
            mDirtyFlags = 0;
        }
    }
    
    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll()
    {
        synchronized (this) {
            // With no observed fields, bit 0x1 stands for a full rebind, and requestRebind
            // schedules executeBindings to clear it.
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean variableSet = true;
        return variableSet;
    }
    
}
