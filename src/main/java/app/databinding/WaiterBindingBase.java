/*
 * Abstract base for a header binding. It forwards all fifteen header views, unchanged and in
 * order, to IncludeDividerBinding, and also keeps the first one, the FrameLayout, as rootLayout.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvevan.yeyan.widgets.img_views.LightningView;
import com.welvevan.yeyan.widgets.img_views.RoundImageView;

/**
 * Waiter header (root_waiter_header).
 */
public abstract class WaiterBindingBase extends IncludeDividerBinding {
    /**
     * The same object as the frameLayoutRoot given to the superclass, so both references point at
     * one view.
     */
    @NonNull
    public final FrameLayout rootLayout;

    /**
     * bindingComponent is taken as Object and forwarded as is; localFieldCount comes from the
     * concrete subclass.
     */
    public WaiterBindingBase(Object bindingComponent, View root, int localFieldCount
            , FrameLayout frameLayoutRoot
            , ImageView ivRootWaiterHeadBg
            , LightningView ivRootWaiterLevelNum
            , ImageView ivRootWaiterSex
            , ImageView ivRootWaiterStar
            , ImageView ivRootWaiterZanState
            , LinearLayout llRootWaiterZan
            , RoundImageView rivRootWaiterAvatar
            , TextView tvRootWaiterDesc
            , TextView tvRootWaiterGrade
            , TextView tvRootWaiterGuanzhu
            , TextView tvRootWaiterUserName
            , TextView tvRootWaiterYears
            , TextView tvRootWaiterZanDesc
            , TextView tvRootWaiterZanNum) {
        // Argument order must match the superclass parameters one for one. Swapping two views of
        // the same type compiles but binds the wrong view.
        super(bindingComponent, root, localFieldCount, frameLayoutRoot, ivRootWaiterHeadBg, ivRootWaiterLevelNum, ivRootWaiterSex, ivRootWaiterStar, ivRootWaiterZanState, llRootWaiterZan, rivRootWaiterAvatar, tvRootWaiterDesc, tvRootWaiterGrade, tvRootWaiterGuanzhu, tvRootWaiterUserName, tvRootWaiterYears, tvRootWaiterZanDesc, tvRootWaiterZanNum);
        this.rootLayout = frameLayoutRoot;
    }
}
