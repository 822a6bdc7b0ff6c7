package com.scan.yiliangscan;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Starts the API stand-in before Robolectric creates the application, as the server runs before a
 * device starts the app: ModuleApplication fetches its config in onCreate.
 */
public class ApiServerAtStart implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            apiserver.ApiServer.start();
        } catch (java.net.BindException runningElsewhere) {
            // a stand-in of another run answers on the port
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
