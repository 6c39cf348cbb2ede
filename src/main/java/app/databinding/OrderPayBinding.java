/*
 * Binds an order-payment screen built on a coordinator layout with a collapsing app bar, a scroll
 * view, amount and time texts, and two checkable payment options. mapBindings fills 11 slots,
 * three from binding tags and eight by id. The constructor passes ten of them to the superclass
 * and keeps the LinearLayout itself. The activity variable is accepted by id but not stored, so
 * the dirty flag set in invalidateAll and cleared in executeBindings is the only state.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import io.rong.callkit.R;

public class OrderPayBinding extends CollapsingHeaderBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray SPARSE_VIEWS;

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    public long dirtyFlags = -1L;
    static {
        INCLUDES = null;
        SPARSE_VIEWS = new SparseIntArray();
        // Ids fill slots 3 to 10, and slots 0, 1 and 2 come from binding tags. The scrollView id
        // is read from the imported R class, and the rest from com.merchant.yeyan.R by full name.
        SPARSE_VIEWS.put(R.id.scrollView, 3);
        SPARSE_VIEWS.put(com.merchant.yeyan.R.id.toolbar_layout, 4);
        SPARSE_VIEWS.put(com.merchant.yeyan.R.id.iv_back, 5);
        SPARSE_VIEWS.put(com.merchant.yeyan.R.id.tv_money, 6);
        SPARSE_VIEWS.put(com.merchant.yeyan.R.id.tv_time, 7);
        SPARSE_VIEWS.put(com.merchant.yeyan.R.id.cbTv_weixin, 8);
        SPARSE_VIEWS.put(com.merchant.yeyan.R.id.cbTv_zhifubao, 9);
        SPARSE_VIEWS.put(com.merchant.yeyan.R.id.tv_pay, 10);
    }

    public OrderPayBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, SPARSE_VIEWS));
    }
    public OrderPayBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[2]
            , (android.widget.CheckedTextView) bindings[8]
            , (android.widget.CheckedTextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (com.welvevan.yeyan.widgets.CustomScrollView) bindings[3]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        this.appBar.setTag(null);
        // rootLayout takes slot 1, not 0: slot 0 is the CoordinatorLayout passed to the
        // superclass, and slot 2 is the app bar.
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the initial -1 and stays until executeBindings runs.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Only id 3 is accepted, and the value must be an OrderPayActivity or null for the
            // cast to succeed.
            if (3 == variableId) {
                setActivity((com.welvevan.yeyan.ui.activity.order_pay.OrderPayActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setActivity(@Nullable com.welvevan.yeyan.ui.activity.order_pay.OrderPayActivity Activity) {
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
