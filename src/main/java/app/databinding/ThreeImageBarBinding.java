/*
 * Holds an image bar whose fields take their views by argument position, not by matching name:
 * ivBack from ivLeft, ivShare from ivRight and ivMore from ivRightMost.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ThreeImageBarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ImageView ivMore;

    public ThreeImageBarBinding(Object bindingComponent, View view, int localFieldCount, ImageView ivLeft, ImageView ivCenter, TextView tvCenter, ImageView ivRight, ImageView ivRightMost) {
        super(bindingComponent, view, localFieldCount);
        this.ivBack = ivLeft;
        this.ivShare = ivRight;
        this.ivMore = ivRightMost;
    }

}
