/*
 * Base binding for the group detail screen: it holds the bottom bar, info, member and notice
 * layouts, the member RecyclerView, the name and number TextViews, and an included header binding.
 * The constructor stores each view as it is given. It registers titleBinding with
 * setContainedBinding, so the header binding is tied to this one. The activity field is marked
 * @Bindable and is set through setActivity, which a subclass must implement.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvevan.yeyan.ui.activity.im.GroupDetailActivity;

public abstract class GroupDetailBinding extends ViewDataBinding {


    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView numberText;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final LinearLayout memberLayout;
    @NonNull
    public final RecyclerView memberList;
    @NonNull
    public final LinearLayout noticeLayout;
    @NonNull
    public final IncludeHeaderBinding titleBinding;

    @Bindable
    public GroupDetailActivity activity;

    public GroupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomBar, LinearLayout memberLayout, LinearLayout noticeLayout, LinearLayout infoLayout, RecyclerView memberList, IncludeHeaderBinding titleBinding, TextView nameText, TextView numberText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        this.memberLayout = memberLayout;
        this.noticeLayout = noticeLayout;
        this.infoLayout = infoLayout;
        this.memberList = memberList;
        this.titleBinding = titleBinding;
        // Registers the header as a child binding right after it is stored, so its rebind requests
        // go through this binding.
        setContainedBinding(this.titleBinding);
        this.nameText = nameText;
        this.numberText = numberText;
    }


    public abstract void setActivity(@Nullable GroupDetailActivity activity);


}
