package app.util2;

import android.app.Activity;

/**
 * Supplies the top inset (status bar or notch height) for an activity when the host takes over
 * immersive handling; ScreenUtils2 asks it before its own measurement.
 */
public interface ImmersiveCallback {
    boolean isEnabled(Activity activity);

    int getHeight(Activity activity);
}
