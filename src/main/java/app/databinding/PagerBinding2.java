/*
 * Data-binding base class for a screen with a NoScrollViewPager; the constructor forwards only the
 * three ViewDataBinding arguments and stores no field.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.welvevan.yeyan.widgets.NoScrollViewPager;

public abstract class PagerBinding2 extends ViewDataBinding {

    public PagerBinding2(Object bindingComponent,
                         View root, int localFieldCount,
                         NoScrollViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
    }
}
