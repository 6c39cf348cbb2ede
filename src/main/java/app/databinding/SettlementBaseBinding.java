/*
 * Abstract binding for the group order detail screen. It holds ten included bindings, each
 * registered with setContainedBinding right after it is stored, plus the screen's own image,
 * layouts, spinner and text views. The include fields are named differently from the parameters
 * they come from, so read the mapping from the constructor, not from the names.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Group order detail screen (activity_comm_order_detail) and its ten cards.
 */
public abstract class SettlementBaseBinding extends ViewDataBinding {
    @NonNull
    public final IncludeSearchBarBinding searchBarInclude;
    @NonNull
    public final IncludeEmptyBinding headerInclude;
    @NonNull
    public final IncludeActionBinding buttonBarInclude;
    @NonNull
    public final IncludeFilterBinding footerInclude;
    @NonNull
    public final IncludeTabBinding tabBarInclude;
    @NonNull
    public final IncludeStatusBinding statusBarInclude;
    /**
     * This is the only include whose type is PayedResultBindingBase rather than one of the Include
     * bindings.
     */
    @NonNull
    public final PayedResultBindingBase priceBarInclude;
    @NonNull
    public final IncludeFooterBinding addressInclude;
    @NonNull
    public final IncludeToolbarBinding toolbarInclude;
    @NonNull
    public final IncludeBottomBinding profileInclude;
    @NonNull
    public final ImageView ivOrderGroupWaitPic;
    @NonNull
    public final LinearLayout llOrderGroupPay;
    @NonNull
    public final LinearLayout llOrderGroupWaitPay;
    @NonNull
    public final RelativeLayout rlFreeJoin;
    @NonNull
    public final Spinner testSp;
    @NonNull
    public final TextView tvOrderGroupPayType;
    @NonNull
    public final TextView tvOrderGroupPingjia;
    @NonNull
    public final TextView tvOrderGroupTip;
    @NonNull
    public final TextView tvOrderGroupWaitCancel;
    @NonNull
    public final TextView tvOrderGroupWaitGoPay;
    @NonNull
    public final TextView tvOrderGroupWaitMoney;

    /**
     * The ImageView comes first and the ten includes follow it, in a different order from the
     * field declarations. Callers pass arguments by position, so that order must be kept.
     */
    public SettlementBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView ivOrderGroupWaitPic
            , IncludeSearchBarBinding rootOrderGoodsBinding
            , IncludeEmptyBinding rootGroupMemberLayBinding
            , IncludeActionBinding rootGroupOrdermoneyLayBinding
            , IncludeFilterBinding rootOrderOrdernoBinding
            , IncludeTabBinding rootOrderSetPackageinfoBinding
            , IncludeStatusBinding rootOrderPayedStatebarBinding
            , PayedResultBindingBase rootOrderPayedStatebar1Binding
            , IncludeFooterBinding rootJoinOrderStoreinfoBinding
            , IncludeToolbarBinding rootOrderTopbarBinding
            , IncludeBottomBinding rootOrderPayedManagerinfoBinding
            , LinearLayout llOrderGroupPay
            , LinearLayout llOrderGroupWaitPay
            , RelativeLayout rlFreeJoin
            , Spinner testSp
            , TextView tvOrderGroupPayType
            , TextView tvOrderGroupPingjia
            , TextView tvOrderGroupTip
            , TextView tvOrderGroupWaitCancel
            , TextView tvOrderGroupWaitGoPay
            , TextView tvOrderGroupWaitMoney) {
        super(bindingComponent, root, localFieldCount);
        // Include mapping by parameter: searchBarInclude from rootOrderGoodsBinding, headerInclude
        // from rootGroupMemberLayBinding, buttonBarInclude from rootGroupOrdermoneyLayBinding,
        // footerInclude from rootOrderOrdernoBinding, tabBarInclude from
        // rootOrderSetPackageinfoBinding, statusBarInclude from rootOrderPayedStatebarBinding,
        // priceBarInclude from rootOrderPayedStatebar1Binding, addressInclude from
        // rootJoinOrderStoreinfoBinding, toolbarInclude from rootOrderTopbarBinding and
        // profileInclude from rootOrderPayedManagerinfoBinding.
        this.searchBarInclude = rootOrderGoodsBinding;
        // Each include is stored and then registered as contained in this binding, so its rebind
        // requests are routed here. Adding a new include takes both steps.
        setContainedBinding(rootOrderGoodsBinding);
        this.headerInclude = rootGroupMemberLayBinding;
        setContainedBinding(rootGroupMemberLayBinding);
        this.buttonBarInclude = rootGroupOrdermoneyLayBinding;
        setContainedBinding(rootGroupOrdermoneyLayBinding);
        this.footerInclude = rootOrderOrdernoBinding;
        setContainedBinding(rootOrderOrdernoBinding);
        this.tabBarInclude = rootOrderSetPackageinfoBinding;
        setContainedBinding(rootOrderSetPackageinfoBinding);
        this.statusBarInclude = rootOrderPayedStatebarBinding;
        setContainedBinding(rootOrderPayedStatebarBinding);
        this.priceBarInclude = rootOrderPayedStatebar1Binding;
        setContainedBinding(rootOrderPayedStatebar1Binding);
        this.addressInclude = rootJoinOrderStoreinfoBinding;
        setContainedBinding(rootJoinOrderStoreinfoBinding);
        this.toolbarInclude = rootOrderTopbarBinding;
        setContainedBinding(rootOrderTopbarBinding);
        this.profileInclude = rootOrderPayedManagerinfoBinding;
        setContainedBinding(rootOrderPayedManagerinfoBinding);
        // The remaining views keep their parameter names unchanged.
        this.ivOrderGroupWaitPic = ivOrderGroupWaitPic;
        this.llOrderGroupPay = llOrderGroupPay;
        this.llOrderGroupWaitPay = llOrderGroupWaitPay;
        this.rlFreeJoin = rlFreeJoin;
        this.testSp = testSp;
        this.tvOrderGroupPayType = tvOrderGroupPayType;
        this.tvOrderGroupPingjia = tvOrderGroupPingjia;
        this.tvOrderGroupTip = tvOrderGroupTip;
        this.tvOrderGroupWaitCancel = tvOrderGroupWaitCancel;
        this.tvOrderGroupWaitGoPay = tvOrderGroupWaitGoPay;
        this.tvOrderGroupWaitMoney = tvOrderGroupWaitMoney;
    }
}
