/*
 * Abstract binding for an address layout that exposes a single view, the root LinearLayout, to
 * callers. The constructor passes the binding component, root view and observed field count to the
 * base class and keeps only the rootLayout argument. Every other image, text and layout view
 * passed in is accepted but not stored in a field.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvevan.yeyan.widgets.img_views.RoundImageView;

public abstract class AddressBinding2 extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    public AddressBinding2(Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull CheckedTextView checkedText, @NonNull RoundImageView avatarImage, @NonNull ImageView iconImage1, @NonNull ImageView iconImage2, @NonNull ImageView iconImage3, @NonNull ImageView iconImage4, @NonNull ImageView iconImage5, @NonNull ImageView iconImage6, @NonNull ImageView iconImage7, @NonNull ImageView iconImage8, @NonNull LinearLayout rootLayout, @NonNull LinearLayout headerLayout, @NonNull LinearLayout footerLayout, @NonNull LinearLayout bodyLayout, @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12) {
        // localFieldCount tells the base class how many observable fields it must track listeners
        // for.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
