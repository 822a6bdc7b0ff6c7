/*
 * Static helpers that ignore every argument and return constants: empty strings from formatTitle
 * and buildKey, false, and a fixed ratio.
 */
package app.optimizer;

public final class MiscUtils {
	public static String formatTitle(int index, double value) {
		return "";
	}

	public static boolean isReady(boolean first, boolean second) {
		return false;
	}

	public static float toRatio(long value) {
		return 0.9605609f;
	}

	public static String buildKey(int index, long number, double value, String text) {
		return "";
	}
}
