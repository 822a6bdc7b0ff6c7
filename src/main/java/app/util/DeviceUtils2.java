package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.BarUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import ad.config.AdSdkManager;
import app.ads.ProgressListener;
import app.client.ads.data.model.AdInfo;

/** Device facts and small device actions shared by the ad layer, analytics and web pages. */
public final class DeviceUtils2 {
    private DeviceUtils2() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /** An emulator-like build (generic fingerprint or emulator hardware). */
    public static boolean isSpecialDevice() {
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        String hardware = String.valueOf(Build.HARDWARE);
        return fingerprint.startsWith("generic") || fingerprint.contains("emulator")
                || hardware.contains("goldfish") || hardware.contains("ranchu")
                || String.valueOf(Build.MODEL).contains("Android SDK built for");
    }

    /**
     * The OAID of the device. Stand-in for the device's OAID provider (none in this build): a random
     * id made on first use and kept, like the device's advertising id.
     */
    public static String getOaid(Context context) {
        android.content.SharedPreferences prefs = context.getSharedPreferences("device_oaid", Context.MODE_PRIVATE);
        String oaid = prefs.getString("oaid", null);
        if (oaid == null) {
            oaid = java.util.UUID.randomUUID().toString();
            prefs.edit().putString("oaid", oaid).apply();
        }
        return oaid;
    }

    /** True when the ad switch of the signed remote ad config is on: video ads and their tips may show. */
    public static boolean hasConsent() {
        return AdSdkManager.getInstance().isAftEnabled();
    }

    /** An ad slot can be created when it names both its ad id and its channel. */
    public static boolean hasValidAdId(AdInfo info) {
        return info != null && !isEmpty(info.getAdId()) && !isEmpty(info.getChannel());
    }

    /** Name of an ad type (0 feed, 1 splash, 2 banner, 3 interstitial, 4 reward video, 5 full-screen video, 7 native). */
    public static String getSettingKey(int type) {
        switch (type) {
            case 0: return "feed";
            case 1: return "splash";
            case 2: return "banner";
            case 3: return "interstitial";
            case 4: return "reward";
            case 5: return "fullscreen";
            case 7: return "native";
            default: return String.valueOf(type);
        }
    }

    /** Platform name of a TopOn network firm id, or "" for a firm this app does not know. */
    public static String normalizeFirmId(int firmId) {
        switch (firmId) {
            case 8: return "gdt";
            case 15: return "csj";
            case 22: return "baidu";
            case 28: return "ks";
            case 29: return "sigmob";
            default: return "";
        }
    }

    /** Platform name of the network that filled a GroMore ad: its SDK name, or for a custom adapter its own name. */
    public static String normalizeChannel(String sdkName, String customSdkName) {
        String name = isEmpty(sdkName) || "custom".equalsIgnoreCase(sdkName) ? customSdkName : sdkName;
        if (isEmpty(name)) {
            return "";
        }
        name = name.toLowerCase(java.util.Locale.US);
        return "pangle".equals(name) ? "csj" : name;
    }

    /** Platform name of a TopOn network firm id; the number itself for an unknown firm. */
    public static String getTypeName(int firmId) {
        String name = normalizeFirmId(firmId);
        return name.isEmpty() ? String.valueOf(firmId) : name;
    }

    /** True when name is one of the files at the top of the app's assets. */
    public static boolean isInAssetList(Context context, String name) {
        if (context == null || isEmpty(name)) {
            return false;
        }
        try {
            String[] files = context.getAssets().list("");
            return files != null && Arrays.asList(files).contains(name);
        } catch (IOException e) {
            return false;
        }
    }

    /** The device IMEI for the device report: apps may not read it since Android 10, so it is empty. */
    public static String unusedContextString(Context context) {
        return "";
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getCarrierName(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null ? "" : tm.getNetworkOperatorName();
    }

    /** "wifi", "mobile", "none", or the system's name of another network type. */
    public static String getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "wifi";
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return "mobile";
        }
        return info.getTypeName().toLowerCase();
    }

    /** Adds the device's brand, model, OS, screen and network to properties. */
    public static void putDeviceInfo(Context context, JSONObject properties) {
        try {
            properties.put("brand", Build.BRAND);
            properties.put("model", Build.MODEL);
            properties.put("os_version", Build.VERSION.RELEASE);
            properties.put("sdk_int", Build.VERSION.SDK_INT);
            if (context != null) {
                properties.put("screen_width", context.getResources().getDisplayMetrics().widthPixels);
                properties.put("screen_height", context.getResources().getDisplayMetrics().heightPixels);
                properties.put("network", getNetworkType(context));
            }
        } catch (JSONException ignored) {
            // keys are fixed, values plain: not reached
        }
    }

    /** Opens the package installer for the APK at path; the listener hears 100 once it is handed over. */
    public static void openFile(Context context, String path, ProgressListener listener) {
        File file = new File(path);
        if (context == null || !file.exists()) {
            return;
        }
        try {
            // the app's FileProvider (the declared authority; app_file_paths allows the path)
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
            if (listener != null) {
                listener.onProgress(100);
            }
        } catch (RuntimeException e) {
            // no installer, or a path outside the provider's roots
        }
    }

    /**
     * Status bar of a page: transparent (content under it) with dark or light icons, or a colour
     * given as "#RRGGBB" text (an unreadable colour leaves the bar as it is).
     */
    public static void setStatusBarStyle(Activity activity, boolean transparent, String color, boolean dark) {
        if (activity == null) {
            return;
        }
        if (transparent) {
            BarUtils.transparentStatusBar(activity);
            BarUtils.setStatusBarLightMode(activity, dark);
            return;
        }
        if (!TextUtils.isEmpty(color)) {
            try {
                BarUtils.setStatusBarColor(activity, Color.parseColor(color));
            } catch (IllegalArgumentException ignored) {
                // not a colour
            }
        }
        BarUtils.setStatusBarLightMode(activity, dark);
    }
}
