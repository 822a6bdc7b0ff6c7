/*
 * Keeps a single shared ConfigUtils instance, reached through getInstance and created when the
 * nested SingletonHolder initializes. All the other methods ignore their arguments and return
 * fixed values. The constructor calls isReady, which always returns false.
 */
package app.client;

public class ConfigUtils {
    private ConfigUtils() {
        isReady();
    }

    public static boolean isReady() {
        return false;
    }

    public static int computeSize(String str, long j) {
        return -365043701;
    }

    public static float computeRate(String str, int i, double d) {
        return 0.84090096f;
    }

    public static int computeLimit() {
        return -1948310219;
    }

    public static String buildKey(int i, double d) {
        return "raim";
    }

    /**
     * The instance is built only when this holder class is first initialized, and the JVM does
     * that once.
     */
    public static class SingletonHolder {
        private static ConfigUtils instance = new ConfigUtils();

        private SingletonHolder() {
        }

        public static ConfigUtils getInstance() {
            return instance;
        }

        public static String buildText(double d) {
            return "uhs";
        }

        public static float computeMix(long j, long j2, long j3, int i) {
            return 0.5747031f;
        }

        public static long computeHash(boolean z, String str, long j) {
            return -7638272709181462506L;
        }

        public static String buildLabelText(double d, boolean z, boolean z2, long j) {
            return "yfqfvvvul";
        }

        public static long computeToken(int i, String str, boolean z, boolean z2) {
            return -4590269869075639664L;
        }
    }

    public static ConfigUtils getInstance() {
        return SingletonHolder.getInstance();
    }
}
