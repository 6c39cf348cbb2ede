/*
 * Passes one camera preview frame at a time to a Handler. setPreviewHandler arms it with a target
 * and a message code. onPreviewFrame then sends the next frame with the camera resolution and
 * disarms itself until it is armed again.
 */
package app.callback;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import app.base.core.widget.scanner.camera.CameraSettings;

public class CameraPreviewCallback implements Camera.PreviewCallback {

    public static final String TAG = CameraPreviewCallback.class.getSimpleName();

    public final CameraSettings resolutionProvider;
    public Handler handler;
    public int messageWhat;

    public CameraPreviewCallback(CameraSettings resolutionProvider) {
        this.resolutionProvider = resolutionProvider;
    }

    public void setPreviewHandler(Handler previewHandler, int previewMessageWhat) {
        this.handler = previewHandler;
        this.messageWhat = previewMessageWhat;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Point cameraResolution = resolutionProvider.getCameraResolution();
        Handler thePreviewHandler = handler;
        if (cameraResolution != null && thePreviewHandler != null) {
            // arg1 carries the resolution width, arg2 its height and obj the raw frame bytes.
            Message message = thePreviewHandler.obtainMessage(messageWhat, cameraResolution.x,
                    cameraResolution.y, data);
            message.sendToTarget();
            // Clearing the handler makes delivery one-shot, so later frames only log until
            // setPreviewHandler is called again.
            handler = null;
        } else {
            Log.d(TAG, "Got preview callback, but no handler or resolution available");
        }
    }

}
