/*
 * Keeps one relative layout and two text views, taken in that order from a subclass constructor,
 * and exposes them under several names.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class RelativeTextBinding3 extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView statusDescText;
    @NonNull
    public final TextView tvStatusTitle;
    @NonNull
    public final TextView tvStatusContent;

    public RelativeTextBinding3(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout rootLayout
            , TextView firstText
            , TextView secondText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        // container aliases rootLayout; statusText and tvStatusTitle alias firstText;
        // statusDescText and tvStatusContent alias secondText. All eight fields therefore point to
        // only three views.
        this.container = rootLayout;
        this.statusText = firstText;
        this.statusDescText = secondText;
        this.tvStatusTitle = firstText;
        this.tvStatusContent = secondText;
    }


}
