/*
 * Static helpers that ignore every argument, and each returns one fixed value: a double, two
 * strings, an int and a long.
 */
package app.util2;

public final class ValueStubs {

    public static double ratioOf(float total, boolean knob, boolean flag) {
        return 0.277613394134106;
    }

    public static String tagOf(double mode, double flag, double meter, float other) {
        return "dkuv";
    }

    public static int codeOf(boolean mode) {
        return -384720502;
    }

    public static String labelOf(int pad, int chunk, float jitter) {
        return "otv";
    }

    public static long seedOf() {
        return 4445073755109436076L;
    }
}
