/*
 * Binding base for a layout with a BadgeView, a FrameLayout, three edit fields, a pair of radio
 * tabs with image indicators, a view pager, a recycler list, nine text views and an included
 * toolbar, plus a bindable activity variable. The constructor stores the plain views and the
 * toolbar, registers the toolbar as contained, and then exposes most of them again under cart,
 * form and tab names. setPredetermineActivity is left to a concrete subclass.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.welvevan.yeyan.ui.activity.order_normal.NormalOrderPredetermineActivity;

public abstract class PredetermineOrderBinding extends ViewDataBinding {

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
  @NonNull
  public final android.widget.TextView tvEight;
  @NonNull
  public final android.widget.TextView tvNine;
  // radio buttons
  @NonNull
  public final android.widget.RadioButton rbLeft;
  @NonNull
  public final android.widget.RadioButton rbRight;
  // include fields
  @NonNull
  public final IncludeToolbarBinding includedToolbar;
  // views
  @NonNull
  public final com.welvevan.yeyan.widgets.BadgeView badgeView;
  @NonNull
  public final android.widget.EditText etContact;
  @NonNull
  public final android.widget.EditText etRemark;
  @NonNull
  public final android.widget.EditText etAddress;
  @NonNull
  public final android.widget.FrameLayout flContainer;
  @NonNull
  public final android.widget.LinearLayout llLeft;
  @NonNull
  public final android.widget.LinearLayout llRight;
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
  @NonNull
  public final android.widget.RelativeLayout rlStart;
  @NonNull
  public final android.widget.RelativeLayout rlEnd;
  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerView;
  @NonNull
  public final android.support.v4.view.ViewPager viewPager;
  /**
   * Every field from titleBar on is an alias of an object stored in the fields above, apart from
   * positionIndicator and wineIndicator.
   */
  @NonNull
  public final IncludeToolbarBinding titleBar;
  @NonNull
  public final com.welvevan.yeyan.widgets.BadgeView cartBadge;
  @NonNull
  public final android.widget.FrameLayout cartPopup;
  @NonNull
  public final android.widget.TextView cartActionView;
  @NonNull
  public final android.widget.TextView cartCountText;
  @NonNull
  public final android.support.v7.widget.RecyclerView cartRecycler;
  @NonNull
  public final android.widget.TextView groupButton;
  @NonNull
  public final android.widget.EditText nameEdit;
  @NonNull
  public final android.widget.EditText phoneEdit;
  @NonNull
  public final android.widget.EditText remarkEdit;
  @NonNull
  public final android.widget.ImageView positionIndicator;
  @NonNull
  public final android.widget.ImageView wineIndicator;
  @NonNull
  public final android.widget.RadioButton positionRadio;
  @NonNull
  public final android.widget.RadioButton wineRadio;
  @NonNull
  public final android.widget.TextView totalPriceText;
  @NonNull
  public final android.widget.TextView storeNameText;
  @NonNull
  public final android.widget.TextView timeText;
  @NonNull
  public final android.widget.TextView businessHoursText;
  @NonNull
  public final android.widget.TextView tipsText;
  // variables
  @Bindable public NormalOrderPredetermineActivity mPredetermineActivity;

  /**
   * Some arguments are kept only through aliases: ivLeft and ivRight appear only as
   * positionIndicator and wineIndicator.
   */
  public PredetermineOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.support.design.widget.AppBarLayout appBar
    , com.welvevan.yeyan.widgets.BadgeView badgeView
    , android.support.design.widget.CollapsingToolbarLayout collapsingToolbar
    , android.widget.EditText etContact
    , android.widget.EditText etRemark
    , android.widget.EditText etAddress
    , android.widget.FrameLayout flContainer
    , android.widget.LinearLayout llFooter
    , android.widget.ImageView ivLeft
    , android.widget.ImageView ivRight
    , IncludeToolbarBinding includedToolbar
    , android.widget.LinearLayout llExtra
    , android.widget.LinearLayout llLeft
    , android.widget.LinearLayout llRight
    , android.widget.RadioButton rbLeft
    , android.widget.RadioButton rbRight
    , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
    , android.widget.RadioGroup rgGroup
    , android.widget.RelativeLayout rlStart
    , android.widget.RelativeLayout rlEnd
    , android.support.v7.widget.RecyclerView recyclerView
    , android.widget.TextView tvOne
    , android.widget.TextView tvTwo
    , android.widget.TextView tvThree
    , android.widget.TextView tvFour
    , android.widget.TextView tvFive
    , android.widget.TextView tvSix
    , android.widget.TextView tvSeven
    , android.widget.TextView tvEight
    , android.widget.TextView tvNine
    , android.support.v4.view.ViewPager viewPager
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeView = badgeView;
    this.etContact = etContact;
    this.etRemark = etRemark;
    this.etAddress = etAddress;
    this.flContainer = flContainer;
    this.includedToolbar = includedToolbar;
    // includedToolbar is the only included binding and the only value passed to setContainedBinding(...).
    setContainedBinding(this.includedToolbar);
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.rbLeft = rbLeft;
    this.rbRight = rbRight;
    this.refreshLayout = refreshLayout;
    this.rlStart = rlStart;
    this.rlEnd = rlEnd;
    this.recyclerView = recyclerView;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.tvThree = tvThree;
    this.tvFour = tvFour;
    this.tvFive = tvFive;
    this.tvSix = tvSix;
    this.tvSeven = tvSeven;
    this.tvEight = tvEight;
    this.tvNine = tvNine;
    this.viewPager = viewPager;
    // titleBar is the toolbar include already registered above, so it gets no setContainedBinding
    // call of its own.
    this.titleBar = includedToolbar;
    // cartBadge, cartPopup and cartRecycler reuse badgeView, flContainer and recyclerView. The
    // cart names and the originals are the same objects.
    this.cartBadge = badgeView;
    this.cartPopup = flContainer;
    // The nine text views split between the cart and the form. tvOne and tvTwo go to the cart,
    // tvThree gets no alias, and tvFour to tvNine become groupButton, totalPriceText,
    // storeNameText, timeText, businessHoursText and tipsText.
    this.cartActionView = tvOne;
    this.cartCountText = tvTwo;
    this.cartRecycler = recyclerView;
    this.groupButton = tvFour;
    // The edit aliases do not follow parameter order: nameEdit is etAddress, phoneEdit is
    // etContact and remarkEdit is etRemark. Reading the form through the alias names and through
    // the originals gives crossed results.
    this.nameEdit = etAddress;
    this.phoneEdit = etContact;
    this.remarkEdit = etRemark;
    // Left pairs with position and right with wine: ivLeft and rbLeft become positionIndicator and
    // positionRadio, and ivRight and rbRight become wineIndicator and wineRadio.
    this.positionIndicator = ivLeft;
    this.wineIndicator = ivRight;
    this.positionRadio = rbLeft;
    this.wineRadio = rbRight;
    this.totalPriceText = tvFive;
    this.storeNameText = tvSix;
    this.timeText = tvSeven;
    this.businessHoursText = tvEight;
    this.tipsText = tvNine;
  }
  /**
   * Abstract, so the concrete binding decides how the activity, or null, reaches
   * mPredetermineActivity and the layout.
   */
  public abstract void setPredetermineActivity(@Nullable NormalOrderPredetermineActivity predetermineActivity);

}
