/*
 * Abstract data binding for a shopping cart checkout layout: contact inputs, payment and delivery
 * radio groups, goods and coupon lists, price text views, and a bindable
 * NormalOrderShoppingCartActivity variable set through an abstract setter. A subclass passes the
 * views in constructor order. Many fields take a parameter of a different name, so a parameter's
 * position decides which view each field holds, and some fields share an instance with another
 * field.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvevan.yeyan.ui.activity.order_normal.NormalOrderShoppingCartActivity;
import com.welvevan.yeyan.widgets.BadgeView;

public abstract class ActivityShoppingCartBinding extends ViewDataBinding {

    /**
     * Bindable variable; assign it through setShoppingCartActivity, whose subclass implementation
     * decides how it reaches the views.
     */
    @Bindable
    public NormalOrderShoppingCartActivity shoppingCartActivity;

    @NonNull
    public final BadgeView badgeCart;

    @NonNull
    public final EditText editName;
    @NonNull
    public final EditText editPhone;
    @NonNull
    public final EditText editAddress;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final LinearLayout layoutAddress;
    @NonNull
    public final LinearLayout layoutCoupon;
    @NonNull
    public final LinearLayout layoutPay;
    @NonNull
    public final LinearLayout layoutInvoice;

    @NonNull
    public final RadioButton radioAlipay;
    @NonNull
    public final RadioButton radioWechat;
    @NonNull
    public final RadioButton radioUnion;
    @NonNull
    public final RadioButton radioExpress;
    @NonNull
    public final RadioButton radioPickup;
    @NonNull
    public final RadioButton radioSelfPick;
    @NonNull
    public final RadioButton radioCash;
    @NonNull
    public final RadioButton radioCredit;
    @NonNull
    public final RadioButton radioInvoice;

    @NonNull
    public final RadioGroup groupPayment;
    @NonNull
    public final RadioGroup groupDelivery;

    @NonNull
    public final RelativeLayout layoutProduct;
    @NonNull
    public final RelativeLayout layoutSummary;

    @NonNull
    public final RecyclerView recyclerGoods;
    @NonNull
    public final RecyclerView recyclerCoupons;

    @NonNull
    public final TextView textTotal;
    @NonNull
    public final TextView textFreight;
    @NonNull
    public final TextView textDiscount;
    @NonNull
    public final TextView textExtra;
    @NonNull
    public final TextView textName;
    @NonNull
    public final TextView textSubmit;
    @NonNull
    public final TextView textStoreName;

    /**
     * Many parameters share a type, such as the twelve RadioButtons and six TextViews, so a
     * swapped pair still compiles and binds the wrong widget.
     */
    public ActivityShoppingCartBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, BadgeView badgeCart, EditText editName
            , EditText editPhone, EditText editAddress, ImageView imageBack, ImageView imageExpress , ImageView imageSelfPick, LinearLayout layoutAddress, LinearLayout layoutCoupon
            , LinearLayout layoutPay, LinearLayout layoutInvoice, LinearLayout layoutDeliver, RadioButton radioWave, RadioButton radioAlipay, RadioButton radioCash, RadioButton radioUnion, RadioButton radioCredit, RadioButton radioLocal, RadioButton radioExpress
            , RadioButton radioPickup, RadioButton radioSelfPick, RadioButton radioCash1, RadioButton radioCredit1, RadioButton radioInvoice, RadioGroup groupDeliver, RadioGroup groupPayment, RadioGroup groupDelivery, RelativeLayout layoutCard
            , RelativeLayout layoutSummary, CoordinatorLayout layoutMain, RecyclerView recyclerGoods, RecyclerView recyclerCoupons, CollapsingToolbarLayout toolbar, TextView textCount
            , TextView textTotal, TextView textFreight, TextView textDiscount, TextView textDays, TextView textName) {

        super(bindingComponent, root, localFieldCount);
        this.badgeCart = badgeCart;
        this.editName = editName;
        this.editPhone = editPhone;
        this.editAddress = editAddress;
        this.imageBack = imageBack;
        this.layoutAddress = layoutAddress;
        this.layoutCoupon = layoutCoupon;
        this.layoutPay = layoutPay;
        this.layoutInvoice = layoutInvoice;
        this.radioAlipay = radioAlipay;
        // radioWechat takes radioWave and radioUnion takes radioLocal, not the parameters with
        // matching names.
        this.radioWechat = radioWave;
        this.radioUnion = radioLocal;
        this.radioExpress = radioExpress;
        this.radioPickup = radioPickup;
        this.radioSelfPick = radioSelfPick;
        // radioCash and radioCredit take radioCash1 and radioCredit1.
        this.radioCash = radioCash1;
        this.radioCredit = radioCredit1;
        this.radioInvoice = radioInvoice;
        this.groupPayment = groupPayment;
        this.groupDelivery = groupDelivery;
        // layoutProduct takes the layoutCard argument.
        this.layoutProduct = layoutCard;
        this.layoutSummary = layoutSummary;
        this.recyclerGoods = recyclerGoods;
        this.recyclerCoupons = recyclerCoupons;
        // Text fields shift by one: textTotal gets textCount, textFreight gets textTotal,
        // textDiscount gets textFreight, textExtra gets textDiscount, textName gets textDays and
        // textSubmit gets textName.
        this.textTotal = textCount;
        this.textFreight = textTotal;
        this.textDiscount = textFreight;
        this.textExtra = textDiscount;
        this.textName = textDays;
        this.textSubmit = textName;
        // Reads the already assigned textExtra, so textStoreName and textExtra are one TextView,
        // the one passed as textDiscount. This line must stay after textExtra is set, since Java
        // rejects reading a blank final field through this before it is definitely assigned.
        this.textStoreName = this.textExtra;
    }

    /**
     * Null is accepted; the implementing subclass decides what the views do with it.
     */
    public abstract void setShoppingCartActivity(@Nullable NormalOrderShoppingCartActivity vo);
}
