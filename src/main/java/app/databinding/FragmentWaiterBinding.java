/*
 * Binds a profile-style fragment layout. It holds a refresh layout with a ClassicsFooter, a group
 * header with avatar, name, level, star, sex and info views, a waiter text, a recommendation list,
 * and a text top bar included as a child binding. The child is kept in step: invalidateAll,
 * hasPendingBindings and executeBindings each also act on toolbar. No variables are bound, so the
 * dirty flag only marks requested rebinds.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.welvevan.yeyan.widgets.img_views.RoundImageView;

public class FragmentWaiterBinding
        extends UserProfileBinding
{
    //@formatter:off
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 15 slots. The include sits under slot 1, a LinearLayout, rather than under the
        // root, and its binding goes to slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(
                1,
                new String[] {"root_tv_top_bar"},
                new int[] {3},
                new int[] {R.layout.root_tv_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.tv_waiter, 5);
        sViewsWithIds.put(R.id.ll_groupHeader_lay, 6);
        sViewsWithIds.put(R.id.riv_groupHeader_avatar, 7);
        sViewsWithIds.put(R.id.tv_groupHeader_name, 8);
        sViewsWithIds.put(R.id.iv_groupHeader_vipLevel, 9);
        sViewsWithIds.put(R.id.iv_groupHeader_star, 10);
        sViewsWithIds.put(R.id.tv_groupHeader_info, 11);
        sViewsWithIds.put(R.id.iv_groupHeader_sex, 12);
        sViewsWithIds.put(R.id.rv_recommend, 13);
        sViewsWithIds.put(R.id.foot, 14);
    }
    //@formatter:on

    public long mDirtyFlags = -1L;
    
    // views
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RelativeLayout rootLayout;
    
    
    public FragmentWaiterBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentWaiterBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings)
    {
        // One local field for the single include means invalidateAll uses bit 0x2. Slot 1, the
        // LinearLayout that holds the include, is also passed to super as a view.
        super(bindingComponent, root, 1
                , (ClassicsFooter)bindings[14]
                , (ImageView)bindings[12]
                , (ImageView)bindings[10]
                , (ImageView)bindings[9]
                , (TextTopBarBinding) bindings[3]
                , (LinearLayout)bindings[6]
                , (LinearLayout)bindings[1]
                , (SmartRefreshLayout)bindings[4]
                , (RoundImageView)bindings[7]
                , (RecyclerView)bindings[13]
                , (TextView)bindings[11]
                , (TextView)bindings[8]
                , (TextView)bindings[5]
        );
        // contentLayout in slot 2 has no id and is found by its tag. emptyContainer is a
        // superclass field that gets the same tag clearing once super has returned.
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.emptyContainer.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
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
        // toolbar is the TextTopBarBinding from slot 3, and running it here refreshes the bar
        // together with the fragment.
        ViewDataBinding.executeBindingsOn(this.toolbar);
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
        // The bar's pending work counts as this binding's pending work.
        if (this.toolbar.hasPendingBindings())
        {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll()
    {
        synchronized (this) {
            mDirtyFlags = 0x2;
        }
        // The bar must be invalidated before requestRebind, so the scheduled pass redraws it as
        // well.
        this.toolbar.invalidateAll();
        requestRebind();
    }
    
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean variableSet = true;
        return variableSet;
    }
    
}
