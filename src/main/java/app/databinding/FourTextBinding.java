/*
 * Holds four text views of a layout as public final fields, each set once from the constructor
 * argument in the matching position.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class FourTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView textFour;

    public FourTextBinding(Object _bindingComponentTextView, View _root, int _localFieldCount
        , TextView textOne
        , TextView textTwo
        , TextView textThree
        , TextView textFour
    ) {
        // The arguments are kept in the order given, so passing two text views in swapped
        // positions would silently swap their field names.
        super(_bindingComponentTextView, _root, _localFieldCount);
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
    }


}
