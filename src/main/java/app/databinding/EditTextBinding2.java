/*
 * Keeps typed references to an edit field, a clear icon, two text views and two relative layouts,
 * passed in by a subclass constructor; three of them are also reachable under a second name.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class EditTextBinding2 extends ViewDataBinding {
    @NonNull
    public final EditText editText;
    @NonNull
    public final ImageView clearImage;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final RelativeLayout friendsButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView newFriendCount;

    public EditTextBinding2(Object bindingComponent, View root, int localFieldCount
            , EditText edtJoinOrderEdtinput
            , ImageView imgJoinOrderCleartext
            , RelativeLayout rellingLay1
            , LinearLayout rootEditTextLay2
            , RelativeLayout rootLayout
            , TextView txtJoinOrderTextpeopletitle
            , TextView txtJoinOrderTextpeople) {
        super(bindingComponent, root, localFieldCount);
        // editText and searchInput are the same view, as are firstText and titleText, and
        // secondText and newFriendCount, so a change through one name shows through the other.
        // friendsButton holds the layout passed as rellingLay1.
        this.editText = edtJoinOrderEdtinput;
        this.clearImage = imgJoinOrderCleartext;
        this.rootLayout = rootLayout;
        this.firstText = txtJoinOrderTextpeopletitle;
        this.secondText = txtJoinOrderTextpeople;
        this.searchInput = edtJoinOrderEdtinput;
        this.friendsButton = rellingLay1;
        this.titleText = txtJoinOrderTextpeopletitle;
        this.newFriendCount = txtJoinOrderTextpeople;
    }


}
