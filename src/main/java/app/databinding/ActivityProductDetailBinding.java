/*
 * Abstract data binding for a product detail layout that exposes image, list, price and text views
 * plus two bindable variables, a HomeListVo item and the ProductDetailActivity. A subclass
 * implements the two setters that fill these variables.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvevan.yeyan.ui.activity.ProductDetailActivity;
import com.welvevan.yeyan.vo.HomeListVo;

public abstract class ActivityProductDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imagePoster;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final RecyclerView recyclerItems;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final TextView textSymbol;
    @NonNull
    public final TextView textDesc;
    @NonNull
    public final TextView textPrice;
    @NonNull
    public final RecyclerView recyclerImages;
    @NonNull
    public final RecyclerView recyclerComments;

    @Bindable
    public HomeListVo homeItem;
    @Bindable
    public ProductDetailActivity productDetail;

    public ActivityProductDetailBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imagePoster, ImageView imageBack, ImageView imageLoading, RecyclerView recyclerList, RecyclerView recyclerItems
            , LinearLayout layoutBottom, TextView textSymbol, TextView textDesc, TextView textPrice) {

        super(bindingComponent, root, localFieldCount);
        this.imagePoster = imagePoster;
        this.imageBack = imageBack;
        this.recyclerList = recyclerList;
        this.recyclerItems = recyclerItems;

        this.layoutBottom = layoutBottom;

        this.textSymbol = textSymbol;
        this.textDesc = textDesc;
        this.textPrice = textPrice;
        // recyclerImages and recyclerComments reuse the same two RecyclerView instances as
        // recyclerList and recyclerItems, so each list is reachable under two names.
        this.recyclerImages = recyclerList;
        this.recyclerComments = recyclerItems;
    }

    /**
     * The implementing subclass decides how the item reaches the views; null is allowed.
     */
    public abstract void setHomeItem(@Nullable HomeListVo homeItem);

    public abstract void setProductDetail(@Nullable ProductDetailActivity vo);
}
