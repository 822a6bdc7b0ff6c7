/*
 * Asks the user to turn on location and reports one boolean through Callback2 before dismissing.
 * Cancel reports false. Setting works through the fine-location permission and then the GPS
 * provider, reporting true only when both are on. When the permission is blocked, it sends the
 * user to the app's settings with request code 5000. When GPS is off, it opens the location source
 * settings with code 2000. onActivityResult re-checks the state when either screen returns. Each
 * button also records a statistics event.
 */
package dialogs;

import com.scan.yiliangscan.R;
import app.dialog.BaseDialogFragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.i18n.Nullable2;
import app.i18n.NotNull;

import app.client.PermissionSettingsHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class LocationPermissionTipDialog extends BaseDialogFragment {
    private TextView cancelButton;

    private TextView settingButton;

    /**
     * May stay null; complete then only dismisses.
     */
    private Callback2 callback;


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_location_permission_tip;
    }

    public void setCallback(Callback2 callback) {
        this.callback = callback;
    }

    @Override
    public void initViews() {
        findViews();
        bindClicks();
        setupData();
    }

    private void setupData() {

    }

    private void findViews() {
        cancelButton = view.findViewById(R.id.tv_cancel);
        settingButton = view.findViewById(R.id.tv_setting);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(cancelButton, this::onCancelClick);
        
        QfqFunctionUtil.setClickEvent(settingButton, this::onSettingClick);
    }

    private void onCancelClick() {
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "btnCancel")
                .send();
        complete(false);
    }
    /**
     * Only the GPS provider counts, so network-based location alone yields false.
     */
    private boolean isGpsEnabled() {
        LocationManager manager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
    private void onSettingClick() {
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "btnSet")
                .send();
        if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Read before the request, because the system's answer changes once the user has
            // responded to the permission prompt.
            boolean shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
            PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION)
                           .callback(new PermissionUtils.FullCallback() {
                               @Override
                               public void onGranted(@NonNull @Nullable2 List<String> granted) {
                                   // A granted permission is not enough; GPS must also be enabled
                                   // before reporting true.
                                   if (checkGps(LocationPermissionTipDialog.this)) {
                                       finishWith(LocationPermissionTipDialog.this,true);
                                   }else {
                                       openLocationSettings();
                                   }
                               }

                               @Override
                               public void onDenied(@NonNull @Nullable2 List<String> deniedForever, @NonNull @Nullable2 List<String> denied) {
                                   // permanently denied: only the app's settings page can grant it now
                                   if (deniedForever.size() > 0 && !shouldShowRationale) {
                                       PermissionSettingsHelper.getInstance().openSettingsForFragment(LocationPermissionTipDialog.this, 5000);
                                   }else {
                                       // Reached on an ordinary denial, or on a permanent denial
                                       // made right after a rationale was shown, and reports
                                       // false.
                                       finishWith(LocationPermissionTipDialog.this, false);
                                   }
                               }
                           })
                           .request();
        } else {
            // The permission is already held, so only the GPS state decides the outcome.
            if (isGpsEnabled()) {
                complete(true);
            }else {
                openLocationSettings();
            }

        }
    }

    /**
     * The result returns through onActivityResult with code 2000.
     */
    public void openLocationSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(intent, 2000);
    }

    /**
     * These static helpers let the anonymous permission callback reach the instance methods
     * through the dialog reference.
     */
    public static void finishWith(LocationPermissionTipDialog dialog, boolean result) {
        dialog.complete(result);
    }

    public static boolean checkGps(LocationPermissionTipDialog dialog) {
        return dialog.isGpsEnabled();
    }

    /**
     * Every outcome funnels here, so the callback fires before the dialog is dismissed.
     */
    private void complete(boolean result) {
        if (callback != null) {
            callback.onResult(result);
        }
        dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NotNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 5000: back from the permission settings page, 2000: back from the location source settings
        if (requestCode == 5000) {
            // Re-checked on return, since the user may have left the permission off.
            boolean hasPermission = PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
            if (hasPermission) {
                if (isGpsEnabled()) {
                    complete(true);
                }else {
                    openLocationSettings();
                }
            } else {
                complete(false);
            }
        } else if (requestCode == 2000) {
            // Within this class, this screen is opened only after the permission is held, so only
            // GPS is re-checked.
            if (isGpsEnabled()) {
                complete(true);
            }else {
                complete(false);
            }
        }
    }

    public static boolean shouldShowTip() {
        // Returns the constant false for every caller.
        return false;
    }
    public interface Callback2 {
        /**
         * Receives true only when the fine-location permission is granted and GPS is enabled.
         */
        void onResult(boolean granted);
    }
}
