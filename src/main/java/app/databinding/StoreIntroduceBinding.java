/*
 * Holds the back image, two RecyclerViews and the name and price texts of a layout for a subclass
 * that maps it. It also carries a @Bindable activity variable, which the subclass sets through
 * setActivity. There is no included binding, so the constructor only stores views and makes no
 * setContainedBinding call.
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

import com.welvevan.yeyan.ui.activity.store_detail.StoreIntroduceActivity;
import com.welvevan.yeyan.widgets.StickyScrollView;

public abstract class StoreIntroduceBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RecyclerView introList;
    @NonNull
    public final RecyclerView imageList;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @Bindable
    public StoreIntroduceActivity activity;

    public StoreIntroduceBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView backImage
        , StickyScrollView scrollView
        , LinearLayout contentLayout
        , RecyclerView introList
        , RecyclerView imageList
        , TextView subtitleText
        , TextView nameText
        , TextView priceText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.introList = introList;
        this.imageList = imageList;
        this.nameText = nameText;
        this.priceText = priceText;
    }
    public abstract void setActivity(@Nullable StoreIntroduceActivity activity);
}
