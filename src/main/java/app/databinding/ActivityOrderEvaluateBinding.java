/*
 * Binds an order review form. It holds a collapsing app bar and a refresh layout, two radio groups
 * of five buttons each with a text box, an anonymity check box with its label, a store name text,
 * the lay_gift view and a photo RecyclerView. It also holds two RelativeLayouts that each contain
 * an included item_photo_3, plus an included edit top bar. The three child bindings are kept in
 * step with this one: invalidateAll, hasPendingBindings and executeBindings visit middleItem,
 * lastItem and firstItem in that order. No variables are bound, so the dirty flags only mark that
 * a rebind was requested.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.merchant.yeyan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityOrderEvaluateBinding
        extends AbstractOrderEvaluateBinding
{
    //@formatter:off
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 30 slots. Slots 0 to 4 are containers found by tag, slot 5 and slots 9 to 29
        // come from ids, and slots 6 to 8 hold the three included bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // Each setIncludes names the parent slot first and the target slot second. The top bar
        // under slot 0 goes to slot 6. The photo rows under slots 2 and 3 go to slots 7 and 8: the
        // image adder (firstItem) sits in the left panel, the video tile (lastItem) in the right one.
        sIncludes.setIncludes(
                0,
                new String[] {"root_edit_top_bar"},
                new int[] {6},
                new int[] {R.layout.root_edit_top_bar});
        sIncludes.setIncludes(
                2,
                new String[] {"item_photo_3"},
                new int[] {7},
                new int[] {R.layout.item_photo_3});
        sIncludes.setIncludes(
                3,
                new String[] {"item_photo_3"},
                new int[] {8},
                new int[] {R.layout.item_photo_3});
        // Slots 14 to 18 and 22 to 26 are the radio buttons of the groups in slots 13 and 21, and
        // they are passed to super in that same order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_gift, 5);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.appbar_layout, 10);
        sViewsWithIds.put(R.id.collapse, 11);
        sViewsWithIds.put(R.id.tv_order_pingjia_storeName, 12);
        sViewsWithIds.put(R.id.rg_order_pingjia_storeLevel, 13);
        sViewsWithIds.put(R.id.rb_order_pingjia_level1, 14);
        sViewsWithIds.put(R.id.rb_order_pingjia_level2, 15);
        sViewsWithIds.put(R.id.rb_order_pingjia_level3, 16);
        sViewsWithIds.put(R.id.rb_order_pingjia_level4, 17);
        sViewsWithIds.put(R.id.rb_order_pingjia_level5, 18);
        sViewsWithIds.put(R.id.edt_order_pingjia_storeContent, 19);
        sViewsWithIds.put(R.id.rv_order_pingjia_photo, 20);
        sViewsWithIds.put(R.id.rg_order_pingjia_waterLevel, 21);
        sViewsWithIds.put(R.id.rb_order_pingjia_water1, 22);
        sViewsWithIds.put(R.id.rb_order_pingjia_water2, 23);
        sViewsWithIds.put(R.id.rb_order_pingjia_water3, 24);
        sViewsWithIds.put(R.id.rb_order_pingjia_water4, 25);
        sViewsWithIds.put(R.id.rb_order_pingjia_water5, 26);
        sViewsWithIds.put(R.id.edt_order_pingjia_waterContent, 27);
        sViewsWithIds.put(R.id.cb_order_pingjia_niming, 28);
        sViewsWithIds.put(R.id.tv_order_pingjia_niming, 29);
    }
    //@formatter:on

    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final LinearLayout linearContainer;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final RelativeLayout relativeRoot;


    public ActivityOrderEvaluateBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    public ActivityOrderEvaluateBinding(final DataBindingComponent bindingComponent, final View root,
                                         final Object[] bindings)
    {
        // The 3 is the local field count, matching the three included layouts, so invalidateAll
        // uses bit 0x8, which is 1 shifted left by 3. Slot 5 is cast only to View, so the concrete
        // class of lay_gift does not matter here.
        super(bindingComponent, root, 3
                , (AppBarLayout) bindings[10]
                , (CheckBox) bindings[28]
                , (CollapsingToolbarLayout) bindings[11]
                , (EditText) bindings[19]
                , (EditText) bindings[27]
                , (View)bindings[5]
                , (SquareImageBinding) bindings[7]
                , (SearchInputBinding) bindings[6]
                , (SquareImageBinding) bindings[8]
                , (RadioButton)bindings[14]
                , (RadioButton)bindings[15]
                , (RadioButton)bindings[16]
                , (RadioButton)bindings[17]
                , (RadioButton)bindings[18]
                , (RadioButton)bindings[22]
                , (RadioButton)bindings[23]
                , (RadioButton)bindings[24]
                , (RadioButton)bindings[25]
                , (RadioButton)bindings[26]
                , (SmartRefreshLayout)bindings[9]
                , (RadioGroup)bindings[13]
                , (RadioGroup)bindings[21]
                , (RelativeLayout)bindings[3]
                , (RelativeLayout)bindings[2]
                , (RecyclerView)bindings[20]
                , (TextView)bindings[29]
                , (TextView)bindings[12]
        );
        // The containers in slots 0, 1 and 4 are held only by this class. Clearing the tags
        // mapBindings used to find them leaves those tags free.
        this.relativeRoot = (RelativeLayout) bindings[0];
        this.relativeRoot.setTag(null);
        this.linearContainer = (LinearLayout) bindings[1];
        this.linearContainer.setTag(null);
        this.frameContainer = (FrameLayout) bindings[4];
        this.frameContainer.setTag(null);
        // leftPanel and rightPanel are superclass fields filled from the constructor arguments, so
        // their tags can be cleared only after super returns.
        this.leftPanel.setTag(null);
        this.rightPanel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        synchronized(this)
        {
            // Flags are cleared under the lock before the children run, so an invalidate that
            // arrives during the pass sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // Included bindings run synchronously here, so one pass applies the whole tree.
        ViewDataBinding.executeBindingsOn(this.middleItem);
        ViewDataBinding.executeBindingsOn(this.lastItem);
        ViewDataBinding.executeBindingsOn(this.firstItem);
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
        // Children are checked in the same order as executeBindings, and the first one with
        // pending work returns true without querying the rest.
        if (this.middleItem.hasPendingBindings())
        {
            return true;
        }
        if (this.lastItem.hasPendingBindings())
        {
            return true;
        }
        if (this.firstItem.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this) {
            // 0x8 is the bit just above the three local field bits 0x1, 0x2 and 0x4.
            mDirtyFlags = 0x8;
        }
        // Every child is invalidated before requestRebind; without this, executeBindingsOn would
        // find nothing to redo in them.
        this.middleItem.invalidateAll();
        this.lastItem.invalidateAll();
        this.firstItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean variableSet = true;
        return variableSet;
    }

}
