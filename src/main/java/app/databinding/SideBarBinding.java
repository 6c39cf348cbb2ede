/*
 * Holds a side bar layout with two RelativeLayouts, two TextViews and an included toolbar binding,
 * which the constructor registers with this binding as its container.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class SideBarBinding extends ViewDataBinding {
    @NonNull
    public final IncludeToolbarBinding topBar;
    @NonNull
    public final RelativeLayout layoutLeft;
    @NonNull
    public final RelativeLayout layoutRight;
    /**
     * Assigned from the tvLeftText argument.
     */
    @NonNull
    public final TextView tvLeft;
    /**
     * Assigned from the tvRightText argument.
     */
    @NonNull
    public final TextView tvRight;

    public SideBarBinding(Object bindingComponent, View view, int localFieldCount, ImageView ivIcon, IncludeToolbarBinding topBar, RelativeLayout layoutLeft, RelativeLayout layoutRight, TextView tvCenterText, TextView tvLeftText, TextView tvRightText) {
        super(bindingComponent, view, localFieldCount);
        this.topBar = topBar;
        setContainedBinding(this.topBar);
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.tvLeft = tvLeftText;
        this.tvRight = tvRightText;
    }

}
