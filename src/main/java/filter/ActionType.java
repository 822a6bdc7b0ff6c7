package filter;

import android.hardware.Camera;
import android.view.SurfaceHolder;

/**
 * Camera proxy of the thermal camera view (legacy camera API). The names follow the callers:
 * reset() takes the still picture (the "take picture" button), pause() releases the camera,
 * isSupported() tells whether the front camera is in use (its photo is mirrored).
 */
@SuppressWarnings("deprecation")
public class ActionType {

    public interface PhotoCallback {
        void onPhotoData(byte[] data, int rotation);
    }

    private Camera camera;
    private int facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    private PhotoCallback photoCallback;

    public void setPhotoCallback(PhotoCallback photoCallback) {
        this.photoCallback = photoCallback;
    }

    public boolean isSupported() {
        return facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    /** Opens the camera of the current facing and starts its preview on the holder. */
    public void open(SurfaceHolder holder) {
        if (camera != null) return;
        try {
            camera = Camera.open(findCamera(facing));
            if (camera == null) return;
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            pause();
        }
    }

    public void pause() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void reset() {
        if (camera == null) return;
        final int rotation = rotation();
        camera.takePicture(null, null, (data, cam) -> {
            cam.startPreview();
            if (photoCallback != null && data != null) photoCallback.onPhotoData(data, rotation);
        });
    }

    public void switchFacing(SurfaceHolder holder) {
        pause();
        facing = isSupported() ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        open(holder);
    }

    private int rotation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(findCamera(facing), info);
        return info.orientation;
    }

    private static int findCamera(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) return i;
        }
        return 0;
    }
}
