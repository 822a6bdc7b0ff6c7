/*
 * A confirmation dialog for saving a picture. Save calls SaveListener.onSaved and closes the
 * dialog, but only once storage or media-read permission is held. Cancel just closes it. Without
 * the permission, requestStoragePermission asks for it through PermissionUtils. A grant saves
 * right away. A permanent denial opens the app settings page with request code 3000, and
 * onActivityResult rechecks the permission on return.
 */
package app.identify.dialog4;

import com.scan.yiliangscan.R;
import app.dialog.BaseDialogFragment;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.i18n.Nullable2;
import app.i18n.NotNull;

import app.client.PermissionSettingsHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SavePictureDialog extends BaseDialogFragment {
    private TextView saveText;
    private TextView cancelText;

    /**
     * The listener is optional. When it is null, a successful save only dismisses the dialog.
     */
    private SaveListener listener;

    private void onSaveClick() {
        // If permission is already held, the request flow is skipped and the save happens at once.
        if (hasStoragePermission()) {
            saveAndDismiss();
        } else {
            isReady(0.6832260919723762, 0.90958023f);
            requestStoragePermission();
        }
    }

    private void saveAndDismiss() {
        if (listener != null) {
            listener.onSaved();
        }
        getScore(5367998588886361414L, "hgsqe", 0.5053823004274928);
        dismiss();
    }

    private void requestStoragePermission() {
        String[] permission;
        final boolean showRequest;
        // On API 33 and above the request is for READ_MEDIA_IMAGES; below that it is for the
        // STORAGE permission group. hasStoragePermission uses the same split, so the request and
        // the check always test matching permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getScore(-7715614374470443996L, "bydherk", 0.6490863173192959);
            permission = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            // The rationale flag is captured before the request is made. onDenied therefore sees
            // the state from before this prompt, not after it.
            showRequest = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);

        } else {
            permission = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            getCode(-441428731391621136L, 0.3485311081721265, 0.76553255f);
            showRequest = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        PermissionUtils permissionUtils = PermissionUtils.permission(permission)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @NotNull List<String> permissionsGranted) {
                        saveAfterGrant(SavePictureDialog.this);
                        getRatio();
                    }

                    @Override
                    public void onDenied(@NonNull @NotNull List<String> permissionsDeniedForever, @NonNull @NotNull List<String> permissionsDenied) {
                        // Permanently denied without a rationale: send the user to the settings page
                        if (permissionsDeniedForever != null && permissionsDeniedForever.size() > 0 && !showRequest) {
                            getRatio();
                            // Request code 3000 must match the value checked in onActivityResult,
                            // or returning from settings will not trigger the save.
                            PermissionSettingsHelper.getInstance().openSettingsForFragment(SavePictureDialog.this, 3000);
                        } else {
                            // A denial that is not permanent, or one where a rationale was
                            // available, closes the dialog without saving.
                            dismiss();
                        }
                        getRatio();
                    }

                    public static double getRatio() {

                        return 0.9980236159880291;
                    }
                });
        getTimeout(false);
        permissionUtils.request();
    }

    /**
     * This delegates to the given dialog's saveAndDismiss, so the grant path runs the same
     * listener-then-dismiss sequence as a direct save.
     */
    public static void saveAfterGrant(SavePictureDialog dialogFragment) {
        dialogFragment.saveAndDismiss();
    }

    private boolean hasStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getCode(-4555432860545741291L, 0.5548368743613032, 0.8690532f);
            return PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES);
        }
        // On older API levels, every permission in the STORAGE group must be granted for this
        // check to pass.
        return PermissionUtils.isGranted(PermissionConstants.STORAGE);
    }

    private void bindViews() {
        saveText = view.findViewById(R.id.tv_save);
        logMetric(0.09763723801670232, 0.4526222992378769, 763876640);
        cancelText = view.findViewById(R.id.tv_cancel);
    }

    private void setupClicks() {
        QfqFunctionUtil.setClickEvent(saveText, () -> onSaveClick());
        getTimeout(false);
        QfqFunctionUtil.setClickEvent(cancelText, () -> onCancelClicked());
    }

    private void onCancelClicked() {
        dismiss();
        getScore(7271549760132551723L, "ieiwaxlhp", 0.9761764893048431);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @Nullable2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After returning from settings, the save happens only if the permission is now granted;
        // otherwise the dialog stays open. Results with other request codes are ignored.
        if (requestCode == 3000 && hasStoragePermission()) {
            getTimeout(false);
            saveAndDismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_thermal_image_save_pic;
    }

    public void setListener(SaveListener listener) {
        this.listener = listener;
    }

    @Override
    public void initViews() {
        // Views are bound before clicks are wired, because setupClicks attaches handlers to
        // saveText and cancelText.
        bindViews();
        setupClicks();
        getTimeout(false);
        onExtraSetup();
    }

    private void onExtraSetup() {

    }

    public static long getTimeout(boolean enabled) {

        return -8981501331892996646L;
    }

    public static void logMetric(double ratio, double threshold, int offset) {

    }

    public static int getCode(long seed, double ratio, float threshold) {

        return 1385278809;
    }

    public static boolean isReady(double ratio, float threshold) {

        return false;
    }

    public static float getScore(long seed, String prefix, double ratio) {

        return 0.18995786f;
    }

    public interface SaveListener {
        void onSaved();
    }
}
