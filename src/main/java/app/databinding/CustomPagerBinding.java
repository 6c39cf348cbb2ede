/*
 * Abstract binding base for a layout holding a CustomViewPager; it only forwards the binding
 * component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.welvevan.yeyan.widgets.viewPager.CustomViewPager;

public abstract class CustomPagerBinding extends ViewDataBinding {
    public CustomPagerBinding(Object bindingComponent, View root, int localFieldCount
        , CustomViewPager vpPager
        ) {
        super(bindingComponent, root, localFieldCount);
    }


}
