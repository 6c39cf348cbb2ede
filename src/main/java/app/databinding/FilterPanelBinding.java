/*
 * Binding base for a filter panel with three checkable filter options, four range containers and
 * two included layouts, a header item and a bottom bar, each with its own binding. The constructor
 * stores the views and registers both included bindings as contained. This lets them follow this
 * binding's lifecycle and rebinds.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;

public abstract class FilterPanelBinding extends ViewDataBinding {
    @NonNull
    public final CheckedTextView filterAll;
    @NonNull
    public final CheckedTextView filterNew;
    @NonNull
    public final CheckedTextView filterHot;
    @NonNull
    public final RelativeLayout rangeOne;
    @NonNull
    public final RelativeLayout rangeTwo;
    @NonNull
    public final RelativeLayout rangeThree;
    @NonNull
    public final RelativeLayout rangeFour;
    @NonNull
    public final UserItemBinding includeHeader;
    @NonNull
    public final IncludeToolbarBinding includeBottomBar;

    /**
     * The argument order differs from the field order. The two included bindings come right after
     * the filters, and the range containers are interleaved with other RelativeLayouts, so
     * rangeThree is the ninth view argument and rangeFour the twelfth.
     */
    public FilterPanelBinding(Object bindingComponent, View root, int localFieldCount
        , CheckedTextView filterAll
        , CheckedTextView filterNew
        , CheckedTextView filterHot
        , UserItemBinding includeHeader
        , IncludeToolbarBinding includeBottomBar
        , RelativeLayout rangeOne
        , RelativeLayout rangeTwo
        , RelativeLayout rootLayout
        , RelativeLayout rangeThree
        , RelativeLayout rootLayout2
        , RelativeLayout rootLayout3
        , RelativeLayout rangeFour
        ) {
        super(bindingComponent, root, localFieldCount);
        this.filterAll = filterAll;
        this.filterNew = filterNew;
        this.filterHot = filterHot;
        this.includeHeader = includeHeader;
        // Registering each include right after storing it makes this binding its container, so
        // lifecycle and rebind requests made on the parent reach it too.
        this.setContainedBinding(includeHeader);
        this.includeBottomBar = includeBottomBar;
        this.setContainedBinding(includeBottomBar);
        this.rangeOne = rangeOne;
        this.rangeTwo = rangeTwo;
        this.rangeThree = rangeThree;
        this.rangeFour = rangeFour;
    }


}
