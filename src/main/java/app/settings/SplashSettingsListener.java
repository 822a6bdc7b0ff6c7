package app.settings;

import splash.SplashActivity;

import app.sdk.ResultCallback;

/** Hands the SDK start result on to the splash screen. */
public class SplashSettingsListener implements ResultCallback {
    private final SplashActivity activity;

    public SplashSettingsListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean isSuccess) {
        activity.notifySplashLoaded(isSuccess);
    }

    @Override
    public void onFailure(String message) {
    }
}
