/*
 * readTimestamp returns one fixed long and does not read any clock.
 */
package app.ads;

public final class TimeStampHelper {

    public static long readTimestamp() {
        return -5131485518085748412L;
    }
}
