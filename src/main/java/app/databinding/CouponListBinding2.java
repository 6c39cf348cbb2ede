/*
 * Abstract binding for the voucher picker that keeps its back button and voucher list as public
 * final fields, set once by a subclass such as CouponListBindingImpl.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

/**
 * Voucher picker screen (activity_coupon): the back button and the vouchers.
 */
public abstract class CouponListBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Takes the back image first and then the recycler view; CouponListBindingImpl supplies them
     * from slots 1 and 2.
     */
    public CouponListBinding2(Object bindingComponent, View root, int localFieldCount
            , ImageView backImage
            , RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.recyclerView = recyclerView;
    }
}
