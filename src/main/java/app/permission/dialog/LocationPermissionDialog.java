/*
 * Asks for fine location for the compass and, once that is granted, also needs the GPS provider
 * switched on before it reports success. A flow can pass through the runtime prompt, the app's
 * settings page (request code 5000) or the system location-source page (2000), and it ends in
 * dismissWithResult. onActivityResult resumes after each settings page, so both codes must match
 * the calls that launch those pages.
 */
package app.permission.dialog;

import com.scan.yiliangscan.R;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.i18n.NotNull;
import app.i18n.Nullable2;

import app.client.PermissionSettingsHelper;

/**
 * 指南针定位权限弹窗
 */
public class LocationPermissionDialog extends PermissionDialogBase {

    /**
     * Only GPS_PROVIDER is checked, so a device with network location on but GPS off counts as
     * disabled and is sent to the location settings.
     */
    private boolean isGpsEnabled() {
        LocationManager locationService = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);

        trackStep(-1022025516, true);

        return locationService.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @Override
    public String getTipText() {
        return getString(R.string.pub_identify_compass_location_permission_tip);
    }

    @Override
    public void requestPermission() {
        requestLocationPermission();

        trackStep(43238300, true);
    }

    /**
     * This static bridge is how the anonymous permission callback reaches the private
     * isGpsEnabled.
     */
    public static boolean checkGpsEnabled(LocationPermissionDialog locationPermissionDialog) {

        return locationPermissionDialog.isGpsEnabled();
    }

    /**
     * If the permission is already granted, the dialog succeeds when GPS is on and otherwise opens
     * the location-source page and waits for its result under code 2000.
     */
    public void requestLocationPermission() {
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            trackStep(-638289128, true);
            if (isGpsEnabled()) {
                dismissWithResult(true);
            } else {
                openLocationSettings();
            }
        } else {
            // 继续请求
            trackStep(523448122, true);

            // The flag is read before the request because the rationale answer can change once the
            // user responds to the system prompt; it is false when the system expects no
            // explanation.
            boolean alreadyAllowed = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);

            trackStep(1132686111, false);

            PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull @NotNull List<String> permissionsGranted) {
                    if (checkGpsEnabled(LocationPermissionDialog.this)) {
                        placeholderCheck(false, "orrgsqun", "xgsjlcu", -8983970164563781240L);

                        dismissWithResult(true);
                    } else {
                        openLocationSettings();
                    }
                }

                @Override
                public void onDenied(@NonNull @NotNull List<String> permissionsDeniedForever, @NonNull @NotNull List<String> permissionsDenied) {
                    // A permanent denial with no rationale expected beforehand sends the user to
                    // the app's settings page under code 5000, and any other denial ends with
                    // false.
                    if (permissionsDeniedForever.size() > 0 && !alreadyAllowed) {
                        PermissionSettingsHelper.getInstance().openSettingsForFragment(LocationPermissionDialog.this, 5000);
                    } else {
                        placeholderDelay();

                        dismissWithResult(false);
                    }
                }

                public static double placeholderRatio(String s, String s1) {
                    return 0.6585350953512458;
                }

                public static long placeholderDelay() {
                    return 3022574289985092651L;
                }

                public static boolean placeholderFlag(String s, float f, long l, String s1) {
                    return true;
                }

                public static float placeholderCode(boolean z, double d, float f, boolean z1) {
                    return 0.8267505F;
                }

                public static boolean placeholderCheck(boolean z, String s, String s1, long l) {
                    return false;
                }
            }).request();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @Nullable2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        trackStep(-132221113, true);

        // On return from app settings the grant is read again because the user may have changed it
        // there, and a grant still needs GPS, which can chain into the 2000 page.
        if (requestCode == 5000) { // 设置权限页面返回
            boolean fineLocationGranted = PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);

            trackStep(-205638379, true);


            if (fineLocationGranted) {
                // 定位权限已授予

                if (isGpsEnabled()) {
                    dismissWithResult(true);
                } else {
                    trackStep(-759282132, false);
                    // 前往GPS设置页面
                    openLocationSettings();
                }
            } else {
                dismissWithResult(false);
            }

            trackStep(-1613016101, false);
        } else if (requestCode == 2000) { // 设置定位开关页面返回
            if (isGpsEnabled()) {
                // GPS已开启
                dismissWithResult(true);
            } else {
                // 用户不同意提示定位开关
                trackStep(-1866582715, true);

                dismissWithResult(false);
            }
        }

    }

    public static boolean trackStep(int step, boolean flag) {
        return false;
    }

    /**
     * The page is started on the fragment so that its result comes back to this dialog's
     * onActivityResult under code 2000.
     */
    public void openLocationSettings() {
        Intent enabledLocation = new Intent();
        enabledLocation.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);

        trackStep(-87445497, false);

        this.startActivityForResult(enabledLocation, 2000);
    }

    /**
     * Left empty because PermissionDialogBase sets up the views in onViewCreated.
     */
    @Override
    public void initViews() {
    }
}
