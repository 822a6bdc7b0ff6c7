/*
 * Runnable that takePicture queues on CameraThreadPool; it asks the preview's current camera for a
 * JPEG-only capture, with no shutter or raw callback, and routes the result to a
 * PictureTakenListener.
 */
package app.camera.legacy;

import camera.LocationItem;

public class PictureTask implements Runnable {
    public final LegacyCameraPreview preview;
    public final LocationItem.PictureListener callback;

    public PictureTask(LegacyCameraPreview preview, LocationItem.PictureListener callback) {
        this.preview = preview;
        this.callback = callback;
    }

    @Override
    public void run() {
        preview.getCamera().
                takePicture(null,
                        null,
                        new PictureTakenListener(this));
    }
}
