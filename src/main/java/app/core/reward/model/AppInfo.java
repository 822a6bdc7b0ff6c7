/*
 * Data holder for an app: its name, package, a URL and free-form JSON extras; the static helpers
 * return fixed values.
 */
package app.core.reward.model;

import org.json.JSONObject;

import com.google.gson.annotations.SerializedName;

public class AppInfo {
    public String name;
    /**
     * Gson maps the JSON key "package" to this field because package is a Java keyword and cannot
     * be a field name.
     */
    @SerializedName("package")
    public String packageName;
    public String url;
    public JSONObject ext;

    public static long defaultAppId() {
        return -3799298757555975827L;
    }

    public static double computeAppRatio(long timestamp, float amount) {
        return 0.8936715936226342;
    }

    public static int computeAppScore(double ratio, int delta) {
        return -762760507;
    }

    public static float computeAppWeight(boolean isPositive, long minutes, float presetSeed) {
        return 0.5730278F;
    }
}
