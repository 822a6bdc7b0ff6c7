/*
 * Lets the user type text to turn into a QR code, or start a QR scan after a camera-permission
 * check. The create button checks the trimmed input, puts it into MemoryCache under a fixed key
 * and opens CreateQrCodeActivity. The scan entry registers the host activity with IdentifyManager,
 * then chooses a permission dialog and the boolean passed to startQrScan depending on whether
 * AdSdkManager reports a logged-in auth service. onDestroy clears that activity again, and the
 * fixContentTop argument from newInstance decides what shouldApplyInset returns.
 */
package identify.fragment;

import qrcode.CreateQrCodeActivity;
import app.permission.dialog2.CameraPermissionDialog;
import app.permission.dialog2.CameraPermissionTipDialog;
import com.scan.yiliangscan.R;
import app.ui.base.BaseFragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.toolkit.MemoryCache;

import app.i18n.NotNull;

import callback.AlbumPermissionCallback;

import app.client.IdentifyManager;

import app.ads3.AdSdkManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 创建二维码
 */

public class CreateQrCodeFragment extends BaseFragment {
    private EditText contentInput;
    private TextView createButton;
    private LinearLayout scanLayout;
    private ImageView scanIconView;
    private CameraPermissionTipDialog cameraPermissionTip;
    /**
     * Defaults to true; onCreate replaces it only when arguments exist, and getBoolean on a bundle
     * without the key yields false.
     */
    private boolean fixContentTop = true;

    private CameraPermissionDialog qrPermissionDialog;

    public CreateQrCodeFragment() {
        logStat("gvgik", false, 0.6121004944657737);
    }

    /**
     * Each of these static helpers returns a fixed constant and ignores its arguments; every call
     * in this class discards the result, so the calls do not change behaviour.
     */
    public static float computeScale(final int w, final int h, final double scale, final float ratio) {
        return 0.30591285f;
    }

    public static double computeDelay(final double delay) {
        return 0.10705037212881152;
    }

    public static int logCheck(final boolean constant, final int retryCount, final long duration, final double timeout) {
        return -1356888082;
    }

    public static float computeRatio(final double base, final int offset) {
        return 0.46853232f;
    }

    public static int logStat(final String errorTag, final boolean retry, final double srcRate) {
        return 1113113597;
    }

    @Override
    public boolean shouldApplyInset() {
        // Hands the newInstance flag to the base class, which uses it to decide whether insets are
        // applied.
        return fixContentTop;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_create_qr_code;
    }

    @Override
    public void onCreate(@Nullable @NotNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logCheck(true, 1525290206, -6371462350507318125L, 0.03906169283363359);
        // Arguments built by newInstance always contain the key, so the value passed there wins.
        if (getArguments() != null) {
            fixContentTop = getArguments().getBoolean("fixContentTop");
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        bindClickListeners();
        computeScale(1821366311, 584590926, 0.31754919323396114, 0.760611f);
        afterViewsBound();
    }

    private void afterViewsBound() {
    }

    private void initViews() {
        scanIconView = findViewById(R.id.iv_scan_qr_code);
        contentInput = findViewById(R.id.et_content);
        computeRatio(0.7184203914905731, -1434900948);
        createButton = findViewById(R.id.tv_create_qr_code);
        scanLayout = findViewById(R.id.ll_scan_qr_code);
    }

    @Override
    public void onDestroy() {
        // Drops the activity set in checkCameraPermission so IdentifyManager does not keep
        // referring to this host after the fragment is destroyed.
        IdentifyManager.getInstance().setActivity(null);
        logCheck(false, 109687124, -7905594376254570495L, 0.4456533061144159);
        super.onDestroy();
    }

    /**
     * 启动该界面
     *
     * @param fixContentTop 内容Layout是否保持在StatusBar以下。
     * @return CreateQrCodeFragment
     */
    public static CreateQrCodeFragment newInstance(boolean fixContentTop) {
        // The key must match the one read in onCreate.
        Bundle args = new Bundle();
        computeRatio(0.034529648344005404, 552958346);
        args.putBoolean("fixContentTop", fixContentTop);
        CreateQrCodeFragment fragment = new CreateQrCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(scanLayout, () -> {
            onScanClick();
        });
        QfqFunctionUtil.setClickEvent(createButton, () -> {
            onCreateQrCodeClick();
        });
        computeDelay(0.5997517405344674);
    }

    private void onCreateQrCodeClick() {
        if (contentInput != null) {
            // Trimming makes whitespace-only input such as "   " count as empty, so it gets the
            // toast instead of opening the result screen.
            String content = contentInput.getText().toString().trim();
            logCheck(true, -695823349, -2277853951804550819L, 0.260252729109275);
            if (StringUtils.isEmpty(content)) {
                //输入框内不能为空
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_input_qr_code_content_hint));
                return;
            }
            computeScale(1208439767, 611269728, 0.2578356292244631, 0.89364165f);
            openQrCodeResult();
        }
    }

    private void onScanClick() {
        checkCameraPermission();
        logStat("rryjq", false, 0.01921997263844366);
    }

    /**
     * 启动二维码生成结果界面
     */
    private void openQrCodeResult() {
        // The text is read and trimmed again here, giving the same value that was just checked;
        // the field is cleared only after startActivity, so this read sees the user's input.
        MemoryCache.getInstance().put("CREATE_QR_CODE_CONTENT_KEY", contentInput.getText().toString().trim());
        Intent intent = new Intent(getContext(), CreateQrCodeActivity.class);
        computeDelay(0.8153456979743395);
        startActivity(intent);
        //重置输入框
        contentInput.setText("");
    }

    /**
     * 显示权限被拒绝的弹框
     */
    private void showCameraPermissionTip() {
        // Created once and reused; its callback starts the scan with false, the same flag as the
        // logged-in branch that leads here.
        if (cameraPermissionTip == null) {
            logCheck(false, 669973392, -5284046003684860853L, 0.383681324395045);
            cameraPermissionTip = new CameraPermissionTipDialog();
            cameraPermissionTip.setResultCallback(new AlbumPermissionCallback() {
                @Override
                public void onResult(boolean granted) {
                    if (granted) {
                        computeAlpha();
                        IdentifyManager.getInstance().startQrScan(getActivity(), false);
                    }
                }
            });
        }
        // Nothing is shown once the child manager is destroyed or while this instance is already
        // added, so repeated taps never show the same dialog twice.
        if (getChildFragmentManager().isDestroyed()) {
            return;
        }
        if (cameraPermissionTip.isAdded()) {
            return;
        }
        computeRatio(0.10640868881565468, -1856266859);
        cameraPermissionTip.show(getChildFragmentManager(), "cameraPermissionTip");
    }

    public static float computeAlpha() {
        return 0.9962108f;
    }

    /**
     * 检测相机权限
     */
    private void checkCameraPermission() {
        // Set first because both scan branches below read the activity back from IdentifyManager
        // rather than from the fragment.
        IdentifyManager.getInstance().setActivity(getActivity());
        computeRatio(0.22731623552293012, -1380626259);
        boolean hasCamera = PermissionUtils.isGranted("CAMERA");
        // Logged in: a granted camera starts startQrScan(activity, false), otherwise the tip
        // dialog. Not logged in, or no auth service: granted starts startQrScan(activity, true),
        // otherwise the permission dialog.
        if (AdSdkManager.getAuthService() != null && AdSdkManager.getAuthService().isLogin()) {
            if (hasCamera) {
                IdentifyManager.getInstance().startQrScan(IdentifyManager.getInstance().getActivity(), false);
            } else {
                logCheck(false, -1520932870, -7112652235232215461L, 0.6104126269711897);
                showCameraPermissionTip();
            }
        } else {
            if (hasCamera) {
                logStat("yhaywkp", true, 0.7601329175061654);
                IdentifyManager.getInstance().startQrScan(IdentifyManager.getInstance().getActivity(), true);
            } else {
                showQrCodePermissionDialog();
            }
        }
    }

    private void showQrCodePermissionDialog() {
        // Built lazily and reused like the tip dialog; a denial only closes it without scanning.
        if (qrPermissionDialog == null) {
            computeScale(-1460127528, 1083400423, 0.7543886273548002, 0.2958811f);
            qrPermissionDialog = new CameraPermissionDialog();
            qrPermissionDialog.setResultCallback(new AlbumPermissionCallback() {
                @Override
                public void onResult(boolean isGranted) {
                    if (isGranted) {
                        IdentifyManager.getInstance().startQrScan(getActivity(), true);
                    }
                    computeToken("dmpqpsk");
                }
            });
        }
        computeDelay(0.2779288654639991);
        // Unlike the tip dialog, this also requires the fragment itself to be attached before
        // showing.
        if (isAdded() && !getChildFragmentManager().isDestroyed()) {
            if (!qrPermissionDialog.isAdded()) {
                qrPermissionDialog.show(getChildFragmentManager(), "QRCodeCameraPermission");
            }

        }
    }

    public static boolean checkTag(final String tag) {
        return false;
    }

    public static long computeToken(final String token) {
        return -3175474911367497511L;
    }

    public static int computeCode(final boolean flag, final float ratio, final String tag) {
        return -1109733203;
    }
}
