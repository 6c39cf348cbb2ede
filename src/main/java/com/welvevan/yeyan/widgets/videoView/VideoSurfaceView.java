/*
 * A SurfaceView that takes focus on creation. Once videoWidth and videoHeight are both positive,
 * it sizes itself to keep the video's aspect ratio within the parent's measure specs.
 */
package com.welvevan.yeyan.widgets.videoView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class VideoSurfaceView extends SurfaceView {


    public int videoWidth = 0;
    public int videoHeight = 0;

    public VideoSurfaceView(Context context) {
        this(context, null);
    }

    public VideoSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Asks for focus, including in touch mode, as soon as the view is constructed.
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // While either video dimension is 0, these stay final: the spec size for EXACTLY or
        // AT_MOST, and 0 for UNSPECIFIED.
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);
        if (videoWidth > 0 && videoHeight > 0) {
            int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
            width = MeasureSpec.getSize(widthMeasureSpec);
            int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
            height = MeasureSpec.getSize(heightMeasureSpec);
            if(widthSpecMode ==MeasureSpec.EXACTLY && heightSpecMode==MeasureSpec.EXACTLY){
                // The ratios are compared by cross-multiplying, and the longer side is shrunk to
                // fit. For a 1920x1080 video in 1000x1000, 1920*1000 > 1000*1080, so height
                // becomes 1000*1080/1920 = 562.
                if(videoWidth*height<width* videoHeight){
                    width = height*videoWidth/videoHeight;
                }else if (videoWidth * height > width * videoHeight){
                    height = width * videoHeight/ videoWidth ;
                }
            }else if(widthSpecMode==MeasureSpec.EXACTLY){
                // A 1920x1080 video at width 1000 gives 562; with an AT_MOST height of 800 this
                // fits, but with an AT_MOST height of 400 the height stays 400.
                int desiredHeight = videoHeight * width / videoWidth;
                if(heightSpecMode!=MeasureSpec.AT_MOST || desiredHeight<=height){
                    height = desiredHeight;
                }
            }else if(heightSpecMode==MeasureSpec.EXACTLY){
                //画布高度已经确定，计算宽度
                int desiredWidth = videoWidth * height / videoHeight;
                if(widthSpecMode!=MeasureSpec.AT_MOST || desiredWidth <= width){
                    width = desiredWidth;
                }
            }else {
                //两者都是包裹内容时
                int desiredWidth = videoWidth;
                int desiredHeight = videoHeight;
                if (heightSpecMode == MeasureSpec.AT_MOST && desiredHeight > height) {
                    desiredWidth = desiredWidth * height / desiredHeight;
                } else {
                    height = desiredHeight;
                }
                if (widthSpecMode == MeasureSpec.AT_MOST && desiredWidth > width) {
                    height = videoHeight * width / videoWidth;
                } else {
                    width = desiredWidth;
                }
            }
        }
        setMeasuredDimension(width, height);
    }
}
