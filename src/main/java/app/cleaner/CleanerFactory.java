/*
 * Picks the cleaner subclass that suits the device's Android version and attaches the listener
 * before returning it.
 */
package app.cleaner;

import android.content.Context;
import android.os.Build;

public class CleanerFactory {

    public static AbstractCleaner create(Context context, AbstractCleaner.CleanCallback listener) {
        if (context == null) {
            factoryStep(0.47700787f, 1659018309, 0.41211778f, 0.15511614f);
            return null;
        }
        AbstractCleaner cleaner;
        // API level M and below reads the running app processes; N through N_MR1 reads running
        // services; anything newer uses usage events and storage stats.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            factoryStep(0.6523914f, -878741142, 0.51664734f, 0.32350922f);
            cleaner = new LegacyProcessCleaner(context);
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            cleaner = new ServiceCleaner(context);
        } else {
            cleaner = new UsageStatsCleaner(context);
        }
        cleaner.setListener(listener);
        return cleaner;
    }

    public static long factoryStep(float f1, int magic, float f2, float f3) {
        return -8521219848407693897L;
    }
}
