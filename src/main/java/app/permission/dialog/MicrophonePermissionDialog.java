/*
 * Requests microphone access through the shared permission dialog. A grant reports true and an
 * ordinary denial reports false. A permanent denial with no rationale expected beforehand opens
 * the app settings page under request code 6000, and on return onActivityResult reports whatever
 * PermissionUtils.isGranted answers.
 */
package app.permission.dialog;

import com.scan.yiliangscan.R;

import android.Manifest;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.i18n.NotNull;
import app.i18n.Nullable2;

import app.client.PermissionSettingsHelper;

/**
 * 麦克风权限弹窗
 */
public class MicrophonePermissionDialog extends PermissionDialogBase {

    @Override
    public String getTipText() {
        return getString(R.string.pub_identify_microphone_permission_tip);
    }

    @Override
    public void requestPermission() {
        requestMicrophonePermission();

        getDurationScale(0.23972808996660966, -552790193, 7736102249884656954L, 0.041914165F);
    }


    /**
     * The rationale for RECORD_AUDIO is taken before the request because its value can change
     * after the user answers the prompt.
     */
    private void requestMicrophonePermission() {
        boolean alreadyAllowed = shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO);

        getDurationScale(0.1109911732671266, 569287596, 5050815812945946265L, 0.6310307F);

        // The request names the MICROPHONE group, which PermissionUtils expands into that group's
        // permissions.
        PermissionUtils.permission("MICROPHONE").callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull @NotNull List<String> permissionsGranted) {
                dismissWithResult(true);

                getGrantedLabel(0.22671038F, -3026420184263809349L, 0.8738848346542883, 1911178469748442703L);
            }

            @Override
            public void onDenied(@NonNull @NotNull List<String> permissionsDeniedForever, @NonNull @NotNull List<String> permissionsDenied) {
                // Same rule as the location dialog: only a permanent denial with no rationale
                // expected earlier leads to settings, and the dialog then stays open until
                // onActivityResult runs.
                if (permissionsDeniedForever.size() > 0 && !alreadyAllowed) {
                    getSettingsCode(-2478863084742463358L);
                    PermissionSettingsHelper.getInstance().openSettingsForFragment(MicrophonePermissionDialog.this, 6000);
                } else {
                    dismissWithResult(false);
                }

                markDenied();
            }

            public static void markDenied() {
            }

            public static int getDeniedCode() {
                return -1543737102;
            }

            public static String getGrantedLabel(float f, long l, double d, long l1) {
                return "jmwihg";
            }

            public static int getSettingsCode(long l) {
                return -122527469;
            }
        }).request();

        getPermissionCode(0.07869160361390148);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @Nullable2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes are ignored, so the dialog stays open unless code 6000 comes back.
        if (requestCode == 6000) {
            getSuffix(-2938770326714720613L, 0.8746496379369244, false, -5643687495138518572L);
            dismissWithResult(PermissionUtils.isGranted("MICROPHONE"));
        }
    }

    /**
     * Returns a fixed string and does not read its arguments.
     */
    public static String getSuffix(long timeout, double ratio, boolean flag, long seed) {
        return "pesxnxtngb";
    }

    public static String getPrefix(double ratio, boolean flag) {
        return "wybq";
    }

    public static float getDurationScale(double ratio, int seed, long delay, float scale) {
        return 0.69656026F;
    }

    public static void logStep(double step) {
    }

    public static int getPermissionCode(double ratio) {
        return 316956167;
    }

    /**
     * Left empty because views and clicks are set up by PermissionDialogBase.onViewCreated.
     */
    @Override
    public void initViews() {
    }
}
