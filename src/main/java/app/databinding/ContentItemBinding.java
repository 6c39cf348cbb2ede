/*
 * Abstract binding that keeps the content LinearLayout as its only field; the id and time
 * TextViews passed to the constructor are not stored, so contentLayout is the only view reachable
 * through this type.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ContentItemBinding extends ViewDataBinding{
    @NonNull
    public final LinearLayout contentLayout;

    public ContentItemBinding(Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull LinearLayout contentLayout, TextView idText, TextView timeText) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
    }
}
