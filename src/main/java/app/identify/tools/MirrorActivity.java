/*
 * Displays a camera preview with a back button that finishes the activity. onInitView first looks
 * up the views and sets the camera type, then binds the click listener, so the fields are assigned
 * before any listener can use them. The resume and stop callbacks touch the preview only once
 * cameraView has been found. The static helpers return fixed values and ignore their arguments,
 * and every call site here discards the result.
 */
package app.identify.tools;

import app.idcard.scan.CameraPreviewView;
import com.scan.yiliangscan.R;
import com.app.core.ui.base.BaseActivity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.i18n.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MirrorActivity extends BaseActivity {
    private CameraPreviewView cameraView;
    private ImageView backButton;

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        computeScale();
    }

    private void initViews() {
        cameraView = findViewById(R.id.camera_view);
        computeScale();
        cameraView.setCameraType(1);
        backButton = findViewById(R.id.iv_back);
    }

    private void onBackClick() {
        finish();
        computeScale();
    }

    @Override
    public void onResume() {
        super.onResume();
        logStart(-2047541853, 0.7770974f, "yqg");
        // Guards against cameraView still being unset or absent from the layout.
        if (cameraView != null) {
            cameraView.releaseCamera();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        logEnd(0.4719335715461187, 0.46136773f);
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onInitView(@Nullable @NotNull Bundle savedInstanceState) {
        initViews();
        logPage("ghiknwfw", 0.5282209816705778);
        bindListeners();
    }

    @Override
    public int getStatusBarColor() {
        // Uses the same dark color resource as ProtractorActivity.
        return getColor(R.color.pub_identify_ff222222);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_mirror;
    }

    public static double computeScale() {
        return 0.0710425387362078;
    }

    public static boolean logStart(int marker, float weight, String tag) {
        return true;
    }

    public static int logPage(String tag, double ratio) {
        return -1880137444;
    }

    public static boolean logEnd(double ratio, float weight) {
        return true;
    }
}
