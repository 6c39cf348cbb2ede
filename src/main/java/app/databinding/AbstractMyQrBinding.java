/*
 * Binding for the QR-code screen. It stores the QR image, five star images, the avatar, the
 * nickname and member-info texts, and an included toolbar binding under two names. The included
 * binding is registered as contained, so the data-binding framework handles it together with this
 * binding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvevan.yeyan.widgets.img_views.RoundImageView;

/**
 * My QR code screen (activity_my_qrinfo): the user, the star rating and the QR code.
 */
public abstract class AbstractMyQrBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivQrCode;
    @NonNull
    public final ImageView ivStar1;
    @NonNull
    public final ImageView ivStar2;
    @NonNull
    public final ImageView ivStar3;
    @NonNull
    public final ImageView ivStar4;
    @NonNull
    public final ImageView ivStar5;
    @NonNull
    public final IncludeToolbarBinding toolbar;
    @NonNull
    public final IncludeToolbarBinding topBarBinding;
    @NonNull
    public final RoundImageView ivAvatar;
    @NonNull
    public final TextView tvMemberInfo;
    @NonNull
    public final TextView tvNickname;

    /**
     * The five ivWaiterZStar views map in order to ivStar1 through ivStar5. For example, a rating
     * of three would be shown through ivStar1, ivStar2 and ivStar3.
     */
    public AbstractMyQrBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView ivMyQRQr
            , ImageView ivWaiterZStar1
            , ImageView ivWaiterZStar2
            , ImageView ivWaiterZStar3
            , ImageView ivWaiterZStar4
            , ImageView ivWaiterZStar5
            , IncludeToolbarBinding rootOrderTopbarBinding
            , LinearLayout llStartContainer
            , RoundImageView rivMyQRAvatar
            , TextView tvMyQRDesc
            , TextView tvMyQRInfo
            , TextView tvMyQRName
            , TextView tvMyQRSign) {
        super(bindingComponent, root, localFieldCount);
        this.ivQrCode = ivMyQRQr;
        this.ivStar1 = ivWaiterZStar1;
        this.ivStar2 = ivWaiterZStar2;
        this.ivStar3 = ivWaiterZStar3;
        this.ivStar4 = ivWaiterZStar4;
        this.ivStar5 = ivWaiterZStar5;
        // toolbar and topBarBinding are the same included binding object.
        this.toolbar = rootOrderTopbarBinding;
        this.topBarBinding = rootOrderTopbarBinding;
        // Registers the included toolbar binding as contained in this one, so the data-binding
        // framework runs the child's pending bindings along with this binding's.
        setContainedBinding(rootOrderTopbarBinding);
        this.ivAvatar = rivMyQRAvatar;
        // tvMyQRInfo becomes tvMemberInfo and tvMyQRName becomes tvNickname.
        this.tvMemberInfo = tvMyQRInfo;
        this.tvNickname = tvMyQRName;
    }
}
