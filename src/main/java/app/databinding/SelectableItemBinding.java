/*
 * Base binding for a selection screen. It holds a checked text view, four row layouts, a content
 * container, two texts and an included title bar. The constructor only stores these references and
 * links the title bar's binding to this one; it has no variables or binding logic of its own.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class SelectableItemBinding extends ViewDataBinding {

    @NonNull
    public final CheckedTextView checkedItemText;
    @NonNull
    public final IncludeToolbarBinding includedTitleBar;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final LinearLayout thirdLayout;
    @NonNull
    public final LinearLayout fourthLayout;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    public SelectableItemBinding(Object bindingComponent, View root, int localFieldCount
        , CheckedTextView checkedItemText, IncludeToolbarBinding includedTitleBar
        , LinearLayout firstLayout, LinearLayout secondLayout
        , LinearLayout thirdLayout, LinearLayout fourthLayout
        , RelativeLayout contentLayout, TextView firstText
        , TextView secondText) {
        // localFieldCount is forwarded so ViewDataBinding can size its observed-field table.
        super(bindingComponent, root, localFieldCount);
        this.checkedItemText = checkedItemText;
        this.includedTitleBar = includedTitleBar;
        // The title bar is the only included binding, so it is the only one registered as
        // contained.
        setContainedBinding(this.includedTitleBar);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.contentLayout = contentLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
