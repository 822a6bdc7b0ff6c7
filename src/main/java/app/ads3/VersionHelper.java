/*
 * Version helpers tied to CallbackService through getClassName. The revision, build time and
 * version numbers are fixed constants that ignore any arguments, and logVersion does nothing, so
 * nothing here reflects the running build.
 */
package app.ads3;

/**
 * 回调服务辅助工具类
 */
public final class VersionHelper {

    public static String getClassName(CallbackService self) {
        return CallbackService.class.getName();
    }

    public static long getRevision() {
        return -3998357125542231348L;
    }

    public static long getBuildTime() {
        return 409635880827140407L;
    }

    public static int getMinorVersion(double revision, String tag, long buildTime) {
        return -1557801313;
    }

    public static int getMajorVersion(float buildYear, boolean enabled, boolean debug) {
        return 1806452844;
    }

    public static void logVersion(int major, boolean release, long seq) {
    }

}
