/*
 * Binding base for a detail panel with an avatar, range icons and many labelled text views. Its
 * constructor takes every view in a fixed positional order but keeps only the root FrameLayout as
 * a field. Other views have to be reached through that frame or through a subclass.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class DetailPanelBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootFrame;

    /**
     * Callers pass every view by position; rootFrame is the second view argument, right after
     * filterAll.
     */
    public DetailPanelBinding(Object bindingComponent, View root, int localFieldCount
        , CheckedTextView filterAll
        , FrameLayout rootFrame
        , ImageView avatarImage
        , ImageView lightningImage
        , ImageView imageBadge
        , ImageView rangeOne
        , ImageView rangeTwo
        , ImageView rangeThree
        , ImageView rangeFour
        , ImageView imageFour
        , ImageView imageFive
        , LinearLayout layoutLine
        , LinearLayout layoutDetail
        , TextView rangeName
        , TextView nameOne
        , TextView textAge
        , TextView textSign
        , TextView textLevel
        , TextView textFlower
        , TextView textCertificate
        , TextView labelThree
        , TextView labelOne
        , TextView labelTwo
        , TextView labelFour
        , TextView detailBat
        , TextView detailEnergy
        , TextView detailGuard
        , TextView detailHouse
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootFrame = rootFrame;
    }


}
