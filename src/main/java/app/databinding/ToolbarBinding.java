/*
 * Data-binding base class for a Toolbar with three DrawableCenterTextViews and a title TextView;
 * the Toolbar is kept under three field names.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.welvevan.yeyan.widgets.DrawableCenterTextView;

public abstract class ToolbarBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final DrawableCenterTextView drawableText1;
    @NonNull
    public final DrawableCenterTextView drawableText2;
    @NonNull
    public final DrawableCenterTextView drawableText3;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Toolbar statusBar;
    @NonNull
    public final Toolbar titleLayout;

    /**
     * The three DrawableCenterTextView arguments share a type and map in order to drawableText1,
     * drawableText2 and drawableText3.
     */
    public ToolbarBinding(Object bindingComponent, View root, int localFieldCount,
                          Toolbar toolbar, DrawableCenterTextView drawableText1,
                          DrawableCenterTextView drawableText2, DrawableCenterTextView drawableText3,
                          TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.drawableText1 = drawableText1;
        this.drawableText2 = drawableText2;
        this.drawableText3 = drawableText3;
        this.titleText = titleText;
        // statusBar and titleLayout are the same Toolbar object as toolbar, not separate views, so
        // styling or hiding one of them affects all three names.
        this.statusBar = toolbar;
        this.titleLayout = toolbar;
    }
}
