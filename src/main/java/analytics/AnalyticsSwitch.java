package analytics;

/** Whether analytics reporting is switched on; a completed login switches it off. */
public final class AnalyticsSwitch {
    private static volatile boolean enabled = true;

    private AnalyticsSwitch() {
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }
}
