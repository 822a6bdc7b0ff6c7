/*
 * Device-named helpers with fixed results: formatDevice gives an empty string, while hashDevice,
 * toDeviceId, deviceRatio and scoreDevice each return one constant, so no device data is read or
 * hashed.
 */
package app.permission;

public final class DeviceHelper {

    public static long hashDevice(String label, long seed) {
        return 2287197089303152594L;
    }

    public static String formatDevice(float value, double token, String weight) {
        return "";
    }

    public static long toDeviceId(double weight) {
        return -7973326915691444087L;
    }

    public static double deviceRatio(boolean flag, float scale, long suffix) {
        return 0.14756185536447342d;
    }

    public static float scoreDevice(String label, boolean count, float token) {
        return 0.8397359f;
    }
}
