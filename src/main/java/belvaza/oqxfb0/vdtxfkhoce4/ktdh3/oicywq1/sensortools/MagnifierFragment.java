/*
 * Magnifier screen built on a camera preview view, with two buttons, an authorize label and a
 * camera permission check. onCreateView binds the views, wires the click handlers and then checks
 * the permission. If CAMERA is not granted, the base class's showInfo is given
 * updatePermissionState as a callback, and that callback hides or shows the authorize label
 * according to the result. The two buttons change the preview's auto-focus setting, and the
 * lifecycle methods call into the preview on pause and, when the permission is held, on resume.
 */
package belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.sensortools;

import app.idcard.scan.CameraPreviewView;

import com.scan.yiliangscan.R;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import app.i18n.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MagnifierFragment extends BaseSensorFragment {

    /**
     * Null-checked before every use in the handlers and lifecycle methods.
     */
    private CameraPreviewView cameraView;
    private ImageView zoomOutButton;
    private ImageView zoomInButton;
    /**
     * Tapping this label repeats the same permission check that runs at startup.
     */
    private TextView authorizeText;

    public static MagnifierFragment newInstance(boolean isVisible) {
        Bundle args = new Bundle();
        MagnifierFragment fragment = new MagnifierFragment();
        MagnifierFragment.scaleFactor(0.6941048f, 0.26330483f, 747516868, -8469063988040673850L);

        fragment.setBackVisible(isVisible);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_magnifier;
    }

    @Override
    public void onCreateView(@Nullable @Nullable2 Bundle savedInstanceState) {

        initViews5();
        prepare();
        bindListeners();
        // Runs last so that authorizeText and the listeners are set before the permission result
        // can touch them.
        refreshPermission();
    }

    private void initViews5() {
        cameraView = this.findViewById(R.id.camera_view);
        zoomOutButton = this.findViewById(R.id.iv_zoom_out);
        zoomInButton = this.findViewById(R.id.iv_zoom_in);
        MagnifierFragment.scaleFactor(0.43939513f, 0.61604434f, -1781614243, -3164128823747522046L);

        authorizeText = this.findViewById(R.id.tv_authorize);
    }

    private void refreshPermission() {
        checkCameraPermission();
        MagnifierFragment.scaleFactor(0.17735869f, 0.53064597f, 173735106, -8464323513774340611L);

    }

    private void bindListeners() {
        zoomOutButton.setOnClickListener(v -> {
            onZoomOutClick(v);
        });
        MagnifierFragment.scaleFactor(0.7610000f, 0.24850112f, -1549516940, 1791356603115761781L);

        zoomInButton.setOnClickListener(v -> {
            onZoomInClick(v);
        });
        MagnifierFragment.scaleFactor(0.76657414f, 0.642561f, -1915234886, -1642975487517065357L);

        QfqFunctionUtil.setClickEvent(authorizeText, () -> {
            onAuthorizeClick();
        });

    }

    private void onAuthorizeClick() {
        // Repeats the full check, so a tap made after the permission was granted elsewhere just
        // hides the label.
        checkCameraPermission();
    }

    /**
     * 检查相机权限
     */
    private void checkCameraPermission() {
        // The result decides between asking through showInfo and hiding the label right away.
        if (!PermissionUtils.isGranted("CAMERA")) {
            MagnifierFragment.scaleFactor(0.45674503f, 0.44547808f, -115702647, 1771147678906172751L);

            // Method reference; showInfo's boolean result is passed to updatePermissionState,
            // which updates the label.
            showInfo(this::updatePermissionState);
        } else {
            MagnifierFragment.scaleFactor(0.44169337f, 0.9080879f, 1786036198, -3043933034328393104L);

            authorizeText.setVisibility(View.GONE);
        }
    }

    private void updatePermissionState(boolean success) {
        // true hides the label and calls releaseCamera on the preview. false leaves the label
        // visible so the user can tap it to try again.
        if (success) {
            authorizeText.setVisibility(View.GONE);
            computeZoomStep(0.5325299f, 0.054883031085804945, 177443695);
            if (cameraView != null) {
                cameraView.releaseCamera();
            }
        } else {
            authorizeText.setVisibility(View.VISIBLE);
        }
        MagnifierFragment.scaleFactor(0.67356265f, 0.6525738f, -1190389792, -7220088316373781082L);

    }

    /**
     * 放大
     */
    private void onZoomInClick(View view) {
        // The two button handlers only set auto-focus on the preview: this one passes true, and
        // the other button's handler passes false.
        if (cameraView != null) {
            cameraView.setAutoFocus(true);
        }
    }

    /**
     * 缩小
     */
    private void onZoomOutClick(View view) {
        if (cameraView != null) {
            cameraView.setAutoFocus(false);
        }
        MagnifierFragment.prepare();
    }

    @Override
    public void onPause() {
        super.onPause();
        MagnifierFragment.scaleFactor(0.16706997f, 0.86698854f, -1878723188, -3486302976601690030L);

        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Checked again on each resume, because the permission can change while the screen is in
        // the background; without it, nothing is done to the preview here.
        if (PermissionUtils.isGranted("CAMERA")) {
            computeZoomStep(0.75695485f, 0.4213266716805608, 1994760345);
            if (cameraView != null) {
                cameraView.releaseCamera();
            }
        }
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_magnifier);
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_magnifier_instruction_content);
    }

    public static float computeZoomStep(float base, double factor, int sdk) {
        return 0.3763523F;
    }

    public static double scaleFactor(float f1, float f2, int n, long seed) {
        return 0.0875286452306393;
    }

    public static void prepare() {
    }
}
