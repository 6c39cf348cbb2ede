/*
 * Abstract binding for an order screen. It stores its two layouts, refresh container, avatar
 * image, two RecyclerViews, ten TextViews and two included bindings as public final fields. The
 * constructor copies each argument into its matching field. It registers the header and toolbar
 * bindings with setContainedBinding as soon as each one is assigned, so those child bindings
 * belong to this one. The NestedScrollView argument is accepted but not kept.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvevan.yeyan.widgets.img_views.RoundCornnerImageView;

public abstract class MainOrderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final HeaderBinding includedHeader;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RoundCornnerImageView avatarImage;
    @NonNull
    public final IncludeToolbarBinding includedToolbar;
    @NonNull
    public final RecyclerView orderRecycler;
    @NonNull
    public final RecyclerView itemRecycler;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView remarkText;

    public MainOrderBinding(Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull LinearLayout headerLayout, @NonNull LinearLayout footerLayout, @NonNull HeaderBinding includedHeader, @NonNull SmartRefreshLayout refreshLayout, @NonNull RoundCornnerImageView avatarImage, @NonNull NestedScrollView scrollView, @NonNull IncludeToolbarBinding includedToolbar, @NonNull RecyclerView orderRecycler, @NonNull RecyclerView itemRecycler, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView priceText, @NonNull TextView statusText, @NonNull TextView timeText, @NonNull TextView amountText, @NonNull TextView addressText, @NonNull TextView phoneText, @NonNull TextView nameText, @NonNull TextView remarkText) {
        // The base constructor must run before any field is set, and localFieldCount sizes the
        // base class's table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.includedHeader = includedHeader;
        // Registering the included binding makes this binding its container, so a rebind requested
        // by the header is routed through this binding; the field must be assigned first because
        // the call reads it.
        setContainedBinding(this.includedHeader);
        this.refreshLayout = refreshLayout;
        this.avatarImage = avatarImage;
        this.includedToolbar = includedToolbar;
        // Same registration for the toolbar binding, placed after its field is assigned for the
        // same reason.
        setContainedBinding(this.includedToolbar);
        this.orderRecycler = orderRecycler;
        this.itemRecycler = itemRecycler;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.timeText = timeText;
        this.amountText = amountText;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.nameText = nameText;
        this.remarkText = remarkText;
    }
}
