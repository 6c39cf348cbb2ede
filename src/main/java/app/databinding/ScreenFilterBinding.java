/*
 * Abstract binding for a screen filter layout with five checkboxes, an icon, six rows, three
 * labels and a NoScrollViewPager. All fields are plain view references assigned once in the
 * constructor; none is a nested binding, so nothing is registered with setContainedBinding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvevan.yeyan.widgets.NoScrollViewPager;

public abstract class ScreenFilterBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox check1;
    @NonNull
    public final CheckBox check2;
    @NonNull
    public final CheckBox check3;
    @NonNull
    public final CheckBox check4;
    @NonNull
    public final CheckBox check5;
    @NonNull
    public final ImageView icon;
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
    @NonNull
    public final TextView label1;
    @NonNull
    public final TextView label2;
    @NonNull
    public final TextView label3;
    @NonNull
    public final NoScrollViewPager pager;

    /**
     * Positional arguments: check1 to check5 come first, then icon, flCollapsingHeader, row1 to
     * row6, tvScreenRemove, label1 to label3, tvScreenCommit and pager; five TextViews sit next to
     * each other, so misordering them compiles but swaps the stored labels.
     */
    public ScreenFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox check1, CheckBox check2, CheckBox check3, CheckBox check4,
                                  CheckBox check5, ImageView icon, FrameLayout flCollapsingHeader, RelativeLayout row1, RelativeLayout row2, RelativeLayout row3,
                                  RelativeLayout row4, RelativeLayout row5, RelativeLayout row6, TextView tvScreenRemove, TextView label1, TextView label2, TextView label3, TextView tvScreenCommit, NoScrollViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.check1 = check1;
        this.check2 = check2;
        this.check3 = check3;
        this.check4 = check4;
        this.check5 = check5;
        this.icon = icon;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.row6 = row6;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.pager = pager;
    }
}
