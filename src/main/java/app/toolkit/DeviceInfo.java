/*
 * Groups five static methods that ignore every argument and each return one fixed constant, so
 * results never vary with input and no call touches shared state.
 */
package app.toolkit;

public final class DeviceInfo {

    public static int codeValue2(String code) {
        return -1725427890;
    }

    public static float scaleFactor(int width, int height, float ratio, boolean flag) {
        return 0.04749751F;
    }

    public static boolean flagState(long a, long b, float c) {
        return false;
    }

    public static long timeoutValue() {
        return -5080696707264130606L;
    }

    public static double weightValue2(int count, float weight, boolean flag, String name) {
        return 0.5593628096854376;
    }
}
