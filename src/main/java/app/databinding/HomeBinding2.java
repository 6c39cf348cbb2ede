/*
 * Data-binding base class for a home screen with a Banner, a StickyNavLayout, a ViewPager, image
 * views, relative layouts and text views, plus a @Bindable HomeFragment1 variable. The constructor
 * keeps a subset of its view arguments as fields, then stores several again under alias names, so
 * some fields share one view.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvevan.yeyan.ui.home_frags.HomeFragment1;
import com.youth.banner.Banner;
import com.zhouyou.recyclerview.sticky.StickyNavLayout;

public abstract class HomeBinding2 extends ViewDataBinding {
    @NonNull
    public final Banner banner;
    @NonNull
    public final StickyNavLayout stickyNavLayout;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final LinearLayout linearLayout5;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final RelativeLayout relativeLayout1;
    @NonNull
    public final RelativeLayout relativeLayout2;
    @NonNull
    public final RelativeLayout relativeLayout3;
    @NonNull
    public final RelativeLayout relativeLayout4;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView tabIndicator1;
    @NonNull
    public final ImageView tabIndicator2;
    @NonNull
    public final ImageView tabIndicator3;
    @NonNull
    public final ImageView tabIndicator4;
    @NonNull
    public final TextView tvCity;
    @Bindable
    public HomeFragment1 homeFragment;

    public HomeBinding2(Object bindingComponent,
                        View root,
                        int localFieldCount,
                        Banner banner,
                        StickyNavLayout stickyNavLayout,
                        LinearLayout linearLayout1,
                        LinearLayout linearLayout2,
                        ViewPager viewPager,
                        ImageView imageView1,
                        LinearLayout linearLayout3,
                        LinearLayout linearLayout4,
                        LinearLayout linearLayout5,
                        ImageView imageView2,
                        ImageView imageView3,
                        ImageView imageView4,
                        ImageView imageView5,
                        RelativeLayout relativeLayout1,
                        RelativeLayout relativeLayout2,
                        RelativeLayout relativeLayout3,
                        RelativeLayout relativeLayout4,
                        TextView textView1,
                        TextView textView2,
                        TextView textView3,
                        TextView textView4,
                        TextView textView5,
                        TextView textView6) {
        // localFieldCount is passed through unchanged to size ViewDataBinding's table of observed
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.stickyNavLayout = stickyNavLayout;
        this.viewPager = viewPager;
        this.imageView1 = imageView1;
        this.linearLayout5 = linearLayout5;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.relativeLayout4 = relativeLayout4;
        // Fields go by the argument, not the name. The textView1 field holds the textView5
        // argument and textView2 holds textView6. tvCity below is also textView5, so textView1 and
        // tvCity are one view.
        this.textView1 = textView5;
        this.textView2 = textView6;
        // ivAvatar is imageView1, and tabIndicator1 to tabIndicator4 are imageView2 to imageView5
        // in order; for example, tabIndicator3 is imageView4.
        this.ivAvatar = imageView1;
        this.tabIndicator1 = imageView2;
        this.tabIndicator2 = imageView3;
        this.tabIndicator3 = imageView4;
        this.tabIndicator4 = imageView5;
        this.tvCity = textView5;
    }

    public abstract void setHomeFragment(@Nullable HomeFragment1 homeFragment);
}
