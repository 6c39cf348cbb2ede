/*
 * Adds alias fields over IncludeGroupOptionsBinding for an order's group options. The constructor
 * forwards all eighteen views, unchanged, to the parent, then stores fifteen of them in
 * thirty-eight public fields. Each stored view has one to four names. Every alias refers to one
 * view object, so a change made through any name shows through the others.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Group options of an order (root_order_group_options). q to E are the short names the
 * package group screen uses for the same views.
 */
public abstract class GroupOrderBaseBinding extends IncludeGroupOptionsBinding {
    /**
     * Same EditText as etGroupName and etRootOrderGroupName, namely the edtRootOrderGroupGroupName
     * view.
     */
    @NonNull
    public final EditText q;
    @NonNull
    public final ImageView r;
    @NonNull
    public final ImageView s;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout layoutGroup;
    @NonNull
    public final LinearLayout t;
    /**
     * v, w and x hold the boy, boy-girl and girl buttons; x is the girl button and w the boy-girl
     * one, which differs from the order they are declared in.
     */
    @NonNull
    public final RadioButton v;
    @NonNull
    public final RadioButton x;
    @NonNull
    public final RadioButton w;
    @NonNull
    public final RadioButton y;
    @NonNull
    public final RadioGroup z;
    @NonNull
    public final TextView A;
    @NonNull
    public final TextView B;
    @NonNull
    public final TextView C;
    @NonNull
    public final TextView D;
    @NonNull
    public final TextView E;
    @NonNull
    public final TextView tvGroupCount;
    @NonNull
    public final EditText etGroupName;
    @NonNull
    public final EditText etRootOrderGroupName;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivRootOrderGroupAdd;
    @NonNull
    public final ImageView ivMinus;
    @NonNull
    public final ImageView ivRootOrderGroupDes;
    @NonNull
    public final LinearLayout groupOptionLayout;
    @NonNull
    public final RadioButton rbAa;
    @NonNull
    public final RadioButton rbBoy;
    /**
     * Holds the girl button, the same view as x and rbGirl; rbRootOrderGroupRb1 is the AA button
     * and rbRootOrderGroupRb3 the boy button.
     */
    @NonNull
    public final RadioButton rbRootOrderGroupRb2;
    @NonNull
    public final RadioButton rbBoyGirl;
    @NonNull
    public final RadioButton rbGirl;
    @NonNull
    public final RadioButton rbRootOrderGroupRb3;
    @NonNull
    public final RadioButton rbRootOrderGroupRb1;
    @NonNull
    public final RadioGroup rgGroupWay;
    @NonNull
    public final TextView tvRuleIntro;
    @NonNull
    public final TextView tvRuleTreat;
    @NonNull
    public final TextView tvRuleAa;
    @NonNull
    public final TextView tvRuleNote;
    @NonNull
    public final TextView tvPeopleNum;
    @NonNull
    public final TextView etRootOrderGroupPeopleCount;

    /**
     * Views must come in the parent's parameter order, because the super call forwards them by
     * position.
     */
    public GroupOrderBaseBinding(Object bindingComponent, View root, int localFieldCount
            , EditText edtRootOrderGroupGroupName
            , ImageView ivRootOrderGroupAdd
            , ImageView ivRootOrderGroupDes
            , LinearLayout linearLayoutRoot
            , RelativeLayout llRootTime
            , RadioButton rbRootOrderGroupAa
            , RadioButton rbRootOrderGroupBoy
            , RadioButton rbRootOrderGroupBoyGirl
            , RadioButton rbRootOrderGroupGirl
            , RadioButton rbRootOrderGroupQingke
            , RadioGroup rgRootOrderGroupQingke
            , RadioGroup rgRootOrderGroupSex
            , TextView tvRootOrderGroupKnow1
            , TextView tvRootOrderGroupKnow2
            , TextView tvRootOrderGroupKnow3
            , TextView tvRootOrderGroupKnow4
            , TextView tvRootOrderGroupNum
            , TextView tvRootStoreName) {
        // The parent receives all eighteen views first; the assignments below only add names for
        // views it already holds.
        super(bindingComponent, root, localFieldCount, edtRootOrderGroupGroupName, ivRootOrderGroupAdd, ivRootOrderGroupDes, linearLayoutRoot, llRootTime, rbRootOrderGroupAa, rbRootOrderGroupBoy, rbRootOrderGroupBoyGirl, rbRootOrderGroupGirl, rbRootOrderGroupQingke, rgRootOrderGroupQingke, rgRootOrderGroupSex, tvRootOrderGroupKnow1, tvRootOrderGroupKnow2, tvRootOrderGroupKnow3, tvRootOrderGroupKnow4, tvRootOrderGroupNum, tvRootStoreName);
        this.q = edtRootOrderGroupGroupName;
        this.etGroupName = edtRootOrderGroupGroupName;
        this.etRootOrderGroupName = edtRootOrderGroupGroupName;
        this.r = ivRootOrderGroupAdd;
        this.ivAdd = ivRootOrderGroupAdd;
        this.ivRootOrderGroupAdd = ivRootOrderGroupAdd;
        this.s = ivRootOrderGroupDes;
        this.ivMinus = ivRootOrderGroupDes;
        this.ivRootOrderGroupDes = ivRootOrderGroupDes;
        // Four fields name this one LinearLayout: rootLayout, layoutGroup, t and
        // groupOptionLayout.
        this.rootLayout = linearLayoutRoot;
        this.layoutGroup = linearLayoutRoot;
        this.t = linearLayoutRoot;
        this.groupOptionLayout = linearLayoutRoot;
        this.rbAa = rbRootOrderGroupAa;
        // The AA button is also rbRootOrderGroupRb1; likewise v and rbBoy below are also
        // rbRootOrderGroupRb3.
        this.rbRootOrderGroupRb1 = rbRootOrderGroupAa;
        this.v = rbRootOrderGroupBoy;
        this.rbBoy = rbRootOrderGroupBoy;
        this.rbRootOrderGroupRb3 = rbRootOrderGroupBoy;
        this.w = rbRootOrderGroupBoyGirl;
        this.rbBoyGirl = rbRootOrderGroupBoyGirl;
        this.x = rbRootOrderGroupGirl;
        this.rbGirl = rbRootOrderGroupGirl;
        this.rbRootOrderGroupRb2 = rbRootOrderGroupGirl;
        // The button passed as rbRootOrderGroupQingke gets only the name y, and its group is
        // reachable as z or rgGroupWay.
        this.y = rbRootOrderGroupQingke;
        this.z = rgRootOrderGroupQingke;
        this.rgGroupWay = rgRootOrderGroupQingke;
        this.A = tvRootOrderGroupKnow1;
        this.tvRuleIntro = tvRootOrderGroupKnow1;
        this.B = tvRootOrderGroupKnow2;
        this.tvRuleTreat = tvRootOrderGroupKnow2;
        this.C = tvRootOrderGroupKnow3;
        this.tvRuleAa = tvRootOrderGroupKnow3;
        this.D = tvRootOrderGroupKnow4;
        this.tvRuleNote = tvRootOrderGroupKnow4;
        // tvRootOrderGroupNum gets four names, among them etRootOrderGroupPeopleCount, which is
        // declared as a TextView.
        this.E = tvRootOrderGroupNum;
        this.tvGroupCount = tvRootOrderGroupNum;
        this.tvPeopleNum = tvRootOrderGroupNum;
        this.etRootOrderGroupPeopleCount = tvRootOrderGroupNum;
    }
}
