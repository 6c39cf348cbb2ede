/*
 * Abstract binding for a layout that keeps three checkable tabs, two icons, an included search
 * title bar, two dividers, three sections, two avatars, six rows, a RecyclerView and thirteen
 * labels. Only the title bar is a nested binding, registered with setContainedBinding so its
 * pending bindings execute with this parent's; every other field is a plain view reference fixed
 * at construction.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvevan.yeyan.widgets.img_views.RoundImageView;

public abstract class ProfileBinding extends ViewDataBinding {

    @NonNull
    public final CheckedTextView tabOne;
    @NonNull
    public final CheckedTextView tabTwo;
    @NonNull
    public final CheckedTextView tabThree;

    @NonNull
    public final ImageView icon1;
    @NonNull
    public final ImageView icon2;

    /**
     * Nested binding of the included search bar layout, registered as a child in the constructor.
     */
    @NonNull
    public final IncludeSearchBinding titleBar;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final LinearLayout section1;
    @NonNull
    public final LinearLayout section2;
    @NonNull
    public final LinearLayout section3;
    @NonNull
    public final RoundImageView avatar1;
    @NonNull
    public final RoundImageView avatar2;
    @NonNull
    public final RelativeLayout row1;
    @NonNull
    public final RelativeLayout row2;
    @NonNull
    public final RelativeLayout row3;
    @NonNull
    public final RelativeLayout row4;
    @NonNull
    public final RelativeLayout row5;
    @NonNull
    public final RelativeLayout row6;
    /**
     * Holds the rvUserProfileList argument.
     */
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView label1;
    @NonNull
    public final TextView label2;
    @NonNull
    public final TextView label3;
    @NonNull
    public final TextView label4;
    @NonNull
    public final TextView label5;
    @NonNull
    public final TextView label6;
    @NonNull
    public final TextView label7;
    @NonNull
    public final TextView label8;
    @NonNull
    public final TextView label9;
    @NonNull
    public final TextView label10;
    @NonNull
    public final TextView label11;
    @NonNull
    public final TextView label12;
    @NonNull
    public final TextView label13;

    /**
     * Arguments bind by position and many share a type (fourteen TextViews, six RelativeLayouts,
     * three LinearLayouts), so swapping two same-typed arguments compiles but stores the wrong
     * view; counting all parameters, tvVoiceHint is the 27th, between label3 at 26 and label4 at
     * 28.
     */
    public ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckedTextView tabOne, CheckedTextView tabTwo, CheckedTextView tabThree, ImageView icon1, ImageView icon2, IncludeSearchBinding titleBar, View divider1, View divider2, LinearLayout section1, LinearLayout section2, LinearLayout section3, RoundImageView avatar1, RoundImageView avatar2, RelativeLayout row1, RelativeLayout row2, RelativeLayout row3, RelativeLayout row4, RelativeLayout row5, RelativeLayout row6, RecyclerView rvUserProfileList, TextView label1, TextView label2, TextView label3, TextView tvVoiceHint, TextView label4, TextView label5, TextView label6, TextView label7, TextView label8, TextView label9, TextView label10, TextView label11, TextView label12, TextView label13) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabOne = tabOne;
        this.tabTwo = tabTwo;
        this.tabThree = tabThree;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.titleBar = titleBar;
        // Reads the field assigned just above; Java rejects reading a blank final through this
        // before it is set, so the call must stay after the assignment.
        setContainedBinding(this.titleBar);
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.section1 = section1;
        this.section2 = section2;
        this.section3 = section3;
        this.avatar1 = avatar1;
        this.avatar2 = avatar2;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.row6 = row6;
        this.list = rvUserProfileList;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;

        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        this.label10 = label10;
        this.label11 = label11;
        this.label12 = label12;
        this.label13 = label13;
    }
}
