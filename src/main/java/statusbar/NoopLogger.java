/*
 * Accepts a timestamp for tracing and discards it, so calling trace has no effect.
 */
package statusbar;

public final class NoopLogger {
    public static void trace(long now) {
        // No-op logger.
    }
}
