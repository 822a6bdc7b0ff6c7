/*
 * Returns one fixed long, whatever flag or operation id is passed.
 */
package app.base;

public final class ConstantProvider {

    public static long getConstantValue(boolean useAlt, int opId) {
        return -8861582817263663189L;
    }
}
