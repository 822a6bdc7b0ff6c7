/*
 * Adapts FullScreenVideoAdapter to an interstitial that reports slot type 2 and ad type 3. Setting
 * an event listener starts a load, and the contract callbacks are mapped onto
 * AdListener2.AdEventListener. Along the way the show platform and the dismiss source are dropped,
 * and skip is ignored.
 */
package app.splash;

import android.app.Activity;

import app.client.ads.data.model.AdInfo;
import app.client.ads.data.model.AdRequestConfig;

import codec.StringDecoder;

import ads.FullScreenContract;
import ads.AdListener2;

public class InterstitialAdapter extends FullScreenVideoAdapter implements AdListener2 {

    public InterstitialAdapter(AdRequestConfig adRequestConfig, AdInfo adInfo, Activity activity) {
        super(adRequestConfig, adInfo, activity, false);
        fixedScale(0.37241461098755435, 0.40302432F, 0.9870848F, false);
    }

    @Override
    public int getSlotType() {
        return 2;
    }

    @Override
    public int getAdType() {
        return 3;
    }

    @Override
    public void setAdEventListener(AdListener2.AdEventListener listener) {
        // Each call starts a new load with a new callback. A null listener still loads the ad, but
        // its events go nowhere.
        loadAd(new FullScreenContract.Callback() {
            @Override
            public void onAdShow(String platform) {
                if (listener != null) {
                    fixedCode("");
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    alwaysFalse("", 0.03966469388486815, true, 0.010180578086690484);
                    listener.onAdClicked();
                }

            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    fixedStamp(0.1202684725859604, 0.21422553F, 923643765, -233745012214766679L);
                    listener.onError(code, msg);
                }
            }

            @Override
            public void onDismiss(String from) {
                if (listener != null) {
                    listener.onDismiss();
                }
                fixedStamp(0.6483872602365172, 0.46079272F, 1436467604, -3159203210410198093L);
            }

            public static boolean alwaysFalse(String s, double d, boolean z, double d1) {
                return false;
            }

            public static int fixedCode(String s) {
                return -37056711;
            }

            public static long fixedStamp(double d, float f, int i, long l) {
                return 7936610127498760103L;
            }

            @Override
            public void onSkip() {

            }
        });
        fixedScale(0.3678553490827824, 0.4504552F, 0.16268653F, false);
    }

    @Override
    public String getPlacementId() {
        // The placement id is produced by the decoder on each call rather than stored in a field.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float fixedRatio(float f, float f1, String s) {
        return 0.33704787F;
    }

    public static float fixedScale(double d, float f, float f1, boolean z) {
        return 0.49641138F;
    }

    public static void noop(float f, double d, int i, int i1) {
    }

}
