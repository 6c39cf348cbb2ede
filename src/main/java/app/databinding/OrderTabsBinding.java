/*
 * Binding base for a layout with an app bar, two radio tabs with image indicators, a view pager, a
 * refresh layout, three text views and two included bindings. The constructor stores the plain
 * views, stores and registers the toolbar and sheet includes, and then exposes many of them under
 * second names.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class OrderTabsBinding extends ViewDataBinding {

  // text fields
  @NonNull
  public final android.widget.TextView tvTabOne;
  @NonNull
  public final android.widget.TextView tvTabTwo;
  @NonNull
  public final android.widget.TextView tvTabThree;
  // radio buttons
  @NonNull
  public final android.widget.RadioButton rbLeft;
  @NonNull
  public final android.widget.RadioButton rbRight;
  // include fields
  @NonNull
  public final IncludeToolbarBinding includedToolbar;
  @NonNull
  public final IncludeSheetBinding includedSheet;
  // views
  @NonNull
  public final android.support.design.widget.AppBarLayout appBar;
  @NonNull
  public final android.widget.FrameLayout flContainer;
  @NonNull
  public final android.widget.LinearLayout llLeft;
  @NonNull
  public final android.widget.LinearLayout llRight;
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
  @NonNull
  public final android.widget.RelativeLayout rlTop;
  @NonNull
  public final android.widget.RelativeLayout rlBottom;
  @NonNull
  public final android.support.v4.view.ViewPager viewPager;
  /**
   * Every field from bottomBar on is filled from a constructor argument also stored above, except
   * the two indicators, whose images are held nowhere else in this class.
   */
  @NonNull
  public final android.widget.FrameLayout bottomBar;
  @NonNull
  public final android.widget.LinearLayout contactBar;
  @NonNull
  public final android.widget.TextView friendButton;
  @NonNull
  public final android.widget.TextView giftButton;
  @NonNull
  public final android.widget.TextView releaseButton;
  @NonNull
  public final android.widget.ImageView dongtaiIndicator;
  @NonNull
  public final android.widget.ImageView ziliaoIndicator;
  @NonNull
  public final android.widget.RadioButton dongtaiTab;
  @NonNull
  public final android.widget.RadioButton ziliaoTab;
  @NonNull
  public final IncludeSheetBinding header;
  @NonNull
  public final IncludeToolbarBinding titleBar;

  /**
   * Some arguments reach the object only through an alias: ivLeft and ivRight are kept solely as
   * dongtaiIndicator and ziliaoIndicator.
   */
  public OrderTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.support.design.widget.AppBarLayout appBar
    , android.support.design.widget.CollapsingToolbarLayout collapsingToolbar
    , android.widget.FrameLayout flContainer
    , com.scwang.smartrefresh.layout.footer.ClassicsFooter classicsFooter
    , android.widget.ImageView ivLeft
    , android.widget.ImageView ivRight
    , android.widget.LinearLayout llLeft
    , android.widget.LinearLayout llRight
    , android.widget.RadioButton rbLeft
    , android.widget.RadioButton rbRight
    , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
    , android.widget.RadioGroup rgGroup
    , android.widget.RelativeLayout rlTop
    , android.widget.RelativeLayout rlBottom
    , IncludeToolbarBinding includedToolbar
    , IncludeSheetBinding includedSheet
    , android.widget.TextView tvTabOne
    , android.widget.TextView tvTabTwo
    , android.widget.TextView tvTabThree
    , android.support.v4.view.ViewPager viewPager
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.flContainer = flContainer;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.rbLeft = rbLeft;
    this.rbRight = rbRight;
    this.refreshLayout = refreshLayout;
    this.rlTop = rlTop;
    this.rlBottom = rlBottom;
    // The included bindings are assigned after the plain views here. Both are passed to setContainedBinding(...),
    // and the other fields are only stored.
    this.includedToolbar = includedToolbar;
    setContainedBinding(this.includedToolbar);
    this.includedSheet = includedSheet;
    setContainedBinding(this.includedSheet);
    this.tvTabOne = tvTabOne;
    this.tvTabTwo = tvTabTwo;
    this.tvTabThree = tvTabThree;
    this.viewPager = viewPager;
    // Here bottomBar is the FrameLayout flContainer, not a binding, unlike OrderDetailBinding,
    // where a field of that name holds an included binding.
    this.bottomBar = flContainer;
    // Only llLeft gets an alias, contactBar. llRight is reachable only by its own name.
    this.contactBar = llLeft;
    // The three tab text views become friendButton, giftButton and releaseButton in order, so
    // tvTabOne and friendButton are one TextView.
    this.friendButton = tvTabOne;
    this.giftButton = tvTabTwo;
    this.releaseButton = tvTabThree;
    // Left and right pair up: ivLeft with rbLeft as the dongtai indicator and tab, and ivRight
    // with rbRight as the ziliao ones. Keep each image with its radio button when swapping sides.
    this.dongtaiIndicator = ivLeft;
    this.ziliaoIndicator = ivRight;
    this.dongtaiTab = rbLeft;
    this.ziliaoTab = rbRight;
    // header and titleBar are the sheet and toolbar includes already registered above. They are
    // aliases, not extra contained bindings.
    this.header = includedSheet;
    this.titleBar = includedToolbar;
  }

}
