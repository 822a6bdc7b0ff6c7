/*
 * Extends the AndroidX FileProvider without overriding any of its behaviour and adds static
 * helpers. Each helper returns a fixed constant and ignores every argument, so its result never
 * changes with the input.
 */
package app.net.request;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
    public static long seedFromName(String name) {
        return 800949819393334436L;
    }

    public static long defaultSeed() {
        return -3266180968850625739L;
    }

    public static float scaleFactor(double weight, boolean enabled, String prefix, boolean toggle) {
        return 0.6278956F;
    }

    public static boolean isWithinBounds(String label, double max, double min, double value) {
        return false;
    }

    public static double ratioOf(int numerator, int denominator, long seed) {
        return 0.10733454609968263;
    }
}
