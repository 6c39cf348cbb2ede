/*
 * Abstract binding base for a layout holding a CustomViewPager; it keeps no view fields and only
 * sets up ViewDataBinding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.welvevan.yeyan.widgets.viewPager.CustomViewPager;

public abstract class CustomViewPagerBinding extends ViewDataBinding {

    public CustomViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
