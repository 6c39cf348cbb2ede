/*
 * Binding base for the age, sex and level badge; its only public field is the root LinearLayout,
 * exposed as container.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Age, sex and level badge (layout_age_sex_level).
 */
public abstract class LinearImageBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    /**
     * container takes the argument passed as linearLayoutRoot. Two pairs of arguments share a
     * type, so their order must follow this list.
     */
    public LinearImageBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView ivLevel
            , ImageView ivXiaoxiSex
            , LinearLayout linearLayoutRoot
            , LinearLayout llSexLevel
            , AppCompatTextView tvXiaoxiAge
            , TextView tvXiaoxiInfo) {
        super(bindingComponent, root, localFieldCount);
        this.container = linearLayoutRoot;
    }
}
