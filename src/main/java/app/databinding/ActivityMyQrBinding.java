/*
 * Binds the my-QR screen: an avatar, a name, five star images, info, sign and description texts
 * and a QR image are looked up by id, and an included top bar layout gets its own child binding.
 * The parent drives that child: invalidateAll, hasPendingBindings and executeBindings each forward
 * to topBarBinding, so the bar is refreshed in the same pass as the screen. No variables are
 * bound, so the dirty bit only records that a rebind was requested.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.widgets.img_views.RoundImageView;

public class ActivityMyQrBinding
        extends AbstractMyQrBinding
{
    //@formatter:off
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 14 matches the bindings array size. The include entry says the root in slot 0 holds
        // one root_order_topbar layout, whose binding lands in slot 1; the constructor casts that
        // slot to IncludeToolbarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(
                0,
                new String[] {"root_order_topbar"},
                new int[] {1},
                new int[] {R.layout.root_order_topbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.riv_myQR_avatar, 2);
        sViewsWithIds.put(R.id.tv_myQR_name, 3);
        sViewsWithIds.put(R.id.ll_start_container, 4);
        sViewsWithIds.put(R.id.iv_waiterZ_star1, 5);
        sViewsWithIds.put(R.id.iv_waiterZ_star2, 6);
        sViewsWithIds.put(R.id.iv_waiterZ_star3, 7);
        sViewsWithIds.put(R.id.iv_waiterZ_star4, 8);
        sViewsWithIds.put(R.id.iv_waiterZ_star5, 9);
        sViewsWithIds.put(R.id.tv_myQR_info, 10);
        sViewsWithIds.put(R.id.tv_myQR_sign, 11);
        sViewsWithIds.put(R.id.iv_myQR_qr, 12);
        sViewsWithIds.put(R.id.tv_myQR_desc, 13);
    }
    //@formatter:on

    public long mDirtyFlags = -1L;
    
    // views
    @NonNull
    public final LinearLayout rootLayout;
    
    
    public ActivityMyQrBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityMyQrBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings)
    {
        // One local field slot is declared, and invalidateAll uses the next bit up, 0x2. Arguments
        // follow superclass parameter order: the QR image from slot 12 comes first, then the stars
        // from slots 5 to 9 in order.
        super(bindingComponent, root, 1
                , (ImageView)bindings[12]
                , (ImageView)bindings[5]
                , (ImageView)bindings[6]
                , (ImageView)bindings[7]
                , (ImageView)bindings[8]
                , (ImageView)bindings[9]
                , (IncludeToolbarBinding) bindings[1]
                , (LinearLayout)bindings[4]
                , (RoundImageView)bindings[2]
                , (TextView)bindings[13]
                , (TextView)bindings[10]
                , (TextView)bindings[3]
                , (TextView)bindings[11]
        );
        this.rootLayout = (LinearLayout) bindings[0];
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
        // Runs the top bar's pending bindings now rather than waiting for its own scheduled pass,
        // so the bar and the screen stay in step.
        ViewDataBinding.executeBindingsOn(this.topBarBinding);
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
        // Pending work in the included bar counts as pending here too, so anything waiting on this
        // binding also waits for the bar.
        if (this.topBarBinding.hasPendingBindings())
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
        // The child is invalidated before requestRebind, so the scheduled pass finds its flags set
        // and executeBindingsOn redraws it.
        this.topBarBinding.invalidateAll();
        requestRebind();
    }
    
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean variableSet = true;
        return variableSet;
    }
    
}
