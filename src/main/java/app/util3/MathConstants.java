/*
 * Returns one fixed double; there is no state or input.
 */
package app.util3;

public final class MathConstants {

    public static double getScaleFactor() {
        return 0.31150659341984455;
    }
}
