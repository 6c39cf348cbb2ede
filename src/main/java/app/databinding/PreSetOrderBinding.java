/*
 * Binds a layout of nine included sections inside a LinearLayout, plus eight views found by id: a
 * refresh layout, a spinner, an image, a bottom LinearLayout and four text views. The constructor
 * fills a 19-slot array, passes the sections and views to the parent, clears the tags of the two
 * layouts in slots 0 and 1, and requests a first rebind. Each dirty-flag method then fans out to
 * all nine includes. invalidateAll invalidates each one, hasPendingBindings stops at the first one
 * with work, and executeBindings clears this binding's flags and runs every include's pass.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import android.databinding.DataBindingComponent;

import com.merchant.yeyan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PreSetOrderBinding extends FormBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The nine includes sit inside the view in slot 1 and fill slots 2 to 10 in list order;
        // for example, root_order_orderno goes to slot 9. The three arrays must keep the same
        // length and order.
        sIncludes.setIncludes(1, new String[]{"root_order_topbar", "root_order_payed_statebar", "root_order_payed_managerinfo", "root_order_set_lay", "root_order_set_packageinfo", "root_order_goods", "root_order_set_know", "root_order_orderno", "root_order_bottom_btn"}, new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10}, new int[]{R.layout.root_order_topbar, R.layout.root_order_payed_statebar, R.layout.root_order_payed_managerinfo, R.layout.root_order_set_lay, R.layout.root_order_set_packageinfo, R.layout.root_order_goods, R.layout.root_order_set_know, R.layout.root_order_orderno, R.layout.root_order_bottom_btn});
        sViewsWithIds = new SparseIntArray();
        // Id lookups fill slots 11 to 18, after the includes; slot 0 is the root.
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.testSp, 12);
        sViewsWithIds.put(R.id.iv_preSet_pic, 13);
        sViewsWithIds.put(R.id.ll_preSet_bottom, 14);
        sViewsWithIds.put(R.id.tv_preSet_pingjia, 15);
        sViewsWithIds.put(R.id.tv_preSet_money, 16);
        sViewsWithIds.put(R.id.tv_preSet_cancel, 17);
        sViewsWithIds.put(R.id.tv_preSet_goBuy, 18);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout bottomLayout;

    public PreSetOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public PreSetOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed here equals the number of included layouts. Casts follow the parent's
        // parameter order, so R.id.tv_preSet_goBuy, in slot 18, is the fifteenth argument after
        // that count.
        super(bindingComponent, root, 9
                , (ImageView) bindings[13]
                , (OrderBottomBindingBase) bindings[10]
                , (CheckedListBinding) bindings[7]
                , (ItemProductInfoBinding) bindings[8]
                , (AbstractPayedManagerInfoBinding) bindings[4]
                , (CardBinding) bindings[9]
                , (IncludedEmptyViewBinding) bindings[6]
                , (RelativeTextBinding3) bindings[3]
                , (OrderSetLayBinding) bindings[5]
                , (ItemBinding) bindings[2]
                , (LinearLayout) bindings[14]
                , (SmartRefreshLayout) bindings[11]
                , (Spinner) bindings[12]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[16]
                , (TextView) bindings[15]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 is the layout that holds the includes. Like the root, its tag is cleared after
        // mapping.
        this.bottomLayout = (LinearLayout) bindings[1];
        this.bottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero value marks this binding as pending; no method in this class reads the
            // value itself.
            mDirtyFlags = 0x200L;
        }
        // All nine includes must appear here, in hasPendingBindings and in executeBindings. One
        // left out of this list would keep its old data after a full refresh.
        this.title.invalidateAll();
        this.seventhInclude.invalidateAll();
        this.fourthInclude.invalidateAll();
        this.eighthInclude.invalidateAll();
        this.sixthInclude.invalidateAll();
        this.secondInclude.invalidateAll();
        this.thirdInclude.invalidateAll();
        this.fifthInclude.invalidateAll();
        this.firstInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Short-circuits: the first include with work pending ends the scan.
        if (title.hasPendingBindings()) { return true; }
        if (seventhInclude.hasPendingBindings()) { return true; }
        if (fourthInclude.hasPendingBindings()) { return true; }
        if (eighthInclude.hasPendingBindings()) { return true; }
        if (sixthInclude.hasPendingBindings()) { return true; }
        if (secondInclude.hasPendingBindings()) { return true; }
        if (thirdInclude.hasPendingBindings()) { return true; }
        if (fifthInclude.hasPendingBindings()) { return true; }
        if (firstInclude.hasPendingBindings()) { return true; }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts any id without storing it and returns true in every case.
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Own flags are cleared first; the includes then run in the same order in which they
            // are invalidated.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(title);
        ViewDataBinding.executeBindingsOn(seventhInclude);
        ViewDataBinding.executeBindingsOn(fourthInclude);
        ViewDataBinding.executeBindingsOn(eighthInclude);
        ViewDataBinding.executeBindingsOn(sixthInclude);
        ViewDataBinding.executeBindingsOn(secondInclude);
        ViewDataBinding.executeBindingsOn(thirdInclude);
        ViewDataBinding.executeBindingsOn(fifthInclude);
        ViewDataBinding.executeBindingsOn(firstInclude);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
