/*
 * Base binding for a store detail screen. It holds a pager with an indicator, nine image views,
 * lists, a stretching scroll view, many text rows and a bindable StoreDetailActivity. The
 * constructor copies each passed view into a final field and calls no setContainedBinding, because
 * none of the views is an included binding. The activity field is marked @Bindable and is set
 * through the abstract setActivity, which each concrete subclass must implement.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvevan.yeyan.ui.activity.store_detail.StoreDetailActivity;
import com.welvevan.yeyan.widgets.indicator.CustomIndicatorView;
import com.welvevan.yeyan.widgets.listv.ScollViewListView;
import com.welvevan.yeyan.widgets.scroll_view.StretchScrollView;

public abstract class StoreDetailBinding extends ViewDataBinding {

    @Bindable
    public StoreDetailActivity activity;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final CustomIndicatorView indicatorView;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final ImageView fourthImage;
    @NonNull
    public final ImageView fifthImage;
    @NonNull
    public final ImageView sixthImage;
    @NonNull
    public final ImageView seventhImage;
    @NonNull
    public final ImageView eighthImage;
    @NonNull
    public final ImageView ninthImage;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final ScollViewListView scrollListView;
    @NonNull
    public final StretchScrollView scrollView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final TextView distanceText;
    @NonNull
    public final TextView hoursText;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView sortText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView promoText;
    @NonNull
    public final TextView feeText;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView moreText;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final TextView fullAddressText;

    /**
     * Arguments must come in this order. Views of one type sit next to each other, so swapping two
     * same-typed arguments still compiles but binds the fields to the wrong views.
     */
    public StoreDetailBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout frameLayout, CustomIndicatorView indicatorView
        , ImageView firstImage, ImageView secondImage, ImageView thirdImage
        , ImageView fourthImage, ImageView fifthImage, ImageView sixthImage
        , ImageView seventhImage, ImageView eighthImage, ImageView ninthImage
        , LinearLayout decLayout, RelativeLayout topLayout, RelativeLayout bottomLayout
        , LinearLayout infoLayout, LinearLayout listLayout, RecyclerView firstList
        , RecyclerView secondList, ScollViewListView scrollListView, StretchScrollView scrollView
        , LinearLayout tabLayout, TextView titleText, TextView nameText
        , TextView addressText, TextView phoneText, TextView priceText
        , TextView scoreText, TextView distanceText, TextView hoursText
        , TextView tagText, TextView sortText, TextView countText, TextView statusText
        , TextView promoText, TextView feeText, TextView ratingText, TextView timeText
        , TextView labelText, TextView moreText, ViewPager pager) {
        // localFieldCount is handed to ViewDataBinding, which sizes its table of observed fields
        // from it.
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.indicatorView = indicatorView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
        this.sixthImage = sixthImage;
        this.seventhImage = seventhImage;
        this.eighthImage = eighthImage;
        this.ninthImage = ninthImage;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.infoLayout = infoLayout;
        this.firstList = firstList;
        this.secondList = secondList;
        this.scrollListView = scrollListView;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.nameText = nameText;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.priceText = priceText;
        this.scoreText = scoreText;
        this.distanceText = distanceText;
        this.hoursText = hoursText;
        this.tagText = tagText;
        this.sortText = sortText;
        this.countText = countText;
        this.statusText = statusText;
        this.promoText = promoText;
        this.feeText = feeText;
        this.ratingText = ratingText;
        this.timeText = timeText;
        this.labelText = labelText;
        this.moreText = moreText;
        this.pager = pager;
        // fullAddressText is the same TextView object as addressText, so text set through either
        // name shows in one view.
        this.fullAddressText = this.addressText;
    }

    /**
     * Abstract here; the concrete binding decides how the activity, possibly null, is stored and
     * when views rebind.
     */
    public abstract void setActivity(@Nullable StoreDetailActivity activity);
}
