/*
 * Keeps a RoundCornnerImageView and three text views from a subclass constructor, each also
 * reachable under a second name.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.welvevan.yeyan.widgets.img_views.RoundCornnerImageView;

public abstract class RoundCornerImageBinding extends ViewDataBinding {
    @NonNull
    public final RoundCornnerImageView image;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final RoundCornnerImageView ivGoods;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvGoodsNum;
    @NonNull
    public final TextView tvGoodsStatus;

    public RoundCornerImageBinding(Object bindingComponent, View root, int localFieldCount
            , RoundCornnerImageView ivCover
            , TextView tvData
            , TextView tvLike
            , TextView tvName
            , TextView tvPrice) {
        super(bindingComponent, root, localFieldCount);
        // image is ivCover, firstText is tvData, secondText is tvLike and thirdText is tvName.
        this.image = ivCover;
        this.firstText = tvData;
        this.secondText = tvLike;
        this.thirdText = tvName;
        // These aliases copy the fields set just above, so they must stay after them: ivGoods
        // copies image, tvGoodsName copies firstText, tvGoodsNum copies secondText and
        // tvGoodsStatus copies thirdText.
        this.ivGoods = this.image;
        this.tvGoodsName = this.firstText;
        this.tvGoodsNum = this.secondText;
        this.tvGoodsStatus = this.thirdText;
    }


}
