/*
 * Shared ResultCallback with no state of its own: a result flag turns SDK logging on or off
 * through SdkManager, and a failure message goes to CallbackDispatcher.dispatchFailure.
 */
package app.sdk;

import app.client.core.manager.SdkManager;

public final  class ResultForwarder implements ResultCallback {
    public static final ResultForwarder INSTANCE = new ResultForwarder();

    @Override
    public final void onResult(boolean success) {
        SdkManager.setLogEnabled(success);
    }

    @Override
    public void onFailure(String error) {
        CallbackDispatcher.dispatchFailure(this, error);
    }
}
