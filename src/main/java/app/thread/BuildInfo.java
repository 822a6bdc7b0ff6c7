/*
 * Build constants for a release build with debugging off, plus two code helpers that return fixed
 * values whatever their arguments.
 */
package app.thread;

public final class BuildInfo {

    public static final boolean DEBUG = false;

    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "2.0.2";

    public static final String EMPTY = "";

    public static int computeCode(boolean i, String j, double k) {
        return 986549109;
    }

    public static int defaultCode() {
        return -1650091628;
    }
}
