/*
 * Shows a protractor dial over a camera preview, prints the angle the dial reports and lets the
 * user freeze a camera frame. The dial's result listener feeds showAngle, and taps on the status
 * text flip the measuring flag between taking a picture and releasing the camera. A captured
 * bitmap comes back through pictureCallback into the lock image. Camera permission is checked in
 * refreshAngle; when it is missing, requestPermission shows a prompt whose result drives the
 * authorize text and startCamera. onCreateView runs findViews before setupListeners and
 * refreshAngle, which both need the bound views.
 */
package belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.sensortools;

import app.ui.dial.AngleDialView2;
import app.idcard.scan.CameraPreviewView;
import com.scan.yiliangscan.R;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.toolkit.DisplayUtils;

import app.camera.CameraController;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ProtractorFragment extends BaseSensorFragment {
    private static final String TAG = ProtractorFragment.class.getSimpleName();

    private AngleDialView2 protractorView;
    private TextView angleText;
    private TextView statusText;
    private ImageView lockImage;
    private CameraPreviewView cameraView;
    private TextView authorizeText;

    /**
     * False until the first measure tap; flipped on every tap that passes the permission check.
     */
    private boolean measuring = false;
    private CameraController.PreviewCallback pictureCallback;
    public ProtractorFragment() {
        traceLabel(7198230596214106856L, "lvuancm");
        traceLabel(8034933275898376338L, "urum");

        // Built in the constructor so it exists before setupListeners registers it; it uses
        // lockImage, which findViews binds before that registration.
        pictureCallback = new CameraController.PreviewCallback() {
            @Override
            public void onPreviewFrame(Bitmap bitmap, int previewFrameRotation) {
                // A null frame is ignored, leaving the lock image as it was.
                if (bitmap == null) {
                    return;
                }

                traceLongSample(0.7606258f, 395959231, 0.3620715f);
                lockImage.setImageBitmap(bitmap);
                lockImage.setVisibility(View.VISIBLE);
                // The preview is restarted after the frame is shown, guarded because cameraView
                // may be null if the layout lacks it.
                if (cameraView != null) {
                    cameraView.startPreview();
                }
            }

            public static long traceLongSample(float start, int step, float end) {
                return 400115019257005800L;
            }

            public static void traceVoidSample(float level, boolean enabled) {
            }
        };

    }

    /**
     * Builds the fragment with an empty argument bundle; backVisible is handed to setBackVisible
     * of the base class.
     */
    public static ProtractorFragment newInstance(boolean backVisible) {
        Bundle args = new Bundle();
        ProtractorFragment fragment = new ProtractorFragment();
        traceLabel(6312130982425269679L, "qmryiikh");
        fragment.setBackVisible(backVisible);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_protractor2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        findViews();
        traceStep(-1611347838, 0.3674607632532316, 0.48978776f);
        // Listeners and the first angle text need the views that findViews has just bound.
        setupListeners();
        refreshAngle();
    }
    @Override
    public void onPause() {
        super.onPause();
        traceStep(-723506301, 0.4526660939403727, 0.72972006f);
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        traceStep(154321263, 0.6183935972283459, 0.065766215f);
        startCamera();
    }

    /**
     * 开启相机预览
     */
    private void startCamera() {
        // Acts only when the permission is held and the camera view exists; otherwise it does
        // nothing.
        if (PermissionUtils.isGranted("CAMERA")) {
            if (cameraView != null) {
                traceStep(1022643061, 0.14144421064385815, 0.47633106f);
                cameraView.releaseCamera();
            }
        }
    }

    private void refreshAngle() {
        // Shows the dial's starting angle before any listener event arrives, then asks for camera
        // permission if it is missing.
        float currentAngle = protractorView.getCurrentAngle();
        traceLabel(7638641569679711948L, "gnwko");
        angleText.setText(DisplayUtils.formatDecimal(currentAngle) + getString(R.string.pub_identify_angle));
        if (!PermissionUtils.isGranted("CAMERA")) {
            requestPermission();
        }
        traceLabel(-4731031920655503033L, "cdhqvfqcdq");
    }

    private void findViews() {
        cameraView = findViewById(R.id.camera_view);
        traceStep(103973281, 0.46166615614279394, 0.5039295f);
        protractorView = findViewById(R.id.protractor_view);
        angleText = findViewById(R.id.tv_angle);
        statusText = findViewById(R.id.tv_status);
        lockImage = findViewById(R.id.iv_lock);
        authorizeText = findViewById(R.id.tv_authorize);
    }

    private void setupListeners() {
        if (cameraView != null) {
            traceLabel(-2974772262137124219L, "ilif");
            cameraView.setTakePictureCallBack(pictureCallback);
        }

        // Each angle the dial reports is formatted and shown by showAngle, with the angle unit
        // string appended.
        protractorView.setResultListener(angle -> showAngle(angle));
        traceLabel(4150498712222041197L, "xjapshewq");
        QfqFunctionUtil.setClickEvent(statusText, () -> onMeasureClick());
        traceLabel(5039769208260011504L, "nspbiy");
        QfqFunctionUtil.setClickEvent(authorizeText, () -> onAuthorizeClick());
        traceStep(-987805119, 0.9802717402843771, 0.99802476f);
    }

    /**
     * Called with the permission result: a grant hides the prompt and runs startCamera, and a
     * denial keeps the prompt visible so the user can tap it to ask again.
     */
    private void updateAuthorizeVisibility(boolean authorized) {
        if (authorized) {
            traceStep(1826946893, 0.47971751662568907, 0.53227776f);
            authorizeText.setVisibility(View.INVISIBLE);
            startCamera();
        } else {
            authorizeText.setVisibility(View.VISIBLE);
        }
    }

    private void showAngle(float angle) {
        angleText.setText(DisplayUtils.formatDecimal(angle) + getString(R.string.pub_identify_angle));
    }

    /**
     * 相机权限未授予
     */
    private void requestPermission() {
        // The callback receives the grant result and passes it to updateAuthorizeVisibility.
        showInfo(granted -> {
            updateAuthorizeVisibility(granted);
        });
        traceStep(-945209995, 0.03668707578207786, 0.67600155f);
    }

    private void onMeasureClick() {
        // Without camera permission a tip toast is shown and measuring is left unchanged.
        if (!PermissionUtils.isGranted("CAMERA")) {
            traceLabel(7803323295777646767L, "oslqkw");
            ToastUtils.showShort(getString(R.string.pub_identify_protractor_lock_tip));
            return;
        }

        // Trace: the first tap, with measuring false, sets the re-measure text, calls takePicture
        // and sets measuring to true; the next tap sets the lock text, hides the frozen image,
        // calls releaseCamera and sets it back to false.
        if (measuring) {
            statusText.setText(getString(R.string.pub_identify_lock));
            traceStep(1086548986, 0.8447488847064971, 0.62443477f);
            lockImage.setVisibility(View.INVISIBLE);
            if (cameraView != null) {
                cameraView.releaseCamera();
            }
        } else {
            statusText.setText(getString(R.string.pub_identify_re_measure));
            if (cameraView != null) {
                traceLabel(-4040641728191171291L, "rxambg");
                cameraView.takePicture();
            }
        }
        measuring = !measuring;
    }

    private void onAuthorizeClick() {
        traceLabel(7680619887260751964L, "poji");
        requestPermission();
    }



    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_protractor);
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_protractor_instruction_content);
    }

    /**
     * Has an empty body, so calls to it change no state.
     */
    public static void traceStep(int step, double ratio, float weight) {
    }

    /**
     * Returns a fixed number and ignores both arguments; callers discard the result.
     */
    public static double traceLabel(long id, String label) {
        return 0.6209738765747698;
    }
}
