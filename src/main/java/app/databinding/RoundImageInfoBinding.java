/*
 * Declares no view fields. Its constructor only runs the ViewDataBinding setup for the given root
 * view.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.welvevan.yeyan.widgets.img_views.RoundCornnerImageView;

public abstract class RoundImageInfoBinding extends ViewDataBinding {

    public RoundImageInfoBinding(Object bindingComponent, View view, int localFieldCount, RoundCornnerImageView ivAvatar, TextView tvAgent, TextView tvAgentName, TextView tvReferee, TextView tvRefereeName) {
        super(bindingComponent, view, localFieldCount);
    }
}
