/*
 * Offers two certificate-scan entries, bank card and ID card. A tap records the certificate type,
 * checks the daily scan allowance through IdentifyManager, then checks the camera permission, and
 * only then starts CertificateScanActivity with that type in the intent. The type sits in the
 * certificateType field between the tap and the launch, because the permission dialog's callback
 * may open the capture later and reads the field at that point. Both dialogs are created lazily on
 * first need, reused afterwards, and shown only when not already added.
 */
package identify.fragment;

import app.core.identify.ui.identify.scan.certificate.CertificateScanActivity;
import app.identify.dialog.ReachedLimitDialog;
import app.permission.dialog2.CameraPermissionTipDialog;
import com.scan.yiliangscan.R;
import app.ui.base.BaseFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.PermissionUtils;

import callback.AlbumPermissionCallback;

import app.client.IdentifyManager;
import app.client.AdInstance;

public class CertificateScanFragment extends BaseFragment {
    private int certificateType;
    private CameraPermissionTipDialog permissionDialog;
    private ReachedLimitDialog limitDialog;

    private LinearLayout bankCardLayout;
    private LinearLayout idCardLayout;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_certificate_scan;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bankCardLayout = findViewById(R.id.ll_bank_card);
        idCardLayout = findViewById(R.id.ll_id_card);

        bankCardLayout.setOnClickListener(v -> onBankCardClick(v));
        idCardLayout.setOnClickListener(v -> onIdCardClick(v));

        // 是否需要请求AccessToken
        if(AdInstance.getInstance().isTokenExpired(1)) {
            AdInstance.getInstance().requestAccessToken(1, null);
        }
    }

    public static CertificateScanFragment newInstance() {
        Bundle args = new Bundle();

        CertificateScanFragment fragment = new CertificateScanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void onBankCardClick(View v) {
        // Stored before the limit check so that openCertificateCapture, which may run later from
        // the permission callback, sends 101 for this tap.
        certificateType = 101;

        // 检测限制：
        checkLimitAndProceed(101);
    }

    private void onIdCardClick(View v) {
        certificateType = 100;

        // 检测限制：
        checkLimitAndProceed(100);
    }

    /**
     * type is used only for the allowance check; the launched intent takes certificateType, which
     * both click handlers set to the same value just before calling this.
     */
    private void checkLimitAndProceed(int type) {

        boolean canScanToday = IdentifyManager.getInstance().canScanToday(type);
        if (canScanToday) {
            checkCameraPermission();
        } else {
            // 今日识别次数已达上限，弹出提示
            if(limitDialog == null) {
                limitDialog = new ReachedLimitDialog();
            }
            // The isAdded check stops a quick second tap from showing the same DialogFragment
            // instance twice, and a destroyed child manager cannot show a dialog at all.
            if(!getChildFragmentManager().isDestroyed() && !limitDialog.isAdded()) {
                limitDialog.show(getChildFragmentManager(), "reachedLimit");
            }
        }
    }

    private void checkCameraPermission() {
        if(PermissionUtils.isGranted("CAMERA")) {
            openCertificateCapture();
        } else {
            showPermissionTip();
        }
    }

    private void showPermissionTip() {
        // The result callback is attached once, when the dialog is first built; a refused result
        // does nothing, so the user stays on this screen.
        if(permissionDialog == null) {
            permissionDialog = new CameraPermissionTipDialog();
            permissionDialog.setResultCallback(new AlbumPermissionCallback() {
                @Override
                public void onResult(boolean allowed) {
                    if(allowed) {
                        openCertificateCapture();
                    }
                }
            });
        }
        if(isAdded() && !getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.show(getChildFragmentManager(), "permissionTip");
        }
    }

    /**
     * certificateType is read at call time, so the intent carries the value from the most recent
     * tap.
     */
    private void openCertificateCapture() {
        Intent intent = new Intent(getContext(), CertificateScanActivity.class);
        intent.putExtra("certificate_type", certificateType);
        startActivity(intent);
    }
}
