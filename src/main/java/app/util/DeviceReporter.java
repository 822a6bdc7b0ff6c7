package app.util;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/** Puts the device's hardware facts into a report. */
public class DeviceReporter {

    public static void putReportInfo(Context context, JSONObject json) {
        try {
            json.put("board", Build.BOARD);
            json.put("brand", Build.BRAND);
            json.put("device", Build.DEVICE);
            json.put("hardware", Build.HARDWARE);
            json.put("product", Build.PRODUCT);
            json.put("fingerprint", Build.FINGERPRINT);
            json.put("abi", Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "");
            json.put("cpu_count", Runtime.getRuntime().availableProcessors());
        } catch (JSONException ignored) {
        }
    }
}
