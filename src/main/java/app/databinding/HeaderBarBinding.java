/*
 * Exposes a header bar's container and two of its text views as public final fields. The
 * constructor also gives the container two extra names.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class HeaderBarBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView storeNameText;
    @NonNull
    public final TextView addressText;

    public HeaderBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container,
                               TextView textSix,
                               TextView tvPackageInfo,
                               TextView textEight,
                               TextView textNine,
                               TextView textEleven,
                               TextView textTime, TextView orderHeaderNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        // llContainer and rootLayout are the same LinearLayout as container.
        this.llContainer = container;
        this.rootLayout = container;
        // Fields take their views by argument position: storeNameText is the view passed as
        // textSix, and addressText is the one passed as tvPackageInfo.
        this.storeNameText = textSix;
        this.addressText = tvPackageInfo;


    }


}
