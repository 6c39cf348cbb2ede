/*
 * Exposes the seventeen views of a refused order row as public final fields, each set once in the
 * constructor from a view the caller has already located. The class binds no data itself, so text,
 * images and visibility must be set by the code that owns the row. Because the fields are final,
 * the object can't be pointed at a different row's views after construction.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvevan.yeyan.widgets.img_views.RoundCornnerImageView;
import com.welvevan.yeyan.widgets.img_views.RoundImageView;

/**
 * Refused order row (item_reject): customer, group, package and the detail button.
 */
public abstract class ItemRejectBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * Declared as a TextView, so the detail button is clickable text, not an android Button.
     */
    @NonNull
    public final TextView detailButton;
    @NonNull
    public final LinearLayout groupLayout;
    /**
     * The avatar uses the round image widget, while the package picture below uses the
     * rounded-corner variant.
     */
    @NonNull
    public final RoundImageView ivAvatar;
    @NonNull
    public final RoundCornnerImageView ivPackage;
    @NonNull
    public final ImageView ivVipLevel;
    @NonNull
    public final LinearLayout packageLayout;
    @NonNull
    public final TextView tvGroupNum;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOrderType;
    @NonNull
    public final TextView tvOriginalPrice;
    @NonNull
    public final TextView tvPackageName;
    @NonNull
    public final TextView tvPackageNum;
    @NonNull
    public final TextView tvPackagePrice;
    @NonNull
    public final TextView tvReserveDate;
    @NonNull
    public final TextView tvUserName;

    /**
     * Each argument is stored in the field of the same name. Eleven of them are TextViews, so
     * swapping two still compiles but puts text in the wrong place on screen.
     */
    public ItemRejectBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout contentLayout
            , TextView detailButton
            , LinearLayout groupLayout
            , RoundImageView ivAvatar
            , RoundCornnerImageView ivPackage
            , ImageView ivVipLevel
            , LinearLayout packageLayout
            , TextView tvGroupNum
            , TextView tvInfo
            , TextView tvName
            , TextView tvOrderType
            , TextView tvOriginalPrice
            , TextView tvPackageName
            , TextView tvPackageNum
            , TextView tvPackagePrice
            , TextView tvReserveDate
            , TextView tvUserName) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its table of observed
        // fields from it.
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.detailButton = detailButton;
        this.groupLayout = groupLayout;
        this.ivAvatar = ivAvatar;
        this.ivPackage = ivPackage;
        this.ivVipLevel = ivVipLevel;
        this.packageLayout = packageLayout;
        this.tvGroupNum = tvGroupNum;
        this.tvInfo = tvInfo;
        this.tvName = tvName;
        this.tvOrderType = tvOrderType;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPackageName = tvPackageName;
        this.tvPackageNum = tvPackageNum;
        this.tvPackagePrice = tvPackagePrice;
        this.tvReserveDate = tvReserveDate;
        this.tvUserName = tvUserName;
    }
}
