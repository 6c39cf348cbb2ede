/*
 * Binding for the order review screen. It passes every view to the ListFilterBinding constructor
 * unchanged and in the same order. It then also keeps the top search-input binding under the name
 * middleItem. The screen's own review views are reached through the fields ListFilterBinding
 * defines, and this class adds no behaviour beyond that one alias.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Order review screen (activity_order_pingjia).
 */
public abstract class AbstractOrderEvaluateBinding extends ListFilterBinding {
    @NonNull
    public final SearchInputBinding middleItem;

    /**
     * Views arrive named by layout id. There are two RadioGroups, rgOrderPingjiaStoreLevel and
     * rgOrderPingjiaWaterLevel, and alongside them two sets of five buttons, rbOrderPingjiaLevel1
     * to 5 and rbOrderPingjiaWater1 to 5. There are also two text inputs, two SquareImageBinding
     * photo items and a refresh layout.
     */
    public AbstractOrderEvaluateBinding(Object bindingComponent, View root, int localFieldCount
            , AppBarLayout appbarLayout
            , CheckBox cbOrderPingjiaNiming
            , CollapsingToolbarLayout collapse
            , EditText edtOrderPingjiaStoreContent
            , EditText edtOrderPingjiaWaterContent
            , View layGift
            , SquareImageBinding itemPhoto3Binding
            , SearchInputBinding rootEditTopBarBinding
            , SquareImageBinding itemPhoto3Binding2
            , RadioButton rbOrderPingjiaLevel1
            , RadioButton rbOrderPingjiaLevel2
            , RadioButton rbOrderPingjiaLevel3
            , RadioButton rbOrderPingjiaLevel4
            , RadioButton rbOrderPingjiaLevel5
            , RadioButton rbOrderPingjiaWater1
            , RadioButton rbOrderPingjiaWater2
            , RadioButton rbOrderPingjiaWater3
            , RadioButton rbOrderPingjiaWater4
            , RadioButton rbOrderPingjiaWater5
            , SmartRefreshLayout refreshLayout
            , RadioGroup rgOrderPingjiaStoreLevel
            , RadioGroup rgOrderPingjiaWaterLevel
            , RelativeLayout relativeLayout3
            , RelativeLayout relativeLayout2
            , RecyclerView rvOrderPingjiaPhoto
            , TextView tvOrderPingjiaNiming
            , TextView tvOrderPingjiaStoreName) {
        // The argument order must match the ListFilterBinding constructor exactly. Many
        // neighbouring parameters share a type: ten RadioButtons in a row, two EditTexts, two
        // SquareImageBindings and two RelativeLayouts. A swap there would compile and then bind
        // the wrong view.
        super(bindingComponent, root, localFieldCount, appbarLayout, cbOrderPingjiaNiming, collapse, edtOrderPingjiaStoreContent, edtOrderPingjiaWaterContent, layGift, itemPhoto3Binding, rootEditTopBarBinding, itemPhoto3Binding2, rbOrderPingjiaLevel1, rbOrderPingjiaLevel2, rbOrderPingjiaLevel3, rbOrderPingjiaLevel4, rbOrderPingjiaLevel5, rbOrderPingjiaWater1, rbOrderPingjiaWater2, rbOrderPingjiaWater3, rbOrderPingjiaWater4, rbOrderPingjiaWater5, refreshLayout, rgOrderPingjiaStoreLevel, rgOrderPingjiaWaterLevel, relativeLayout3, relativeLayout2, rvOrderPingjiaPhoto, tvOrderPingjiaNiming, tvOrderPingjiaStoreName);
        // middleItem is the same object as the rootEditTopBarBinding that was already passed to
        // super.
        this.middleItem = rootEditTopBarBinding;
    }
}
