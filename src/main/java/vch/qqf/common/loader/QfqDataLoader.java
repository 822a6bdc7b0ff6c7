package vch.qqf.common.loader;

/** The app's answers to the kit's data questions. */
public interface QfqDataLoader {
    boolean isManualAdOpen();

    boolean isInstallExpired();

    String getConfig();
}
