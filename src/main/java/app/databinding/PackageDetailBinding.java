/*
 * Binds the package detail screen, which embeds two included layouts and drives their bindings
 * along with its own. sIncludes tells mapBindings to bind the root_order_topbar layout inside slot
 * 0 into slot 3, and the root_order_set_know layout inside slot 1 into slot 4. The array
 * constructor casts those two slots to IncludeToolbarBinding and HeaderBinding and passes them,
 * with the other views, to MainOrderBinding. invalidateAll, hasPendingBindings and executeBindings
 * each act on this binding's flags first, then on the toolbar and header bindings. Only variable
 * id 3 is accepted.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvevan.yeyan.ui.activity.order_package.PackageDetailActivity;
import com.welvevan.yeyan.widgets.img_views.RoundCornnerImageView;

/**
 * 套餐详情
 */
public class PackageDetailBinding extends MainOrderBinding{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static
    {
        // Sized to the same 21 slots as the mapBindings call. Each setIncludes call names the slot
        // of the parent view, then the include's layout name, its target slot and its layout
        // resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[] {"root_order_topbar"}, new int[] {3}, new int[] {com.merchant.yeyan.R.layout.root_order_topbar});
        sIncludes.setIncludes(1, new String[] {"root_order_set_know"}, new int[] {4}, new int[] {com.merchant.yeyan.R.layout.root_order_set_know});
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 5 to 20, after the two include slots 3 and 4.
        sViewsWithIds.put(com.merchant.yeyan.R.id.refreshLayout, 5);
        sViewsWithIds.put(com.merchant.yeyan.R.id.root, 6);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_orderSetDetail_storeName, 7);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_orderSetDetail_setName, 8);
        sViewsWithIds.put(com.merchant.yeyan.R.id.riv_orderSetDetail_setPic, 9);
        sViewsWithIds.put(com.merchant.yeyan.R.id.ll_orderSetDetail_voucher, 10);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_orderSetDetail_voucher, 11);
        sViewsWithIds.put(com.merchant.yeyan.R.id.rv_orderSetDetail_goodList, 12);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_orderSetDetail_oldPrice, 13);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_orderSetDetail_voucherMoney, 14);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_orderSetDetail_commentCount, 15);
        sViewsWithIds.put(com.merchant.yeyan.R.id.rv_orderSetDetail_commentList, 16);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_orderSetDetail_money, 17);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_orderSetDetail_oldMoney, 18);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_orderSetDetail_goBuy, 19);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_orderSetDetail_goGroup, 20);
    }

    // views
    @NonNull
    public final RelativeLayout mRoot;
    @NonNull
    public final LinearLayout mContainer;

    // variables
    public long mDirtyFlags = -1L;


    public PackageDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public PackageDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Across these bindings the third argument equals the number of included layouts: 2 here,
        // for the toolbar and the header. Slots 3 and 4 hold bindings, not views, which is why
        // they are cast to binding types.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[2]
                , (HeaderBinding) bindings[4]
                , (SmartRefreshLayout) bindings[5]
                , (RoundCornnerImageView) bindings[9]
                , (NestedScrollView) bindings[6]
                , (IncludeToolbarBinding) bindings[3]
                , (RecyclerView) bindings[16]
                , (RecyclerView) bindings[12]
                , (TextView) bindings[15]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[13]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[14]
        );
        this.footerLayout.setTag(null);
        // The root and the container come from tagged slots 0 and 1 and are kept here, not in the
        // superclass. Slot 1 is also the parent of the header include.
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mContainer = (LinearLayout) bindings[1];
        this.mContainer.setTag(null);
        setRootTag(root);
        // Runs after both include fields are assigned by the superclass, because invalidateAll() calls invalidateAll() on
        // each of them.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // This binding pushes no values into views, so clearing its flags is all its own work; the
        // includes then run theirs.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // executeBindingsOn runs the include's pending bindings in this same pass.
        ViewDataBinding.executeBindingsOn(includedToolbar);
        ViewDataBinding.executeBindingsOn(includedHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending while either include still is, even with this binding's
        // own flags at 0.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value only has to be nonzero for hasPendingBindings; executeBindings does not
            // test its bits.
            this.mDirtyFlags = 8;
        }
        // Marks both includes dirty, so the next executeBindings rebinds them too.
        includedToolbar.invalidateAll();
        includedHeader.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 3 returns true. Its value is cast to PackageDetailActivity before the call, so a
        // value of another type throws ClassCastException.
        boolean variableSet = true;
        if (3 == variableId) {
            setActivity((PackageDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable PackageDetailActivity Activity) {

    }

}
