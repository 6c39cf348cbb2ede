/*
 * Abstract data binding for a store detail layout exposing badges, a search input, many image
 * views, linear and relative layouts, a seek bar, a stretch scroll view and text views as final
 * fields. A subclass supplies every view through one long constructor. Most fields take a
 * parameter whose name differs from the field's, so a parameter's position fixes which view a
 * field ends up holding, and a few fields alias others. No nested include bindings are held, so no
 * setContainedBinding call is made.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvevan.yeyan.widgets.BadgeView;
import com.welvevan.yeyan.widgets.img_views.LightningView;
import com.welvevan.yeyan.widgets.img_views.RoundImageView;
import com.welvevan.yeyan.widgets.indicator.IndicatorSeekBar;
import com.welvevan.yeyan.widgets.scroll_view.StretchScrollView;

public abstract class ActivityStoreDetailBinding extends ViewDataBinding {

    @NonNull
    public final EditText editSearch;

    @NonNull
    public final FrameLayout frameContent;

    @NonNull
    public final ImageView imageShare;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final ImageView imageMore;
    @NonNull
    public final ImageView imageAvatar;
    @NonNull
    public final ImageView imageBanner;
    @NonNull
    public final LightningView viewLightning;
    @NonNull
    public final ImageView imageAd;
    @NonNull
    public final ImageView imageTag;
    @NonNull
    public final ImageView imageStar;
    @NonNull
    public final ImageView imageLike;
    @NonNull
    public final ImageView imageShop;
    @NonNull
    public final ImageView imageQr;

    @NonNull
    public final LinearLayout layoutSpec;
    @NonNull
    public final LinearLayout layoutService;
    @NonNull
    public final LinearLayout layoutPromo;
    @NonNull
    public final LinearLayout layoutShop;
    @NonNull
    public final LinearLayout layoutReview;

    @NonNull
    public final RoundImageView imageRound;

    @NonNull
    public final IndicatorSeekBar seekProgress;

    @NonNull
    public final BadgeView badgeCart;
    @NonNull
    public final BadgeView badgeOrder;
    @NonNull
    public final BadgeView badgeMessage;
    @NonNull
    public final BadgeView badgeCoupon;
    @NonNull
    public final BadgeView badgeFavorite;

    @NonNull
    public final RelativeLayout layoutTop;
    @NonNull
    public final RelativeLayout layoutRecommend;
    @NonNull
    public final RelativeLayout layoutGoods;
    @NonNull
    public final RelativeLayout layoutPrice;
    @NonNull
    public final RelativeLayout layoutCoupon;
    @NonNull
    public final RelativeLayout layoutDelivery;
    @NonNull
    public final RelativeLayout layoutRating;
    @NonNull
    public final RelativeLayout layoutContact;
    @NonNull
    public final RelativeLayout layoutNotice;
    @NonNull
    public final RelativeLayout layoutFooter;

    @NonNull
    public final StretchScrollView scrollStretch;

    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textSubtitle;
    @NonNull
    public final TextView textPrice;
    @NonNull
    public final TextView textOldPrice;
    @NonNull
    public final TextView textSales;
    @NonNull
    public final TextView textStock;

    @NonNull
    public final TextView textBrand;
    @NonNull
    public final TextView textCategory;
    @NonNull
    public final TextView textRating;
    @NonNull
    public final TextView textComment;
    @NonNull
    public final TextView textShopName;
    @NonNull
    public final TextView textDesc;
    @NonNull
    public final TextView textTips;
    /**
     * imageMedal is the same ImageView as imageAvatar, because both are assigned from the
     * imageAvatar argument.
     */
    @NonNull
    public final ImageView imageMedal;
    /**
     * layoutMenu is the same RelativeLayout as layoutRecommend, because both are taken from
     * layoutPriceHint.
     */
    @NonNull
    public final RelativeLayout layoutMenu;

    /**
     * Parameter types repeat heavily, with five BadgeViews, eleven ImageViews, ten RelativeLayouts
     * and twenty-three TextViews, so arguments must follow this exact order; a swap of same-typed
     * views compiles and binds the wrong widget.
     */
    public ActivityStoreDetailBinding(Object bindingComponent, View root, int localFieldCount, BadgeView badgeCart, BadgeView badgeOrder
            , BadgeView badgeMessage, BadgeView badgeCoupon, BadgeView badgeFavorite, EditText editSearch
            , FrameLayout frameExchange , FrameLayout frameContent, ImageView imageShare, ImageView imageBack, ImageView imageMore, ImageView imageAvatar, ImageView imageCover
            , LightningView viewLightning, ImageView imageMask, ImageView imageBrand, ImageView imageStars, ImageView imageThumb, ImageView imageTag, ImageView imageQr
            , LinearLayout layoutSpec, LinearLayout layoutService, LinearLayout layoutPromo, LinearLayout layoutShop, LinearLayout layoutGoods , LinearLayout layoutExtra
            , IndicatorSeekBar seekBar, RoundImageView imageRound, RelativeLayout layoutHeader, RelativeLayout layoutPriceHint, RelativeLayout layoutOverall, RelativeLayout layoutCloseDown
            , RelativeLayout layoutMain, RelativeLayout layoutLast, RelativeLayout layoutNormal, RelativeLayout layoutExpress, RelativeLayout layoutPerson, RelativeLayout layoutFooter
            , StretchScrollView scrollStretch, TextView textTitle, TextView textDesc, TextView textPrice, TextView textPrePrice, TextView textAdPrice, TextView textOver
            , TextView textCPrice, TextView textFPrice, TextView textDPrice, TextView textAdDPrice, TextView textInfo, TextView textValue, TextView textBdLabel, TextView textBgLabel
            , TextView textBlLabel, TextView textName, TextView textShop, TextView textForward, TextView textCollect, TextView textExtra
            , TextView textHint, TextView textRemark, TextView textAction) {

        // super runs first so ViewDataBinding holds the root view before any field is set.
        super(bindingComponent, root, localFieldCount);
        this.badgeCart = badgeCart;
        this.badgeOrder = badgeOrder;
        this.badgeMessage = badgeMessage;
        this.badgeCoupon = badgeCoupon;
        this.badgeFavorite = badgeFavorite;
        this.editSearch = editSearch;
        this.frameContent = frameContent;
        this.imageShare = imageShare;
        this.imageBack = imageBack;
        this.imageMore = imageMore;
        this.imageAvatar = imageAvatar;
        // Image fields are not matched by name: imageBanner gets imageCover, imageAd gets
        // imageMask, imageStar gets imageStars, imageLike gets imageThumb and imageShop gets
        // imageBrand.
        this.imageBanner = imageCover;
        this.viewLightning = viewLightning;
        this.imageAd = imageMask;
        this.imageTag = imageTag;
        this.imageStar = imageStars;
        this.imageLike = imageThumb;
        this.imageShop = imageBrand;
        this.imageQr = imageQr;
        this.layoutSpec = layoutSpec;
        this.layoutService = layoutService;
        this.layoutPromo = layoutPromo;
        this.layoutShop = layoutShop;
        // layoutReview takes the layoutGoods parameter, while the layoutGoods field is filled from
        // layoutOverall further down; seekProgress takes seekBar.
        this.layoutReview = layoutGoods;
        this.seekProgress = seekBar;
        this.imageRound = imageRound;
        // The relative layout fields follow parameter order rather than names: layoutTop from
        // layoutHeader, layoutRecommend from layoutPriceHint, layoutGoods from layoutOverall,
        // layoutPrice from layoutCloseDown, layoutCoupon from layoutMain, layoutDelivery from
        // layoutLast, layoutRating from layoutNormal, layoutContact from layoutExpress and
        // layoutNotice from layoutPerson.
        this.layoutTop = layoutHeader;
        this.layoutRecommend = layoutPriceHint;
        this.layoutGoods = layoutOverall;
        this.layoutPrice = layoutCloseDown;
        this.layoutCoupon = layoutMain;
        this.layoutDelivery = layoutLast;
        this.layoutRating = layoutNormal;
        this.layoutContact = layoutExpress;
        this.layoutNotice = layoutPerson;
        this.layoutFooter = layoutFooter;
        this.scrollStretch = scrollStretch;
        this.textTitle = textTitle;
        // textSubtitle takes the textDesc parameter; the textDesc field is filled later from
        // textRemark, so the two names refer to different views.
        this.textSubtitle = textDesc;
        this.textPrice = textPrice;
        this.textOldPrice = textPrePrice;
        // textSales gets textAdPrice and textStock gets textBlLabel; the text fields after it take
        // textName, textShop, textForward, textCollect, textHint and textAction in turn.
        this.textSales = textAdPrice;
        this.textStock = textBlLabel;
        this.textBrand = textName;
        this.textCategory = textShop;
        this.textRating = textForward;
        this.textComment = textCollect;
        this.textShopName = textHint;
        this.textDesc = textRemark;
        this.textTips = textAction;
        // The two aliases at the end add no new views; they reuse instances already held by other
        // fields.
        this.imageMedal = imageAvatar;
        this.layoutMenu = layoutPriceHint;
    }
}
