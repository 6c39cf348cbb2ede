package com.welvevan.yeyan.widgets.img_views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

/**
 * VIP 等级图标：ImageView over which a slanted band of light sweeps from left to right, again and
 * again, once the shine is started. The band is drawn only over the picture's own pixels.
 */
public class LightningView extends AppCompatImageView {

    public static final long SHINE_DURATION = 1500L;

    public ValueAnimator shineAnimator;
    /** Position of the band, 0 to 1 across the view; negative while no shine runs. */
    public float shineProgress = -1f;
    public Paint shinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LightningView(Context context) {
        super(context);
        initPaint();
    }

    public LightningView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public LightningView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        shinePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
    }

    /**
     * Starts the sweep; a sweep already running starts over.
     */
    public void startLightning() {
        if (shineAnimator != null) {
            shineAnimator.cancel();
        }
        shineAnimator = ValueAnimator.ofFloat(0f, 1f);
        shineAnimator.setDuration(SHINE_DURATION);
        shineAnimator.setRepeatCount(ValueAnimator.INFINITE);
        shineAnimator.setInterpolator(new LinearInterpolator());
        shineAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                shineProgress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        shineAnimator.start();
    }

    // The screens start the shine under these names too; each one starts the same sweep.
    public void start() {
        startLightning();
    }

    public void play() {
        startLightning();
    }

    public void startShine() {
        startLightning();
    }

    public void playAnimation() {
        startLightning();
    }

    public void startVipAnimation() {
        startLightning();
    }

    @Override
    public void onDetachedFromWindow() {
        if (shineAnimator != null) {
            shineAnimator.cancel();
            shineAnimator = null;
        }
        shineProgress = -1f;
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (shineProgress < 0 || width <= 0 || height <= 0) {
            super.onDraw(canvas);
            return;
        }
        int layer = canvas.saveLayer(0, 0, width, height, null);
        super.onDraw(canvas);
        // The band is half the width; it enters fully left of the view and leaves fully right.
        float band = width / 2f;
        float left = -band + (width + band) * shineProgress;
        shinePaint.setShader(new LinearGradient(left, 0, left + band, height,
                new int[]{0x00FFFFFF, 0xAAFFFFFF, 0x00FFFFFF}, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, width, height, shinePaint);
        canvas.restoreToCount(layer);
    }
}
