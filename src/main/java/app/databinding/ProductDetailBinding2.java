/*
 * Base binding for a product detail layout that combines plain views with three included layouts:
 * navBar, content and titleBar. The constructor stores the views it keeps and registers each
 * included binding with setContainedBinding(). That call links the child binding to this one, so
 * the child's rebind requests go through this parent. All fields are final and set once.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public abstract class ProductDetailBinding2 extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * content, titleBar and navBar are bindings of included layouts, not views; their widgets are
   * reached through those bindings' own fields.
   */
  @NonNull
  public final MessageInputBindingBase content;

  @NonNull
  public final IncludeToolbarBinding titleBar;

  @NonNull
  public final GoodsSelectBinding navBar;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerTop;

  @NonNull
  public final RecyclerView recyclerMiddle;

  @NonNull
  public final RecyclerView recyclerBottom;

  @NonNull
  public final RecyclerView recyclerExtra;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final View divider;
  /**
   * Not a separate view: the constructor sets it to the same TextView as subtitleText, so text set
   * through either name appears in one place.
   */
  @NonNull
  public final TextView pageSizeText;

  public ProductDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppBarLayout appBar, CollapsingToolbarLayout collapsingLayout, ClassicsFooter footer,
                                  GoodsSelectBinding navBar, MessageInputBindingBase content, IncludeToolbarBinding titleBar,
                                  LinearLayout leftPanel, LinearLayout rightPanel, SmartRefreshLayout refreshLayout,
                                  RecyclerView recyclerTop, RecyclerView recyclerMiddle, RecyclerView recyclerBottom,
                                  RecyclerView recyclerExtra, TextView titleText, TextView subtitleText, TextView priceText,
                                  TextView countText, TextView stockText, TextView tagText, TextView remarkText, View divider) {
    // collapsingLayout and footer are not stored in fields here.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.navBar = navBar;
    // Each nested binding goes to setContainedBinding() right after its field is assigned, in the order navBar,
    // content, titleBar. Plain views are only stored.
    setContainedBinding(this.navBar);
    this.content = content;
    setContainedBinding(this.content);
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.refreshLayout = refreshLayout;
    this.recyclerTop = recyclerTop;
    this.recyclerMiddle = recyclerMiddle;
    this.recyclerBottom = recyclerBottom;
    this.recyclerExtra = recyclerExtra;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.countText = countText;
    this.stockText = stockText;
    this.tagText = tagText;
    this.remarkText = remarkText;
    this.divider = divider;
    // Placed after subtitleText is assigned, because it copies that field's value.
    this.pageSizeText = this.subtitleText;
  }
}
