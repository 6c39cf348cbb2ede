/*
 * Exposes the parts of a waiter order detail screen as public final fields: fourteen included
 * bindings plus a root RelativeLayout. The constructor stores each included binding and registers
 * it as contained, so rebind requests from any part are routed through this binding. It then
 * assigns all fifteen again to layout-style names, giving thirty fields over fifteen objects.
 * Subclasses supply the views and implement setActivity.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.welvevan.yeyan.ui.activity.order_waiter.WaiterOrderDetailTestActivity;

public abstract class WaiterOrderDetailBinding extends ViewDataBinding{


    @NonNull
    public final HeaderBarBinding headerBar;

    @NonNull
    public final ItemProductInfoBinding productInfo;

    @NonNull
    public final WaiterOrderBottomLayBinding bottomLay;

    @NonNull
    public final CheckedListBinding checkedList;

    @NonNull
    public final MemberLay1Binding memberLay;

    @NonNull
    public final RootWaiterBase rootWaiter;

    @NonNull
    public final SetPackageInfo1Binding packageInfo;

    @NonNull
    public final GroupOrderMoneyLayBinding orderMoney;

    @NonNull
    public final CardBinding card;

    @NonNull
    public final RelativeTextBinding3 relativeText;

    @NonNull
    public final ThreeTextBinding2 threeText;

    @NonNull
    public final GroupRemarkBindingBase groupRemark;

    @NonNull
    public final ItemBinding item;

    @NonNull
    public final AbstractOrderPayedManagerBinding orderPayedManager;

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ItemBinding cTitleLayout;
    @NonNull
    public final GroupRemarkBindingBase cReserveSectory;
    @NonNull
    public final MemberLay1Binding llGroupSectory;
    @NonNull
    public final CardBinding llOrderNo;
    @NonNull
    public final SetPackageInfo1Binding llPackageSectory;
    @NonNull
    public final GroupOrderMoneyLayBinding llSummarySectory;
    @NonNull
    public final ItemProductInfoBinding llPackageAASectory;
    @NonNull
    public final CheckedListBinding preItemLayout;
    @NonNull
    public final WaiterOrderBottomLayBinding rlBetween;
    @NonNull
    public final AbstractOrderPayedManagerBinding rlWaiter;
    @NonNull
    public final RelativeTextBinding3 flWaiterPending;
    @NonNull
    public final ThreeTextBinding2 flWaiterRejected;
    @NonNull
    public final RootWaiterBase cvConsumeSummary;
    @NonNull
    public final HeaderBarBinding cvConsumeBottom;
    @NonNull
    public final RelativeLayout cl;

    /**
     * Arguments are matched by position and each has a distinct type, except that the root layout
     * is the only RelativeLayout; a reordering that mismatches types fails to compile.
     */
    public WaiterOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HeaderBarBinding headerBar
        , ItemProductInfoBinding productInfo
        , WaiterOrderBottomLayBinding bottomLay
        , CheckedListBinding checkedList
        , MemberLay1Binding memberLay
        , RootWaiterBase rootWaiter
        , SetPackageInfo1Binding packageInfo
        , GroupOrderMoneyLayBinding orderMoney
        , CardBinding card
        , RelativeTextBinding3 relativeText
        , ThreeTextBinding2 threeText
        , GroupRemarkBindingBase groupRemark
        , ItemBinding item
        , AbstractOrderPayedManagerBinding orderPayedManager
        , RelativeLayout rootLayout
        , Spinner spinner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBar = headerBar;
        // Each setContainedBinding call follows the assignment of its binding. Leaving one out
        // would stop that included part's rebind requests from reaching this binding.
        setContainedBinding(this.headerBar);
        this.productInfo = productInfo;
        setContainedBinding(this.productInfo);
        this.bottomLay = bottomLay;
        setContainedBinding(this.bottomLay);
        this.checkedList = checkedList;
        setContainedBinding(this.checkedList);
        this.memberLay = memberLay;
        setContainedBinding(this.memberLay);
        this.rootWaiter = rootWaiter;
        setContainedBinding(this.rootWaiter);
        this.packageInfo = packageInfo;
        setContainedBinding(this.packageInfo);
        this.orderMoney = orderMoney;
        setContainedBinding(this.orderMoney);
        this.card = card;
        setContainedBinding(this.card);
        this.relativeText = relativeText;
        setContainedBinding(this.relativeText);
        this.threeText = threeText;
        setContainedBinding(this.threeText);
        this.groupRemark = groupRemark;
        setContainedBinding(this.groupRemark);
        this.item = item;
        setContainedBinding(this.item);
        this.orderPayedManager = orderPayedManager;
        setContainedBinding(this.orderPayedManager);
        // The root layout is a plain view, so it is stored but not registered.
        this.rootLayout = rootLayout;
        // These names point at the same objects as the fields above. For example, cTitleLayout is
        // item, cvConsumeBottom is headerBar, and cl is rootLayout; invalidating through either
        // name acts on one binding.
        this.cTitleLayout = item;
        this.cReserveSectory = groupRemark;
        this.llGroupSectory = memberLay;
        this.llOrderNo = card;
        this.llPackageSectory = packageInfo;
        this.llSummarySectory = orderMoney;
        this.llPackageAASectory = productInfo;
        this.preItemLayout = checkedList;
        this.rlBetween = bottomLay;
        this.rlWaiter = orderPayedManager;
        this.flWaiterPending = relativeText;
        this.flWaiterRejected = threeText;
        this.cvConsumeSummary = rootWaiter;
        this.cvConsumeBottom = headerBar;
        this.cl = rootLayout;

    }

    /**
     * Declared abstract so callers can set the activity through this type without knowing which
     * subclass they hold.
     */
    public abstract void setActivity(@Nullable WaiterOrderDetailTestActivity activity);

}
