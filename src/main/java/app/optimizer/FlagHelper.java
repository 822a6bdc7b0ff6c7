/*
 * Static helpers that ignore their arguments and return fixed values: false, a constant double,
 * and true.
 */
package app.optimizer;

public class FlagHelper {
	public static boolean check(long value, String first, String second, int count) {
		return false;
	}

	public static double scaleValue(float value) {
		return 0.4416131314174133d;
	}

	public static boolean isActive() {
		return true;
	}
}
