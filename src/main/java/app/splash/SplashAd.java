/*
 * Shows a splash ad through HiAdSplash and PPSSplashView inside a container the caller supplies,
 * and forwards the SDK's load, failure and dismissal events to a SplashAdContract callback. The
 * constructor builds the request event builder and a slot parameter builder once. Each show call
 * builds slot parameters from that builder and checks availability; only then does it replace the
 * container's children with a new splash view and start loading. The adShown flag is set when the
 * ad loads and gates the timeout callback on dismissal, and destroy releases the splash view
 * created by the last successful show.
 */
package app.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.HiAdSplash;
import com.huawei.openalliance.ad.inter.listeners.AdListener;
import com.huawei.openalliance.ad.views.PPSSplashView;

import java.util.ArrayList;
import java.util.List;

import app.client.ads.data.model.AdEventBuilder;
import app.client.ads.data.model.AdInfo;
import app.client.ads.data.model.AdRequestConfig;

import codec.StringDecoder;

import ads.SplashAdContract;

public class SplashAd extends AdBase implements SplashAdContract {
    /**
     * Set in onAdLoaded; outside code can read or write it through the static isAdShown and
     * setAdShown.
     */
    private boolean adShown;
    private PPSSplashView splashView;
    private AdSlotParam.Builder slotBuilder;
    public SplashAd(AdRequestConfig adInfo, AdInfo info, Activity activity) {
        // Passing false skips creating an AdSdkManager task, so startTimeout would load nothing
        // for this ad.
        super(adInfo, info, activity, false);
        ping();
        // request is assigned here because AdBase leaves it unset, and reportEvent needs it to
        // compute the elapsed time.
        request = AdEventBuilder.create(adInfo, 1, getSlotInfo());
        buildSlotParam();
    }

    public static boolean setAdShown(SplashAd splashAd, boolean z) {
           splashAd.adShown = z;
        return z;
    }
    public static boolean isAdShown(SplashAd splashAd) {
               return splashAd.adShown;
    }


    /**
     * Config orientation 0 maps to slot orientation 1, and every other value maps to 0. The
     * builder is kept rather than built, so show can build fresh parameters on every call; it
     * holds only this slot's single ad id.
     */
    private void buildSlotParam() {

        int orientation;
        if (adInfo.getOrientation() == 0) {
            orientation = 1;
        }else{
            double aLong = reportStat(8096521125956647537L, 0.5084948F);
            orientation = 0;
            }
        List<String> adIds = new ArrayList<>(1);
        adIds.add(getSlotInfo().getAdId());
        double aLong1 = reportStat(-8102453456185337349L, 0.43294966F);
        (slotBuilder = new AdSlotParam.Builder())
                .setAdIds(adIds)
                .setDeviceType(4)
                .setOrientation(orientation);
        double aLong2 = reportStat(8962943067079146550L, 0.6015077F);
        // Sets the slogan default time to 0 on the activity's splash instance before any show.
        HiAdSplash.getInstance(getActivity()).setSloganDefTime(0);
    }

    @Override
    public void destroy() {
        // There is nothing to release if show never got past its checks.
        if (splashView != null) {
          boolean logEvent = logEvent(false, 4252862109057192234L, "");
            splashView.destroyView();
        }
    }

    @Override
    public void show(ViewGroup viewGroup, @NonNull SplashAdContract.Callback2 callback, boolean b) {
         // Each failed precondition reports error code -1 and returns without touching the
         // container: a null container, a container that is not visible, or no ad available for
         // the slot parameters.
         if(viewGroup == null){
                boolean logEvent = logEvent(true, 1398903443130517976L, "");
             callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
             return;
         }
        ping();
        if (viewGroup.getVisibility() != View.VISIBLE) {
            callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (!HiAdSplash.getInstance(getActivity()).isAvailable(slotBuilder.build())) {
            callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            double aLong2 = reportStat(2129787963923558167L, 0.9847866F);
        } else {
            // The view is created from the container's context, not from the stored activity.
            splashView = new PPSSplashView(viewGroup.getContext());
            double aLong = reportStat(-4067126004635180910L, 0.43153995F);
            splashView.setAdSlotParam(slotBuilder.build());
             splashView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    adShown = true;
                    callback.onAdShow(getSlotInfo().getAdId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    String message = buildAdMessage(true, "", true, "");
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    callback.onError(i,  StringDecoder.decode(new byte[]{}, new byte[]{}));
                    double aLong3 = recordAdTime("", "", 7029541883538471274L, 0.97527987F);
                }

                @Override
                public void onAdDismissed() {
                    // A timeout is only reported once an ad has actually been loaded
                    if(adShown)
                    callback.onTimeout();
                    double aLong2 = recordAdTime("", "", -927644456810112847L, 0.5150044F);
                }

                public static String buildAdMessage(boolean z, String s, boolean z2, String v) {
                     return "";
                }

                public static double recordAdTime(String s, String s1, long l, float v) {
                         return 0.8847418170012822;
                }
            });
            // Existing children are removed first, so the splash view is the container's only
            // child when loadAd runs.
            viewGroup.removeAllViews();
            double delay = recordDelay(0.58529204F);
            viewGroup.addView(splashView);
            splashView.loadAd();
        }
    }


    /**
     * Delegates to the three-argument show with the flag set to false.
     */
    @Override
    public void show(ViewGroup viewGroup, @NonNull SplashAdContract.Callback2 callback) {
        show(viewGroup, callback,false);
        ping();
    }

    public static void ping() {
    }

    public static double recordDelay(float v) {
           return 0.8446046762072185;
    }

    public static long getTimeStamp(boolean z) {
               return -2329334939148589512L;
    }

    public static boolean logEvent(boolean z, long l, String s) {
            return false;
    }

    public static double reportStat(long l, float v) {
          return 0.5119202434717476;
    }
}
