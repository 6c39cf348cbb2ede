/*
 * Binds a screen holding an included root_order_topbar and six text views with ids tv_tipOff_1 to
 * tv_tipOff_6, inside a root RelativeLayout and a footer LinearLayout. The included bar is a child
 * binding driven by this one: it is invalidated, checked for pending work and executed together
 * with the parent. No variables are set, so the dirty bit only tracks rebind requests.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;

public class ActivityTipOffBinding
        extends AbstractTipOffBinding
{
    //@formatter:off
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 9 slots: the root in 0, the footer in 1, the included bar in 2 and the texts
        // in 3 to 8. The include sits under the root, and its binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
                0,
                new String[] {"root_order_topbar"},
                new int[] {2},
                new int[] {R.layout.root_order_topbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tipOff_1, 3);
        sViewsWithIds.put(R.id.tv_tipOff_2, 4);
        sViewsWithIds.put(R.id.tv_tipOff_3, 5);
        sViewsWithIds.put(R.id.tv_tipOff_4, 6);
        sViewsWithIds.put(R.id.tv_tipOff_5, 7);
        sViewsWithIds.put(R.id.tv_tipOff_6, 8);
    }
    //@formatter:on

    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final RelativeLayout rootLayout;


    public ActivityTipOffBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ActivityTipOffBinding(final DataBindingComponent bindingComponent, final View root,
                                  final Object[] bindings)
    {
        // One local field matches the single include, so invalidateAll uses bit 0x2. The six texts
        // are passed in slot order, from 3 to 8.
        super(bindingComponent, root, 1
                , (IncludeToolbarBinding) bindings[2]
                , (TextView)bindings[3]
                , (TextView)bindings[4]
                , (TextView)bindings[5]
                , (TextView)bindings[6]
                , (TextView)bindings[7]
                , (TextView)bindings[8]
        );
        this.footerLayout = (LinearLayout) bindings[1];
        this.footerLayout.setTag(null);
        // Both containers have their tags cleared after super returns, and setRootTag then ties
        // this binding to the root view.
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
        // Brings the bar up to date in this same pass instead of in a separate scheduled one.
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
        // Pending work in the bar keeps this method returning true, even when this binding's own
        // flags are clear.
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
        // Invalidates the bar first, so the rebind scheduled next also redraws it.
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
