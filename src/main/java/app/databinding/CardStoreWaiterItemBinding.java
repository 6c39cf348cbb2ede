/*
 * Holds the ten views of a store's waiter row, one field per view, under names that differ from
 * the constructor's parameters. The constructor runs the base setup and then assigns each view
 * once; no view is shared between fields.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvevan.yeyan.widgets.img_views.LightningView;
import com.welvevan.yeyan.widgets.img_views.RoundCornnerImageView;

/**
 * Waiter row of a store (card_store_waiter_item).
 */
public abstract class CardStoreWaiterItemBinding extends ViewDataBinding {
    /**
     * ivVipLevel is a LightningView, not a plain ImageView, and holds the LevelNum view.
     */
    @NonNull
    public final LightningView ivVipLevel;
    @NonNull
    public final ImageView ivGender;
    @NonNull
    public final ImageView ivStar;
    /**
     * ivAvatar is the round corner image view passed as rivWaiterItemAvatar.
     */
    @NonNull
    public final RoundCornnerImageView ivAvatar;
    @NonNull
    public final TextView tvGrade;
    @NonNull
    public final TextView tvSignature;
    @NonNull
    public final TextView tvWaiterLevel;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final TextView tvWorkYears;
    @NonNull
    public final TextView tvLikeCount;

    public CardStoreWaiterItemBinding(Object bindingComponent, View root, int localFieldCount
            , LightningView ivWaiterItemLevelNum
            , ImageView ivWaiterItemSex
            , ImageView ivWaiterItemStar
            , RoundCornnerImageView rivWaiterItemAvatar
            , TextView tvWaiterItemDesc
            , TextView tvWaiterItemIntro
            , TextView tvWaiterItemLevel
            , TextView tvWaiterItemUserName
            , TextView tvWaiterItemYears
            , TextView tvWaiterItemZanNum) {
        super(bindingComponent, root, localFieldCount);
        // Desc goes to tvGrade, Intro to tvSignature, Level to tvWaiterLevel, UserName to
        // tvNickName, Years to tvWorkYears and ZanNum to tvLikeCount. Use this mapping when
        // matching fields to the layout.
        this.ivVipLevel = ivWaiterItemLevelNum;
        this.ivGender = ivWaiterItemSex;
        this.ivStar = ivWaiterItemStar;
        this.ivAvatar = rivWaiterItemAvatar;
        this.tvGrade = tvWaiterItemDesc;
        this.tvSignature = tvWaiterItemIntro;
        this.tvWaiterLevel = tvWaiterItemLevel;
        this.tvNickName = tvWaiterItemUserName;
        this.tvWorkYears = tvWaiterItemYears;
        this.tvLikeCount = tvWaiterItemZanNum;
    }
}
