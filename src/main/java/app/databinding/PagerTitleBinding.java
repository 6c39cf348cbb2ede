/*
 * Binding base that exposes an image, a ViewPager and a title TextView as final public fields, set
 * positionally by the constructor.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class PagerTitleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final TextView titleText;

    /**
     * Order matters here: image, then pager, then title. Each reference is fixed once construction
     * ends.
     */
    public PagerTitleBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView
        , ViewPager viewPager
        , TextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.viewPager = viewPager;
        this.titleText = titleText;
    }


}
