/*
 * Holds the views of the group members screen for subclasses to fill. The constructor takes
 * thirteen views but keeps five in fields: the top bar binding, the empty-state container, the
 * refresh layout, the list and a title text. The top bar is a nested binding registered as
 * contained in this one.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.welvevan.yeyan.widgets.img_views.RoundImageView;

/**
 * Group members screen (activity_show_group_members): the group header and the members.
 */
public abstract class UserProfileBinding extends ViewDataBinding {
    @NonNull
    public final TextTopBarBinding toolbar;
    @NonNull
    public final LinearLayout emptyContainer;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;

    /**
     * Parameters map to fields under other names: rootTvTopBarBinding becomes toolbar,
     * linearLayout1 emptyContainer, rvRecommend recyclerView and tvWaiter titleText.
     */
    public UserProfileBinding(Object bindingComponent, View root, int localFieldCount
            , ClassicsFooter foot
            , ImageView ivGroupHeaderSex
            , ImageView ivGroupHeaderStar
            , ImageView ivGroupHeaderVipLevel
            , TextTopBarBinding rootTvTopBarBinding
            , LinearLayout llGroupHeaderLay
            , LinearLayout linearLayout1
            , SmartRefreshLayout refreshLayout
            , RoundImageView rivGroupHeaderAvatar
            , RecyclerView rvRecommend
            , TextView tvGroupHeaderInfo
            , TextView tvGroupHeaderName
            , TextView tvWaiter) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = rootTvTopBarBinding;
        // Marks this binding as the container of the top bar binding, so a rebind request from the
        // top bar is passed up to this binding.
        setContainedBinding(rootTvTopBarBinding);
        this.emptyContainer = linearLayout1;
        this.refreshLayout = refreshLayout;
        this.recyclerView = rvRecommend;
        this.titleText = tvWaiter;
    }
}
