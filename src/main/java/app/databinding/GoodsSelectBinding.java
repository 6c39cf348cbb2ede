package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvevan.yeyan.widgets.gridView.GridViewForRecycleView;
import com.welvevan.yeyan.widgets.img_views.RoundCornnerImageView;
import com.welvevan.yeyan.widgets.img_views.RoundImageView;
import com.welvevan.yeyan.widgets.videoView.JZVideoPlayerStandardLoopVideo;

/**
 * Base binding for the goods selection layout. Every field is a plain view reference set once
 * here. None is an included binding, so no setContainedBinding calls are needed.
 */
public abstract class GoodsSelectBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final CheckedTextView checkedTextFirst;
    @NonNull
    public final CheckedTextView checkedTextSecond;
    @NonNull
    public final CheckedTextView checkedTextThird;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final GridViewForRecycleView gridView;
    @NonNull
    public final RoundImageView avatar;
    @NonNull
    public final ImageView iconOne;
    @NonNull
    public final ImageView iconTwo;
    @NonNull
    public final ImageView iconThree;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final RoundCornnerImageView coverImage;
    @NonNull
    public final RelativeLayout layoutOne;
    @NonNull
    public final RelativeLayout layoutTwo;
    @NonNull
    public final RelativeLayout layoutThree;
    @NonNull
    public final RelativeLayout layoutFour;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final TextView textFour;
    @NonNull
    public final TextView textFive;
    @NonNull
    public final CheckedTextView checkedTextLast;
    @NonNull
    public final TextView textSeven;
    @NonNull
    public final TextView textEight;
    @NonNull
    public final TextView textNine;
    @NonNull
    public final TextView textTen;

    /**
     * Arguments are positional and follow the subclass's bindings array. Many share a type
     * (TextView, ImageView, RelativeLayout, CheckedTextView), so inserting or reordering a
     * parameter still compiles but shifts every view after it onto the wrong field.
     */
    public GoodsSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 CheckBox checkBox
        , CheckedTextView checkedTextFirst
        , CheckedTextView checkedTextSecond
        , CheckedTextView checkedTextThird
        , FrameLayout frame
        , GridViewForRecycleView gridView
        , RoundImageView avatar
        , ImageView imageView
        , ImageView iconOne
        , ImageView iconTwo
        , ImageView iconThree
        , JZVideoPlayerStandardLoopVideo video
        , LinearLayout headerLayout
        , LinearLayout bottomLayout
        , RoundCornnerImageView coverImage
        , RelativeLayout layoutOne
        , RelativeLayout layoutTwo
        , RelativeLayout layoutThree
        , RelativeLayout layoutFour
        , TextView textOne
        , TextView textTwo
        , TextView textThree
        , TextView textFour
        , TextView textContentUnchecked
        , TextView textFive
        , CheckedTextView checkedTextLast
        , TextView textSix
        , TextView textSeven
        , TextView textEight
        , TextView textNine
        , TextView textTen
        , TextView textEleven
        , TextView textTwelve
        , View viewMarkUnChecked) {


        // The subclass passes views that are already inflated. The @NonNull fields depend on
        // callers never passing null for the stored arguments.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.checkedTextFirst = checkedTextFirst;
        this.checkedTextSecond = checkedTextSecond;
        this.checkedTextThird = checkedTextThird;
        this.frame = frame;
        this.gridView = gridView;
        this.avatar = avatar;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.bottomLayout = bottomLayout;
        this.coverImage = coverImage;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.checkedTextLast = checkedTextLast;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;

    }
}
