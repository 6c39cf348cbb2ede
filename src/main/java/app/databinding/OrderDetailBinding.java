/*
 * Holds the views and included bindings of a long detail layout: fourteen included bindings, a
 * refresh layout, a header row, a sort spinner and seven text views. The constructor stores and
 * registers every include as a contained binding, stores the plain views, and then exposes most
 * objects again under card, button and text names. Some parameter names do not match the fields
 * they fill: the titleBar parameter becomes the bottomBar field, and the footerBar parameter fills
 * both titleBar and footerBar.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class OrderDetailBinding extends ViewDataBinding {

  // text fields
  @NonNull
  public final android.widget.TextView tvOrderNo;
  @NonNull
  public final android.widget.TextView tvPrice;
  @NonNull
  public final android.widget.TextView tvCount;
  @NonNull
  public final android.widget.TextView tvStatus;
  @NonNull
  public final android.widget.TextView tvTime;
  @NonNull
  public final android.widget.TextView tvAmount;
  @NonNull
  public final android.widget.TextView tvRemark;
  // include fields
  @NonNull
  public final IncludeToolbarBinding titleBar;
  @NonNull
  public final OrderBottomBindingBase bottomBar;
  @NonNull
  public final IncludeEmptyBinding orderTab;
  @NonNull
  public final IncludeActionBinding addressBar;
  @NonNull
  public final IncludeFilterBinding priceBar;
  @NonNull
  public final HeaderBarBinding remarkBar;
  @NonNull
  public final AbstractOrderDetailBinding couponBar;
  @NonNull
  public final HeaderBinding deliveryBar;
  @NonNull
  public final IncludeTabBinding payBar;
  @NonNull
  public final OrderSetLayBinding invoiceBar;
  @NonNull
  public final IncludeStatusBinding tipsBar;
  @NonNull
  public final PayedResultBindingBase summaryBar;
  @NonNull
  public final IncludeToolbarBinding footerBar;
  @NonNull
  public final IncludeBottomBinding sheetBar;
  // views
  @NonNull
  public final android.widget.ImageView ivBack;
  @NonNull
  public final android.widget.LinearLayout llContainer;
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
  @NonNull
  public final android.widget.RelativeLayout rlHeader;
  @NonNull
  public final android.widget.Spinner spinnerSort;
  /**
   * Every field from statusCard on is an alias of an object stored above. spinnerSort is the last
   * field filled from a parameter of its own name.
   */
  @NonNull
  public final IncludeStatusBinding statusCard;
  @NonNull
  public final PayedResultBindingBase failStatusCard;
  @NonNull
  public final IncludeBottomBinding waiterCard;
  @NonNull
  public final IncludeTabBinding packageCard;
  @NonNull
  public final IncludeSearchBarBinding goodsCard;
  @NonNull
  public final IncludeFilterBinding orderNoCard;
  @NonNull
  public final AbstractOrderDetailBinding reserveCard;
  @NonNull
  public final OrderSetLayBinding packageReserveCard;
  @NonNull
  public final IncludeActionBinding packagePriceCard;
  @NonNull
  public final HeaderBinding packageTipCard;
  @NonNull
  public final HeaderBarBinding reserveTipCard;
  @NonNull
  public final HeaderBarBinding storeCard;
  @NonNull
  public final android.widget.LinearLayout waitPayLayout;
  @NonNull
  public final android.widget.LinearLayout bottomLayout;
  @NonNull
  public final android.widget.ImageView demoLabel;
  @NonNull
  public final android.widget.RelativeLayout refundButton;
  @NonNull
  public final android.widget.TextView priceNoteText;
  @NonNull
  public final android.widget.TextView currencyText;
  @NonNull
  public final android.widget.TextView waitPayTip;
  @NonNull
  public final android.widget.TextView cancelButton;
  @NonNull
  public final android.widget.TextView goPayButton;
  @NonNull
  public final android.widget.TextView payAmountText;
  @NonNull
  public final android.widget.TextView reviewButton;

  /**
   * Arguments are matched by position. Several parameter names differ from the fields they feed,
   * so when rewiring, follow the assignments below rather than the names.
   */
  public OrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.ImageView ivBack
    , OrderBottomBindingBase titleBar
    , IncludeSearchBarBinding bottomBar
    , IncludeEmptyBinding orderTab
    , IncludeActionBinding addressBar
    , IncludeFilterBinding priceBar
    , HeaderBarBinding remarkBar
    , AbstractOrderDetailBinding couponBar
    , HeaderBinding deliveryBar
    , IncludeTabBinding payBar
    , OrderSetLayBinding invoiceBar
    , IncludeStatusBinding tipsBar
    , PayedResultBindingBase summaryBar
    , IncludeToolbarBinding footerBar
    , IncludeBottomBinding sheetBar
    , android.widget.LinearLayout llContainer
    , android.widget.LinearLayout extraLayout
    , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
    , android.widget.RelativeLayout rlHeader
    , android.widget.Spinner spinnerSort
    , android.widget.TextView tvOrderNo
    , android.widget.TextView tvPrice
    , android.widget.TextView tvCount
    , android.widget.TextView tvStatus
    , android.widget.TextView tvTime
    , android.widget.TextView tvAmount
    , android.widget.TextView tvRemark
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    // The screen's title bar is the topbar include, its bottom bar the bottom button include.
    this.titleBar = footerBar;
    // Every included binding is stored and then passed to setContainedBinding(...), fourteen in all. A new include
    // field needs the same pair of lines.
    setContainedBinding(this.titleBar);
    // The titleBar parameter is an OrderBottomBindingBase, so it fits the bottomBar field, not the
    // titleBar field.
    this.bottomBar = titleBar;
    setContainedBinding(this.bottomBar);
    // Unqualified, bottomBar here is the constructor parameter: the IncludeSearchBarBinding that
    // is later stored only as goodsCard. This call is what registers it, since it has no include
    // field of its own.
    setContainedBinding(bottomBar);
    this.orderTab = orderTab;
    setContainedBinding(this.orderTab);
    this.addressBar = addressBar;
    setContainedBinding(this.addressBar);
    this.priceBar = priceBar;
    setContainedBinding(this.priceBar);
    this.remarkBar = remarkBar;
    setContainedBinding(this.remarkBar);
    this.couponBar = couponBar;
    setContainedBinding(this.couponBar);
    this.deliveryBar = deliveryBar;
    setContainedBinding(this.deliveryBar);
    this.payBar = payBar;
    setContainedBinding(this.payBar);
    this.invoiceBar = invoiceBar;
    setContainedBinding(this.invoiceBar);
    this.tipsBar = tipsBar;
    setContainedBinding(this.tipsBar);
    this.summaryBar = summaryBar;
    setContainedBinding(this.summaryBar);
    // footerBar holds the same object already stored in titleBar above.
    this.footerBar = footerBar;
    setContainedBinding(this.footerBar);
    this.sheetBar = sheetBar;
    setContainedBinding(this.sheetBar);
    // From here on, plain views are only stored and are not passed to setContainedBinding(...).
    this.llContainer = llContainer;
    this.refreshLayout = refreshLayout;
    this.rlHeader = rlHeader;
    this.spinnerSort = spinnerSort;
    this.tvOrderNo = tvOrderNo;
    this.tvPrice = tvPrice;
    this.tvCount = tvCount;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvAmount = tvAmount;
    this.tvRemark = tvRemark;
    // Each card alias points at an include registered above; for example, statusCard is tipsBar
    // and failStatusCard is summaryBar. No further setContainedBinding call is made for them.
    this.statusCard = tipsBar;
    this.failStatusCard = summaryBar;
    this.waiterCard = sheetBar;
    this.packageCard = payBar;
    this.goodsCard = bottomBar;
    this.orderNoCard = priceBar;
    this.reserveCard = couponBar;
    this.packageReserveCard = invoiceBar;
    this.packagePriceCard = addressBar;
    this.packageTipCard = deliveryBar;
    // remarkBar has two aliases, reserveTipCard and storeCard, which name the same
    // HeaderBarBinding.
    this.reserveTipCard = remarkBar;
    this.storeCard = remarkBar;
    // waitPayLayout is llContainer. bottomLayout comes from the extraLayout argument, which has no
    // primary field of its own.
    this.waitPayLayout = llContainer;
    this.bottomLayout = extraLayout;
    // demoLabel is the ImageView ivBack and refundButton is the RelativeLayout rlHeader, so a
    // listener set on either alias acts on those views.
    this.demoLabel = ivBack;
    this.refundButton = rlHeader;
    // The seven text views keep their parameter order: the first becomes priceNoteText and the
    // last reviewButton. A button alias such as goPayButton is still a TextView, here tvTime.
    this.priceNoteText = tvOrderNo;
    this.currencyText = tvPrice;
    this.waitPayTip = tvCount;
    this.cancelButton = tvStatus;
    this.goPayButton = tvTime;
    this.payAmountText = tvAmount;
    this.reviewButton = tvRemark;
  }

}
