/*
 * Data-binding base class whose constructor takes a TextView, image views, a NineGridTestLayout,
 * two LinearLayouts, a RecyclerView and more TextViews but declares no fields. A subclass or
 * lookups on the root view must reach those views.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvevan.yeyan.widgets.NineGridTestLayout;
import com.welvevan.yeyan.widgets.img_views.RoundImageView;

public abstract class MixedViewBinding extends ViewDataBinding {
    public MixedViewBinding(Object bindingComponent,
                            View root, int localFieldCount,
                            TextView textView,
                            RoundImageView imageView,
                            ImageView imageView2,
                            ImageView imageView3,
                            ImageView imageView4,
                            NineGridTestLayout nineGrid, LinearLayout linearLayout2,
                            LinearLayout linearLayout3, RecyclerView recyclerView,
                            TextView textView2, TextView textView3, TextView textView4, TextView
                                    textView5) {
        // Only bindingComponent, root and localFieldCount go to ViewDataBinding; the thirteen view
        // arguments go no further.
        super(bindingComponent, root, localFieldCount);
    }
}
