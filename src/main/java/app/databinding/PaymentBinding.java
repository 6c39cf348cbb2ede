/*
 * Binds an 11-slot layout with no includes and no variables onto the CollapsingHeaderBinding3
 * fields. The view-and-root constructor maps the view tree with sViewsWithIds alone, since
 * sIncludes is null. The slot constructor casts each slot into the superclass, keeps
 * contentLayout, clears three binding tags and calls invalidateAll. No view is bound to data, so
 * executeBindings only clears dirtyFlags and hasPendingBindings only reads it, while invalidateAll
 * sets it and schedules a rebind.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvevan.yeyan.widgets.CustomScrollView;

import io.rong.callkit.R;

import android.databinding.DataBindingComponent;

public class PaymentBinding extends CollapsingHeaderBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout contentLayout;
    public long dirtyFlags = -1;

    public PaymentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public PaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so invalidateAll uses bit 0 (value 1); slot 0 is cast to a
        // CoordinatorLayout and slot 2 to an AppBarLayout, and a mismatched view type throws
        // ClassCastException.
        super(bindingComponent
            , root
            , 0
            , (AppBarLayout) bindings[2]
            , (CheckedTextView) bindings[8]
            , (CheckedTextView) bindings[9]
            , (ImageView) bindings[5]
            , (CoordinatorLayout) bindings[0]
            , (CustomScrollView) bindings[3]
            , (CollapsingToolbarLayout) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[7]);
        // Slots 0 to 2 are the ones sViewsWithIds does not list; three views, appBar,
        // contentLayout and coordinator, have their binding tags cleared.
        this.appBar.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id and value, null included, is accepted and nothing is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, since no view in this layout is bound to data.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no local fields, bit 0 is the full-rebind bit.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        // A null includes table tells mapBindings there are no nested layout bindings to create.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 10 are filled by view id.
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(com.merchant.yeyan.R.id.toolbar_layout, 4);
        sViewsWithIds.put(com.merchant.yeyan.R.id.iv_back, 5);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_money, 6);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_time, 7);
        sViewsWithIds.put(com.merchant.yeyan.R.id.cbTv_weixin, 8);
        sViewsWithIds.put(com.merchant.yeyan.R.id.cbTv_zhifubao, 9);
        sViewsWithIds.put(com.merchant.yeyan.R.id.tv_pay, 10);
    }
}
