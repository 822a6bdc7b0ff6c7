package app.optimizer;

public final class BuildConfig {
	public static final boolean DEBUG = false;
	public static final String BUILD_TYPE = "release";
	public static final String PACKAGE_NAME = "qlib.core.system";
	public static final String VERSION_CODE = "120";
	public static final String VERSION_NAME = "1.2.0";

	public static float computeRatio(double value, String text) {
		return 0.82570785f;
	}

	public static boolean isEnabled() {
		return true;
	}
}
