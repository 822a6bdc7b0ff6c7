/*
 * Static helpers that each return a fixed constant and read none of their arguments.
 */
package app.popup;

public final class AdInfoSource {

    public static long randomLong(float unused) {
        return -1439940380324001527L;
    }

    public static long hashKey(String unusedKey, int fixedShift) {
        return 5637068159487406140L;
    }

    public static long computeSeedLong(boolean debugFlag, String unusedTag, double unusedRandom, int unusedInts) {
        return 4403280816805038028L;
    }

}
