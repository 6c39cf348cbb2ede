/*
 * Abstract holder for a profile tab's views: the constructor passes the binding setup to
 * ViewDataBinding and stores seven views in final fields.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * User profile tab (fragment_userdetail_z): signature, gifts and cars.
 */
public abstract class WaiterDetailBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvCars;
    @NonNull
    public final RecyclerView rvGifts;
    @NonNull
    public final TextView tvGiftTitle;
    @NonNull
    public final TextView tvCarTitle;
    @NonNull
    public final TextView tvGiftCount;
    @NonNull
    public final TextView tvSeeAllGift;
    @NonNull
    public final TextView tvSignature;

    /**
     * Parameters are stored under other names: rvUserZEvaluate as rvCars, rvUserZGift as rvGifts,
     * tvGiftTip as tvGiftTitle, tvListTt as tvCarTitle, tvUserZGiftNum as tvGiftCount,
     * tvUserZSeeAllGift as tvSeeAllGift and tvWaiterZIntro as tvSignature. Same-typed parameters,
     * such as the two RecyclerViews, compile in either order, so callers must keep this order.
     */
    public WaiterDetailBase(Object bindingComponent, View root, int localFieldCount
            , RecyclerView rvUserZEvaluate
            , RecyclerView rvUserZGift
            , TextView tvGiftTip
            , TextView tvListTt
            , TextView tvUserZEvaluateNum
            , TextView tvUserZGiftNum
            , TextView tvUserZSeeAllGift
            , TextView tvWaiterZIntro) {
        super(bindingComponent, root, localFieldCount);
        this.rvCars = rvUserZEvaluate;
        this.rvGifts = rvUserZGift;
        this.tvGiftTitle = tvGiftTip;
        this.tvCarTitle = tvListTt;
        this.tvGiftCount = tvUserZGiftNum;
        this.tvSeeAllGift = tvUserZSeeAllGift;
        this.tvSignature = tvWaiterZIntro;
    }
}
