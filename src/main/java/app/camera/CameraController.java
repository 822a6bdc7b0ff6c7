/*
 * Camera abstraction: callers start and stop a preview, take pictures and switch cameras. Preview
 * frames and picture bytes come back through the callbacks registered with setPreviewCallback and
 * setPictureCallback.
 */
package app.camera;

import android.graphics.Bitmap;
import android.view.View;

public interface CameraController {
    int FLASH_OFF = 0;
    int FLASH_ON = 1;
    int FLASH_TORCH = 2;

    /**
     * No method here takes these focus codes; setAutoFocus only switches focus on or off.
     */
    int FOCUS_FIXED = 0;
    int FOCUS_AUTO = 1;
    int FOCUS_CONTINUOUS = 2;

    void startPreview();

    void stopPreview();

    void release();

    void takePicture();

    View getPreviewView();

    @FlashMode
    int getFlashMode();

    void setFlashMode(@FlashMode int flashMode);

    void setAutoFocus(boolean enable);

    void setDisplayOrientation(@Orientation int degrees);

    void setPreviewCallback(PreviewCallback callback);

    void setPictureCallback(PictureCallback callback);

    void switchCamera();

    interface PreviewCallback {
        void onPreviewFrame(Bitmap bitmap, int degrees);
    }

    interface PictureCallback {
        int onPictureTaken(byte[] data, int degrees, boolean isVertical);
    }

    interface CompletionListener {
        void onComplete();
    }

    /**
     * Has no members, no target and default class retention, so it documents the int but does not
     * restrict its values.
     */
    @interface FlashMode {
    }

    @interface Orientation {
    }
}
