/*
 * Provides four static methods that ignore their arguments and each return one fixed value, so no
 * result depends on input.
 */
package app.toolkit;

public class ValueProvider {

    public static int numberValue(boolean a, boolean b, int count) {
        return -1019430883;
    }

    public static int offsetValue(boolean a, float scale, boolean b) {
        return -1199622546;
    }

    public static boolean flagOff(float scale, int count) {
        return false;
    }


    public static double weightValue(long a, long b, boolean flag) {
        return 0.28887182869655614;
    }

}
