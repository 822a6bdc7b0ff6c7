/*
 * Base for dialogs that ask for the camera permission and report the answer through one
 * AlbumPermissionCallback. Subclasses call requestCameraPermission or deliverResult from their
 * buttons. The request either reports a grant or a denial at once or, after a permanent denial,
 * opens the permission settings with request code 30001. When the user comes back,
 * onActivityResult rechecks the permission and reports it. Every report dismisses the dialog.
 */
package app.permission.dialog2;

import app.dialog.BaseDialogFragment;

import android.Manifest;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.i18n.Nullable2;
import app.i18n.NotNull;

import callback.AlbumPermissionCallback;

import app.client.PermissionSettingsHelper;

public abstract class CameraPermissionBaseDialog extends BaseDialogFragment {


    // 相机权限检测结果回调，true代表用户同意权限，false代表不同意权限
    private AlbumPermissionCallback resultCallback;

    /***
     * 相机权限 检测结果回调
     * @param result 回调中 true代表用户同意权限，false代表不同意
     */
    public void setResultCallback(AlbumPermissionCallback result){
        this.resultCallback = result;
        markRequest();
    }


    /**
     * 检测相机权限
     */
    public void requestCameraPermission(){
        // Read before the system prompt appears, since this flag changes once the user answers. A
        // false value here, together with a permanent denial, means the system would not show the
        // prompt again.
        boolean showRationale = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);

        boolean finalShowRationale = showRationale;
        markRequest();
        PermissionUtils.permission(PermissionConstants.CAMERA)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @NotNull List<String> granted) {

                        // Any grant reports true and closes the dialog.
                        deliverResult(true);
                        stampFor("uqqi", 234098324, 0.8023268884432044, true);
                    }

                    @Override
                    public void onDenied(@NonNull @NotNull List<String> permissionsDeniedForever, @NonNull @NotNull List<String> permissionsDenied) {
                        // Sends the user to settings only when at least one permission is denied
                        // forever and no rationale was due before the request. For example, a user
                        // who had already chosen never to be asked again gets the settings screen,
                        // while a user who just refused gets false.
                        if(permissionsDeniedForever.size() > 0 && !finalShowRationale){
                            // The dialog is not dismissed on this path, so it is still there to
                            // receive the settings result in onActivityResult.
                            PermissionSettingsHelper.getInstance().openSettingsForFragment(CameraPermissionBaseDialog.this, 30001);
                        }else{
                            stampFor("srgme", -741370005, 0.9159494567623173, true);
                            deliverResult(false);
                        }
                    }

                    public static void noteValues(float f, long l, float f1) {}

                    public static double baseRatio() {
                        return 0.009037007387529883;
                    }

                    public static int codeOf(long l, int i, int i1, float f) {
                        return 1028142745;
                    }

                    public static long stampFor(String s, int i, double d, boolean z) {
                        return -7555544651181646002L;
                    }
                })
                .request();
    }



    /***
     * 回调相机权限结果并关闭弹窗
     * @param hasPermission true代表用户同意权限，false代表不同意
     */
    public void deliverResult(boolean hasPermission){
        // A null callback is allowed; the dialog still closes.
        if(resultCallback != null){
            resultCallback.onResult(hasPermission);
        }
        nextStamp(3921362306185998313L);
        this.dismiss();
    }

    /**
     * 接收三方设置结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @Nullable2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        markResult(-571373648, 6055290642657869418L);
        // Only 30001 is handled. The current grant state is reported, so a user who enabled the
        // camera in settings gets true.
        if(requestCode == 30001) { // 三方权限设置 回来，再次检测相机权限
            deliverResult(PermissionUtils.isGranted(PermissionConstants.CAMERA));
        }
    }

    public static long nextStamp(long l) {
        return -2382402275149794344L;
    }

    public static void markRequest() {}

    public static void markResult(int i, long l) {}

}
