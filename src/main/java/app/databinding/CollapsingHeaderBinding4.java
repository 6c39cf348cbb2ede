/*
 * Abstract view binding for a screen with a collapsing header: a refresh layout, a pager, a top
 * layout with back, share and logo images, avatar and banner images, a title text, and empty,
 * gift, search and more layouts. A subclass constructor supplies every view of the layout in a
 * fixed parameter order. This constructor keeps fourteen of them as public final fields after
 * ViewDataBinding has stored the component, root and local field count.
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

public abstract class CollapsingHeaderBinding4 extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final RelativeLayout giftLayout;

  @NonNull
  public final RelativeLayout moreLayout;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Arguments are matched by position, not by name. avatarImage, bannerImage, shareImage and
   * logoImage are all ImageView and sit next to each other, so a subclass that swaps two of them
   * still compiles but fills the wrong field, and the field cannot be reassigned later.
   */
  public CollapsingHeaderBinding4(Object bindingComponent, View root,
      int localFieldCount, AppBarLayout appBar, CollapsingToolbarLayout collapse,
      LinearLayout collapsedLayout, ImageView backImage, View shadowView,
      LinearLayout headerLayout, LinearLayout contentLayout, SmartRefreshLayout refreshLayout,
      RelativeLayout topLayout, ImageView avatarImage, ImageView bannerImage,
      ImageView shareImage, ImageView logoImage, RelativeLayout emptyLayout,
      RelativeLayout giftLayout, RelativeLayout searchLayout, RelativeLayout moreLayout,
      TextView moreText, TextView scrollText, TextView scrollText2, TextView scrollText3,
      TextView titleText, ViewPager pager) {
    super(bindingComponent, root, localFieldCount);
    this.backImage = backImage;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
    this.topLayout = topLayout;
    this.avatarImage = avatarImage;
    this.bannerImage = bannerImage;
    this.shareImage = shareImage;
    this.logoImage = logoImage;
    this.emptyLayout = emptyLayout;
    this.giftLayout = giftLayout;
    this.searchLayout = searchLayout;
    this.moreLayout = moreLayout;
    this.titleText = titleText;
    this.pager = pager;
  }
}
