/*
 * Data-binding base class for a tab screen with seven RadioButtons, two RecyclerViews and a
 * @Bindable WineFragment variable; the constructor stores each view argument in its same-named
 * field.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import com.welvevan.yeyan.ui.activity.order_normal.fragments.WineFragment;

public abstract class TabBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton radioButton1;
    @NonNull
    public final RadioButton radioButton2;
    @NonNull
    public final RadioButton radioButton3;
    @NonNull
    public final RadioButton radioButton4;
    @NonNull
    public final RadioButton radioButton5;
    @NonNull
    public final RadioButton radioButton6;
    @NonNull
    public final RadioButton radioButton7;
    @NonNull
    public final RecyclerView recyclerView2;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    public WineFragment wineFragment;

    /**
     * Argument order differs from field order: recyclerView comes before recyclerView2 here, while
     * the fields declare recyclerView2 first. Both are RecyclerViews, so a swap compiles silently.
     */
    public TabBinding(Object bindingComponent, View root, int localFieldCount,
                      RadioButton radioButton1,
                      RadioButton radioButton2,
                      RadioButton radioButton3,
                      RadioButton radioButton4,
                      RadioButton radioButton5,
                      RadioButton radioButton6,
                      RadioButton radioButton7,
                      RecyclerView recyclerView, RecyclerView recyclerView2) {
        super(bindingComponent, root, localFieldCount);
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.radioButton5 = radioButton5;
        this.radioButton6 = radioButton6;
        this.radioButton7 = radioButton7;
        // Assignment follows names, not position, so recyclerView2 takes the last argument.
        this.recyclerView2 = recyclerView2;
        this.recyclerView = recyclerView;
    }
}
