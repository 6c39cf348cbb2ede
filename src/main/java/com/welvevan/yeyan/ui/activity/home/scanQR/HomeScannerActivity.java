/*
 * Scans QR codes from live camera frames or from one picked photo, and both paths meet in decode
 * and then onScanned. The camera is opened in onResume and again in surfaceCreated, and released
 * in onPause, surfaceDestroyed and onScanned, so a null camera is the one sign that no preview is
 * running. Each preview frame goes to the shared reader until handled turns true, and a picked
 * photo reaches the same reader through onActivityResult. onScanned either opens a member's page
 * or returns the text to the caller, and finishes in both cases; a rejected card instead restarts
 * scanning.
 */
package com.welvevan.yeyan.ui.activity.home.scanQR;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import app.databinding.OrderTopBarLayoutBinding;
import app.util.ToastUtil;

import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.merchant.yeyan.R;
import com.welvevan.yeyan.base.BaseActivity;
import com.welvevan.yeyan.ui.activity.user_detail.VipUserDetailActivity;
import com.welvevan.yeyan.vo.QRVo;

import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;

/**
 * 扫一扫：相机预览铺在取景框(ScannerView)下，逐帧用 zxing 识别二维码。
 * 首页(扫码按钮)以 startActivityForResult 打开，识别出的文字以 RESULT_OK 放在 "result" 里带回；
 * 传了 is_enable_scan_from_pic 时右上角可从相册选图识别。
 * 个人二维码页(actType = "myQr")打开时，扫到的会员名片(scene 2)直接打开该会员的资料页。
 */
public class HomeScannerActivity extends BaseActivity<OrderTopBarLayoutBinding> implements View.OnClickListener, SurfaceHolder.Callback, Camera.PreviewCallback {

    /**
     * Key of the decoded text in the result Intent that is set with RESULT_OK.
     */
    public static final String EXTRA_RESULT = "result";
    /**
     * Request code of the photo picker, matched again in onActivityResult.
     */
    public static final int REQUEST_PICTURE = 1002;

    public String actType;
    public boolean scanFromPic;
    /**
     * Set once a code is accepted so that later preview frames are dropped; cleared again when a
     * scanned card is rejected.
     */
    public boolean handled;
    /**
     * Null whenever the camera is released; openCamera checks it so the camera is not opened
     * twice.
     */
    public Camera camera;
    public SurfaceView surfaceView;
    /**
     * One reader serves every frame and photo, which is why decode resets it after each attempt.
     */
    public final QRCodeReader reader = new QRCodeReader();

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_scanner;
    }

    @Override
    public void initView() {
        actType = getIntent().getStringExtra("actType");
        scanFromPic = getIntent().getBooleanExtra("is_enable_scan_from_pic", false);
        binding.topBarInclude.tvTitle.setText("扫一扫");
        binding.topBarInclude.ivBack.setOnClickListener(this);
        // The album button is shown only when the caller asked for it; otherwise it stays gone.
        if (scanFromPic) {
            binding.topBarInclude.ivRight.setVisibility(View.VISIBLE);
            binding.topBarInclude.ivRight.setImageResource(R.mipmap.xiangce_gray);
            binding.topBarInclude.ivRight.setOnClickListener(this);
        } else {
            binding.topBarInclude.ivRight.setVisibility(View.GONE);
        }
        surfaceView = findViewById(R.id.surfaceView);
        // The surface callbacks reopen or release the camera as the surface comes and goes.
        surfaceView.getHolder().addCallback(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_root_back:
                finish();
                break;
            case R.id.iv_root_right:
                // The picker allows exactly one photo, with no camera, GIFs or preview; the chosen
                // path comes back in onActivityResult under REQUEST_PICTURE.
                PhotoPicker.PhotoPickerBuilder selectionModel = PhotoPicker.builder();
                selectionModel.setPhotoCount(1);
                selectionModel.setShowCamera(false);
                selectionModel.setShowGif(false);
                selectionModel.setPreviewEnabled(false);
                selectionModel.start(activity, REQUEST_PICTURE);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        openCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        releaseCamera();
    }

    public void openCamera() {
        // Already open, for example when onResume runs after surfaceCreated; opening the camera
        // again while this instance holds it would fail.
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
            // Camera.open returns null when there is no back-facing camera, and scanning then
            // simply does not start.
            if (camera == null) {
                return;
            }
            // Rotates only the shown preview for a portrait screen; the frames passed to
            // onPreviewFrame stay in sensor orientation.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(surfaceView.getHolder());
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            // A half-opened camera is released so that the next openCamera starts again from null.
            releaseCamera();
            ToastUtil.show("无法打开相机");
        }
    }

    public void releaseCamera() {
        if (camera != null) {
            // The callback is cleared first so that no frame reaches onPreviewFrame while the
            // camera is being stopped.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // onResume may already have bound the camera before the surface existed; releasing and
        // reopening binds the preview to the surface that is now ready.
        releaseCamera();
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    /** 预览帧(NV21)：前面 width*height 字节就是亮度 */
    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        if (handled || data == null) {
            return;
        }
        Camera.Size size = cam.getParameters().getPreviewSize();
        // A short buffer cannot hold the luminance plane, so the frame is skipped instead of being
        // read past its end; for example, 1280x720 needs at least 921600 bytes.
        if (data.length < size.width * size.height) {
            return;
        }
        // The whole frame is the crop, and it is not flipped horizontally.
        String text = decode(new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false));
        if (text != null) {
            onScanned(text);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick from this screen's own request is handled; a cancelled pick
        // leaves the camera as it is.
        if (requestCode != REQUEST_PICTURE || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        ArrayList<String> photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
        // A camera photo is decoded at most about 1024 px a side, enough for a code and small
        // enough for the pixel array below.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        if (photos != null && !photos.isEmpty()) BitmapFactory.decodeFile(photos.get(0), options);
        // Integer division gives the step. For example, 4000x3000 gives 4000/1024 = 3, and 800x600
        // gives 0, which is raised to 1; with no photo the bounds stay 0 and the step is 1.
        options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 1024);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = photos == null || photos.isEmpty() ? null : BitmapFactory.decodeFile(photos.get(0), options);
        String text = null;
        if (bitmap != null) {
            // ARGB pixels row by row, which is the form RGBLuminanceSource reads.
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            text = decode(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels));
        }
        // A null bitmap, such as from an unreadable file, ends in the same toast as a photo with
        // no code.
        if (text == null) {
            ToastUtil.show("未识别到二维码");
        } else {
            onScanned(text);
        }
    }

    public String decode(LuminanceSource source) {
        try {
            // HybridBinarizer turns the luminance into black and white before QR detection.
            return reader.decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (ReaderException e) {
            // Any failure to find or read a code gives null, so callers only have to test for
            // null.
            return null;
        } finally {
            // Clears the state the reader keeps between calls, so each frame and photo starts
            // fresh.
            reader.reset();
        }
    }

    /** 识别成功：个人二维码页打开扫到的会员，其余把结果带回给打开者 */
    public void onScanned(String text) {
        // Set and released first so that no further frame is decoded while this one is handled.
        handled = true;
        releaseCamera();
        if ("myQr".equals(actType)) {
            QRVo vo = null;
            int memberId = 0;
            try {
                // Malformed JSON, a null object or a non-numeric code all throw a RuntimeException
                // here and leave vo null, which the check below rejects.
                vo = new Gson().fromJson(text, QRVo.class);
                memberId = Integer.parseInt(vo.getCode());
            } catch (RuntimeException e) {
                vo = null;
            }
            // A card needs scene "2" and an all-digit code: scene "2" with code "123" opens member
            // 123, while scene "1" is rejected.
            if (vo == null || !"2".equals(vo.getScene()) || TextUtils.isEmpty(vo.getCode()) || !TextUtils.isDigitsOnly(vo.getCode())) {
                ToastUtil.show("不是有效的名片二维码");
                // A rejected card reopens the camera and lets frames through again, so the screen
                // keeps scanning instead of finishing.
                handled = false;
                openCamera();
                return;
            }
            Intent intent = new Intent(context, VipUserDetailActivity.class);
            intent.putExtra("memberId", memberId);
            startActivity(intent);
        } else {
            Intent data = new Intent();
            data.putExtra(EXTRA_RESULT, text);
            // The text is returned as it is; the caller decides what it means.
            setResult(RESULT_OK, data);
        }
        finish();
    }
}
