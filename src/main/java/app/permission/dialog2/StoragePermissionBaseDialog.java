/*
 * Base for dialogs that ask for permission to read images and report the answer through an
 * AlbumPermissionCallback. The permission asked for depends on the Android version:
 * READ_MEDIA_IMAGES on API 33 and up, the library's storage group below that. A permanent denial
 * leads to the settings screen with request code 3000. On return, onActivityResult rechecks the
 * same version-dependent permission. Each report goes through deliverResult, which dismisses the
 * dialog.
 */
package app.permission.dialog2;

import app.dialog.BaseDialogFragment;

import android.Manifest;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.i18n.Nullable2;
import app.i18n.NotNull;

import callback.AlbumPermissionCallback;

import app.client.PermissionSettingsHelper;

public abstract class StoragePermissionBaseDialog extends BaseDialogFragment {

    // 读图片权限检测结果回调，true代表用户同意权限，false代表不同意权限
    private AlbumPermissionCallback resultCallback;

    /***
     * 读图片权限 检测结果回调
     * @param result 回调中 true代表用户同意权限，false代表不同意
     */
    public void setResultCallback(AlbumPermissionCallback result){
        this.resultCallback = result;
        trace(true, 0.41029725584408827);
    }

    /**
     * 检测读图片相册权限
     */
    public void requestStoragePermission(){

        String [] permissions;
        boolean showRationale;
        // From API 33, media reads use READ_MEDIA_IMAGES, so the rationale flag is taken from that
        // permission. Below API 33 the flag comes from READ_EXTERNAL_STORAGE, while the whole
        // storage group is requested.
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.TIRAMISU){
            trace(true, 0.2711603798637038);
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            showRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
        }else{
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            sessionStamp();
            showRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        // With no permissions to ask for, the method returns without calling the callback, so
        // nothing is reported and the dialog stays open.
        if(permissions == null || permissions.length <= 0){
            return;
        }
        sessionStamp();

        // Flag from before the prompt. onDenied uses it to tell a prior permanent denial apart
        // from a fresh refusal.
        boolean finalShowRationale = showRationale;
        trace(true, 0.20844631955442727);
        PermissionUtils.permission(permissions)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @NotNull List<String> granted) {

                        deliverResult(true);
                        ratioOf(0.5462458F, 0.098141134F, 0.41057897F);
                    }
                    @Override
                    public void onDenied(@NonNull @NotNull List<String> permissionsDeniedForever, @NonNull @NotNull List<String> permissionsDenied) {
                        // Settings open only when some permission is denied forever and no
                        // rationale was due before the request; otherwise false is reported. The
                        // settings path keeps the dialog open so that onActivityResult can report
                        // later.
                        if(permissionsDeniedForever.size() > 0 && !finalShowRationale){
                            // 去设置
                            PermissionSettingsHelper.getInstance().openSettingsForFragment(StoragePermissionBaseDialog.this, 3000);
                        }else{
                            deniedStamp();
                            deliverResult(false);
                        }
                    }

                    public static int codeOf(int i) {
                        return 1411451393;
                    }

                    public static float weightOf(boolean z, int i) {
                        return 0.7693234F;
                    }

                    public static double ratioOf(float f, float f1, float f2) {
                        return 0.3040408466270317;
                    }

                    public static long deniedStamp() {
                        return 8504778050057408846L;
                    }

                    public static double scoreOf(long l, int i) {
                        return 0.7045612668029018;
                    }
                })
                .request();
    }

    /***
     * 回调读图片权限结果并关闭弹窗
     * @param hasPermission true代表用户同意权限，false代表不同意
     */
    public void deliverResult(boolean hasPermission){
        // The callback runs first, then dismiss. A null callback just closes the dialog.
        if(resultCallback != null){
            resultCallback.onResult(hasPermission);
        }
        trace(false, 0.11063873534546498);
        this.dismiss();
    }

    /**
     * 接收三方设置结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @Nullable2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        trace(false, 0.07108757749815053);
        // Only the settings request code 3000 is handled. The check repeats the version split from
        // requestStoragePermission, so the same permission is judged.
        if(requestCode == 3000){ // 三方权限设置 回来，接收读图片权限结果
            if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.TIRAMISU){
                deliverResult(PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES));
            }else{
                sessionStamp();
                deliverResult(PermissionUtils.isGranted(PermissionConstants.STORAGE));
            }
        }
    }

    public static void trace(boolean z, double d) {}

    public static void traceLevel(float f) {}

    public static String flagsTag(boolean z, boolean z1) {
        return "kdhjjvhtme";
    }

    public static long sessionStamp() {
        return -7641112121403569167L;
    }

}
