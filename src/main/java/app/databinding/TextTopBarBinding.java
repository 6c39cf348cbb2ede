package app.databinding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Text top bar (root_tv_top_bar) as the screens that only hold it see it.
 */
public abstract class TextTopBarBinding extends ThreeTextBinding3 {

    public TextTopBarBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout toolbar
            , TextView tvTopCancel
            , TextView tvTopSend
            , TextView tvTopTitle) {
        super(bindingComponent, root, localFieldCount, toolbar, tvTopCancel, tvTopSend, tvTopTitle);
    }
}
