/*
 * Abstract binding for a home layout that keeps a clearable search input, a movable image, a
 * refresh container, a header, three image and row pairs, a ViewPager and a WaveView. It holds no
 * nested bindings, so every field is a plain view reference assigned once in the constructor.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvevan.yeyan.utils.animUtils.MoveAbleImageView;
import com.welvevan.yeyan.widgets.ClearEditText;
import com.welvevan.yeyan.widgets.img_views.WaveView;

public abstract class MainHomeBinding extends ViewDataBinding {

    @NonNull
    public final ClearEditText searchInput;

    @NonNull
    public final MoveAbleImageView moveImage;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout header;
    @NonNull
    public final ImageView image1;
    @NonNull
    public final ImageView image2;
    @NonNull
    public final ImageView image3;
    @NonNull
    public final RelativeLayout row1;
    @NonNull
    public final RelativeLayout row2;
    @NonNull
    public final RelativeLayout row3;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final WaveView waveView;

    /**
     * Parameters are positional and several share a type (four ImageViews counting searchBtn,
     * three RelativeLayouts, three TextViews, two LinearLayouts), so reordering them compiles but
     * stores the wrong view; image1 to image3 are the 10th to 12th view arguments, after appBar,
     * cllHead, searchInput, searchBtn, moveImage, llSearch, lltabBar, refreshLayout and header.
     */
    public MainHomeBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, CollapsingToolbarLayout cllHead, ClearEditText searchInput, ImageView searchBtn, MoveAbleImageView moveImage, LinearLayout llSearch, LinearLayout lltabBar, SmartRefreshLayout refreshLayout, RelativeLayout header, ImageView image1, ImageView image2, ImageView image3, RelativeLayout row1, RelativeLayout row2, RelativeLayout row3, TextView label1, TextView label2, TextView label3, ViewPager viewPager, WaveView waveView) {
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
        this.moveImage = moveImage;
        this.refreshLayout = refreshLayout;
        this.header = header;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.viewPager = viewPager;
        this.waveView = waveView;
    }
}
