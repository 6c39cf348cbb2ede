/*
 * A plain holder: the field is public, so the getter returns whatever was last assigned to it, or
 * null before that.
 */
package app.base.core.widget.scanner.camera;

import android.graphics.Point;

/**
 * 扫码相机的参数：预览分辨率（打开相机后填入）
 */
public class CameraSettings {

    public Point cameraResolution;

    public Point getCameraResolution() {
        return cameraResolution;
    }
}
