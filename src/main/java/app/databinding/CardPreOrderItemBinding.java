/*
 * Gives the goods row of an order eight views: picture, limit tag, name, original price, count,
 * price, currency sign and voucher tag. Each view is reachable under several field names. The
 * constructor assigns every field from one of the eight parameters, so any two fields in the same
 * group are the same view, and a change made through one shows through all. Some names point at a
 * different view than they suggest, so the constructor, not the name, tells which view a field
 * holds.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.welvevan.yeyan.widgets.img_views.RoundCornnerImageView;

/**
 * Goods row of an order (card_pre_order_item): picture, name, prices, count and the two tags
 * (the free or sold-out tag and the discount tag).
 */
public abstract class CardPreOrderItemBinding extends ViewDataBinding {
    /**
     * The picture view goes by eight names: image through ivGoodItemImage, plus packageImage and
     * ivPackageImage.
     */
    @NonNull
    public final RoundCornnerImageView image;
    @NonNull
    public final RoundCornnerImageView imageView;
    @NonNull
    public final RoundCornnerImageView goodsImage;
    @NonNull
    public final RoundCornnerImageView ivGoods;
    @NonNull
    public final RoundCornnerImageView ivGoodsImage;
    @NonNull
    public final RoundCornnerImageView ivGoodItemImage;
    /**
     * The Limit text view is held by soldOutView, freeTag, tvFree, soldOutTag,
     * ivItemCantOrderIcon, tagText and originalPriceTag. ivItemCantOrderIcon is a TextView, as
     * declared.
     */
    @NonNull
    public final TextView soldOutView;
    @NonNull
    public final TextView freeTag;
    @NonNull
    public final TextView tvFree;
    @NonNull
    public final TextView soldOutTag;
    @NonNull
    public final TextView ivItemCantOrderIcon;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView goodsName;
    @NonNull
    public final TextView goodsNameText;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvOrderItemGoodName;
    @NonNull
    public final TextView packageName;
    @NonNull
    public final RoundCornnerImageView packageImage;
    @NonNull
    public final TextView oldPrice;
    @NonNull
    public final TextView oldPriceText;
    @NonNull
    public final TextView tvOldPrice;
    /**
     * tvOrderItemCurrentPrice holds the OriPrice view, the same view as oldPrice, not the Price
     * view.
     */
    @NonNull
    public final TextView tvOrderItemCurrentPrice;
    @NonNull
    public final TextView originalPrice;
    @NonNull
    public final TextView packageNum;
    @NonNull
    public final TextView packagePrice;
    @NonNull
    public final RoundCornnerImageView ivPackageImage;
    @NonNull
    public final TextView originalPriceTag;
    @NonNull
    public final TextView tvPackageName;
    @NonNull
    public final TextView tvOriginalPrice;
    @NonNull
    public final TextView tvPackageNum;
    @NonNull
    public final TextView tvPackagePrice;
    @NonNull
    public final TextView numText;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvGoodsNum;
    @NonNull
    public final TextView goodsNum;
    @NonNull
    public final TextView goodsNumText;
    @NonNull
    public final TextView numberText;
    @NonNull
    public final TextView tvOrderItemNumberCount;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvGoodsPrice;
    @NonNull
    public final TextView goodsPrice;
    @NonNull
    public final TextView goodsPriceText;
    /**
     * tvOrderItemDiscountPrice holds the Price view, the same view as priceText.
     */
    @NonNull
    public final TextView tvOrderItemDiscountPrice;
    @NonNull
    public final TextView currencyText;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final TextView tvPriceUnit;
    @NonNull
    public final TextView tvPriceLabel;
    @NonNull
    public final TextView priceLabelText;
    @NonNull
    public final TextView tvCurrency;
    @NonNull
    public final TextView tvOrderItemYangLabel;
    /**
     * discountTag through soldOutMask all hold the Voucher view. Hiding soldOutMask therefore also
     * hides discountTag, because they are one view.
     */
    @NonNull
    public final TextView discountTag;
    @NonNull
    public final TextView discountView;
    @NonNull
    public final TextView tvTypeTag;
    @NonNull
    public final TextView tvOrderItemFollow;
    @NonNull
    public final TextView freeMask;
    @NonNull
    public final TextView viewMask;
    @NonNull
    public final TextView soldOutMask;
    /**
     * These four Text fields repeat the name, price, original price and count views.
     */
    @NonNull
    public final TextView packageNameText;
    @NonNull
    public final TextView packagePriceText;
    @NonNull
    public final TextView originalPriceText;
    @NonNull
    public final TextView packageNumText;

    public CardPreOrderItemBinding(Object bindingComponent, View root, int localFieldCount
            , RoundCornnerImageView rivPreOrderItemPic
            , TextView tvPreOrderItemLimit
            , TextView tvPreOrderItemName
            , TextView tvPreOrderItemOriPrice
            , TextView tvPreOrderItemPreNum
            , TextView tvPreOrderItemPrice
            , TextView tvPreOrderItemSign
            , TextView tvPreOrderItemVoucher) {
        super(bindingComponent, root, localFieldCount);
        // Picture: eight names, all the rivPreOrderItemPic view.
        this.image = rivPreOrderItemPic;
        this.imageView = rivPreOrderItemPic;
        this.goodsImage = rivPreOrderItemPic;
        this.ivGoods = rivPreOrderItemPic;
        this.ivGoodsImage = rivPreOrderItemPic;
        this.ivGoodItemImage = rivPreOrderItemPic;
        this.packageImage = rivPreOrderItemPic;
        this.ivPackageImage = rivPreOrderItemPic;
        // Limit text: seven names, all the tvPreOrderItemLimit view.
        this.soldOutView = tvPreOrderItemLimit;
        this.freeTag = tvPreOrderItemLimit;
        this.tvFree = tvPreOrderItemLimit;
        this.soldOutTag = tvPreOrderItemLimit;
        this.ivItemCantOrderIcon = tvPreOrderItemLimit;
        this.tagText = tvPreOrderItemLimit;
        this.originalPriceTag = tvPreOrderItemLimit;
        // Name: seven names here plus packageNameText further down, eight in all.
        this.nameText = tvPreOrderItemName;
        this.goodsName = tvPreOrderItemName;
        this.goodsNameText = tvPreOrderItemName;
        this.tvGoodsName = tvPreOrderItemName;
        this.tvOrderItemGoodName = tvPreOrderItemName;
        this.packageName = tvPreOrderItemName;
        this.tvPackageName = tvPreOrderItemName;
        // Original price: six names here plus originalPriceText further down, seven in all.
        this.oldPrice = tvPreOrderItemOriPrice;
        this.oldPriceText = tvPreOrderItemOriPrice;
        this.tvOldPrice = tvPreOrderItemOriPrice;
        this.tvOrderItemCurrentPrice = tvPreOrderItemOriPrice;
        this.originalPrice = tvPreOrderItemOriPrice;
        this.tvOriginalPrice = tvPreOrderItemOriPrice;
        // Count: nine names here plus packageNumText further down, ten in all.
        this.packageNum = tvPreOrderItemPreNum;
        this.tvPackageNum = tvPreOrderItemPreNum;
        this.numText = tvPreOrderItemPreNum;
        this.tvNum = tvPreOrderItemPreNum;
        this.tvGoodsNum = tvPreOrderItemPreNum;
        this.goodsNum = tvPreOrderItemPreNum;
        this.goodsNumText = tvPreOrderItemPreNum;
        this.numberText = tvPreOrderItemPreNum;
        this.tvOrderItemNumberCount = tvPreOrderItemPreNum;
        // Price: eight names here plus packagePriceText further down, nine in all.
        this.packagePrice = tvPreOrderItemPrice;
        this.tvPackagePrice = tvPreOrderItemPrice;
        this.priceText = tvPreOrderItemPrice;
        this.tvPrice = tvPreOrderItemPrice;
        this.tvGoodsPrice = tvPreOrderItemPrice;
        this.goodsPrice = tvPreOrderItemPrice;
        this.goodsPriceText = tvPreOrderItemPrice;
        this.tvOrderItemDiscountPrice = tvPreOrderItemPrice;
        // Currency sign: seven names, all the tvPreOrderItemSign view.
        this.currencyText = tvPreOrderItemSign;
        this.unitText = tvPreOrderItemSign;
        this.tvPriceUnit = tvPreOrderItemSign;
        this.tvPriceLabel = tvPreOrderItemSign;
        this.priceLabelText = tvPreOrderItemSign;
        this.tvCurrency = tvPreOrderItemSign;
        this.tvOrderItemYangLabel = tvPreOrderItemSign;
        // Voucher: seven names, including the three mask fields.
        this.discountTag = tvPreOrderItemVoucher;
        this.discountView = tvPreOrderItemVoucher;
        this.tvTypeTag = tvPreOrderItemVoucher;
        this.tvOrderItemFollow = tvPreOrderItemVoucher;
        this.freeMask = tvPreOrderItemVoucher;
        this.viewMask = tvPreOrderItemVoucher;
        this.soldOutMask = tvPreOrderItemVoucher;
        // These are assigned last but hold the same views as the earlier groups; each final field
        // is set exactly once.
        this.packageNameText = tvPreOrderItemName;
        this.packagePriceText = tvPreOrderItemPrice;
        this.originalPriceText = tvPreOrderItemOriPrice;
        this.packageNumText = tvPreOrderItemPreNum;
    }
}
