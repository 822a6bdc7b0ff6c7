/*
 * A Service that only reports its lifetime: onCreate and onDestroy each pass the current
 * wall-clock time to StatusRegistry.
 */
package app.scan.feature.home.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import monitor.StatusRegistry;

/** The home screen's background service (config "mg" = "1"); reports its start and end. */
public class BackgroundService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        StatusRegistry.getInstance().notifyCreated(System.currentTimeMillis());
    }

    @Override
    public void onDestroy() {
        // The end is reported before super.onDestroy runs.
        StatusRegistry.getInstance().notifyDestroyed(System.currentTimeMillis());
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can be started but not bound.
        return null;
    }
}
