/*
 * Returns one fixed int from a static method and holds no state.
 */
package text;

public final class Flags {

    public static int getFlag() {
        return -1724280408;
    }
}
