/*
 * Data-binding base class for a card layout that keeps one LinearLayout and two TextViews under
 * several public final names, so its nine fields point at just three views.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class CardBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout cardLayout;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView orderNoText;
    @NonNull
    public final TextView createTimeText;
    @NonNull
    public final TextView tvOrderNo;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final LinearLayout rootLayout;

    public CardBinding(Object bindingComponent,
                       View root, int localFieldCount, LinearLayout cardLayout,
                       TextView firstText, TextView secondText) {
        super(bindingComponent, root, localFieldCount);
        this.cardLayout = cardLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        // The rest are aliases: container and rootLayout hold the cardLayout object, orderNoText
        // and tvOrderNo hold firstText, and createTimeText and tvCreateTime hold secondText, so a
        // change through any name shows on the same view.
        this.container = cardLayout;
        this.orderNoText = firstText;
        this.createTimeText = secondText;
        this.tvOrderNo = firstText;
        this.tvCreateTime = secondText;
        this.rootLayout = cardLayout;
    }
}
