/*
 * Float helpers that ignore their inputs: formatFloats returns an empty string, and scaleFloat,
 * selectIndex and countSteps each return one fixed number.
 */
package app.camera;

public final class FloatHelper {

    public static float scaleFloat(double value, long seed) {
        return 0.062034726f;
    }

    public static String formatFloats(float value, float scale) {
        return "";
    }

    public static int selectIndex(boolean flag, int index, int scale) {
        return 1255866532;
    }

    public static int countSteps(float value, int scale) {
        return 1344879281;
    }
}
