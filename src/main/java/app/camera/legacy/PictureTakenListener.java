/*
 * Picture callback for a PictureTask: when JPEG data arrives, it restarts the preview and clears
 * the capturing flag so takePicture works again, then passes the data and display rotation to the
 * task's listener, if any.
 */
package app.camera.legacy;

import android.hardware.Camera;

import camera.LocationItem;

public class PictureTakenListener implements Camera.PictureCallback {
    public final PictureTask task;

    public PictureTakenListener(PictureTask task) {
        this.task = task;
    }

    @Override
    public void onPictureTaken(final byte[] data, final Camera camera) {
        task.preview.startPreviewChecked(false);
        task.preview.getCapturing().set(false);
        LocationItem.PictureListener callback = task.callback;
        if (callback != null) {
            callback.onPictureTaken(
                    data,
                    task.preview.getDisplayRotation(),
                    false);
        }
    }

}
