/*
 * Stand-in for the CJT camera library's JCameraView (com.cjt2325.cameralibrary), the forked 1.1.x
 * the code calls, which no registry reached here serves. A camera view: the device camera's preview
 * fills it, a return button calls the ClickListener and the shutter button takes a picture
 * (features 257 and 259) or starts and stops a video (258, or a long press with 259). A picture is
 * saved as a JPEG in the picture dir, from the camera's JPEG data or, where the camera gives none,
 * from the preview's pixels; the JCameraListener gets the Bitmap and the file path. A video is
 * recorded by MediaRecorder into the video dir and its path handed back with its first frame.
 */
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Environment;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

public class JCameraView extends FrameLayout implements SurfaceHolder.Callback {

    public static final int BUTTON_STATE_ONLY_CAPTURE = 0x101;
    public static final int BUTTON_STATE_ONLY_RECORDER = 0x102;
    public static final int BUTTON_STATE_BOTH = 0x103;
    private static final String TAG = "JCameraView";

    private final SurfaceView preview;
    private final TextView shutter;
    private int features = BUTTON_STATE_BOTH;
    private File pictureDir;
    private File videoDir;
    private JCameraListener listener;
    private ClickListener returnListener;
    private Camera camera;
    private MediaRecorder recorder;
    private String videoPath;
    private Bitmap firstFrame;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        preview = new SurfaceView(context);
        preview.getHolder().addCallback(this);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        TextView back = new TextView(context);
        back.setText("返回");
        back.setTextColor(Color.WHITE);
        back.setPadding(pad, pad, pad, pad);
        back.setOnClickListener(v -> {
            if (returnListener != null) {
                returnListener.onClick();
            }
        });
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        shutter = new TextView(context);
        shutter.setTextColor(Color.WHITE);
        shutter.setPadding(pad, pad, pad, pad * 2);
        shutter.setOnClickListener(v -> shutterClicked());
        shutter.setOnLongClickListener(v -> {
            if (features == BUTTON_STATE_BOTH && recorder == null) {
                startRecording();
            }
            return true;
        });
        addView(shutter, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        updateShutter();
    }

    public void setFeatures(int features) {
        this.features = features;
        updateShutter();
    }

    /** A name without a leading slash is taken under the external storage root. */
    public void setSavePictureDir(String dir) {
        pictureDir = new File(dir).isAbsolute() ? new File(dir) : new File(Environment.getExternalStorageDirectory(), dir);
    }

    public void setSaveVideoPath(String path) {
        videoDir = new File(path);
    }

    public void setJCameraLisenter(JCameraListener listener) {
        this.listener = listener;
    }

    public void setReturnClickListener(ClickListener listener) {
        returnListener = listener;
    }

    /** Opens the camera and starts the preview again. */
    public void onResume() {
        openCamera();
    }

    /** Drops a running recording and frees the camera. */
    public void onPause() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
            updateShutter();
        }
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        onPause();
    }

    private void openCamera() {
        if (camera != null) {
            return;
        }
        try {
            // Only the first back-facing camera is opened, and there is no switch control, unlike
            // the library, which can switch between front and back cameras.
            camera = Camera.open();
            if (camera != null) {
                camera.setPreviewDisplay(preview.getHolder());
                camera.startPreview();
            }
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "camera unavailable", e);
            camera = null;
        }
    }

    private void updateShutter() {
        shutter.setText(recorder != null ? "停止"
                : features == BUTTON_STATE_ONLY_RECORDER ? "录像"
                : features == BUTTON_STATE_BOTH ? "拍照（长按录像）" : "拍照");
    }

    private void shutterClicked() {
        if (recorder != null) {
            stopRecording();
        } else if (features == BUTTON_STATE_ONLY_RECORDER) {
            startRecording();
        } else if (camera != null) {
            try {
                camera.takePicture(null, null, (data, cam) -> {
                    cam.startPreview();
                    savePicture(data);
                });
            } catch (RuntimeException e) {
                savePicture(null);
            }
        } else {
            savePicture(null);
        }
    }

    private void savePicture(byte[] jpeg) {
        Bitmap bitmap = jpeg != null && jpeg.length > 0 ? BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length) : null;
        if (bitmap == null) {
            bitmap = previewBitmap();
        }
        File dir = pictureDir != null ? pictureDir : getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, "picture_" + System.currentTimeMillis() + ".jpg");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Log.e(TAG, "picture not saved", e);
            return;
        }
        // The picture is reported as soon as it is saved; the library's view first shows it with
        // cancel and confirm buttons and reports only on confirm.
        if (listener != null) {
            listener.captureSuccess(bitmap, file.getAbsolutePath());
        }
    }

    private Bitmap previewBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, preview.getWidth()), Math.max(1, preview.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLACK);
        preview.draw(canvas);
        return bitmap;
    }

    private void startRecording() {
        openCamera();
        File dir = videoDir != null ? videoDir : getContext().getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        dir.mkdirs();
        videoPath = new File(dir, "video_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
        firstFrame = previewBitmap();
        recorder = new MediaRecorder();
        try {
            if (camera != null) {
                camera.unlock();
                recorder.setCamera(camera);
            }
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            recorder.setOutputFile(videoPath);
            recorder.setPreviewDisplay(preview.getHolder().getSurface());
            recorder.prepare();
            // Recording runs until the shutter is pressed again, with no time limit, whereas the
            // library stops a recording by itself after a set duration.
            recorder.start();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "recording not started", e);
            recorder.release();
            recorder = null;
        }
        updateShutter();
    }

    private void stopRecording() {
        boolean recorded = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            recorded = false;
            new File(videoPath).delete();
        }
        recorder.release();
        recorder = null;
        if (camera != null) {
            camera.lock();
        }
        updateShutter();
        if (recorded && listener != null) {
            // The video is reported as soon as recording stops; the library first plays it back
            // with cancel and confirm buttons and reports only on confirm.
            listener.recordSuccess(videoPath, firstFrame);
        }
    }
}
