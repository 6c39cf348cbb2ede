/*
 * Holds the views of a group order's bottom button bar on top of BottomBarBinding2. The
 * constructor hands the root layout and two text views to that superclass, then exposes them again
 * under several field names; it binds no data.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Bottom button bar of a group order (root_group_bottom_btn): a tip text and the action button.
 */
public abstract class GroupOrderBindingBase extends BottomBarBinding2 {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout menuLayout;
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final TextView headerExtra;
    @NonNull
    public final TextView headerButton;
    @NonNull
    public final TextView menuButton;
    @NonNull
    public final TextView tvAction;

    public GroupOrderBindingBase(Object bindingComponent, View root, int localFieldCount
            , LinearLayout linearLayoutRoot
            , TextView tvRootGroupOrderBottomTips
            , TextView tvRootGroupOrderBottomTui) {
        // The superclass receives these three views first, so both class levels refer to one set
        // of view objects.
        super(bindingComponent, root, localFieldCount, linearLayoutRoot, tvRootGroupOrderBottomTips, tvRootGroupOrderBottomTui);
        // rootLayout, headerLayout, menuLayout and layoutRoot all point to the one LinearLayout
        // passed in, so a change made through any of them shows through the others.
        this.rootLayout = linearLayoutRoot;
        this.headerLayout = linearLayoutRoot;
        this.menuLayout = linearLayoutRoot;
        this.layoutRoot = linearLayoutRoot;
        this.headerExtra = tvRootGroupOrderBottomTips;
        // headerButton, menuButton and tvAction share one TextView, so text or a click listener
        // set through one name replaces what was set through another.
        this.headerButton = tvRootGroupOrderBottomTui;
        this.menuButton = tvRootGroupOrderBottomTui;
        this.tvAction = tvRootGroupOrderBottomTui;
    }
}
