/*
 * Abstract data binding that holds a single ViewPager, reachable under two field names.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;

public abstract class ActivityBannerBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager pager;
    @NonNull
    public final ViewPager viewPager;

    public ActivityBannerBinding(Object bindingComponent, View root, int localFieldCount
            , ViewPager pager) {

        super(bindingComponent, root, localFieldCount);
        this.pager = pager;
        // viewPager and pager are one and the same instance, so a change made through either name
        // shows on the other.
        this.viewPager = pager;
    }
}
