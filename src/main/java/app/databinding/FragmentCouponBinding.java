/*
 * Abstract data binding for a coupon fragment layout with a root layout, a header, a list and a
 * text view, each taken from a differently named parameter.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class FragmentCouponBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final RelativeLayout layoutHeader;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final TextView textEmpty;

    public FragmentCouponBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout layoutLast, RelativeLayout layoutTitle, RecyclerView recyclerGrid
            , TextView textIconic, TextView textTitle) {

        super(bindingComponent, root, localFieldCount);
        // Mapping by position: layoutRoot from layoutLast, layoutHeader from layoutTitle,
        // recyclerList from recyclerGrid and textEmpty from textTitle.
        this.layoutRoot = layoutLast;
        this.layoutHeader = layoutTitle;
        this.recyclerList = recyclerGrid;
        this.textEmpty = textTitle;
    }
}
