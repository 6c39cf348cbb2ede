/*
 * Abstract binding base that forwards only the binding component, root view and local field count
 * to ViewDataBinding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.View;

public abstract class TabPagerBinding extends ViewDataBinding {

    public TabPagerBinding(Object bindings, View root, int localFieldCount, ViewPager vp_tabPager) {
        super(bindings, root, localFieldCount);
    }
}
