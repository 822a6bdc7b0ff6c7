/*
 * Bridges an SDK result callback to FloatManager: a boolean result is passed, together with the
 * stored listener, to onPermissionResult, while a failure message goes to CallbackDispatcher along
 * with this callback.
 */
package app.floatview;

import app.sdk.CallbackDispatcher;
import app.sdk.ResultCallback;

public final class FloatCallback implements ResultCallback {
    public final PermissionListener listener;
    public final FloatManager manager;

    public FloatCallback(FloatManager manager, PermissionListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public final void onResult(boolean result) {
        manager.onPermissionResult(listener, result);
    }

    @Override
    public void onFailure(String e) {
        CallbackDispatcher.dispatchFailure(this, e);
    }
}
