/*
 * Binds a composing screen: a top bar with cancel, title and send texts, a PLEditText, a
 * RecyclerView, a video frame with preview, play and delete images, and location and setting
 * texts, all inside a root RelativeLayout with a footer LinearLayout. It accepts one variable:
 * setVariable routes id 3 to setActivity with a ReleaseFriendsActivity. Rebinds follow the usual
 * flow: invalidateAll sets bit 0x2, and requestRebind later runs executeBindings, which clears the
 * flags.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.ui.activity.find_dongtai.ReleaseFriendsActivity;
import com.welvevan.yeyan.widgets.editV.PLEditText;

public class ActivityReleaseFriendsBinding
        extends AbstractReleaseFriendsBinding
{
    //@formatter:off
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts. Ids fill slots 2 to 13, while slots 0 and 1 are the root
        // and footer containers found by tag, giving 14 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_top_cancel, 3);
        sViewsWithIds.put(R.id.tv_top_title, 4);
        sViewsWithIds.put(R.id.tv_top_send, 5);
        sViewsWithIds.put(R.id.et_context, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.frame_video, 8);
        sViewsWithIds.put(R.id.iv_frame, 9);
        sViewsWithIds.put(R.id.iv_playBtn, 10);
        sViewsWithIds.put(R.id.iv_delete, 11);
        sViewsWithIds.put(R.id.tv_location, 12);
        sViewsWithIds.put(R.id.tv_setting, 13);
    }
    //@formatter:on

    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout footerLayout;


    public ActivityReleaseFriendsBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ActivityReleaseFriendsBinding(final DataBindingComponent bindingComponent, final View root,
                                          final Object[] bindings)
    {
        // The 0 means no observable fields are tracked. Arguments follow superclass parameter
        // order, so the text field from slot 6 comes first and the top bar texts from slots 3, 5
        // and 4 come last.
        super(bindingComponent, root, 0
                , (PLEditText)bindings[6]
                , (FrameLayout)bindings[8]
                , (ImageView)bindings[11]
                , (ImageView)bindings[9]
                , (ImageView)bindings[10]
                , (RecyclerView)bindings[7]
                , (RelativeLayout)bindings[2]
                , (TextView)bindings[12]
                , (TextView)bindings[13]
                , (TextView)bindings[3]
                , (TextView)bindings[5]
                , (TextView)bindings[4]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The footer has no id and is known only by its tag; clearing the tag after mapping frees
        // it.
        this.footerLayout = (LinearLayout) bindings[1];
        this.footerLayout.setTag(null);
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
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean variableSet = true;
        // Only id 3 is accepted. Its value is cast to ReleaseFriendsActivity, so passing an object
        // of another type throws ClassCastException.
        if (3 == variableId)
        {
            setActivity((ReleaseFriendsActivity) variable);
        }
        else
        {
            // Any other id returns false, which tells the caller that the variable does not belong
            // to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable
                                    ReleaseFriendsActivity Activity)
    {
    }
}
