/*
 * Exposes the views of a list item as public final fields: a check box, an avatar, text and icon
 * views, a photo grid, a media frame, and three toggle, count and layout groups. The constructor
 * takes the inflated views in a fixed order from a subclass. It stores 26 of them under their
 * positional names, then assigns each again to one or more descriptive names, so 79 fields point
 * at 26 view objects. Any two names for the same view read and change the same object.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvevan.yeyan.widgets.gridView.GridViewForRecycleView;
import com.welvevan.yeyan.widgets.img_views.RoundCornnerImageView;
import com.welvevan.yeyan.widgets.img_views.RoundImageView;
import com.welvevan.yeyan.widgets.videoView.JZVideoPlayerStandardLoopVideo;

/**
 * Abstract, so it is only built through a subclass that passes in the views.
 */
public abstract class GoodsSelectBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final CheckedTextView checkedTextFirst;
    @NonNull
    public final CheckedTextView checkedTextSecond;
    @NonNull
    public final CheckedTextView checkedTextThird;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final GridViewForRecycleView gridView;
    @NonNull
    public final RoundImageView avatar;
    @NonNull
    public final ImageView iconOne;
    @NonNull
    public final ImageView iconTwo;
    @NonNull
    public final ImageView iconThree;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final RoundCornnerImageView coverImage;
    @NonNull
    public final RelativeLayout layoutOne;
    @NonNull
    public final RelativeLayout layoutTwo;
    @NonNull
    public final RelativeLayout layoutThree;
    @NonNull
    public final RelativeLayout layoutFour;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final TextView textFour;
    @NonNull
    public final TextView textFive;
    @NonNull
    public final CheckedTextView checkedTextLast;
    @NonNull
    public final TextView textSeven;
    @NonNull
    public final TextView textEight;
    @NonNull
    public final TextView textNine;
    @NonNull
    public final TextView textTen;
    @NonNull
    public final RoundImageView avatarImage;
    @NonNull
    public final RoundImageView ivAvatar;
    @NonNull
    public final TextView nickNameText;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvAgeInfo;
    @NonNull
    public final TextView tvAgeLevel;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final ImageView genderImage;
    @NonNull
    public final ImageView ivGender;
    @NonNull
    public final ImageView sexIcon;
    @NonNull
    public final ImageView sexImage;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView distanceText;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView signatureText;
    @NonNull
    public final TextView tvSignature;
    @NonNull
    public final ImageView vipIcon;
    @NonNull
    public final ImageView vipImage;
    @NonNull
    public final ImageView ivVip;
    @NonNull
    public final ImageView ivVipLevel;
    @NonNull
    public final CheckBox cbSelect;
    @NonNull
    public final CheckBox selectCheck;
    @NonNull
    public final TextView masterTag;
    @NonNull
    public final GridViewForRecycleView photoGrid;
    @NonNull
    public final GridViewForRecycleView imageGrid;
    @NonNull
    public final GridViewForRecycleView extraView;
    @NonNull
    public final GridViewForRecycleView extraInfoView;
    @NonNull
    public final GridViewForRecycleView extraContent;
    @NonNull
    public final GridViewForRecycleView firstOptionalView;
    @NonNull
    public final RelativeLayout operationBar;
    @NonNull
    public final RelativeLayout actionView;
    @NonNull
    public final RelativeLayout operationView;
    @NonNull
    public final RelativeLayout extraIcon;
    @NonNull
    public final RelativeLayout secondOptionalView;
    @NonNull
    public final RelativeLayout tagView;
    @NonNull
    public final FrameLayout singleMediaLayout;
    @NonNull
    public final RoundCornnerImageView singleImage;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final TextView deleteText;
    @NonNull
    public final CheckedTextView expandText;
    @NonNull
    public final CheckedTextView giftCheck;
    @NonNull
    public final CheckedTextView commentCheck;
    @NonNull
    public final CheckedTextView likeCheck;
    @NonNull
    public final TextView giftCountText;
    @NonNull
    public final TextView commentCountText;
    @NonNull
    public final TextView likeCountText;
    @NonNull
    public final RelativeLayout giftLayout;
    @NonNull
    public final RelativeLayout commentLayout;
    @NonNull
    public final RelativeLayout likeLayout;

    /**
     * The arguments are matched by position. Swapping two arguments of the same type still
     * compiles, but it puts the wrong view behind the positional field and behind every
     * descriptive name copied from it.
     */
    public GoodsSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 CheckBox checkBox
        , CheckedTextView checkedTextFirst
        , CheckedTextView checkedTextSecond
        , CheckedTextView checkedTextThird
        , FrameLayout frame
        , GridViewForRecycleView gridView
        , RoundImageView avatar
        , ImageView imageView
        , ImageView iconOne
        , ImageView iconTwo
        , ImageView iconThree
        , JZVideoPlayerStandardLoopVideo video
        , LinearLayout headerLayout
        , LinearLayout bottomLayout
        , RoundCornnerImageView coverImage
        , RelativeLayout layoutOne
        , RelativeLayout layoutTwo
        , RelativeLayout layoutThree
        , RelativeLayout layoutFour
        , TextView textOne
        , TextView textTwo
        , TextView textThree
        , TextView textFour
        , TextView textContentUnchecked
        , TextView textFive
        , CheckedTextView checkedTextLast
        , TextView textSix
        , TextView textSeven
        , TextView textEight
        , TextView textNine
        , TextView textTen
        , TextView textEleven
        , TextView textTwelve
        , View viewMarkUnChecked) {


        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.checkedTextFirst = checkedTextFirst;
        this.checkedTextSecond = checkedTextSecond;
        this.checkedTextThird = checkedTextThird;
        this.frame = frame;
        this.gridView = gridView;
        this.avatar = avatar;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.bottomLayout = bottomLayout;
        this.coverImage = coverImage;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.checkedTextLast = checkedTextLast;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
        // Each line from here gives an existing view another name. The avatar view is reachable as
        // avatar, avatarImage and ivAvatar.
        this.avatarImage = avatar;
        this.ivAvatar = avatar;
        // textNine holds the nickname under three spellings, so passing a different view as
        // textNine moves all three names.
        this.nickNameText = textNine;
        this.nicknameText = textNine;
        this.tvNickName = textNine;
        // Five names share textFour. Text set through ageText is therefore also what infoText and
        // tvAgeLevel return, because all of them hold the same TextView.
        this.ageText = textFour;
        this.tvAge = textFour;
        this.tvAgeInfo = textFour;
        this.tvAgeLevel = textFour;
        this.infoText = textFour;
        // iconTwo backs all four gender and sex image names.
        this.genderImage = iconTwo;
        this.ivGender = iconTwo;
        this.sexIcon = iconTwo;
        this.sexImage = iconTwo;
        // textEight serves as the time, distance and tvDistance text at once, so it shows
        // whichever value was written last through any of these names.
        this.timeText = textEight;
        this.distanceText = textEight;
        this.tvDistance = textEight;
        // textOne is both the content and the signature text.
        this.contentText = textOne;
        this.signatureText = textOne;
        this.tvSignature = textOne;
        // All four VIP image names refer to iconThree.
        this.vipIcon = iconThree;
        this.vipImage = iconThree;
        this.ivVip = iconThree;
        this.ivVipLevel = iconThree;
        // cbSelect and selectCheck are the same check box as checkBox. A listener set through one
        // of them applies under all three names.
        this.cbSelect = checkBox;
        this.selectCheck = checkBox;
        // masterTag is textFive under a second name.
        this.masterTag = textFive;
        // Six names share gridView. An adapter or visibility set through photoGrid, for example,
        // is the same one seen through extraContent or firstOptionalView.
        this.photoGrid = gridView;
        this.imageGrid = gridView;
        this.extraView = gridView;
        this.extraInfoView = gridView;
        this.extraContent = gridView;
        this.firstOptionalView = gridView;
        // layoutOne is reused for six names, including both action names, both optional-view names
        // and tagView.
        this.operationBar = layoutOne;
        this.actionView = layoutOne;
        this.operationView = layoutOne;
        this.extraIcon = layoutOne;
        this.secondOptionalView = layoutOne;
        this.tagView = layoutOne;
        // The single-media names span three views: frame holds the media, coverImage is the still
        // image, and iconOne is the play icon.
        this.singleMediaLayout = frame;
        this.singleImage = coverImage;
        this.playIcon = iconOne;
        // deleteText is textTwo, and expandText is checkedTextLast.
        this.deleteText = textTwo;
        this.expandText = checkedTextLast;
        // The gift, comment and like groups line up by position. Their toggles come from
        // checkedTextFirst, checkedTextSecond and checkedTextThird, in that order.
        this.giftCheck = checkedTextFirst;
        this.commentCheck = checkedTextSecond;
        this.likeCheck = checkedTextThird;
        // The counts follow the same gift, comment, like order: textThree, textSeven, textTen.
        this.giftCountText = textThree;
        this.commentCountText = textSeven;
        this.likeCountText = textTen;
        // The layouts follow the same order again: layoutTwo, layoutThree, layoutFour. Keep all
        // three triples in step if the constructor order changes.
        this.giftLayout = layoutTwo;
        this.commentLayout = layoutThree;
        this.likeLayout = layoutFour;

    }
}
