/*
 * Abstract binding for the editing top bar. It passes the root and the three text views up to
 * RelativeTextBinding2 and also keeps the three text views in its own fields.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Editing top bar (root_edit_top_bar): left and right actions around a title.
 */
public abstract class SearchInputBinding extends RelativeTextBinding2 {
    @NonNull
    public final TextView tvLeftEditTopbar;
    @NonNull
    public final TextView tvRightEditTopbar;
    @NonNull
    public final TextView tvTitleEditTopbar;
    @NonNull
    public final TextView tvTitle;

    public SearchInputBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout relativeLayoutRoot
            , TextView tvLeftEditTopbar
            , TextView tvRightEditTopbar
            , TextView tvTitleEditTopbar) {
        super(bindingComponent, root, localFieldCount, relativeLayoutRoot, tvLeftEditTopbar, tvRightEditTopbar, tvTitleEditTopbar);
        this.tvLeftEditTopbar = tvLeftEditTopbar;
        this.tvRightEditTopbar = tvRightEditTopbar;
        this.tvTitleEditTopbar = tvTitleEditTopbar;
        // tvTitle is a second name for the same view as tvTitleEditTopbar, so both fields always
        // refer to one TextView.
        this.tvTitle = tvTitleEditTopbar;
    }
}
