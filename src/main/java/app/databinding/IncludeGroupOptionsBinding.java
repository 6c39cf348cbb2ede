/*
 * Gives the group options form named access to its stepper buttons, gender choices, rule texts and
 * member count. The constructor passes no views to ViewDataBinding. Each stored field comes from
 * its own argument, and no two fields share a view.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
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
 * Group options of an order (root_order_group_options): group name, member count, gender
 * limit, treat or AA, and the rules.
 */
public abstract class IncludeGroupOptionsBinding extends ViewDataBinding {
    /**
     * addButton and minusButton carry no state here. The class keeps no count of its own, so
     * peopleCountText is the only place a shown member count lives.
     */
    @NonNull
    public final ImageView addButton;
    @NonNull
    public final ImageView minusButton;
    @NonNull
    public final RadioButton boyOption;
    @NonNull
    public final RadioButton boyGirlOption;
    @NonNull
    public final RadioButton girlOption;
    /**
     * The four rule texts map in argument order: Know1 to ruleIntroText, Know2 to treatRuleText,
     * Know3 to aaRuleText and Know4 to refundNoteText.
     */
    @NonNull
    public final TextView ruleIntroText;
    @NonNull
    public final TextView treatRuleText;
    @NonNull
    public final TextView aaRuleText;
    @NonNull
    public final TextView refundNoteText;
    @NonNull
    public final TextView peopleCountText;

    /**
     * The eighteen views must come in exactly this order. RadioButton appears five times and
     * TextView six times in a row, so a shifted argument still compiles and lands in the wrong
     * field.
     */
    public IncludeGroupOptionsBinding(Object bindingComponent, View root, int localFieldCount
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
        super(bindingComponent, root, localFieldCount);
        this.addButton = ivRootOrderGroupAdd;
        this.minusButton = ivRootOrderGroupDes;
        this.boyOption = rbRootOrderGroupBoy;
        this.boyGirlOption = rbRootOrderGroupBoyGirl;
        this.girlOption = rbRootOrderGroupGirl;
        this.ruleIntroText = tvRootOrderGroupKnow1;
        this.treatRuleText = tvRootOrderGroupKnow2;
        this.aaRuleText = tvRootOrderGroupKnow3;
        this.refundNoteText = tvRootOrderGroupKnow4;
        this.peopleCountText = tvRootOrderGroupNum;
    }
}
