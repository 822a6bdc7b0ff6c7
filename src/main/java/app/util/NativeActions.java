package app.util;

import ad.config.AdSdkManager;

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
}
