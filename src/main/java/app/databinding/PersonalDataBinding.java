/*
 * Keeps the row layouts, text views and included header binding of a three-row layout, plus a
 * @Bindable activity variable. A subclass maps the views and calls the constructor, which stores
 * them and registers the header binding as a contained child. setActivity is left for that
 * subclass to implement.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvevan.yeyan.ui.activity.PersonalDataActivity;

public abstract class PersonalDataBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout nameRow;
    @NonNull
    public final LinearLayout phoneRow;
    @NonNull
    public final LinearLayout addressRow;
    @NonNull
    public final IncludeHeaderBinding includeBinding;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView addressText;
    @Bindable
    public PersonalDataActivity activity;

    public PersonalDataBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout nameRow
        , LinearLayout phoneRow
        , LinearLayout wechatRow
        , LinearLayout addressRow
        , IncludeHeaderBinding includeBinding
        , TextView nameText
        , TextView phoneText
        , TextView wechatText
        , TextView addressText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.nameRow = nameRow;
        this.phoneRow = phoneRow;
        this.addressRow = addressRow;
        this.includeBinding = includeBinding;
        // Registering the header binding makes its rebind requests go through this binding.
        setContainedBinding(this.includeBinding);
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.addressText = addressText;
    }
    public abstract void setActivity(@Nullable PersonalDataActivity activity);
}
