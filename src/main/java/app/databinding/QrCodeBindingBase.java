/*
 * Holds the views of the wine pick-up code screen: the QR image, the goods image, four TextViews
 * and an included toolbar binding. The toolbar binding is kept under two names and registered as
 * contained.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvevan.yeyan.widgets.img_views.RoundCornnerImageView;

/**
 * Wine pick-up code screen (activity_tijiu_qrinfo): the wine, what is left and the QR code.
 */
public abstract class QrCodeBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView qrImage;
    @NonNull
    public final IncludeToolbarBinding includeTopbar;
    @NonNull
    public final IncludeToolbarBinding includeBinding;
    @NonNull
    public final RoundCornnerImageView goodsImage;
    @NonNull
    public final TextView ticketText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView remainText;
    @NonNull
    public final TextView stateText;

    public QrCodeBindingBase(Object bindingComponent, View root, int localFieldCount
            , ImageView ivMyQRQr
            , ItemBinding rootOrderTopbarBinding
            , RoundCornnerImageView rivTijiuQRImg
            , TextView tvMyQRDesc
            , TextView tvTijiuQRName
            , TextView tvTijiuQRNum
            , TextView tvTijiuQRState) {
        super(bindingComponent, root, localFieldCount);
        this.qrImage = ivMyQRQr;
        // rootOrderTopbarBinding is declared as ItemBinding but stored in IncludeToolbarBinding
        // fields. This compiles only while ItemBinding is a subtype of IncludeToolbarBinding, so
        // changing either type's hierarchy breaks this constructor.
        this.includeTopbar = rootOrderTopbarBinding;
        this.includeBinding = rootOrderTopbarBinding;
        // Makes the toolbar binding route its rebind requests through this screen's binding.
        setContainedBinding(rootOrderTopbarBinding);
        this.goodsImage = rivTijiuQRImg;
        this.ticketText = tvMyQRDesc;
        this.nameText = tvTijiuQRName;
        this.remainText = tvTijiuQRNum;
        this.stateText = tvTijiuQRState;
    }
}
