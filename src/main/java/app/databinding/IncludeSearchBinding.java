/*
 * Adds extra field names for the text top bar on top of TextTopBarBinding, which receives the bar
 * and its three TextViews. Each TextView is then kept here under several names: the cancel text
 * three times, the send text four times and the title twice. All of them point at the same objects
 * the parent holds.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Text top bar (root_tv_top_bar): cancel text, title and send text.
 */
public abstract class IncludeSearchBinding extends TextTopBarBinding {
    @NonNull
    public final TextView backButton;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView rightButton;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final TextView tvSend;
    @NonNull
    public final TextView tvTopRight;
    @NonNull
    public final TextView centerText;
    @NonNull
    public final TextView tvTitle;

    public IncludeSearchBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout toolbar
            , TextView tvTopCancel
            , TextView tvTopSend
            , TextView tvTopTitle) {
        // Forwarding keeps the parent's fields in step with the names below, because both hold the
        // very same view references.
        super(bindingComponent, root, localFieldCount, toolbar, tvTopCancel, tvTopSend, tvTopTitle);
        this.backButton = tvTopCancel;
        this.cancelButton = tvTopCancel;
        this.tvCancel = tvTopCancel;
        this.rightButton = tvTopSend;
        this.rightText = tvTopSend;
        this.tvSend = tvTopSend;
        this.tvTopRight = tvTopSend;
        this.centerText = tvTopTitle;
        this.tvTitle = tvTopTitle;
    }
}
