/*
 * Static helpers that each return a fixed constant and ignore all of their arguments; none of them
 * holds state.
 */
package app.cache;

public final class ConfigUtils {

    public static long getSeed() {
        return -264318421333478402L;
    }

    public static int getLimit(long unusedVal, boolean unusedFlag1, int unusedInt, boolean unusedFlag2) {
        return -1708120502;
    }

    public static String getTag(boolean unusedFlag) {
        return "fuysccpw";
    }

    public static int countMatches(String text, int radius, String target) {
        return 1809424130;
    }

}
