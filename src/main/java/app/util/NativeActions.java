package app.util;

import android.app.Activity;

import ad.config.AdSdkManager;
import ads.DialogController;
import app.analytics.ActionHandler;

/** Small device and account facts the ad layer asks for. */
public class NativeActions {

    /** Ads are restricted on an emulator-like build: no channel id goes with the ad request. */
    public static boolean isRestricted() {
        return DeviceUtils2.isSpecialDevice();
    }

    /** The digits the digit watermark draws: the signed-in user's id (non-digits are skipped by the view). */
    public static String getDigits() {
        return AdSdkManager.getInstance().getUserId();
    }

    /** Whether the native (JNI) helper library is in this build; it ships none, so the Java paths are used. */
    public static boolean isNativeSupported() {
        return false;
    }

    private static DialogController pageDialog;

    /** Whether the config asks the user to confirm before an ad pop-up (1 = yes). */
    public static boolean isPopConfirm() {
        return ActionHandler.getAdPopConfirm() == 1;
    }

    /** A web page opens a dialog of a type with its JSON content; one at a time. */
    public static void openDialog(int type, String content, Activity activity, String tag) {
        closeDialog(tag);
        DialogController dialog = ActionHandler.getDialogController();
        pageDialog = dialog;
        dialog.show(activity, type, content, new DialogController.DialogListener() {
            @Override
            public void onDialogClose() {
                dialog.dismiss();
            }

            @Override
            public void onDialogResult(String result) {
            }
        });
    }

    /** The page closes the dialog it opened. */
    public static void closeDialog(String tag) {
        if (pageDialog != null) {
            pageDialog.dismiss();
            pageDialog = null;
        }
    }
}
