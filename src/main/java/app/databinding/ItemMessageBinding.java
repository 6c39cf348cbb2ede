/*
 * Binds a message list item. It holds an avatar, user name, info, sex image and age, a level
 * LightningView, content, time and reply texts, and a right-hand image with a play overlay in a
 * frame. It also holds a load-more row with a progress bar and text, and two plain Views at the
 * head and bottom. All 19 views come from ids in one mapBindings pass; no layouts are included and
 * no variables are bound. executeBindings only resets the dirty flags, so the work of binding
 * happens once, in the constructor.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.widgets.img_views.LightningView;
import com.welvevan.yeyan.widgets.img_views.RoundCornnerImageView;
import com.welvevan.yeyan.widgets.img_views.RoundImageView;

public class ItemMessageBinding
        extends AbstractMessageBinding
{
    //@formatter:off
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 1 to 19, and slot 0 is the root LinearLayout found by tag, which is why
        // mapBindings is given 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_xiaoxi_head_v_10, 1);
        sViewsWithIds.put(R.id.ll_xiaoxi_item_root, 2);
        sViewsWithIds.put(R.id.iv_xiaoxi_avatar, 3);
        sViewsWithIds.put(R.id.tv_xiaoxi_userName, 4);
        sViewsWithIds.put(R.id.tv_xiaoxi_info, 5);
        sViewsWithIds.put(R.id.ll_sexLevel, 6);
        sViewsWithIds.put(R.id.iv_xiaoxi_sex, 7);
        sViewsWithIds.put(R.id.tv_xiaoxi_age, 8);
        sViewsWithIds.put(R.id.iv_level, 9);
        sViewsWithIds.put(R.id.tv_xiaoxi_content, 10);
        sViewsWithIds.put(R.id.tv_xiaoxi_time, 11);
        sViewsWithIds.put(R.id.tv_xiaoxi_huifu, 12);
        sViewsWithIds.put(R.id.fr_xiaoxi_right, 13);
        sViewsWithIds.put(R.id.iv_xiaoxi_right, 14);
        sViewsWithIds.put(R.id.iv_xiaoxi_right_play, 15);
        sViewsWithIds.put(R.id.ll_xiaoxi_loadMore, 16);
        sViewsWithIds.put(R.id.pp_xiaoxi_more, 17);
        sViewsWithIds.put(R.id.cbTv_XiaoXi_more, 18);
        sViewsWithIds.put(R.id.v_xiaoxi_root_v_10, 19);
    }
    //@formatter:on

    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final LinearLayout rootLayout;


    public ItemMessageBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public ItemMessageBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings)
    {
        // Zero local fields are tracked. Arguments follow superclass order: the load-more text
        // from slot 18 comes first, and the head and bottom views from slots 1 and 19 come last.
        // Each cast must match the inflated class, such as AppCompatTextView for slot 8; otherwise
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (TextView)bindings[18]
                , (FrameLayout)bindings[13]
                , (LightningView)bindings[9]
                , (RoundImageView)bindings[3]
                , (RoundCornnerImageView)bindings[14]
                , (ImageView)bindings[15]
                , (ImageView)bindings[7]
                , (LinearLayout)bindings[6]
                , (LinearLayout)bindings[2]
                , (LinearLayout)bindings[16]
                , (ProgressBar)bindings[17]
                , (AppCompatTextView)bindings[8]
                , (TextView)bindings[10]
                , (TextView)bindings[12]
                , (TextView)bindings[5]
                , (TextView)bindings[11]
                , (TextView)bindings[4]
                , (View) bindings[1]
                , (View) bindings[19]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Frees the root's mapping tag so setRootTag can attach this binding to the root view.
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
            // Only the dirty flags are checked, because there are no child bindings to ask.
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
            // Bit 0x1 marks a full rebind when no fields are observed.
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
