/*
 * Abstract data binding for a video item layout; it keeps no view fields and only forwards the
 * binding component, root view and local field count to ViewDataBinding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

public abstract class ItemVideoBinding extends ViewDataBinding {

    public ItemVideoBinding(Object bindingComponent, View root, int localFieldCount
            , JzvdStd player, ImageView imageThumb) {

        super(bindingComponent, root, localFieldCount);
    }
}
