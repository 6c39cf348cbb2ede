/*
 * Abstract data binding for a category screen layout that keeps references to three nested
 * layouts' bindings: a pager, a toolbar and a divider. The constructor hands the root view to
 * ViewDataBinding first, then stores each nested binding and registers it as contained in this
 * one.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zhouyou.recyclerview.sticky.StickyNestedScrollView;

public abstract class ActivityCategoryBinding extends ViewDataBinding {
    @NonNull
    public final CustomPagerBinding includeCart;
    @NonNull
    public final IncludeToolbarBinding includeToolbar;
    @NonNull
    public final IncludeDividerBinding includeDivider;

    public ActivityCategoryBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageLeft, ImageView imageRight, CustomPagerBinding includeCart
            , LinearLayout layoutRoot, RadioButton radioLeft, RadioButton radioRight, RadioGroup groupTabs
            , RelativeLayout layoutHeader, RelativeLayout layoutBottom, IncludeToolbarBinding includeToolbar
            , IncludeDividerBinding includeDivider, StickyNestedScrollView scrollContent
            , TextView textTitle, TextView textLeft) {

        super(bindingComponent, root, localFieldCount);
        this.includeCart = includeCart;
        // Registering each nested binding makes this binding its container; an include added later
        // needs the same pair of steps, the field assignment and then setContainedBinding.
        setContainedBinding(this.includeCart);
        this.includeToolbar = includeToolbar;
        setContainedBinding(this.includeToolbar);
        this.includeDivider = includeDivider;
        setContainedBinding(this.includeDivider);
    }
}
