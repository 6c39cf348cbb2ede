/*
 * Holds direct references to the views and included sub-bindings of a layout built around a
 * SmartRefreshLayout, a sort Spinner, several TextViews and eleven included layouts. A concrete
 * subclass maps the view tree and calls the constructor, which stores each argument. The
 * constructor also registers every included binding with setContainedBinding, so a rebind
 * requested by a child is routed through this binding. Four fields are second names for arguments
 * already stored rather than separate views: shareBinding and reserveBinding are the same objects
 * as includeBinding and footerBinding, and joinButton and payPriceText are the same TextViews as
 * timeText and statusText.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class OrderListBinding7 extends ViewDataBinding {

    @NonNull
    public final ImageView backImage;
    @NonNull
    public final GroupOrderBindingBase headerBinding;
    @NonNull
    public final IncludeSearchBarBinding searchBinding;
    @NonNull
    public final IncludeEmptyBinding emptyBinding;
    @NonNull
    public final IncludeActionBinding toolBinding;
    @NonNull
    public final IncludeFilterBinding filterBinding;
    @NonNull
    public final IncludeTabBinding tabBinding;
    @NonNull
    public final IncludeStatusBinding statusBinding;
    @NonNull
    public final PayedResultBindingBase payedBinding;
    @NonNull
    public final IncludeFooterBinding footerBinding;
    @NonNull
    public final IncludeToolbarBinding includeBinding;
    @NonNull
    public final IncludeBottomBinding bottomBinding;
    @NonNull
    public final LinearLayout topContainer;
    @NonNull
    public final LinearLayout bottomContainer;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout emptyContainer;
    @NonNull
    public final Spinner sortSpinner;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final IncludeToolbarBinding shareBinding;
    @NonNull
    public final IncludeFooterBinding reserveBinding;
    @NonNull
    public final TextView joinButton;
    @NonNull
    public final TextView payPriceText;

    /**
     * The caller supplies each view or binding already resolved from the layout; the constructor
     * only stores them, doing no lookup and no null checks.
     */
    public OrderListBinding7(Object bindingComponent, View root, int localFieldCount
        , ImageView backImage
        , GroupOrderBindingBase headerBinding
        , IncludeSearchBarBinding searchBinding
        , IncludeEmptyBinding emptyBinding
        , IncludeActionBinding toolBinding
        , IncludeFilterBinding filterBinding
        , IncludeTabBinding tabBinding
        , IncludeStatusBinding statusBinding
        , PayedResultBindingBase payedBinding
        , IncludeFooterBinding footerBinding
        , IncludeToolbarBinding includeBinding
        , IncludeBottomBinding bottomBinding
        , LinearLayout topContainer
        , LinearLayout bottomContainer
        , SmartRefreshLayout refreshLayout
        , RelativeLayout emptyContainer
        , Spinner sortSpinner
        , TextView titleText
        , TextView countText
        , TextView priceText
        , TextView timeText
        , TextView statusText
        , TextView noteText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.headerBinding = headerBinding;
        // Each included binding is registered right after it is stored, so its requestRebind calls
        // go to this binding instead of scheduling on their own.
        setContainedBinding(this.headerBinding);
        this.searchBinding = searchBinding;
        setContainedBinding(this.searchBinding);
        this.emptyBinding = emptyBinding;
        setContainedBinding(this.emptyBinding);
        this.toolBinding = toolBinding;
        setContainedBinding(this.toolBinding);
        this.filterBinding = filterBinding;
        setContainedBinding(this.filterBinding);
        this.tabBinding = tabBinding;
        setContainedBinding(this.tabBinding);
        this.statusBinding = statusBinding;
        setContainedBinding(this.statusBinding);
        this.payedBinding = payedBinding;
        setContainedBinding(this.payedBinding);
        this.footerBinding = footerBinding;
        setContainedBinding(this.footerBinding);
        this.includeBinding = includeBinding;
        setContainedBinding(this.includeBinding);
        this.bottomBinding = bottomBinding;
        setContainedBinding(this.bottomBinding);
        // Plain views are stored without registration; only ViewDataBinding children need
        // setContainedBinding.
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.refreshLayout = refreshLayout;
        this.emptyContainer = emptyContainer;
        this.sortSpinner = sortSpinner;
        this.titleText = titleText;
        this.countText = countText;
        this.priceText = priceText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.noteText = noteText;
        // Assigned from includeBinding, so both fields hold the same object, and changes made
        // through shareBinding show up through includeBinding.
        this.shareBinding = includeBinding;
        // reserveBinding is the footerBinding argument again, already registered above, so it
        // needs no second setContainedBinding call.
        this.reserveBinding = footerBinding;
        // joinButton is the timeText argument: they are one TextView, so text set through either
        // field shows in both.
        this.joinButton = timeText;
        this.payPriceText = statusText;
    }

}
