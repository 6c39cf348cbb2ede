/*
 * Holds one reference for the reservation order row, its root frame layout, which is set once in
 * the constructor after the base ViewDataBinding setup.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Reservation order row (card_order_yuding_item).
 */
public abstract class BannerFrameBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootFrame;

    public BannerFrameBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout frameLayoutRoot
            , ImageView ivOrderTimerYuDingItemTag
            , TextView tbOrderTimerYuDingItem1
            , TextView tbOrderTimerYuDingItem2
            , TextView tvOrderTimerYuDingItemCouponDesc
            , TextView tvOrderTimerYuDingItemStoreName
            , TextView tvOrderTimerYuDingItemTime
            , TextView tvOrderTimerYuDingItemZongjia) {
        // Base setup runs first with localFieldCount unchanged; then the frame passed as
        // frameLayoutRoot becomes rootFrame.
        super(bindingComponent, root, localFieldCount);
        this.rootFrame = frameLayoutRoot;
    }
}
