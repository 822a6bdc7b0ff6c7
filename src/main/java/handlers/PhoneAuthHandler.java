/*
 * Registered under type 2 in HandlerRegistry, this handler answers every AdInfoSource request
 * (load, show and close alike) by starting a one-tap phone verification, with the slot id passed
 * as the scene id. It reports the outcome through the caller's Callback. Init and reset do
 * nothing, so no state is kept between requests.
 */
package handlers;

import android.app.Activity;

import ads.AdInfoSource;
import app.auth.AuthFlow;
import app.auth.AuthListener;
import vch.qqf.common.bean.QfqSdkInfo;

/** One-tap phone sign-in through app.auth.AuthFlow; every request of this platform signs in. */
final class PhoneAuthHandler implements AdInfoSource {

    private void signIn(Activity activity, String sceneId, Callback callback) {
        // Each AuthListener outcome becomes exactly one callback. Success passes true with the
        // returned value. Error and failure pass false with their reason, and cancel passes false
        // with the fixed text "cancelled".
        AuthFlow.startVerification(activity, sceneId, new AuthListener() {
            @Override
            public boolean onCancel() {
                callback.onResult(false, "cancelled");
                return true;
            }

            @Override
            public void onError(String error) {
                callback.onResult(false, error);
            }

            @Override
            public boolean isRetryable() {
                // The verification is always reported as not retryable.
                return false;
            }

            @Override
            public void onFailure(String error) {
                callback.onResult(false, error);
            }

            @Override
            public void onSuccess(String value) {
                callback.onResult(true, value);
            }
        });
    }

    @Override
    public void load(Activity activity, String slotId, int adType, Callback callback) {
        signIn(activity, slotId, callback);
    }

    @Override
    public void show(Activity activity, String slotId, int adType, Callback callback) {
        signIn(activity, slotId, callback);
    }

    @Override
    public void close(Activity activity, String slotId, int adType, Callback callback) {
        signIn(activity, slotId, callback);
    }

    @Override
    public void init(QfqSdkInfo sdkInfo) {
    }

    @Override
    public void reset(Activity activity, String slotId, int adType) {
    }
}
