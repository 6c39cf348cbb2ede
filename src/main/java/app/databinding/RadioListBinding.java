/*
 * Exposes three radio buttons and a recycler view as public final fields. Each radio button is
 * also reachable under a numbered alias.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

public abstract class RadioListBinding extends ViewDataBinding {

    @NonNull
    public final RadioButton radioOne;

    @NonNull
    public final RadioButton radioTwo;

    @NonNull
    public final RadioButton radioThree;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RadioButton radioButton1;
    @NonNull
    public final RadioButton radioButton2;
    @NonNull
    public final RadioButton radioButton3;

    public RadioListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton radioOne
        , RadioButton radioTwo
        , RadioButton radioThree
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioThree = radioThree;
        this.recyclerView = recyclerView;
        // radioButton1, radioButton2 and radioButton3 are radioOne, radioTwo and radioThree, in
        // that order. A checked state set through either name is the same button's state.
        this.radioButton1 = radioOne;
        this.radioButton2 = radioTwo;
        this.radioButton3 = radioThree;
    }


}
