/*
 * Abstract binding base for a layout with a ViewPager; it forwards the component, root and field
 * count and stores no view fields.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.View;

public abstract class PagerBinding extends ViewDataBinding {
    public PagerBinding(Object bindingComponent, View root, int localFieldCount
        , ViewPager pager
        ) {
        super(bindingComponent, root, localFieldCount);
    }


}
