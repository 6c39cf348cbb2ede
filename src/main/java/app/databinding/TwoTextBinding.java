/*
 * Holds a layout with a title TextView and a content TextView, each stored in the field of the
 * same name.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class TwoTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvContent;

    public TwoTextBinding(Object bindingComponent, View view, int localFieldCount, TextView tvTitle, TextView tvContent, View viewLine) {
        super(bindingComponent, view, localFieldCount);
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
    }

}
