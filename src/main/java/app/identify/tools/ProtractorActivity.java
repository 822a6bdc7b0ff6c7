/*
 * Shows a camera preview under a protractor dial and prints the dial's angle as a whole number in
 * a text view. onInitView finds all four views before binding listeners, an order bindListeners
 * depends on because it dereferences backButton and protractorView. Each dial change calls the
 * anonymous AngleChangeListener, which writes into resultView; the back button finishes the
 * activity.
 */
package app.identify.tools;

import app.idcard.scan.CameraPreviewView;
import app.ui.dial.AngleDialView;
import com.scan.yiliangscan.R;
import com.app.core.ui.base.BaseActivity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.i18n.NotNull;

import listener.AngleChangeListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ProtractorActivity extends BaseActivity {

    private AngleDialView protractorView;
    private TextView resultView;
    private CameraPreviewView cameraView;
    private ImageView backButton;

    private void findViews() {
        backButton = findViewById(R.id.iv_back);
        logPair(0.20021047486396593, -1713523644, -769222903);
        protractorView = findViewById(R.id.protractor_view);
        resultView = findViewById(R.id.tv_result);
        cameraView = findViewById(R.id.camera_view);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        logCode(734537114);
        protractorView.setResultListener(new AngleChangeListener() {
            @Override
            public void onValueChanged(float angle) {
                // The int cast truncates toward zero, so 37.9 shows as 37 and -0.5 as 0; the
                // empty-string prefix turns the int into its decimal text.
                resultView.setText("" + (int) angle);
                recordStamp();
            }

            // Returns a fixed value; the listener ignores it.
            public static long recordStamp() {
                return -4615285295001564249L;
            }
        });
    }

    private void onBackClick() {
        finish();
        logPair(0.6753595554990315, -981674900, 503111088);
    }

    @Override
    public void onResume() {
        super.onResume();
        logPair(0.23919926015183135, -2031926945, -1248732049);
        if (cameraView != null) {
            cameraView.releaseCamera();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            logCode(-2092653231);
            cameraView.startPreview();
        }
    }

    @Override
    public void onInitView(@Nullable @NotNull Bundle savedInstanceState) {
        findViews();
        logPair(0.43899420577898096, -1625675697, 63841284);
        bindListeners();
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_ff222222);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_protractor;
    }

    /**
     * Both logging helpers return constants regardless of their arguments, and every call site
     * discards the result.
     */
    public static boolean logPair(double seed, int salt, int reserved) {
        return false;
    }

    public static int logCode(int code) {
        return 291740339;
    }
}
