/*
 * Runs a Camera2 camera behind a TextureView. When the view's surface is ready, it checks camera
 * permission and picks a camera by the stored type (0 back, 1 front, 2 external). It then chooses
 * picture and preview sizes near the target dimensions and opens the device on a background
 * HandlerThread. Opening chains into a capture session over the preview surface plus YUV
 * ImageReaders, then into a repeating preview request carrying the current crop region and flash
 * settings. A single still capture sends a YUV frame to a listener that encodes it as JPEG; on the
 * UI thread the frame is decoded, cropped to what the view shows, rotated upright, mirrored for
 * the front camera and handed to the preview callback. Zoom, flash and camera switching rebuild or
 * resend requests, and teardown closes the session, device, readers and surface before stopping
 * the thread.
 */
package app.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;

import app.toolkit.YuvConverter;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CameraPreview implements CameraController {
    private static final String TAG = "\u3be9";
    // 0: 后置, 1: 前置, 2: 外置
    @CameraController.Orientation
    private int cameraType;

    /**
     * Bounds used to filter and rank camera output sizes, which are given in sensor orientation,
     * so the width bound is the longer one by default.
     */
    private final int targetHeight;
    private final int targetWidth;
    public static final int DEFAULT_WIDTH = 1080;
    public static final int DEFAULT_HEIGHT = 1920;

    private Context context;

    /**
     * Receives each processed still on the UI thread; while it is null, decoded frames are not
     * built or delivered.
     */
    private PreviewCallback pictureListener;

    /**
     * Sensor orientations in degrees, filled by setupCameraIds and read by computeRotation to turn
     * stills upright.
     */
    private int backSensorOrientation;
    private String backCameraId;
    /**
     * Id of the camera to open, chosen by setupCameraIds to match cameraType and cleared in
     * closeCamera; while empty, startPreview opens nothing and getCurrentCharacteristics returns
     * null.
     */
    private String selectedCameraId;
    /**
     * Handler on backgroundThread; device, session and capture callbacks and both ImageReader
     * listeners run through it. It is null between stopBackgroundThread and the next
     * startBackgroundThread.
     */
    private Handler backgroundHandler;
    private HandlerThread backgroundThread;
    private String frontCameraId;
    private String externalCameraId;
    /**
     * Crop inset per zoom level on each side, in active-array pixels, set by computeZoomSteps for
     * the selected camera.
     */
    private float stepHeight;
    private float stepWidth;
    /**
     * YUV reader sized to pictureSize that receives still captures; it holds one image at a time.
     */
    private ImageReader captureReader;
    private CameraCharacteristics backCharacteristics;
    /**
     * 0 flash off, 1 torch, 2 auto flash, as mapped in applyFlashMode; it only changes through
     * setFlashMode when the current camera has a flash.
     */
    private int flashMode = 0;
    private CameraCharacteristics frontCharacteristics;
    private CameraCharacteristics externalCharacteristics;
    /**
     * Device rotation snapped to 0, 90, 180 or 270; it starts at 0 and keeps its last value while
     * the reading is outside the windows around those angles.
     */
    private int deviceRotation;
    /**
     * Notified by checkCameraPermission when camera permission is not granted.
     */
    private CompletionListener permissionListener;
    /**
     * Set in SessionStateCallback.onConfigured; still captures and request resends are only sent
     * while it is non-null.
     */
    private CameraCaptureSession captureSession;
    /**
     * YUV reader sized to previewSize, added as an extra session output.
     */
    private ImageReader previewImageReader;

    public CameraPreview(Context context) {
        // Passes DEFAULT_WIDTH as targetHeight and DEFAULT_HEIGHT as targetWidth, so the defaults
        // become targetHeight 1080 and targetWidth 1920, matching landscape sensor sizes such as
        // 1920x1080.
        this(context, DEFAULT_WIDTH, DEFAULT_HEIGHT);
    }

    /**
     * Creates the TextureView and orientation listener right away, but nothing opens the camera
     * until startPreview runs with an available surface or installs the surface listener.
     */
    public CameraPreview(Context context, int targetHeight, int targetWidth) {
        mZoom = 0;
        this.context = context;
        this.targetHeight = targetHeight;
        this.targetWidth = targetWidth;

        textureView = new TextureView(context);
        cameraManager = context.getSystemService(CameraManager.class);
        initOrientationListener();
    }

    /**
     * Last built repeating preview request, resent by startRepeatingPreview and setFlashMode.
     */
    private CaptureRequest captureRequest;
    private CameraDevice cameraDevice;
    /**
     * Size of the SurfaceTexture buffer and the preview reader, picked by prepareCamera in sensor
     * orientation.
     */
    private Size previewSize;
    private Size pictureSize;
    /**
     * Surface wrapping the TextureView's SurfaceTexture; every request targets it, so it must be
     * among the session outputs.
     */
    private Surface previewSurface;
    private final TextureView textureView;
    private CameraManager cameraManager;

    private boolean previewStarted;

    /**
     * Matrix last applied to the TextureView; decodeAndTransform reads its scale factors to crop
     * stills to the part the view shows.
     */
    private Matrix transformMatrix;
    private int frontSensorOrientation;
    private int externalSensorOrientation;
    /**
     * Kept after building so zoom and flash changes can edit it and rebuild the repeating request
     * without creating a new builder.
     */
    private CaptureRequest.Builder previewRequestBuilder;
    /**
     * Upper bound for mZoom; computeZoomSteps divides the zoomable margin into the same ten
     * levels, so level 10 reaches the camera's full digital zoom.
     */
    private final int maxZoom = 10;

    /**
     * Ties the camera to the TextureView surface: availability starts the preview, a resize
     * recomputes the transform, and destruction closes the camera.
     */
    private TextureView.SurfaceTextureListener surfaceTextureListener = new TextureView.SurfaceTextureListener() {

        @Override
        public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
            startPreview(width, height);
        }

        @Override
        public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
            if (previewSize!=null){
                // Preview width and height are swapped because output sizes are in sensor
                // orientation, while the view is measured in its own orientation.
                transformMatrix = computeTransformMatrix(width, height, previewSize.getHeight(), previewSize.getWidth());
                textureView.setTransform(transformMatrix);
            }
        }

        @Override
        public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
            // The camera is closed first, and returning true lets the TextureView release the
            // SurfaceTexture.
            closeCamera();
            // quitSafely lets messages already queued on the looper run before the thread ends.
            stopBackgroundThread();
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
        }
    };
    /**
     * Runs on backgroundHandler for each still image: the YUV-to-NV21 conversion and JPEG encoding
     * at quality 100 happen on the background thread, and only the decode, crop, rotate and mirror
     * step is posted to the UI thread.
     */
    private ImageReader.OnImageAvailableListener captureImageListener = new ImageReader.OnImageAvailableListener() {

        @Override
        public void onImageAvailable(ImageReader reader) {
            Image image = null;
            if (reader != null) {
                image = reader.acquireNextImage();
                if (image != null) {
                    if (reader.getImageFormat() == ImageFormat.YUV_420_888) {
                        byte[] nv21Bytes = YuvConverter.imageToNv21(image);
                        final byte[] jpegBytes = YuvConverter.compressJpeg(nv21Bytes, image.getWidth(), image.getHeight(), 100);
                        // computeRotation runs when the UI task runs, so it uses deviceRotation at
                        // that moment rather than at capture time.
                        ThreadUtils.runOnUiThread(() -> {
                            if (pictureListener != null) {
                                // 前置摄像头需要镜像
                                Bitmap bitmap = decodeAndTransform(jpegBytes, transformMatrix, computeRotation(), cameraType == 1);
                                pictureListener.onPreviewFrame(bitmap, computeRotation());
                            }
                        });
                    }
                    // Closing frees the reader's only image slot so the next capture can be
                    // acquired; the JPEG bytes were already copied out, so the posted task does
                    // not need the Image.
                    image.close();
                }
            }
        }
    };
    private ImageReader.OnImageAvailableListener previewImageListener = new ImageReader.OnImageAvailableListener() {
        @Override
        public void onImageAvailable(ImageReader reader) {
            Image image = null;
            if (reader != null) {
                image = reader.acquireNextImage();
                if (image != null) {
                    if (reader.getImageFormat() == ImageFormat.YUV_420_888) {
                        // 获取YUV数据并转换
                        byte[] nv21Bytes = YuvConverter.imageToNv21(image);
                        YuvConverter.compressJpeg(nv21Bytes, image.getWidth(), image.getHeight(), 100);
                    }
                    image.close();
                }
            }
        }
    };
    private PreviewCaptureCallback captureCallback = new PreviewCaptureCallback();
    private OrientationEventListener orientationListener;

    /**
     * Creates the listener without enabling it; startPreview enables it, and switchCamera and
     * release disable it.
     */
    private void initOrientationListener() {
        // 创建[OrientationEventListener]对象用于监听设备的方向。
        // 这个对象可以用来确定设备是否处于竖直或水平方向，从而调整拍照时的视图显示。
        orientationListener = new OrientationEventListener(context, SensorManager.SENSOR_DELAY_NORMAL){
            @Override
            public void onOrientationChanged(int orientation) {
                if (orientation==ORIENTATION_UNKNOWN){
                    return;
                }
                // mOrientation一般是以4个90度为界限，因为一般采用竖屏，所以判断的时候上下浮动10度
                if (orientation>350||orientation<10){
                    // A reading of 355 lands here; one of 45 matches no window, so deviceRotation
                    // keeps its previous value.
                    deviceRotation = 0;
                }else if (orientation>80&&orientation<100){
                    deviceRotation = 90;
                }else if (orientation>170&&orientation<190){
                    deviceRotation = 180;
                }else if (orientation>260&&orientation<280){
                    deviceRotation = 270;
                }
            }
        };
    }

    /**
     * Each call makes a new thread and replaces the handler, so callers stop any earlier thread
     * first, as startPreview does before prepareCamera.
     */
    private void startBackgroundThread() {
        backgroundThread = new HandlerThread("ocr_camera");
        backgroundThread.start();
        backgroundHandler = new Handler(backgroundThread.getLooper());
    }

    private void stopBackgroundThread() {
        if (backgroundThread != null) {
            // Both fields are cleared so repeated calls do nothing and the next
            // startBackgroundThread begins from a clean state.
            backgroundThread.quitSafely();
            backgroundThread = null;
            backgroundHandler = null;
        }
    }

    @Override
    public void setPictureCallback(PictureCallback frameCallback) {
    }

    @Override
    public void setPreviewCallback(PreviewCallback callback) {
        // Read by captureImageListener on the UI thread when a still is ready.
        pictureListener = callback;
    }

    @Override
    public View getPreviewView() {
        return textureView;
    }

    /**
     * Full restart for a view of the given size: permission check, teardown, camera and size
     * selection, surface setup, then an asynchronous open. Without permission it returns before
     * touching the camera, after notifying permissionListener.
     */
    private void startPreview(int width, int height) {
        // A fresh background thread is started on every call through prepareCamera. Anything left
        // from an earlier call is closed and stopped first.
        boolean result = checkCameraPermission();
        if (!result) {
            return;
        }

        // closeCamera clears selectedCameraId and backCameraId, so it must come before
        // prepareCamera, whose setupCameraIds selects the camera again.
        closeCamera();
        stopBackgroundThread();
        orientationListener.enable();
        // prepareCamera also starts the background thread whose handler openCamera and the readers
        // use.
        prepareCamera(width, height);

        SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
        // Without a surface the camera is not opened here; once the surface exists,
        // onSurfaceTextureAvailable calls this method again.
        if (surfaceTexture==null)return;
        // 配置[SurfaceTexture]的默认缓冲区大小，确保与预览分辨率匹配。
        // 这有助于提高相机预览的视图质量和性能
        if (previewSize != null) {
            // The buffer takes the camera's preview size; the difference in aspect ratio from the
            // view is handled by the transform below.
            surfaceTexture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
        }

        // 从[SurfaceTexture]创建[Surface]对象。
        // 这个Surface对象将用于捕获和显示相机图像数据
        previewSurface = new Surface(surfaceTexture);

        if (previewSize != null) {
            // Example: a 1080x2000 view with a 1920x1080 preview compares 1080 wide by 1920 tall,
            // giving a small horizontal stretch centred by a negative translate.
            transformMatrix = computeTransformMatrix(width, height, previewSize.getHeight(), previewSize.getWidth());
            textureView.setTransform(transformMatrix);
        }

        // Opens only when setupCameraIds found a camera of the requested type.
        if (!StringUtils.isEmpty(selectedCameraId)) {
            //开始打开相机
            openCamera();
        }
    }

    /**
     * Stores the camera type (0 back, 1 front, 2 external); it takes effect the next time
     * startPreview selects a camera.
     */
    @Override
    public void setDisplayOrientation(int orientation) {
        this.cameraType = orientation;
    }

    /**
     * Detaches the surface listener first so a surface destroy or resize during teardown cannot
     * restart or touch the camera; startPreview() reattaches it.
     */
    @Override
    public void switchCamera() {
        if (textureView != null) {
            textureView.setSurfaceTextureListener(null);
        }
        orientationListener.disable();
        closeCamera();
        stopBackgroundThread();
    }

    /**
     * Swaps between back and front cameras and fully restarts; with type 2 it returns before
     * changing anything.
     */
    @Override
    public void takePicture() {
        // 在后置与前置之间切换，其他类型不切换
        if (cameraType == 0) {
            cameraType = 1;
        } else if (cameraType == 1) {
            cameraType = 0;
        } else {
            return;
        }
        // Zoom state is reset because crop steps and active-array bounds belong to a single
        // camera; a null mRect leaves the new camera's crop region at its default.
        mZoom = 0;
        mRect = null;
        // switchCamera only tears down the camera. startPreview reopens it with the new cameraType.
        switchCamera();
        // The no-argument startPreview restarts at once if the surface is still available and
        // reinstalls the surface listener either way.
        startPreview();
    }
    private int mZoom;
    private Rect mRect;

    /**
     * Returns quietly when no device is open; failures while building or submitting the request
     * are caught and printed.
     */
    @Override
    public void stopPreview() {
        if (cameraDevice == null) {
            return;
        }
        try {
            // This is a single still capture. Its image arrives at captureImageListener through
            // captureReader's surface, which must be in the session's output list. The crop
            // region carries over from the preview, and flash settings are set through
            // applyFlashMode.
            CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            builder.addTarget(previewSurface);
            // Uses the same flash mapping as the preview request, so torch mode stays on during
            // the still.
            applyFlashMode(flashMode, builder);
            // Keeps the still at the zoom shown in the preview; with no zoom set, the camera's
            // default crop applies.
            if (getZoomRect() != null) {
                builder.set(CaptureRequest.SCALER_CROP_REGION, getZoomRect());
            }
            if (captureReader != null) {
                builder.addTarget(captureReader.getSurface());
            }
            CaptureRequest captureRequest = builder.build();
            if (captureSession != null) {
                // Sent once rather than as a repeating request; the repeating preview request
                // keeps running around it.
                captureSession.capture(captureRequest, new PictureCaptureCallback(), backgroundHandler);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Selects the camera, zoom steps and sizes for a view of width x height, then creates both
     * readers. Every early return happens before the readers are built, so the session then gets
     * only the preview surface as output.
     */
    public void prepareCamera(int width, int height) {
        startBackgroundThread();
        setupCameraIds();
        // Reads the cache filled by setupCameraIds just above, so that call must come first.
        CameraCharacteristics characteristics = getCurrentCharacteristics();
        computeZoomSteps();
        if (characteristics != null){
            StreamConfigurationMap streamMap = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            if (streamMap != null){
                // Picture candidates are sizes an ImageReader can receive, narrowed by
                // filterPreviewSizes to those that fit the target bounds.
                Size[] pictureCandidates = streamMap.getOutputSizes(ImageReader.class);
                if (pictureCandidates == null) {
                    return;
                }
                List<Size> previewCandidateList = filterPreviewSizes(Arrays.asList(pictureCandidates));
                if (previewCandidateList == null || previewCandidateList.isEmpty()) {
                    return;
                }
                pictureSize = chooseOptimalPictureSize(previewCandidateList, width, height);
                if (pictureSize == null) {
                    return;
                }
                Size[] previewCandidates = streamMap.getOutputSizes(SurfaceTexture.class);
                if (previewCandidates == null) {
                    return;
                }
                // The preview size follows the picture size's aspect ratio, so preview and still
                // share a shape.
                previewSize = chooseClosestSize(Arrays.asList(previewCandidates), pictureSize, width, height);
                if (previewSize == null) {
                    return;
                }
                // The readers come last because they are sized from pictureSize and previewSize
                // and register on backgroundHandler.
                createCaptureReader(streamMap);
                setupPreviewReader(streamMap);
            }
        }
    }

    /**
     * Opens selectedCameraId asynchronously; onOpened runs on the background thread, stores the
     * device and chains into createCaptureSession. Permission is checked earlier in startPreview,
     * hence the lint suppression.
     */
    @SuppressLint("MissingPermission")
    public void openCamera() {
        try {
            cameraManager.openCamera(selectedCameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(@NonNull CameraDevice camera) {
                    cameraDevice = camera;
                    createCaptureSession();
                }

                @Override
                public void onDisconnected(@NonNull CameraDevice camera) {
                    // The field is cleared before closing, so stopPreview, zoom and flash calls
                    // see no device and skip their requests.
                    cameraDevice = null;
                    camera.close();
                }

                @Override
                public void onError(@NonNull CameraDevice camera, int error) {
                    try {
                        cameraDevice = null;
                        camera.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onClosed(@NonNull CameraDevice camera) {
                    cameraDevice = null;
                }
            }, backgroundHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases in dependency order: session, device, then the readers and preview surface the
     * session wrote to. It also clears selectedCameraId and backCameraId; the latter matters
     * because setupCameraIds records a back camera only while that field is empty.
     */
    private void closeCamera() {
        backCameraId = null;
        selectedCameraId = null;

        if (captureSession != null){
            captureSession.close();
            captureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (previewImageReader != null) {
            previewImageReader.close();
            previewImageReader = null;
        }
        if (captureReader != null) {
            captureReader.close();
            captureReader = null;
        }
        if (previewSurface != null) {
            previewSurface.release();
            previewSurface = null;
        }
    }

    // ==================== 内部类 ====================
    public class PreviewCaptureCallback extends CameraCaptureSession.CaptureCallback {
        private PreviewCaptureCallback() {
        }

        @Override
        public void onCaptureCompleted(@NonNull CameraCaptureSession session,
                                       @NonNull CaptureRequest request,
                                       @NonNull TotalCaptureResult result) {
            super.onCaptureCompleted(session, request, result);
        }

        @Override
        public void onCaptureProgressed(@NonNull CameraCaptureSession session,
                                        @NonNull CaptureRequest request,
                                        @NonNull CaptureResult partialResult) {
            super.onCaptureProgressed(session, request, partialResult);
        }
    }

    /**
     * Passed with each still capture; every override only defers to the base class, so results and
     * failures are not acted on here.
     */
    public class PictureCaptureCallback extends CameraCaptureSession.CaptureCallback {

        @Override
        public void onCaptureProgressed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull CaptureResult partialResult) {
            super.onCaptureProgressed(session, request, partialResult);
        }

        @Override
        public void onCaptureFailed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull CaptureFailure failure) {
            super.onCaptureFailed(session, request, failure);
        }

        @Override
        public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
            super.onCaptureCompleted(session, request, result);
        }
    }

    /**
     * Completes the open chain: a configured session is stored, the preview request is built and
     * repeating preview starts. A failed configuration leaves captureSession unset, so no preview
     * or still requests go out.
     */
    public class SessionStateCallback extends CameraCaptureSession.StateCallback {
        private SessionStateCallback() {
        }

        @Override
        public void onConfigured(@NonNull CameraCaptureSession session) {
            captureSession = session;
            // Must run before startRepeatingPreview, which sends the captureRequest built here.
            createPreviewRequest();
            startRepeatingPreview();
        }

        @Override
        public void onConfigureFailed(@NonNull CameraCaptureSession session) {

        }

        @Override
        public void onClosed(@NonNull CameraCaptureSession session) {
            super.onClosed(session);
        }
    }
    // ==================== 工具方法 ====================

    private void computeZoomSteps() {
        CameraCharacteristics characteristics = getCurrentCharacteristics();
        if (characteristics != null){
            //在每次点击缩放按钮，计算出该次可以放大的图片剪切大小和剪切位置
            //1.获取到屏幕上能看到的所有可以用于成像的区域，在这之中能让我们能看到的放大是就是从整个图像区域中心点，向四周放大的，一直到能看到的视频的边缘
            Rect sensorInfoActiveArraySize = characteristics.get(
                    CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
            //2.获取到屏幕能看到的放大倍数的上限
            float maxDigitalZoom = characteristics.get(
                    CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
            //3.根据上面的这些参数，计算出一个该区域最大能放大的倍数
            float cropWidth = sensorInfoActiveArraySize.width() / maxDigitalZoom;
            float cropHeight = sensorInfoActiveArraySize.height() / maxDigitalZoom;
            //4.整个视频区域在X轴（或称之为宽或width）被平均分为10个等分，在Y轴（或称之为高或height）被平均分为10个等分
            stepWidth = (sensorInfoActiveArraySize.width() - cropWidth) / 10f / 2f;
            stepHeight = (sensorInfoActiveArraySize.height() - cropHeight) / 10f / 2f;
        }
    }

    /**
     * Narrows sizes against targetWidth x targetHeight. Sizes that fit both bounds win; failing
     * those, sizes that exceed only one bound; failing those, the whole list. Null or empty input
     * gives null. With targets 1920x1080: 1280x720 fits, 1920x1440 exceeds only height, and
     * 4000x3000 exceeds both and is dropped unless nothing else qualifies.
     */
    private List<Size> filterPreviewSizes(List<Size> sizes) {
        if (sizes != null && !sizes.isEmpty()) {
            // 宽高都不超过目标尺寸的
            List<Size> smallerSizes = new ArrayList<>();
            // 只有一边超过目标尺寸的
            List<Size> partlyLargerSizes = new ArrayList<>();
            for (Size size : sizes) {
                if (size.getWidth() <= targetWidth && size.getHeight() <= targetHeight) {
                    smallerSizes.add(size);
                    continue;
                }
                if (size.getWidth() > targetWidth && size.getHeight() > targetHeight) {
                    continue;
                }
                partlyLargerSizes.add(size);
            }
            if (!smallerSizes.isEmpty()) {
                return smallerSizes;
            }
            if (!partlyLargerSizes.isEmpty()) {
                return partlyLargerSizes;
            }
            return sizes;
        }
        return null;
    }

    /**
     * Picks the size with the aspect ratio closest to picSize. Ties on ratio go to the area
     * nearest picSize's, then to the area nearest targetWidth x targetHeight. Example: with
     * picSize 1920x1080, both 1280x720 and 1920x1080 have ratio 1.778, and 1920x1080 wins with
     * area difference 0.
     */
    private Size chooseClosestSize(List<Size> sizes,
                                   Size picSize,
                                   int width,
                                   int height) {
        Size bestSize = null;

        if (sizes == null || sizes.isEmpty() || picSize == null) {
            return bestSize;
        }

        final float picAspectRatio = picSize.getWidth() / (float) picSize.getHeight();
        final long pictureArea = (long) picSize.getWidth() * picSize.getHeight();
        // Areas are computed as long so large sizes cannot overflow int.
        final long targetArea = (long) targetHeight * targetWidth;

        float minAspectDiff = Float.MAX_VALUE;
        long minAreaDiff = Long.MAX_VALUE;
        long targetAreaDiff = Long.MAX_VALUE;

        for (Size size : sizes) {
            float aspectRatio = (float) size.getWidth() / (float) size.getHeight();
            long area = (long) size.getWidth() * size.getHeight();
            float aspectDiff = Math.abs(aspectRatio - picAspectRatio);
            // A strictly better ratio resets both area records to this size, so later ties are
            // measured against it.
            if (aspectDiff < minAspectDiff) {
                minAspectDiff = aspectDiff;
                minAreaDiff = Math.abs(pictureArea - area);
                targetAreaDiff = Math.abs(targetArea - area);
                bestSize = size;
            } else if (aspectDiff == minAspectDiff) {
                long areaDiff = Math.abs(pictureArea - area);
                if (areaDiff < minAreaDiff) {
                    minAreaDiff = areaDiff;
                    targetAreaDiff = Math.abs(targetArea - area);
                    bestSize = size;
                } else if (areaDiff == minAreaDiff) {
                    areaDiff = Math.abs(targetArea - area);
                    if (areaDiff < targetAreaDiff) {
                        targetAreaDiff = areaDiff;
                        bestSize = size;
                    }
                }
            }
        }
        return bestSize;
    }

    /**
     * Ranks candidates by side closeness to targetWidth and targetHeight: first the smaller of the
     * two side differences, then the larger, and only then the aspect ratio against height/width.
     * Example with targets 1920x1080: 1920x1080 scores 0 and 0, 1600x1200 scores 120 then 320, and
     * 1280x720 scores 360 then 640, so 1920x1080 wins.
     */
    private Size chooseOptimalPictureSize(List<Size> candidates,
                                          int width,
                                          int height) {
        Size bestSize = null;

        if (candidates == null || candidates.isEmpty()) {
            return null;
        }

        // 计算目标宽高比（保持竖屏方向）
        final float targetAspectRatio = height / (float) width;

        float minAspectDiff = Float.MAX_VALUE;
        int minSizeDiff = Integer.MAX_VALUE;
        int targetAreaDiff = Integer.MAX_VALUE;

        for (Size size : candidates) {
            float aspectRatio = (float) size.getWidth() / (float) size.getHeight();
            float aspectDiff = Math.abs(aspectRatio - targetAspectRatio);
            int sizeDiff = Math.abs(targetHeight - size.getHeight());
            int areaDiff = Math.abs(targetWidth - size.getWidth());

            // After the swap, sizeDiff holds the smaller and areaDiff the larger difference,
            // whatever side each came from; a width difference of 320 and height difference of 120
            // become 120 and 320.
            if (sizeDiff > areaDiff) {
                int temp = areaDiff;
                areaDiff = sizeDiff;
                sizeDiff = temp;
            }

            // 优先选择较小边差值更小的尺寸
            if (sizeDiff < minSizeDiff) {
                minSizeDiff = sizeDiff;
                targetAreaDiff = areaDiff;
                minAspectDiff = aspectDiff;
                bestSize = size;
            } else if (sizeDiff == minSizeDiff) {
                // 其次比较较大边差值，再比较宽高比
                if (areaDiff < targetAreaDiff) {
                    targetAreaDiff = areaDiff;
                    minAspectDiff = aspectDiff;
                    bestSize = size;
                } else if (areaDiff == targetAreaDiff) {
                    if (aspectDiff < minAspectDiff) {
                        minAspectDiff = aspectDiff;
                        bestSize = size;
                    }
                }
            }
        }
        return bestSize;
    }

    /**
     * Angle that turns a still upright: the selected camera's sensor orientation plus the device
     * rotation, with the device term negated for the front camera, normalised to 0..359. Example:
     * back sensor 90 with the device at 270 gives (90 + 270 + 360) % 360 = 0; front sensor 270
     * with the device at 90 gives (270 - 90 + 360) % 360 = 180.
     */
    private int computeRotation() {
        int sensorOrientation = 0;
        int cameraRotation;
        //根据竖向还是横屏控制拍照返回的结果的角度
        if (deviceRotation == OrientationEventListener.ORIENTATION_UNKNOWN) {
            return 0;
        }
        switch (cameraType) {
            case 0:
                sensorOrientation = backSensorOrientation;
                break; // 后置
            case 1:
                sensorOrientation = frontSensorOrientation;
                break; // 前置
            case 2:
                sensorOrientation = externalSensorOrientation;
                break; // 外置
        }
        // 由于Camera2采用的是类逆时针（从左到右）计算，转换时进行取反
        cameraRotation = (deviceRotation + 45) / 90 * 90;
        cameraRotation = cameraType == 1 ? -cameraRotation : cameraRotation;
        return (sensorOrientation + cameraRotation + 360) % 360; // 加上360是考虑负数情况
    }

    // ==================== 预览后操作 ====================
    private Matrix computeTransformMatrix(int viewWidth, int viewHeight, int previewWidth, int previewHeight) {
        // Scales only one axis so the preview fills the view, with a translate that cuts equal
        // amounts from both ends; equal ratios give the identity. Example: a 1080x2000 view and a
        // 1080x1920 preview give preScale 1.778 below viewScale 1.852, so scaledWidth = 2000 /
        // 1.778 ≈ 1125, scaleX ≈ 1.042 and translateX ≈ -22.5.
        Matrix matrix = new Matrix();

        // 计算缩放比例
        float preScale = (float) previewHeight / previewWidth;
        float viewScale = (float) viewHeight / viewWidth;

        // 设置缩放
        if (preScale != viewScale) {
            if (preScale > viewScale) {
                float scaledHeight = viewWidth * preScale;
                float scaleY = scaledHeight / viewHeight;
                matrix.preScale(1, scaleY);
                float translateY = (viewHeight - scaledHeight) / 2;
                matrix.postTranslate(0, translateY);
            } else {
                float scaledWidth = viewHeight / preScale;
                float scaleX = scaledWidth / viewWidth;
                matrix.preScale(scaleX, 1);
                float translateX = (viewWidth - scaledWidth) / 2;
                matrix.postTranslate(translateX, 0);
            }
        }
        return matrix;
    }

    private Matrix computeCenterCropMatrix(int viewWidth, int viewHeight, int previewWidth, int previewHeight) {

        final float preScale = previewHeight / (float) previewWidth;

        final float viewScale = viewHeight / (float) viewWidth;

        Matrix matrix = new Matrix();
        if (preScale == viewScale) return matrix;

        if (preScale > viewScale) {
            final float scalePreY = viewWidth * preScale;
            final float scaleY = scalePreY / viewHeight;
            final float translateY = (viewHeight - scalePreY) / 2;
            matrix.preScale(1, scaleY);
            matrix.postTranslate(0, translateY);
        } else {
            final float scalePreX = viewHeight / preScale;
            final float scaleX = scalePreX / viewWidth;
            final float translateX = (viewWidth - scalePreX) / 2;
            matrix.preScale(scaleX, 1);
            matrix.postTranslate(translateX, 0);
        }
        return matrix;
    }

    /**
     * Crops the decoded still to the part the preview shows, using the scale factor stored in the
     * view transform, then rotates and mirrors it. The JPEG keeps sensor orientation, so a stretch
     * along the view's Y axis crops the bitmap's width and a stretch along X crops its height.
     */
    private Bitmap decodeAndTransform(byte[] jpegBytes, Matrix matrix, int orientation,boolean flip) {
        // 首先解码完整的Bitmap
        Bitmap originalBitmap = ImageUtils.getBitmap(jpegBytes, 0);
        // A null matrix, or one that scales both axes or neither, skips cropping and only rotates
        // and mirrors.
        if (matrix != null) {
            float[] values = new float[9];
            matrix.getValues(values);

            // 只在Y轴方向放大时裁剪宽度
            if (values[Matrix.MSCALE_X] == 1 && values[Matrix.MSCALE_Y] > 1) {
                // Example: a 1920-wide bitmap with MSCALE_Y 1.2 keeps 1600 columns starting at x =
                // 160, so the crop stays centred.
                int clipWidth = (int) (originalBitmap.getWidth() / values[Matrix.MSCALE_Y]);
                // 计算中心裁剪区域
                int widthDiff = originalBitmap.getWidth() - clipWidth;
                int x = widthDiff >> 1;
                return cropAndRotate(originalBitmap, x, 0, clipWidth, originalBitmap.getHeight(), orientation, flip);
            } else if (values[Matrix.MSCALE_X] > 1 && values[Matrix.MSCALE_Y] == 1) {
                // 只在X轴方向放大时裁剪高度
                int clipHeight = (int) (originalBitmap.getHeight() / values[Matrix.MSCALE_X]);
                // 计算中心裁剪区域
                int heightDiff = originalBitmap.getHeight() - clipHeight;
                int y = heightDiff >> 1;
                return cropAndRotate(originalBitmap, 0, y, originalBitmap.getWidth(), clipHeight, orientation, flip);
            }
        }
        // 其他情况只做旋转和镜像
        return rotateAndFlip(originalBitmap, orientation, flip);
    }

    /**
     * 执行裁剪和旋转
     */
    private Bitmap cropAndRotate(Bitmap source, int x, int y, int width, int height, int degrees, boolean flip) {
        // Crops, rotates and mirrors in one createBitmap call. The mirror is applied after the
        // rotation, so a front still is flipped horizontally in its upright orientation. The
        // source is recycled, so callers must use only the returned bitmap.
        Matrix finalMatrix = new Matrix();
        if (degrees > 0) finalMatrix.setRotate(degrees);
        if (flip) finalMatrix.postScale(-1, 1);
        // 创建结果Bitmap
        Bitmap result = Bitmap.createBitmap(source, x, y, width, height, finalMatrix, true);
        source.recycle();
        return result;
    }

    /**
     * Returns the input itself when the angle is 0 and no mirror is needed; otherwise it returns a
     * new bitmap and recycles the input.
     */
    public Bitmap rotateAndFlip(Bitmap originalBitmap, int orientation, boolean mirror) {
        if (orientation == 0 && !mirror) return originalBitmap;
        Matrix matrix = new Matrix();
        if (orientation > 0) {
            matrix.setRotate(orientation);
        }
        if (mirror) {
            matrix.postScale(-1, 1);
        }
        // 使用Matrix创建新的Bitmap
        Bitmap adjustedBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);
        originalBitmap.recycle();
        return adjustedBitmap;
    }

    /**
     * On denial it notifies permissionListener, if set, and returns false, which makes
     * startPreview stop before any camera work.
     */
    private boolean checkCameraPermission() {
        boolean granted = PermissionUtils.isGranted("CAMERA");
        if (!granted) {
            if (permissionListener != null) {
                permissionListener.onComplete();
            }
            return false;
        }
        return true;
    }

    /**
     * Walks every camera and caches its id, characteristics and sensor orientation by facing,
     * setting selectedCameraId to the one that matches cameraType. For front and external facings
     * a later camera replaces an earlier one, while only the first back camera is kept. An
     * exception ends the walk and is printed, and whatever was set so far remains.
     */
    private void setupCameraIds() {
        try {
            String[] cameraIdList = cameraManager.getCameraIdList();
            if (cameraIdList != null) {
                for (String cameraId : cameraIdList) {
                    CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
                    if (characteristics != null) {
                        switch (characteristics.get(CameraCharacteristics.LENS_FACING)) {
                            case CameraCharacteristics.LENS_FACING_FRONT:
                                frontCameraId = cameraId;
                                if (cameraType == 1) {
                                    selectedCameraId = frontCameraId;
                                }
                                frontCharacteristics = characteristics;
                                frontSensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                                break;
                            case CameraCharacteristics.LENS_FACING_BACK:
                                // 只取第一个后置摄像头
                                if (StringUtils.isEmpty(backCameraId)) {
                                    backCameraId = cameraId;
                                    if (cameraType == 0) {
                                        selectedCameraId = backCameraId;
                                    }
                                    backCharacteristics = characteristics;
                                    backSensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                                }
                                break;
                            case CameraCharacteristics.LENS_FACING_EXTERNAL:
                                externalCameraId = cameraId;
                                if (cameraType == 2) {
                                    selectedCameraId = externalCameraId;
                                }
                                externalCharacteristics = characteristics;
                                externalSensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                                break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps selectedCameraId back to the cached characteristics; it gives null when no camera is
     * selected or the id matches none of the three cached ids.
     */
    private CameraCharacteristics getCurrentCharacteristics() {
        if (StringUtils.isEmpty(selectedCameraId)) {
            return null;
        }
        CameraCharacteristics characteristics = null;
        if (selectedCameraId.equals(backCameraId)) {
            characteristics = backCharacteristics;
        } else if (selectedCameraId.equals(frontCameraId)) {
            characteristics = frontCharacteristics;
        } else if (selectedCameraId.equals(externalCameraId)) {
            characteristics = externalCharacteristics;
        }
        return characteristics;
    }

    /**
     * Builds the still reader only when the camera can output YUV_420_888; otherwise captureReader
     * stays null after closeCamera, and stills get no reader target. The listener runs on
     * backgroundHandler, so the thread must already be started.
     */
    private void createCaptureReader(StreamConfigurationMap streamMap) {
        if (streamMap == null) {
            return;
        }
        if (streamMap.isOutputSupportedFor(ImageFormat.YUV_420_888)) {
            captureReader = ImageReader.newInstance(pictureSize.getWidth(), pictureSize.getHeight(), ImageFormat.YUV_420_888,1);
        }
        if (captureReader != null) {
            captureReader.setOnImageAvailableListener(captureImageListener, backgroundHandler);
        }
    }

    /**
     * Same as createCaptureReader but sized to previewSize and wired to previewImageListener.
     */
    private void setupPreviewReader(StreamConfigurationMap streamMap) {
        if (streamMap == null) {
            return;
        }
        if (streamMap.isOutputSupportedFor(ImageFormat.YUV_420_888)) {
            previewImageReader = ImageReader.newInstance(previewSize.getWidth(), previewSize.getHeight(), ImageFormat.YUV_420_888,1);
        }
        if (previewImageReader != null) {
            previewImageReader.setOnImageAvailableListener(previewImageListener, backgroundHandler);
        }
    }

    /**
     * Every surface that a later request targets must be in this output list, because Camera2
     * rejects requests aimed at surfaces the session was not configured with. The session arrives
     * asynchronously in SessionStateCallback.
     */
    private void createCaptureSession() {
        if (cameraDevice != null) {
            try {
                List<Surface> outputSurface = new ArrayList<>();
                outputSurface.add(previewSurface);
                if (captureReader != null) {
                    outputSurface.add(captureReader.getSurface());
                }
                if (previewImageReader != null) {
                    outputSurface.add(previewImageReader.getSurface());
                }
                cameraDevice.createCaptureSession(outputSurface, new SessionStateCallback(), backgroundHandler);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the repeating preview request on the preview surface only, with the current crop
     * region and flash mode, and keeps the builder for later zoom and flash edits.
     */
    private void createPreviewRequest() {
        if (cameraDevice != null) {
            try {
                previewRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                previewRequestBuilder.addTarget(previewSurface);

                if (getZoomRect() != null) {
                    previewRequestBuilder.set(CaptureRequest.SCALER_CROP_REGION, getZoomRect());
                }
                applyFlashMode(flashMode, previewRequestBuilder);
                captureRequest = previewRequestBuilder.build();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Relies on captureSession already being set, which onConfigured does just before calling this
     * method.
     */
    private void startRepeatingPreview() {
        try {
            if (cameraDevice != null) {
                captureSession.setRepeatingRequest(captureRequest, captureCallback, backgroundHandler);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void logCameraCapabilities() {
        CameraCharacteristics characteristics = getCurrentCharacteristics();
        if (characteristics != null) {
            int[] aeModes = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
            if (aeModes == null) {
                return;
            }
            for (final int c : aeModes) {
                switch (c) {
                    case CameraCharacteristics.CONTROL_AE_MODE_OFF:
                        //camera device 自动曝光功能关闭，由应用控制曝光时间和感光度
                        break;
                    case CameraCharacteristics.CONTROL_AE_MODE_ON:
                        //代表自动曝光开启，闪光灯模式为：CaptureRequest.FLASH_MODE_OFF
                        break;
                    case CameraCharacteristics.CONTROL_AE_MODE_ON_ALWAYS_FLASH:
                        //自动曝光开启，闪光灯会一直闪光，如果需要高质量拍照需要使用该类型，闪光灯模式为：CaptureRequest.FLASH_MODE_SINGLE
                        break;
                    case CameraCharacteristics.CONTROL_AE_MODE_ON_AUTO_FLASH:
                        //自动曝光开启，在一定条件下闪光灯进行频闪，每次捕获图像闪光灯只闪光一次
                        break;
                    case CameraCharacteristics.CONTROL_AE_MODE_ON_AUTO_FLASH_REDEYE:
                        //自动曝光开启，在一定条件下闪光灯进行频闪，每次捕获图像闪光灯只闪光一次
                        break;
                }
            }
        }
    }

    /**
     * Turns mZoom into a crop rectangle inset by mZoom steps on each side of the active array,
     * stores it in mRect for later requests and stills, and resends the repeating preview with it.
     * Example: a 4000x3000 array with steps 150 and 112.5 at level 2 gives insets 300 and 225, a
     * 3400x2550 crop.
     */
    private void computeAndApplyZoom() {
        //根据放大倍数和支持放大的最大值计算
        CameraCharacteristics characteristics = getCurrentCharacteristics();
        if (cameraDevice != null && characteristics != null && previewRequestBuilder != null) {

            Rect sensorInfoActiveArraySize = characteristics.get(
                    CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);

            // The int cast truncates the insets to whole pixels.
            int dx = (int) (stepWidth * mZoom);
            int dy = (int) (stepHeight * mZoom);

            mRect = new Rect(
                    sensorInfoActiveArraySize.left + dx,
                    sensorInfoActiveArraySize.top + dy,
                    sensorInfoActiveArraySize.right - dx,
                    sensorInfoActiveArraySize.bottom - dy);

            previewRequestBuilder.set(CaptureRequest.SCALER_CROP_REGION, mRect);
            // 发送请求
            CaptureRequest request = previewRequestBuilder.build();
            try {
                if (captureSession != null) {
                    // This resend passes no capture callback, unlike startRepeatingPreview.
                    captureSession.setRepeatingRequest(request, null, backgroundHandler);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Null until the first zoom change after a restart; while it is null, requests leave
     * SCALER_CROP_REGION at its default.
     */
    public Rect getZoomRect() {
        return mRect;
    }

    @Override
    public int getFlashMode() {
        return flashMode;
    }

    /**
     * Ignored when no camera is selected, the camera has no flash, or the mode is unchanged, so
     * flashMode only takes values applied to a camera with a flash. With an open device it edits
     * the stored builder and resends the repeating preview; later stills read flashMode directly.
     */
    @Override
    public void setFlashMode(int newFlashMode) {
        CameraCharacteristics characteristics = getCurrentCharacteristics();
        if (characteristics == null) {
            return;
        }
        Boolean flashAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        if (flashAvailable == null || !flashAvailable) {
            return;
        }
        if (flashMode == newFlashMode) {
            return;
        }
        flashMode = newFlashMode;
        if (cameraDevice != null) {
            try {
                applyFlashMode(flashMode, previewRequestBuilder);
                if (previewRequestBuilder != null) {
                    captureRequest = previewRequestBuilder.build();
                }
                if (captureSession != null) {
                    captureSession.setRepeatingRequest(captureRequest, captureCallback, backgroundHandler);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Steps zoom up when true and down when false, between 0 and maxZoom. Stepping up at the
     * maximum returns without resending, while stepping down at 0 still resends the unchanged
     * crop.
     */
    @Override
    public void setAutoFocus(boolean value) {
        // true 放大一级，false 缩小一级
        if (value) {
            if (mZoom < maxZoom) {
                mZoom++;
            } else {
                return;
            }
        } else {
            if (mZoom > 0) {
                mZoom--;
            }
        }
        computeAndApplyZoom();
    }

    /**
     * Starts at once if the surface exists, and either way installs the listener so later surface
     * creation, resizing and destruction drive the camera.
     */
    @Override
    public void startPreview() {
        if (textureView.isAvailable()) {
            startPreview(textureView.getWidth(), textureView.getHeight());
        }
        textureView.setSurfaceTextureListener(surfaceTextureListener);
    }

    /**
     * Same teardown as switchCamera, but the surface listener stays attached, so a newly available
     * surface would start the preview again.
     */
    @Override
    public void release() {
        orientationListener.disable();
        closeCamera();
        stopBackgroundThread();
    }

    /**
     * Maps flashMode to request keys: 0 sets AE on with flash off, 1 sets AE on with the torch
     * lit, and 2 sets auto-flash AE, where the AE routine fires the flash itself and FLASH_MODE
     * stays off. Other values and a null builder leave the request unchanged.
     */
    private void applyFlashMode(int flashMode, CaptureRequest.Builder builder) {
        if (builder == null) {
            return;
        }
        switch (flashMode) {
            case 0:
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON); //设置AE模式
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF); //关闭闪光灯
                break;
            case 1:
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON); //设置AE模式
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH); //闪光灯常亮
                break;
            case 2:
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH); //自动闪光
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
        }
    }
}
