/*
 * Static helpers with no side effects: the two void methods do nothing, formatLabel returns an
 * empty string, and computeScore returns a fixed float.
 */
package app.optimizer;

public final class MetricsHelper {
	public static void reportUsage(double first, long count, boolean flag, double second) {
	}

	public static void logMessage(String message) {
	}

	public static String formatLabel(String label, double value) {
		return "";
	}

	public static float computeScore(boolean flag, String first, String second) {
		return 0.96829265f;
	}
}
