/*
 * Passes only the component, root and local field count to ViewDataBinding, and declares no view
 * fields.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.View;

public abstract class ViewPagerBinding2 extends ViewDataBinding {

    public ViewPagerBinding2(Object bindingComponent, View root, int localFieldCount
            , ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
    }


}
