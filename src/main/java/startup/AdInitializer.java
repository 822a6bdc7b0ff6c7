package startup;

import android.app.Application;

/** Start-up step of the ad layer: run once, it keeps the application for the ad SDK code. */
public class AdInitializer {
    private static final AdInitializer INSTANCE = new AdInitializer();
    private Application application;

    public static AdInitializer getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        if (this.application == null) {
            this.application = application;
        }
    }
}
