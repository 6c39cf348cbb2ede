/*
 * Abstract binding for a group row that adds no fields. Its constructor passes the avatar
 * RoundImageView and the name text view straight to AvatarNameBinding.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.welvevan.yeyan.widgets.img_views.RoundImageView;

/**
 * Group row (layout_group_item).
 */
public abstract class ShipHeaderBindingBase extends AvatarNameBinding {

    public ShipHeaderBindingBase(Object bindingComponent, View root, int localFieldCount
            , RoundImageView newHeader
            , TextView shipName) {
        super(bindingComponent, root, localFieldCount, newHeader, shipName);
    }
}
