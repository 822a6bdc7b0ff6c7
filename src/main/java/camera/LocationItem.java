package camera;

import android.graphics.Rect;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

import app.camera.CameraController;

/** The older (Camera1) camera-control interface that app.camera.legacy.LegacyCameraPreview implements. */
public interface LocationItem {

    /** The flash modes are CameraController's (FLASH_OFF, FLASH_ON, FLASH_TORCH). */
    @interface FlashMode {
    }

    /** A JPEG taken by takePicture, with its rotation. */
    interface PictureListener extends CameraController.PictureCallback {
    }

    /** A preview frame as JPEG; returning 0 stops frame delivery. */
    interface FrameListener {
        int onFrameCaptured(byte[] data, int degrees, boolean isVertical);
    }

    int getFlashMode();

    void setFlashMode(@FlashMode int flashMode);

    void pause();

    void resume();

    void start();

    void stop();

    void prepare();

    void release();

    void setEventListener(FrameListener eventListener);

    Rect getPreviewRect();

    void ensurePermission();

    void setPermissionListener(PermissionCallback permissionListener);

    View getView();

    void setOrientation(@CameraController.Orientation int orientation);

    AtomicBoolean isProcessing();

    void takePicture(PictureListener callback);
}
