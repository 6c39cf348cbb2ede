package com.welvevan.yeyan.widgets.indicator;

import android.content.Context;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * SeekBar that also tells its listener where the thumb is: onProgressMoved gets the progress and
 * the thumb's x position in pixels from the bar's left edge, so a label can follow the thumb. It
 * fires for progress set by code as well as by dragging.
 */
public class IndicatorSeekBar extends AppCompatSeekBar {

    public IndicatorSeekBar(Context context) {
        super(context);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSeekBarChangeListener(final SeekChangeListener listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.onProgressMoved(seekBar, progress, thumbPosition(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch(seekBar);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(seekBar);
            }
        });
    }

    /**
     * For example a 300 px track after 20 px of left padding, at half the maximum, gives 170.
     */
    public float thumbPosition(int progress) {
        int track = getWidth() - getPaddingLeft() - getPaddingRight();
        return getMax() <= 0 ? getPaddingLeft() : getPaddingLeft() + track * progress / (float) getMax();
    }

    public interface SeekChangeListener {
        void onProgressMoved(SeekBar seekBar, int progress, float progressFloat);

        void onStartTrackingTouch(SeekBar seekBar);

        void onStopTrackingTouch(SeekBar seekBar);
    }
}
