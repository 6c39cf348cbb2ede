/*
 * Abstract data binding for an order list layout, exposing nested include bindings, a refresh
 * container, a status spinner and several text views as final fields. A concrete subclass passes
 * every view through the constructor in parameter order. The constructor stores them and registers
 * each nested binding with setContainedBinding so this binding is its container. Several fields
 * take parameters whose names differ from their own, so a parameter's position, not its name,
 * decides which view a field holds.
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

public abstract class ActivityOrderListBinding extends ViewDataBinding {

    @NonNull
    public final IncludeActionBinding includeSearch;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final IncludeFilterBinding includeHeader;
    @NonNull
    public final GroupOrderBindingBase includeFooter;
    @NonNull
    public final IncludeEmptyBinding includeFilter;
    @NonNull
    public final IncludeSearchBarBinding includeSort;
    @NonNull
    public final PayedResultBindingBase includeTabBar;
    @NonNull
    public final CustomEmptyDataBinding includeEmpty;
    @NonNull
    public final CustomFilterBinding includeBottom;
    @NonNull
    public final IncludeStatusBinding includeBanner;
    @NonNull
    public final IncludeToolbarBinding includeToolbar;
    @NonNull
    public final LinearLayout layoutOrders;
    @NonNull
    public final LinearLayout layoutEmpty;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final Spinner spinnerStatus;
    @NonNull
    public final TextView textTotal;
    @NonNull
    public final TextView textPrice;
    @NonNull
    public final TextView textCount;
    @NonNull
    public final TextView textDate;
    @NonNull
    public final TextView textStatus;
    @NonNull
    public final TextView textTip;
    /**
     * Shares its object with includeSearch, since both are assigned from the same includeSearch
     * argument.
     */
    @NonNull
    public final IncludeActionBinding includePayInfo;

    public ActivityOrderListBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageBack,
                                    IncludeFilterBinding includeHeader, GroupOrderBindingBase includeFooter
            , IncludeEmptyBinding includeFilter, IncludeSearchBarBinding includeSort, PayedResultBindingBase includeTabBar, CustomEmptyDataBinding includeEmpty
            , CustomFilterBinding includeBottom, IncludeStatusBinding includeBanner, IncludeToolbarBinding includeToolbar
            , IncludeActionBinding includeSearch
            , LinearLayout layoutLast, LinearLayout layoutNormal, SmartRefreshLayout refreshLayout, Spinner spinnerStatus
            , TextView textDue, TextView textTotal, TextView textDiscount, TextView textAccept
            , TextView textDispatch, TextView textDeliver) {

        // super must run first so ViewDataBinding has the root view and its local field
        // bookkeeping in place before any field here is filled.
        super(bindingComponent, root, localFieldCount);
        this.includeSearch = includeSearch;
        setContainedBinding(this.includeSearch);
        this.imageBack = imageBack;
        this.includeHeader = includeHeader;
        setContainedBinding(this.includeHeader);
        this.includeFooter = includeFooter;
        setContainedBinding(this.includeFooter);
        this.includeFilter = includeFilter;
        setContainedBinding(this.includeFilter);
        this.includeSort = includeSort;
        setContainedBinding(this.includeSort);
        this.includeTabBar = includeTabBar;
        setContainedBinding(this.includeTabBar);
        this.includeEmpty = includeEmpty;
        setContainedBinding(this.includeEmpty);
        this.includeBottom = includeBottom;
        setContainedBinding(this.includeBottom);
        this.includeBanner = includeBanner;
        setContainedBinding(this.includeBanner);
        this.includeToolbar = includeToolbar;
        setContainedBinding(this.includeToolbar);
        // From here on, fields are filled from differently named parameters: layoutOrders gets
        // layoutLast and layoutEmpty gets layoutNormal.
        this.layoutOrders = layoutLast;
        this.layoutEmpty = layoutNormal;
        this.refreshLayout = refreshLayout;
        this.spinnerStatus = spinnerStatus;
        // The text fields shift by one name: textTotal gets textDue, textPrice gets textTotal,
        // textCount gets textDiscount, textDate gets textAccept, textStatus gets textDispatch and
        // textTip gets textDeliver.
        this.textTotal = textDue;
        this.textPrice = textTotal;
        this.textCount = textDiscount;
        this.textDate = textAccept;
        this.textStatus = textDispatch;
        this.textTip = textDeliver;
        // No second setContainedBinding is needed here, because this same object was already
        // registered when it was stored as includeSearch.
        this.includePayInfo = includeSearch;
    }
}
