/*
 * Names the tool bar binding for the screens that include it and adds no fields of its own. Every
 * argument is forwarded to ToolbarBinding in the same order, so that class alone holds the
 * Toolbar, the three DrawableCenterTextViews and the title.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.welvevan.yeyan.widgets.DrawableCenterTextView;

/**
 * Tool bar (layout_toolbar) as the screens that hold it see it.
 */
public abstract class IncludeHeaderBinding extends ToolbarBinding {

    public IncludeHeaderBinding(Object bindingComponent, View root, int localFieldCount
            , Toolbar toolbar
            , DrawableCenterTextView drawableText1
            , DrawableCenterTextView drawableText2
            , DrawableCenterTextView drawableText3
            , TextView titleText) {
        super(bindingComponent, root, localFieldCount, toolbar, drawableText1, drawableText2, drawableText3, titleText);
    }
}
