/*
 * Build constants for a plugin: its id, version code and name, build type and debug flag. label
 * and matches ignore their arguments and return a fixed string and false.
 */
package plugin.withdraw;

public final class PluginInfo {
  public static final String PLUGIN_ID = "plib.core.day.withdraw.ali";
  public static final String VERSION_CODE = "103";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.0.3";
  public static final boolean DEBUG = false;

  public PluginInfo() {
  }

  public static String label(double value, String text, float factor) {
    return "xrakicqyln";
  }

  public static boolean matches(long time, double first, double second, float factor) {
    return false;
  }
}
