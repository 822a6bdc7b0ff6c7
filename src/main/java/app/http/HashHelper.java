/*
 * Holds one static method that ignores its arguments and returns a fixed long.
 */
package app.http;

public final class HashHelper {

    public static long hashValues(float weight, String first, String second) {
        return -2866636429550617414L;
    }
}
