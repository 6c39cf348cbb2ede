/*
 * Binds an order list item that holds store name, time, total and coupon description texts, two
 * tb_ texts and a tag image, all inside a LinearLayout under a root FrameLayout. The root
 * FrameLayout is itself passed to the superclass in slot 0, and everything else except the inner
 * layout is located by id. No includes or variables are involved, so rebinding only clears the
 * dirty bit.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;

public class ItemOrderTimerBinding
        extends BannerFrameBinding
{
    //@formatter:off
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The inner LinearLayout in slot 1 is found by tag, and ids fill slots 2 to 8, giving 9
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_orderTimerYuDing_item_storeName, 2);
        sViewsWithIds.put(R.id.tv_orderTimerYuDing_item_time, 3);
        sViewsWithIds.put(R.id.tv_orderTimerYuDing_item_zongjia, 4);
        sViewsWithIds.put(R.id.tv_orderTimerYuDing_item_couponDesc, 5);
        sViewsWithIds.put(R.id.tb_orderTimerYuDing_item_1, 6);
        sViewsWithIds.put(R.id.tb_orderTimerYuDing_item_2, 7);
        sViewsWithIds.put(R.id.iv_orderTimerYuDing_item_tag, 8);
    }
    //@formatter:on

    public long mDirtyFlags = -1L;
    
    // views
    @NonNull
    public final LinearLayout rootLayout;
    
    
    public ItemOrderTimerBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemOrderTimerBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings)
    {
        // The root FrameLayout from slot 0 goes to super as its first view argument, and the texts
        // are passed in the order 6, 7, 5, 2, 3, 4.
        super(bindingComponent, root, 0
                , (FrameLayout)bindings[0]
                , (ImageView)bindings[8]
                , (TextView)bindings[6]
                , (TextView)bindings[7]
                , (TextView)bindings[5]
                , (TextView)bindings[2]
                , (TextView)bindings[3]
                , (TextView)bindings[4]
        );
        // rootFrame is a superclass field that is set during super, so its tag can be cleared only
        // here, together with the inner layout's tag.
        this.rootFrame.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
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
            // Bit 0x1 marks a full rebind, and executeBindings sets the flags back to 0.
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
