/*
 * Data-binding base class for a form screen with nine include fields backed by eight include
 * objects, a title include, an icon, a SmartRefreshLayout, a Spinner and text views. The
 * constructor stores each include and links it to this binding with setContainedBinding.
 * ninthInclude reuses the object passed as sixthInclude, so it is linked through that field. Three
 * trailing fields give extra names to views already stored.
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

public abstract class FormBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final OrderBottomBindingBase firstInclude;
    @NonNull
    public final CheckedListBinding secondInclude;
    @NonNull
    public final ItemProductInfoBinding thirdInclude;
    @NonNull
    public final AbstractPayedManagerInfoBinding fourthInclude;
    @NonNull
    public final CardBinding fifthInclude;
    @NonNull
    public final IncludedEmptyViewBinding sixthInclude;
    @NonNull
    public final RelativeTextBinding3 seventhInclude;
    @NonNull
    public final OrderSetLayBinding eighthInclude;
    @NonNull
    public final IncludeTabBinding ninthInclude;
    @NonNull
    public final LinearLayout formLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final Spinner categorySpinner;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final ItemBinding title;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView completedLayout;
    @NonNull
    public final TextView totalPayText;

    /**
     * Each include parameter has its own type, so a misplaced include fails to compile. The
     * trailing TextView arguments share one type, so swapping them compiles silently.
     */
    public FormBinding(Object bindingComponent,
                       View root, int localFieldCount, ImageView iconImage,
                       OrderBottomBindingBase firstInclude, CheckedListBinding secondInclude,
                       ItemProductInfoBinding thirdInclude, AbstractPayedManagerInfoBinding
                               fourthInclude, CardBinding fifthInclude, IncludedEmptyViewBinding
                               sixthInclude, RelativeTextBinding3 seventhInclude,
                       OrderSetLayBinding eighthInclude, ItemBinding title,
                       LinearLayout formLayout, SmartRefreshLayout refreshLayout, Spinner
                                   categorySpinner, TextView fourthText, TextView fifthText, TextView
                                   hintText, TextView valueText) {
        // localFieldCount goes to ViewDataBinding, which sizes its table of observed fields by it.
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.firstInclude = firstInclude;
        // Each include is stored and then passed to setContainedBinding() as a field. All nine keep this pair order,
        // because the call reads the field set on the line before.
        setContainedBinding(this.firstInclude);
        this.secondInclude = secondInclude;
        setContainedBinding(this.secondInclude);
        this.thirdInclude = thirdInclude;
        setContainedBinding(this.thirdInclude);
        this.fourthInclude = fourthInclude;
        setContainedBinding(this.fourthInclude);
        this.fifthInclude = fifthInclude;
        setContainedBinding(this.fifthInclude);
        this.sixthInclude = sixthInclude;
        setContainedBinding(this.sixthInclude);
        this.seventhInclude = seventhInclude;
        setContainedBinding(this.seventhInclude);
        this.eighthInclude = eighthInclude;
        setContainedBinding(this.eighthInclude);
        // The package card is the include at slot 6; the topbar include is the title.
        this.ninthInclude = (IncludeTabBinding) sixthInclude;
        this.title = title;
        // title is an ItemBinding include, so it is linked as a contained binding just like the
        // eight numbered includes.
        setContainedBinding(this.title);
        this.formLayout = formLayout;
        this.refreshLayout = refreshLayout;
        this.categorySpinner = categorySpinner;
        this.hintText = hintText;
        this.valueText = valueText;
        // bottomLayout is the formLayout object, completedLayout is valueText and totalPayText is
        // hintText. Each pair shares one view, so a change through either name affects both.
        this.bottomLayout = formLayout;
        this.completedLayout = valueText;
        this.totalPayText = hintText;
    }
}
