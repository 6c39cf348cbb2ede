/*
 * Binding for an interaction-message row. It hands each inflated view to one or more public final
 * fields, so callers written against different names reach the same widget. Aliases share one
 * object. For example, text set through contentText also shows through messageText and tvContent,
 * and hiding vipIcon hides vipImage and ivVipLevel too. The constructor only stores references and
 * performs no binding of its own.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welvevan.yeyan.widgets.img_views.LightningView;
import com.welvevan.yeyan.widgets.img_views.RoundCornnerImageView;
import com.welvevan.yeyan.widgets.img_views.RoundImageView;

/**
 * Interaction message row (card_friendscircle_hudongxiaoxi_item): sender, age, sex and level,
 * the message, the moment picture and the load-more row.
 */
public abstract class AbstractMessageBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvLoadMore;
    @NonNull
    public final FrameLayout extraView;
    @NonNull
    public final FrameLayout layoutImageType;
    @NonNull
    public final LightningView vipIcon;
    @NonNull
    public final LightningView vipImage;
    @NonNull
    public final LightningView ivVipLevel;
    @NonNull
    public final RoundImageView avatarImage;
    @NonNull
    public final RoundImageView ivAvatar;
    @NonNull
    public final RoundCornnerImageView ivCircleImage;
    @NonNull
    public final ImageView ivVideoTag;
    @NonNull
    public final ImageView sexIcon;
    @NonNull
    public final ImageView genderIcon;
    @NonNull
    public final ImageView ivGender;
    @NonNull
    public final LinearLayout sexLayout;
    @NonNull
    public final LinearLayout genderLayout;
    @NonNull
    public final LinearLayout genderBackground;
    @NonNull
    public final LinearLayout layoutGender;
    @NonNull
    public final LinearLayout layoutItem;
    @NonNull
    public final LinearLayout layoutMore;
    @NonNull
    public final AppCompatTextView ageText;
    @NonNull
    public final AppCompatTextView tvAge;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvReply;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView waiterLevelText;
    @NonNull
    public final TextView tvWaiterLevel;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView nickNameText;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final View viewTopLine;

    /**
     * Each parameter is named after its layout id. The assignments below decide which alias names
     * each view gets, and they must follow this parameter order.
     */
    public AbstractMessageBinding(Object bindingComponent, View root, int localFieldCount
            , TextView cbTvXiaoXiMore
            , FrameLayout frXiaoxiRight
            , LightningView ivLevel
            , RoundImageView ivXiaoxiAvatar
            , RoundCornnerImageView ivXiaoxiRight
            , ImageView ivXiaoxiRightPlay
            , ImageView ivXiaoxiSex
            , LinearLayout llSexLevel
            , LinearLayout llXiaoxiItemRoot
            , LinearLayout llXiaoxiLoadMore
            , ProgressBar ppXiaoxiMore
            , AppCompatTextView tvXiaoxiAge
            , TextView tvXiaoxiContent
            , TextView tvXiaoxiHuifu
            , TextView tvXiaoxiInfo
            , TextView tvXiaoxiTime
            , TextView tvXiaoxiUserName
            , View vXiaoxiHeadV10
            , View vXiaoxiRootV10) {
        super(bindingComponent, root, localFieldCount);
        // cbTvXiaoXiMore is a TextView and is kept only as tvLoadMore. Its row, llXiaoxiLoadMore,
        // is kept as layoutMore.
        this.tvLoadMore = cbTvXiaoXiMore;
        // extraView and layoutImageType are the same frXiaoxiRight frame. Showing or hiding either
        // one shows or hides the picture area for the other name as well.
        this.extraView = frXiaoxiRight;
        this.layoutImageType = frXiaoxiRight;
        // Three names for the one level icon. Each is a LightningView, so the lightning effect can
        // be started through any of them.
        this.vipIcon = ivLevel;
        this.vipImage = ivLevel;
        this.ivVipLevel = ivLevel;
        this.avatarImage = ivXiaoxiAvatar;
        this.ivAvatar = ivXiaoxiAvatar;
        this.ivCircleImage = ivXiaoxiRight;
        this.ivVideoTag = ivXiaoxiRightPlay;
        this.sexIcon = ivXiaoxiSex;
        this.genderIcon = ivXiaoxiSex;
        this.ivGender = ivXiaoxiSex;
        // Four names share llSexLevel. A background or visibility set through genderBackground
        // also changes what sexLayout, genderLayout and layoutGender show.
        this.sexLayout = llSexLevel;
        this.genderLayout = llSexLevel;
        this.genderBackground = llSexLevel;
        this.layoutGender = llSexLevel;
        this.layoutItem = llXiaoxiItemRoot;
        this.layoutMore = llXiaoxiLoadMore;
        this.ageText = tvXiaoxiAge;
        this.tvAge = tvXiaoxiAge;
        this.contentText = tvXiaoxiContent;
        this.messageText = tvXiaoxiContent;
        this.tvContent = tvXiaoxiContent;
        this.tvReply = tvXiaoxiHuifu;
        // tvXiaoxiInfo is reached as levelText, waiterLevelText and tvWaiterLevel.
        this.levelText = tvXiaoxiInfo;
        this.waiterLevelText = tvXiaoxiInfo;
        this.tvWaiterLevel = tvXiaoxiInfo;
        this.timeText = tvXiaoxiTime;
        this.tvTime = tvXiaoxiTime;
        // nickNameText and nicknameText differ only in case. Both point at tvXiaoxiUserName, and
        // so does tvNickName.
        this.nickNameText = tvXiaoxiUserName;
        this.nicknameText = tvXiaoxiUserName;
        this.tvNickName = tvXiaoxiUserName;
        // vXiaoxiHeadV10 is kept as viewTopLine.
        this.viewTopLine = vXiaoxiHeadV10;
    }
}
