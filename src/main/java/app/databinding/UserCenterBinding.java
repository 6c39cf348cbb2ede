/*
 * Base binding for a user centre layout. It keeps a header image, an included user info binding,
 * six menu rows, an order list, an info layout, an avatar, and text views for name, level, points,
 * balance and invite. All are final fields set once by the constructor.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvevan.yeyan.widgets.img_views.RoundImageView;

public abstract class UserCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headImage;

  /**
   * Typed SearchInputBinding; its widgets are reached through that binding's own fields.
   */
  @NonNull
  public final SearchInputBinding userInfo;

  /**
   * menuOrders to menuService are six RelativeLayout rows, stored in the order they are passed.
   */
  @NonNull
  public final RelativeLayout menuOrders;

  @NonNull
  public final RelativeLayout menuCoupons;

  @NonNull
  public final RelativeLayout menuFavorites;

  @NonNull
  public final RelativeLayout menuAddress;

  @NonNull
  public final RelativeLayout menuSettings;

  @NonNull
  public final RelativeLayout menuService;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView inviteText;

  /**
   * Arguments follow layout order, so infoLayout and avatar arrive before the menu rows although
   * their fields are declared after them. levelLabel is the only argument that is not stored.
   */
  public UserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headImage, SearchInputBinding userInfo, LinearLayout infoLayout,
      RoundImageView avatar, RelativeLayout menuOrders, RelativeLayout menuCoupons,
      RelativeLayout menuFavorites, RelativeLayout menuAddress, RelativeLayout menuSettings,
      RelativeLayout menuService, RecyclerView orderList, TextView nameText, TextView levelText,
      TextView pointsText, TextView levelLabel, TextView balanceText, TextView inviteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImage = headImage;
    this.userInfo = userInfo;
    // userInfo is the only nested binding and the only field passed to setContainedBinding().
    setContainedBinding(this.userInfo);
    this.infoLayout = infoLayout;
    this.avatar = avatar;
    this.menuOrders = menuOrders;
    this.menuCoupons = menuCoupons;
    this.menuFavorites = menuFavorites;
    this.menuAddress = menuAddress;
    this.menuSettings = menuSettings;
    this.menuService = menuService;
    this.orderList = orderList;
    this.nameText = nameText;
    this.levelText = levelText;
    this.pointsText = pointsText;
    this.balanceText = balanceText;
    this.inviteText = inviteText;
  }
}
