/*
 * Wraps the android.hardware.Camera API behind LocationItem: it hosts a centered TextureView in a
 * FrameLayout, opens the back-facing camera once the texture surface exists, and shapes the view
 * to the chosen preview size. Control runs from the surface listener into openCameraDevice,
 * configurePreview and setupPreviewCallback, then startPreviewChecked. After setEventListener
 * marks the object active, one preview frame in five is compressed to JPEG on CameraThreadPool and
 * handed to the frame listener. takePicture sets rotation and picture size, then queues a
 * PictureTask whose callback restarts the preview and clears the shared capturing flag.
 */
package app.camera.legacy;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.camera.CameraController.Orientation;
import camera.CameraThreadPool;
import camera.LocationItem;
import camera.PermissionCallback;

@Deprecated
public class LegacyCameraPreview implements LocationItem {

    /**
     * Fetched on the first open and kept after stop(); flash, rotation, preview size and picture
     * size changes all edit this copy and push it with setParameters.
     */
    private Camera.Parameters cameraParams;

    private Camera camera;
    /**
     * Index of the last back-facing camera found while scanning; it stays 0 when no camera faces
     * back.
     */
    private int cameraId;

    /**
     * Starts at 0, so a first setFlashMode(0) returns early without touching the camera.
     */
    private int flashMode;
    private Camera.Size previewSize;
    /**
     * Set by takePicture and cleared by PictureTakenListener; while true, a second takePicture is
     * ignored and scheduled auto-focus skips.
     */
    private AtomicBoolean capturing = new AtomicBoolean(false);
    /**
     * When true, onPreviewFrame drops every frame; this class only reads it and hands it out
     * through isProcessing.
     */
    private AtomicBoolean processing = new AtomicBoolean(false);

    private SurfaceTexture surfaceTexture;

    private View view;
    /**
     * Centered rectangle computed by layoutPreview and applied to the TextureView in onLayout;
     * getPreviewRect returns this same instance.
     */
    private Rect previewRect = new Rect();

    private int orientation = 0;
    private int rotation = 0;

    /**
     * Counts frames that pass the processing check; only counts that are multiples of five go on
     * to be handled.
     */
    private int frameCount = 0;

    private final int inactiveState = 0;
    private final int activeState = 1;

    /**
     * Set to active only by setEventListener; while inactive, setupPreviewCallback registers no
     * frame callback and stopPreviewCallback does nothing.
     */
    private int state = inactiveState;

    /**
     * Allocated once and requeued as the camera's callback buffer; stop() clears it so the next
     * setup allocates again.
     */
    private byte[] previewBuffer = null;

    /**
     * Holds exactly one TextureView and places it at previewRect instead of letting FrameLayout
     * fill the parent.
     */
    public class PreviewView extends FrameLayout {

        /**
         * Factor applied to the view's shorter side; configurePreview replaces it with the
         * preview's width divided by its height.
         */
        private float aspectRatio = 3 / 4f;

        private TextureView textureView;

        public PreviewView(Context context) {
            super(context);
        }

        public void setTextureView(TextureView textureView) {
            this.textureView = textureView;
            removeAllViews();
            addView(textureView);
        }

        TextureView getTextureView() {
            return textureView;
        }

        @Override
        public void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            // Overrides the FrameLayout placement with the centered rectangle, so setTextureView
            // must run before the first layout pass.
            textureView.layout(
                    previewRect.left,
                    previewRect.top,
                    previewRect.right,
                    previewRect.bottom);
        }

        @Override
        public void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            layoutPreview(w, h);
        }

        /**
         * Scales the shorter side by aspectRatio and centers the result within the view's current
         * size. Example: a 1080x1920 view with ratio 0.75 gives 1080x810, left 0, top (1920-810)/2
         * = 555.
         */
        private void layoutPreview(int viewWidth, int viewHeight) {
            int parentWidth = viewWidth;
            int parentHeight = viewHeight;
            int previewHeight, previewWidth;
            if (parentWidth < parentHeight) {
                previewWidth = parentWidth;
                previewHeight = (int) (parentWidth * aspectRatio);
            } else {
                previewHeight = parentHeight;
                previewWidth = (int) (parentHeight * aspectRatio);
            }
            int previewLeft = (getWidth() - previewWidth) / 2;
            int previewTop = (getHeight() - previewHeight) / 2;
            previewRect.left = previewLeft;
            previewRect.top = previewTop;
            previewRect.right = previewLeft + previewWidth;
            previewRect.bottom = previewTop + previewHeight;
        }

        /**
         * Recomputes the rectangle at once and requests a layout so that onLayout applies it.
         */
        public void setAspectRatio(float aspectRatio) {
            this.aspectRatio = aspectRatio;
            requestLayout();
            layoutPreview(getWidth(), getHeight());
        }

    }


    private PreviewView previewView;

    private Context context;

    /**
     * Maps the orientation 90 to 0 and 270 to 180; any other value, 0 included, gives 90.
     */
    private int computeDisplayOrientation() {
        switch (orientation) {
            case 90: {
                return 0;
            }
            case 270: {
                return 180;
            }
            default: {
                return 90;
            }
        }
    }

    /**
     * Only the views are built here; the camera opens later, when the texture surface becomes
     * available.
     */
    public LegacyCameraPreview(Context context) {
        this.context = context;
        previewView = new PreviewView(context);
        init();
    }

    /**
     * Each call makes a fresh TextureView that replaces the old one, and the listener reopens the
     * camera when its surface arrives.
     */
    private void initTextureView() {
        TextureView textureView = new TextureView(context);
        previewView.setTextureView(textureView);
        view = previewView;
        textureView.setSurfaceTextureListener(surfaceListener);
    }

    private void init() {
        initTextureView();
    }


    private void openCameraDevice() {
        try {
            // A camera that is already open is reused; only a null camera triggers the back-facing
            // scan and open.
            if (camera == null) {
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                    Camera.getCameraInfo(i, cameraInfo);
                    if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                        cameraId = i;
                    }
                }
                try {
                    camera = Camera.open(cameraId);
                } catch (Throwable e) {
                    e.printStackTrace();
                    // A failed open asks the listener for permission when it is missing.
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED && permissionListener != null) {
                        permissionListener.onRequestPermission();
                    }
                    return;
                }
            }
            // NV21 set here is the format that the frame size check and handleFrame's YuvImage
            // assume.
            if (cameraParams == null) {
                cameraParams = camera.getParameters();
                cameraParams.setPreviewFormat(ImageFormat.NV21);
            }
            // Sizing comes first because configurePreview stops the preview; the texture and
            // callback are attached next, and the preview is started last.
            configurePreview(previewView.getWidth(), previewView.getHeight());
            camera.setPreviewTexture(surfaceTexture);
            setupPreviewCallback();
            startPreviewChecked(false);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Does nothing until the camera, the parameters and a view width exist. It picks the size,
     * reshapes the view, sets display orientation and stops the preview before applying the
     * parameters; a RuntimeException from setParameters is only printed.
     */
    private void configurePreview(int width, int height) {
        if (cameraParams != null && camera != null && width > 0) {

            // Supported sizes come from a fresh getParameters call, not from the cached copy.
            previewSize = chooseOptimalSize(camera.getParameters().getSupportedPreviewSizes());
            cameraParams.setPreviewSize(previewSize.width, previewSize.height);
            previewView.setAspectRatio(previewSize.width * 1f / previewSize.height);
            camera.setDisplayOrientation(computeDisplayOrientation());
            stopPreview();
            try {
                camera.setParameters(cameraParams);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Runs on every surface update, so the buffer is allocated only when null. Example: a
     * 1080x1920 view at NV21's 12 bits per pixel needs 1080*1920*12/8 = 3,110,400 bytes.
     */
    private void setupPreviewCallback() {
        if (previewBuffer == null) {
            previewBuffer = new byte[view.getWidth() * view.getHeight()
                    * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8];
        }
        if (camera != null && state == activeState) {
            camera.addCallbackBuffer(previewBuffer);
            camera.setPreviewCallback(previewCallback);
        }
    }

    public Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(final byte[] data, final Camera camera) {
            if (LegacyCameraPreview.this.processing.get()) {
                return;
            }
            if (frameCount++ % 5 != 0) {  // 每5帧处理1帧
                return;
            }

            // A frame must be exactly width*height*1.5 bytes. Example: 1920x1080 is 2,073,600
            // pixels, so only 3,110,400-byte frames pass.
            int max = cameraParams.getPreviewSize().width * cameraParams.getPreviewSize().height;
            if (data.length != 1.5d * max) {  // NV21 holds 12 bits per pixel, receives 1.5 times data of max pixels
                return;
            }
            // The shared buffer is queued back to the camera before the JPEG work is handed to the
            // pool.
            camera.addCallbackBuffer(previewBuffer);
            CameraThreadPool.execute(new Runnable() {
                @Override
                public void run() {
                    handleFrame(data);
                }
            });
        }
    };

    /**
     * Runs on CameraThreadPool and encodes the whole frame as JPEG at quality 80 for the listener,
     * along with the current rotation. A listener result of 0 stops frame delivery and the
     * preview, and an OutOfMemoryError drops the frame.
     */
    private void handleFrame(byte[] data) {
        if (camera == null || data == null || previewSize == null) {
            return;
        }
        int format = ImageFormat.NV21;
        YuvImage yuvImage = new YuvImage(data, format, previewSize.width, previewSize.height, null);
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream(data.length);
            yuvImage.compressToJpeg(new Rect(0, 0, previewSize.width, previewSize.height), 80, baos);
            byte[] rawImage = baos.toByteArray();
            int result = eventListener.onFrameCaptured(rawImage, getDisplayRotation(), false);
            if (result == 0) {
                stopPreviewCallback();
            }
        } catch (OutOfMemoryError e2) {
        } finally {
            try {
                baos.close();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Unregisters the frame callback and stops the preview while leaving the camera open, but only
     * once the object is active.
     */
    private void stopPreviewCallback() {
        if (camera == null || state != activeState) {
            return;
        }
        camera.setPreviewCallback(null);
        stopPreview();
    }

    private TextureView.SurfaceTextureListener surfaceListener = new TextureView.SurfaceTextureListener() {

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            // The surface is stored first because openCameraDevice attaches it to the camera.
            LegacyCameraPreview.this.surfaceTexture = surface;
            openCameraDevice();
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // The preview is stopped and returning true lets the TextureView release the
            // SurfaceTexture when it is destroyed.
            stopPreview();
            return true;
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            // Reconfiguring stops the preview, so it is restarted and the frame callback
            // registered again.
            configurePreview(previewView.getWidth(), previewView.getHeight());
            startPreviewChecked(false);
            setupPreviewCallback();
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            // Runs on every new texture frame; the null guard in setupPreviewCallback keeps this
            // from allocating each time.
            setupPreviewCallback();
        }
    };

    /**
     * Maps 2 to auto, 1 to torch, 0 to off and any other value to auto. It uses camera and
     * cameraParams directly, so both must be non-null.
     */
    private void applyFlashMode(int flashMode) {
        switch (flashMode) {
            case 2: {
                cameraParams.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                break;
            }
            case 1: {
                cameraParams.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                break;
            }
            case 0: {
                cameraParams.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                break;
            }
            default: {
                cameraParams.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                break;
            }
        }
        camera.setParameters(cameraParams);
    }

    @Override
    public int getFlashMode() {
        return this.flashMode;
    }

    @Override
    public void pause() {
        // Pause the camera preview
        if (camera != null) {
            stopPreview();
        }

        // Forces flash off; setFlashMode returns early when the mode is already 0.
        this.setFlashMode(0);
    }

    /**
     * Clears capturing first. After stop() released the camera, it builds a new texture view whose
     * surface reopens the camera; otherwise it reattaches the listener and restarts the preview if
     * the surface exists.
     */
    @Override
    public void resume() {
        capturing.set(false);
        // Resume the camera preview
        if (camera == null) {
            init();
        } else {
            previewView.getTextureView().setSurfaceTextureListener(surfaceListener);
            if (previewView.getTextureView().isAvailable()) {
                startPreviewChecked(false);
            }
        }
    }

    @Override
    public void setFlashMode(@LocationItem.FlashMode int flashMode) {
        if (this.flashMode == flashMode) {
            return;
        }
        this.flashMode = flashMode;
        applyFlashMode(this.flashMode);
    }

    @Override
    public void start() {
        startPreviewChecked(false);
    }

    /**
     * Releases the camera and drops the buffer, but cameraParams stays cached for the next open.
     */
    @Override
    public void stop() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            stopPreview();
            camera.release();
            camera = null;
            previewBuffer = null;
        }
    }

    private LocationItem.FrameListener eventListener;

    @Override
    public void setEventListener(LocationItem.FrameListener eventListener) {
        // Nothing in this class sets state back to inactive, so frame delivery stays enabled from
        // here on.
        state = activeState;
        this.eventListener = eventListener;
    }

    @Override
    public Rect getPreviewRect() {
        return previewRect;
    }

    @Override
    public void ensurePermission() {
        // Passing true makes a missing permission ask the listener; with permission granted, it
        // opens the camera or starts the preview.
        startPreviewChecked(true);
    }

    private PermissionCallback permissionListener;

    @Override
    public void setPermissionListener(PermissionCallback permissionListener) {
        this.permissionListener = permissionListener;
    }

    @Override
    public View getView() {
        return this.view;
    }

    /**
     * Stores the rotation that goes out with frames and pictures: 0 gives 90, 90 gives 0, 270
     * gives 180, and any other value gives 0.
     */
    @Override
    public void setOrientation(@Orientation int orientation) {
        this.orientation = orientation;
        switch (this.orientation) {
            case 0: {
                rotation = 90;
                break;
            }
            case 90: {
                rotation = 0;
                break;
            }
            case 270: {
                rotation = 180;
                break;
            }
            default: {
                rotation = 0;
                break;
            }
        }
        previewView.requestLayout();
    }

    @Override
    public AtomicBoolean isProcessing() {
        return processing;
    }


    /**
     * Permission gate for every start path; refuseRequest only decides whether the listener is
     * asked when permission is missing. It is package-private so that PictureTakenListener can
     * restart the preview.
     */
    void startPreviewChecked(boolean refuseRequest) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            if (refuseRequest && permissionListener != null) {
                permissionListener.onRequestPermission();
            }
            return;
        }
        if (camera == null) {
            openCameraDevice();
        } else {
            camera.startPreview();
            requestAutoFocus();
        }
    }


    /**
     * Schedules auto-focus on the pool under this object's lock, skipping it once the camera is
     * released or a capture has begun; the focus result and any throwable are ignored.
     */
    private void requestAutoFocus() {
        CameraThreadPool.schedule(new Runnable() {
            @Override
            public void run() {
                synchronized (LegacyCameraPreview.this) {
                    if (camera != null && !capturing.get()) {
                        try {
                            camera.autoFocus(new Camera.AutoFocusCallback() {
                                @Override
                                public void onAutoFocus(boolean success, Camera camera) {
                                }
                            });
                        } catch (Throwable e) {
                        }
                    }
                }
            }
        });
    }

    /**
     * Cancels focus in progress and pending scheduled pool work before a capture; camera must be
     * non-null.
     */
    private void cancelFocus() {
        camera.cancelAutoFocus();
        CameraThreadPool.cancelScheduled();
    }

    private void stopPreview() {
        if (camera != null) {
            camera.stopPreview();
        }
    }

    /**
     * Compares pixel area in long arithmetic so that large sizes cannot overflow an int.
     */
    private Comparator<Camera.Size> sizeComparator = new Comparator<Camera.Size>() {
        @Override
        public int compare(Camera.Size lhs, Camera.Size rhs) {
            return Long.signum(
                    (long) lhs.width * lhs.height - (long) rhs.width * rhs.height);
        }
    };

    /**
     * Prefers the smallest size that matches the texture view's ratio in either orientation and
     * covers it. Example: for a 1080x1920 view, 1920x1080 and 3840x2160 both qualify through the
     * swapped test, so 1920x1080 wins. Otherwise it takes the first size strictly larger on both
     * sides, else the first entry.
     */
    private Camera.Size chooseOptimalSize(final List<Camera.Size> choices) {
        final int width = previewView.getTextureView().getWidth();
        final int height = previewView.getTextureView().getHeight();
        Camera.Size bigEnough = choices.get(0);
        final List<Camera.Size> candidate = new ArrayList<Camera.Size>();
        for (Camera.Size option : choices) {
            if (option.width >= width && option.height >= height && option.width * height == option.height * width) {
                candidate.add(option);
            } else if (option.height >= width && option.width >= height && option.width * width == option.height * height) {
                candidate.add(option);
            }
        }
        if (!candidate.isEmpty()) {
            return Collections.min(candidate, sizeComparator);
        }
        for (Camera.Size option : choices) {
            if (option.width > width && option.height > height) {
                return option;
            }
        }
        return bigEnough;
    }

    @Override
    public void takePicture(final LocationItem.PictureListener callback) {
        // A capture already in flight makes this call a no-op.
        if (capturing.get()) {
            return;
        }

        // Same mapping as setOrientation, except that an unlisted orientation keeps whatever
        // rotation was set before.
        switch (orientation) {
            case 0: {
                cameraParams.setRotation(90);
                break;
            }
            case 90: {
                cameraParams.setRotation(0);
                break;
            }
            case 270: {
                cameraParams.setRotation(180);
                break;
            }
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            final Camera.Size msize = chooseOptimalSize(parameters.getSupportedPictureSizes());
            cameraParams.setPictureSize(msize.width, msize.height);
            camera.setParameters(cameraParams);
            // capturing is set before cancelFocus, so an auto-focus task that still runs sees it
            // and skips.
            capturing.set(true);
            cancelFocus();
            CameraThreadPool.execute(new PictureTask(LegacyCameraPreview.this, callback));
        } catch (RuntimeException e) {
            // On failure, the preview is restarted and the flag cleared so that takePicture can
            // run again.
            e.printStackTrace();
            startPreviewChecked(false);
            capturing.set(false);
        }
    }


    public int getDisplayRotation() {
        return rotation;
    }

    Camera getCamera() {
        return camera;
    }

    AtomicBoolean getCapturing() {
        return capturing;
    }

    @Override
    public void prepare() {
    }

    @Override
    public void release() {
    }


}
