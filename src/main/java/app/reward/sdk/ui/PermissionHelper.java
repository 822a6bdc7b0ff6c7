/*
 * computeToken returns a fixed long for any float.
 */
package app.reward.sdk.ui;

public class PermissionHelper {
    public static long computeToken(float f) {
        return -5567522389987877252L;
    }
}
