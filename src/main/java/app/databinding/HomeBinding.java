/*
 * Holds the views of a layout with a Banner, a round avatar image, two icon buttons, a search row,
 * five tab cells that each have an icon and a label, two more text views and a refresh layout. The
 * constructor stores each view once, registers the included banner binding as contained, and then
 * exposes most views under second names. The aliases are the same objects, not copies: tabItem1
 * and rlOne, for example, refer to one RelativeLayout, so state set through either name shows
 * through the other.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class HomeBinding extends ViewDataBinding {

  // text fields
  @NonNull
  public final android.widget.TextView tvOne;
  @NonNull
  public final android.widget.TextView tvTwo;
  @NonNull
  public final android.widget.TextView tvThree;
  @NonNull
  public final android.widget.TextView tvFour;
  @NonNull
  public final android.widget.TextView tvFive;
  @NonNull
  public final android.widget.TextView tvSix;
  @NonNull
  public final android.widget.TextView tvSeven;
  // include fields
  @NonNull
  public final ActivityBannerBinding includedBanner;
  // views
  @NonNull
  public final com.youth.banner.Banner banner;
  @NonNull
  public final com.welvevan.yeyan.widgets.img_views.RoundImageView ivAvatar;
  @NonNull
  public final android.widget.ImageView ivScanner;
  @NonNull
  public final android.widget.ImageView ivMessage;
  @NonNull
  public final android.widget.LinearLayout llTop;
  @NonNull
  public final android.widget.LinearLayout llBottom;
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
  @NonNull
  public final android.widget.RelativeLayout rlSearch;
  @NonNull
  public final android.widget.ImageView ivIconOne;
  @NonNull
  public final android.widget.ImageView ivIconTwo;
  @NonNull
  public final android.widget.ImageView ivIconThree;
  @NonNull
  public final android.widget.ImageView ivIconFour;
  @NonNull
  public final android.widget.ImageView ivIconFive;
  @NonNull
  public final android.widget.RelativeLayout rlOne;
  @NonNull
  public final android.widget.RelativeLayout rlTwo;
  @NonNull
  public final android.widget.RelativeLayout rlThree;
  @NonNull
  public final android.widget.RelativeLayout rlFour;
  @NonNull
  public final android.widget.RelativeLayout rlFive;
  /**
   * Every field from avatarImage on is an alias. The constructor assigns each one from an argument
   * that is already stored in one of the fields above.
   */
  @NonNull
  public final com.welvevan.yeyan.widgets.img_views.RoundImageView avatarImage;
  @NonNull
  public final android.widget.ImageView scaleIcon;
  @NonNull
  public final android.widget.ImageView animView;
  @NonNull
  public final android.widget.LinearLayout actionEntry;
  @NonNull
  public final android.widget.TextView locationText;
  @NonNull
  public final android.widget.TextView searchEntry;
  @NonNull
  public final ActivityBannerBinding pagerLayout;
  @NonNull
  public final android.widget.RelativeLayout tabItem1;
  @NonNull
  public final android.widget.RelativeLayout tabItem2;
  @NonNull
  public final android.widget.RelativeLayout tabItem3;
  @NonNull
  public final android.widget.RelativeLayout tabItem4;
  @NonNull
  public final android.widget.RelativeLayout tabItem5;
  @NonNull
  public final android.widget.ImageView tabIndicator1;
  @NonNull
  public final android.widget.ImageView tabIndicator2;
  @NonNull
  public final android.widget.ImageView tabIndicator3;
  @NonNull
  public final android.widget.ImageView tabIndicator4;
  @NonNull
  public final android.widget.ImageView tabIndicator5;
  @NonNull
  public final android.widget.TextView tabLabel1;
  @NonNull
  public final android.widget.TextView tabLabel2;
  @NonNull
  public final android.widget.TextView tabLabel3;
  @NonNull
  public final android.widget.TextView tabLabel4;
  @NonNull
  public final android.widget.TextView tabLabel5;

  /**
   * Only includedBanner is a binding. Every other argument is a plain view, and many are stored
   * twice: once under a positional name and once under a role name.
   */
  public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.support.design.widget.AppBarLayout appBar
    , com.youth.banner.Banner banner
    , android.support.design.widget.CollapsingToolbarLayout collapsingToolbar
    , com.welvevan.yeyan.widgets.img_views.RoundImageView ivAvatar
    , android.widget.ImageView ivScanner
    , android.widget.ImageView ivMessage
    , ActivityBannerBinding includedBanner
    , android.widget.LinearLayout llTop
    , android.widget.LinearLayout llMiddle
    , android.widget.LinearLayout llBottom
    , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
    , android.widget.RelativeLayout rlSearch
    , android.widget.ImageView ivIconOne
    , android.widget.ImageView ivIconTwo
    , android.widget.ImageView ivIconThree
    , android.widget.ImageView ivIconFour
    , android.widget.ImageView ivIconFive
    , android.widget.RelativeLayout rlOne
    , android.widget.RelativeLayout rlTwo
    , android.widget.RelativeLayout rlThree
    , android.widget.RelativeLayout rlFour
    , android.widget.RelativeLayout rlFive
    , android.widget.TextView tvOne
    , android.widget.TextView tvTwo
    , android.widget.TextView tvThree
    , android.widget.TextView tvFour
    , android.widget.TextView tvFive
    , android.widget.TextView tvSix
    , android.widget.TextView tvSeven
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivAvatar = ivAvatar;
    this.ivScanner = ivScanner;
    this.ivMessage = ivMessage;
    this.includedBanner = includedBanner;
    // includedBanner is the only included binding handed to setContainedBinding(...). Every other field is only
    // stored.
    setContainedBinding(this.includedBanner);
    this.llTop = llTop;
    this.llBottom = llBottom;
    this.refreshLayout = refreshLayout;
    this.rlSearch = rlSearch;
    this.ivIconOne = ivIconOne;
    this.ivIconTwo = ivIconTwo;
    this.ivIconThree = ivIconThree;
    this.ivIconFour = ivIconFour;
    this.ivIconFive = ivIconFive;
    this.rlOne = rlOne;
    this.rlTwo = rlTwo;
    this.rlThree = rlThree;
    this.rlFour = rlFour;
    this.rlFive = rlFive;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.tvThree = tvThree;
    this.tvFour = tvFour;
    this.tvFive = tvFive;
    this.tvSix = tvSix;
    this.tvSeven = tvSeven;
    // avatarImage, scaleIcon and animView are second names for ivAvatar, ivScanner and ivMessage.
    // Each pair holds one view object.
    this.avatarImage = ivAvatar;
    this.scaleIcon = ivScanner;
    this.animView = ivMessage;
    // actionEntry reuses llBottom. llTop gets no alias.
    this.actionEntry = llBottom;
    // The sixth and seventh text views are not tab labels. tvSix is exposed as locationText and
    // tvSeven as searchEntry, while tvOne to tvFive become tabLabel1 to tabLabel5 below.
    this.locationText = tvSix;
    this.searchEntry = tvSeven;
    // pagerLayout is the same ActivityBannerBinding as includedBanner. Because it is only an
    // alias, that binding is registered as contained once, through includedBanner.
    this.pagerLayout = includedBanner;
    // Tab cell n uses rlN, ivIconN and tvN for its container, indicator and label. For example,
    // tab 3 is rlThree, ivIconThree and tvThree. Keep the three groups in step when adding or
    // reordering tabs.
    this.tabItem1 = rlOne;
    this.tabItem2 = rlTwo;
    this.tabItem3 = rlThree;
    this.tabItem4 = rlFour;
    this.tabItem5 = rlFive;
    // The indicators map ivIconOne to ivIconFive onto tabIndicator1 to tabIndicator5, in the same
    // order as the containers above.
    this.tabIndicator1 = ivIconOne;
    this.tabIndicator2 = ivIconTwo;
    this.tabIndicator3 = ivIconThree;
    this.tabIndicator4 = ivIconFour;
    this.tabIndicator5 = ivIconFive;
    // The labels follow the same numbering. tvSix and tvSeven are already taken by locationText
    // and searchEntry.
    this.tabLabel1 = tvOne;
    this.tabLabel2 = tvTwo;
    this.tabLabel3 = tvThree;
    this.tabLabel4 = tvFour;
    this.tabLabel5 = tvFive;
  }

}
