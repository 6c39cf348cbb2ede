/*
 * Binding base for a radio-button panel. It takes the root frame, a RadioGroup and five
 * AppCompatRadioButtons, and exposes only the group and the default button as fields.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

public abstract class RadioPanelBinding extends ViewDataBinding {
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final AppCompatRadioButton radioDefault;

    /**
     * radioDefault is the fifth argument, between radioTwo and radioThree, so the buttons are not
     * in numeric order.
     */
    public RadioPanelBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout rootFrame
        , RadioGroup radioGroup
        , AppCompatRadioButton radioOne
        , AppCompatRadioButton radioTwo
        , AppCompatRadioButton radioDefault
        , AppCompatRadioButton radioThree
        , AppCompatRadioButton radioFour
        ) {
        super(bindingComponent, root, localFieldCount);
        this.radioGroup = radioGroup;
        this.radioDefault = radioDefault;
    }


}
