/*
 * Full-screen capture screen around a JCameraView that hands a photo or video path back to the
 * caller. initView chooses the view's feature set from the "actType" extra, sets the save
 * locations, and routes both capture callbacks to finishWithResult, which sets result code 1000
 * with actType, path and type and then finishes. A recorded video is passed to the media scanner
 * first. onPause and onResume pause and resume the camera view, and onStart hides the system bars.
 */
package com.welvevan.yeyan.ui.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import app.databinding.CameraBinding;
import app.callback.OnPickerResultListener;
import app.config.AppResources;
import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;

import java.io.File;
import java.util.List;

public class MyCameraActivity extends BaseActivity<CameraBinding> {

    /**
     * Null or empty means no restriction was requested; it is echoed back in the result.
     */
    public String actType;
    /**
     * Stays false until the first onPause, so the camera view is resumed only after it has been
     * paused.
     */
    public boolean needResumeCamera = false;
    public Intent resultIntent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_camera_show;
    }

    @Override
    public void initView() {
        actType = getIntent().getStringExtra("actType");
        if (actType==null||actType.isEmpty()){
            // A missing or empty actType selects one feature value, "onlyCamera" and "onlyVideo"
            // select others, and any other string leaves the view's own setting.
            binding.cameraView.setFeatures(259);
        }else {
            if(actType.equals("onlyCamera")){
                binding.cameraView.setFeatures(257);
            }else if (actType.equals("onlyVideo")){
                binding.cameraView.setFeatures(258);
            }
        }
        binding.cameraView.setSavePictureDir("yeYPicture");
        binding.cameraView.setSaveVideoPath(Environment.getExternalStorageDirectory().getPath()
                + File.separator + "yeYVideo");

        //JCameraView监听
        binding.cameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap, String pathW) {
                //获取图片bitmap
                Log.i("JCameraView", "bitmap = " + bitmap.getWidth()+"\npath="+pathW);
                // A photo returns its path with type "camera" and is not passed to the media
                // scanner.
                finishWithResult(pathW,"camera");
            }
            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                refreshMediaStore(url);
                // The scan is started before finishing; its callback only logs.
                finishWithResult(url,"video");
            }
        });

        binding.cameraView.setReturnClickListener(new ClickListener() {
            @Override
            public void onClick() {
                // Closes without calling setResult, so no result is set on this path.
                finish();
            }
        });

        requestCameraPermission();
    }

    /**
     * Requests storagePermissions only on API 23 and above; a rejection shows the permission
     * dialog and a cancel resumes the camera view.
     */
    public final void requestCameraPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(AppResources.storagePermissions,
                    new OnPickerResultListener() {
                        @Override
                        public void onFinish(List<String> path, boolean reject) {
                            if(reject){
                                showPermissionDialog("权限未获取",false);
                            }
                        }

                        @Override
                        public void onCancel() {
                            binding.cameraView.onResume();
                        }
                    });
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        binding.cameraView.onPause();
        needResumeCamera = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needResumeCamera) {
            binding.cameraView.onResume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        //全屏显示
        if (Build.VERSION.SDK_INT >= 19) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
        }
    }

    public void finishWithResult(String path,String type){
        resultIntent = new Intent();
        // A missing actType is sent as an empty string, so the caller always receives a non-null
        // value.
        resultIntent.putExtra("actType",actType==null?"":actType);
        resultIntent.putExtra("path",path);
        resultIntent.putExtra("type",type);
        setResult(1000, resultIntent);
        finish();
    }

    /**
     * @description 将这个文件显示到图库或资源管理器中
     */
    public final void refreshMediaStore(String desPath) {

        // Below API 19 a media-mounted broadcast with a file URI is sent; otherwise the single
        // path is scanned, with null MIME types so the type is inferred from the file extension.
        if (Build.VERSION.SDK_INT < 19) {
            Uri uri = Uri.parse("file://" + desPath);
            Intent intent = new Intent(Intent.ACTION_MEDIA_MOUNTED, uri);
            sendBroadcast(intent);
        } else {
            MediaScannerConnection.scanFile(this, new String[]{desPath}, null, new MediaScannerConnection.OnScanCompletedListener() {

                @Override
                public void onScanCompleted(String path, Uri uri) {
                    Log.i("ExternalStorage", "Scanned " + path + ":");
                    Log.i("ExternalStorage", "-> uri=" + uri);
                }
            });
        }

    }
}
