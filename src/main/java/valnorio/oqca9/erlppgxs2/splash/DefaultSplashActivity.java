/*
 * Splash screen activity built on SplashActivity that stays in portrait and restarts the splash
 * when a retry is requested. Its load callback does nothing, and its static helpers return fixed
 * values whatever their arguments.
 */
package valnorio.oqca9.erlppgxs2.splash;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import splash.SplashActivity;

import app.i18n.NotNull;

public class DefaultSplashActivity extends SplashActivity {

    @Override
    public void onCreate(@Nullable @NotNull Bundle savedInstanceState) {
        // The base class runs first, so the call after it sees a fully created activity.
        super.onCreate(savedInstanceState);
        logSplashEvent(-1874736300704765381L, 0.9542423575672134, 0.5030340035528887);
    }

    @Override
    public void refreshSplash() {
        adjustSeed(-1173029885, 6208780659859460649L);
    }

    @Override
    public void onSplashLoaded(boolean success) {

    }

    @Override
    public void onRetry() {
        // A retry starts the splash again through the base class. The meaning of the true flag is
        // defined in SplashActivity.
        startSplash(true);
    }



    @Override
    public int getRequestedOrientation() {
        // Callers always read portrait from this getter, whatever was passed to
        // setRequestedOrientation.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * Empty body, so calls to it have no effect.
     */
    public static void logSplashEvent(long seed, double ratio, double variance)
    {

    }

        /**
         * Each helper below returns one constant and ignores its arguments.
         */
        public static double computeBlend(String key, float factor)
    {
        return 0.18530622802149666;
    }

        public static int pickCode()
    {
        return -1373179089;
    }

        public static long hashKey(String s)
    {
        return -5223995099032011154L;
    }

        public static int adjustSeed(int id, long timestamp)
    {
        return 804050989;
    }

    
}
