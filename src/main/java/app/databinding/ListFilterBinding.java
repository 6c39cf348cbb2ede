/*
 * Holds the views of a screen made of a refresh layout, two radio groups, two text fields, a photo
 * list and three nested bindings. The field names differ from the layout's view names, so the
 * constructor is the only record of which view each field holds. The nested bindings are
 * registered with this one so that their rebinds go through the parent.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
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
 * Order review screen (activity_order_pingjia): store and waiter ratings, texts and photos.
 */
public abstract class ListFilterBinding extends ViewDataBinding {
    /**
     * Holds the view passed as cbOrderPingjiaNiming.
     */
    @NonNull
    public final CheckBox checkBox;
    /**
     * minPriceEdit holds edtOrderPingjiaStoreContent, and maxPriceEdit below holds
     * edtOrderPingjiaWaterContent.
     */
    @NonNull
    public final EditText minPriceEdit;
    @NonNull
    public final EditText maxPriceEdit;
    /**
     * firstItem and lastItem are two separate SquareImageBinding instances, taken from
     * itemPhoto3Binding and itemPhoto3Binding2.
     */
    @NonNull
    public final SquareImageBinding firstItem;
    @NonNull
    public final SearchInputBinding topBar;
    @NonNull
    public final SquareImageBinding lastItem;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * sortGroup holds rgOrderPingjiaStoreLevel, and statusGroup below holds
     * rgOrderPingjiaWaterLevel.
     */
    @NonNull
    public final RadioGroup sortGroup;
    @NonNull
    public final RadioGroup statusGroup;
    /**
     * rightPanel holds relativeLayout3 and leftPanel holds relativeLayout2.
     */
    @NonNull
    public final RelativeLayout rightPanel;
    @NonNull
    public final RelativeLayout leftPanel;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Holds the text passed as tvOrderPingjiaStoreName.
     */
    @NonNull
    public final TextView resetText;

    /**
     * Twenty-seven views follow localFieldCount, and many of them share a type, so an argument in
     * the wrong place still compiles.
     */
    public ListFilterBinding(Object bindingComponent, View root, int localFieldCount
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
        super(bindingComponent, root, localFieldCount);
        this.checkBox = cbOrderPingjiaNiming;
        this.minPriceEdit = edtOrderPingjiaStoreContent;
        this.maxPriceEdit = edtOrderPingjiaWaterContent;
        this.firstItem = itemPhoto3Binding;
        // Each setContainedBinding call makes that nested binding route its rebind requests
        // through this one.
        setContainedBinding(itemPhoto3Binding);
        this.topBar = rootEditTopBarBinding;
        setContainedBinding(rootEditTopBarBinding);
        this.lastItem = itemPhoto3Binding2;
        setContainedBinding(itemPhoto3Binding2);
        this.refreshLayout = refreshLayout;
        this.sortGroup = rgOrderPingjiaStoreLevel;
        this.statusGroup = rgOrderPingjiaWaterLevel;
        this.rightPanel = relativeLayout3;
        this.leftPanel = relativeLayout2;
        this.recyclerView = rvOrderPingjiaPhoto;
        this.resetText = tvOrderPingjiaStoreName;
    }
}
