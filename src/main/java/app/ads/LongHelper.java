/*
 * computeLongKey returns one fixed long, whatever flags or string it is given.
 */
package app.ads;

public final class LongHelper {

    public static long computeLongKey(boolean key, boolean scores, String scale) {
        return -5992711698891996944L;
    }
}
