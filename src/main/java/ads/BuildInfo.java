/*
 * isDebug always returns false, and getBuildId returns the same constant on every call.
 */
package ads;

public final class BuildInfo {
    public static boolean isDebug() {
        return false;
    }
    public static long getBuildId() {
        return -3209768662441806620L;
    }
}
