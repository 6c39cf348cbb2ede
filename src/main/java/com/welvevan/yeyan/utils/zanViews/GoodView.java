/*
 * Shows a short text in a transparent popup that floats up from an anchor view, fades out and then
 * dismisses itself. The constructor calls initView, which builds a layout with one TextView, sizes
 * the window and builds the animation set. setText and setTextWithStyle resize the window for new
 * text. showAnchored places the window and starts the animation, and the animation's end listener
 * dismisses it.
 */
package com.welvevan.yeyan.utils.zanViews;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.model.marker.AppMarker;

/**
 * 带动画的赞PopupWindow
 *
 */
public class GoodView extends PopupWindow implements AppMarker {
    //要的显示的文字
    public String text="";
    //文字的颜色
    public int textColor=Color.BLACK;
    //文字的大小
    public int textSize=16;
    //动画上下偏移值
    public int startOffsetY=0;
    //动画上下偏移距离
    public int travelDistance=60;
    //动画起始透明度
    public float startAlpha=1.0f;
    //动画结束透明度
    public float endAlpha=0.0f;
    //动画时长
    public int animationDuration=800;
    //PopupWindow在文字高度之外预留的高度
    public int extraHeight=60;
    //动画集合
    public AnimationSet animationSet;
    //动画是否过时
    public boolean animationStale = false;

    public Context context = null;
    //文字的TextView
    public TextView textView = null;

    public GoodView(Context context) {
        super(context);
        // The context must be stored before initView runs, because initView creates the layout and
        // the TextView from it.
        this.context = context;
        this.initView();
    }
    
    /**
     * Width is the paint-measured text width, and height is extraHeight plus the text height at
     * that width. For example, extraHeight 60 and a 20-pixel line give 80 pixels.
     */
    public void setText(String text) {
        if (TextUtils.isEmpty(text)) {
            throw new IllegalArgumentException( "text cannot be null.");
        }
        this.text=text;

        textView.setText(text);
        textView.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int textWidth= (int) textView.getPaint().measureText(text);
        this.setWidth(textWidth);
        this.setHeight(extraHeight+measureTextHeight(textView, textWidth));
    }

    public final void initView() {
        RelativeLayout layout = new RelativeLayout(context);
        RelativeLayout.LayoutParams textViewParams =
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        textViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // The text is pinned to the bottom centre, so the extraHeight pixels stay as empty room
        // above it for the upward float.
        textViewParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        textView = new TextView(context);
        textView.setIncludeFontPadding(false);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,textSize);
        textView.setTextColor(textColor);
        textView.setText(text);
        textView.setLayoutParams(textViewParams);
        layout.addView(textView);
        this.setContentView(layout);

        int mWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int mHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        textView.measure(mWidthMeasureSpec, mHeightMeasureSpec);
        this.setWidth(textView.getMeasuredWidth());
        this.setHeight(extraHeight+textView.getMeasuredHeight());
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With focus and touch turned off, the popup takes neither key focus nor touch events
        // while it animates.
        this.setFocusable(false);
        this.setTouchable(false);
        this.setOutsideTouchable(false);
        animationSet=buildAnimation();
    }
    //测量文字高度
    public static int measureTextHeight(TextView tv, int desiredWidth) {
        // AT_MOST caps the width at desiredWidth so that longer text wraps, while the UNSPECIFIED
        // height lets the height grow with the lines.
        tv.measure(View.MeasureSpec.makeMeasureSpec(desiredWidth,
                View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED));
        return tv.getMeasuredHeight();
    }
    //设置文字的颜色
    public final void setTextColor(int color) {
        this.textColor = color;
        textView.setTextColor(textColor);
    }
    //设置各个属性
    public void setTextWithStyle(String text, int textColor, int textSize) {
        // Colour and size are applied before setText so that its measurement uses the new size,
        // since setTextSize alone does not resize the window.
        setTextColor(textColor);
        setTextSize(textSize);
        setText(text);
    }
    //显示后执行动画
    public void showAnchored(View parent) {
        if (!isShowing()) {
            // showAsDropDown puts the window below the anchor, and this y lifts it so that its
            // bottom meets the anchor's top. For an anchor 100 wide and 50 high and a window 40
            // wide and 80 high, x is 50 - 20 = 30 and y is -130.
            int y = -parent.getHeight() - this.getHeight();
            this.showAsDropDown(parent,
                    (parent.getWidth() / 2) - (this.getWidth() / 2),
                    y);
            // Animation values are read only at build time, so changes to the offset, distance,
            // alpha or duration fields apply only after a rebuild.
            if (animationSet == null || animationStale) {
                animationSet = buildAnimation();
                animationStale = false;
            }
            textView.startAnimation(animationSet);
        }
    }
    //设置文字的大小
    public final void setTextSize(int textSize) {
        this.textSize=textSize;
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,textSize);
    }

    public final AnimationSet buildAnimation() {
        animationSet = new AnimationSet(true);
        // The translation is in absolute pixels, from startOffsetY to minus travelDistance, so the
        // text rises; the defaults give 0 to -60.
        TranslateAnimation translate = new TranslateAnimation(Animation.ABSOLUTE,
                0,Animation.ABSOLUTE,0,
                Animation.ABSOLUTE,startOffsetY,
                Animation.ABSOLUTE,-travelDistance);
        AlphaAnimation alpha = new AlphaAnimation(startAlpha,endAlpha);
        animationSet.addAnimation(translate);
        animationSet.addAnimation(alpha);
        animationSet.setDuration(animationDuration);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //动画播放完毕后PopupWindow消失
                if (isShowing()) {
                    // Posting defers dismiss() until the animation callback has returned, using
                    // the calling thread's Looper.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            dismiss();
                        }
                    });
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
        return animationSet;
    }
}
