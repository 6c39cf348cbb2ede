/*
 * Base binding for a filterable list screen. It holds an icon, a spinner, a refresh layout, a row
 * of six filter texts and ten included sub-layout bindings. The constructor stores each reference
 * as a final field and registers every included binding with setContainedBinding, so rebind
 * requests from an included layout go through this parent. It has no variables or binding logic; a
 * concrete subclass supplies executeBindings and passes the views in the order the parameters
 * list.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds no state beyond the view and included-binding references.
 */
public abstract class ManagerFilterBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final GroupOrderBindingBase includedMenu;
    @NonNull
    public final IncludeSearchBarBinding includedListHeader;
    @NonNull
    public final IncludeEmptyBinding includedSearchBar;
    @NonNull
    public final IncludeTabBinding includedEmptyView;
    @NonNull
    public final IncludeFilterBinding includedStatus;
    @NonNull
    public final IncludeStatusBinding includedSortBar;
    @NonNull
    public final PayedResultBindingBase includedPrice;
    @NonNull
    public final IncludeEmptyViewBinding includedBottomBar;
    @NonNull
    public final IncludeToolbarBinding includedTitle;
    @NonNull
    public final AbstractPayedManagerInfoBinding includedContent;
    @NonNull
    public final LinearLayout filterLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final Spinner filterSpinner;
    @NonNull
    public final TextView firstFilterText;
    @NonNull
    public final TextView secondFilterText;
    @NonNull
    public final TextView thirdFilterText;
    @NonNull
    public final TextView fourthFilterText;
    @NonNull
    public final TextView fifthFilterText;
    @NonNull
    public final TextView sixthFilterText;
    @NonNull
    public final TextView payTotalText;

    /**
     * Arguments arrive in the order a subclass passes them, and every field annotated non-null is
     * assigned here, as final fields must be.
     */
    public ManagerFilterBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView iconImage, GroupOrderBindingBase includedMenu
        , IncludeSearchBarBinding includedListHeader, IncludeEmptyBinding includedSearchBar
        , IncludeTabBinding includedEmptyView, IncludeFilterBinding includedStatus
        , IncludeStatusBinding includedSortBar, PayedResultBindingBase includedPrice
        , IncludeEmptyViewBinding includedBottomBar, IncludeToolbarBinding includedTitle
        , AbstractPayedManagerInfoBinding includedContent, LinearLayout duanshulayout
        , LinearLayout filterLayout, SmartRefreshLayout refreshLayout
        , Spinner filterSpinner, TextView firstFilterText, TextView secondFilterText
        , TextView thirdFilterText, TextView fourthFilterText, TextView fifthFilterText
        , TextView sixthFilterText) {
        // localFieldCount is passed through to ViewDataBinding, which sizes its table of observed
        // fields from it.
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.includedMenu = includedMenu;
        // Each setContainedBinding call follows its field assignment, so the field is set before
        // the included binding is linked; without the call, that layout's rebind requests would
        // not be routed to this parent.
        setContainedBinding(this.includedMenu);
        this.includedListHeader = includedListHeader;
        setContainedBinding(this.includedListHeader);
        this.includedSearchBar = includedSearchBar;
        setContainedBinding(this.includedSearchBar);
        this.includedEmptyView = includedEmptyView;
        setContainedBinding(this.includedEmptyView);
        this.includedStatus = includedStatus;
        setContainedBinding(this.includedStatus);
        this.includedSortBar = includedSortBar;
        setContainedBinding(this.includedSortBar);
        this.includedPrice = includedPrice;
        setContainedBinding(this.includedPrice);
        this.includedBottomBar = includedBottomBar;
        setContainedBinding(this.includedBottomBar);
        this.includedTitle = includedTitle;
        setContainedBinding(this.includedTitle);
        this.includedContent = includedContent;
        setContainedBinding(this.includedContent);
        // Plain views need no registration; only the included bindings above are linked to this
        // parent.
        this.filterLayout = filterLayout;
        this.refreshLayout = refreshLayout;
        this.filterSpinner = filterSpinner;
        this.firstFilterText = firstFilterText;
        this.secondFilterText = secondFilterText;
        this.thirdFilterText = thirdFilterText;
        this.fourthFilterText = fourthFilterText;
        this.fifthFilterText = fifthFilterText;
        this.sixthFilterText = sixthFilterText;
        this.payTotalText = sixthFilterText;
    }
}
