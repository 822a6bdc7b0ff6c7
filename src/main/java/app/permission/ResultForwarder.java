/*
 * Adapts app.sdk.ResultCallback. A result is passed, together with the stored Application, to
 * ActivityTracker.notifyResult. A failure message is handed, together with this forwarder, to
 * CallbackDispatcher.dispatchFailure.
 */
package app.permission;

import android.app.Application;

import app.sdk.CallbackDispatcher;
import app.sdk.ResultCallback;

import valnorio.oqca9.erlppgxs2.splash.ActivityTracker;

public final class ResultForwarder implements ResultCallback{

    public final ActivityTracker manager;
    public final Application application;

    /**
     * Both references are set here once and never reassigned.
     */
    public ResultForwarder(ActivityTracker manager, Application application) {
        this.manager = manager;
        this.application = application;
    }

    @Override
    public final void onResult(boolean isSuccess) {
        manager.notifyResult(application, isSuccess);
    }

    @Override
    public void onFailure(String msg) {
        CallbackDispatcher.dispatchFailure(this,msg);
    }
}
