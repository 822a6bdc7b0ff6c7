/*
 * Adapts a full-screen video ad to the FullscreenAd interface by passing a FullScreenContract
 * callback to the inherited loadAd and relaying its events to a VideoAdListener. Each relayed
 * event first checks for a null listener, so with a null listener loading and the show-time side
 * effects still happen. On show it schedules AdSelector.showAdView after three seconds, attaches
 * collected stats info to the request builder and increments the ad count for 5, the same value
 * getSlotType returns.
 */
package app.splash;

import android.app.Activity;

import java.util.Map;

import app.splash.AdStatsReporter;
import app.client.ads.data.model.AdInfo;
import app.client.ads.data.model.AdRequestConfig;

import codec.StringDecoder;

import ads.FullscreenAd;
import ads.FullScreenContract;

import app.splash.InfoCollector;
import app.util.AdSelector;
import app.util.ThreadUtils2;

public class VideoAd extends FullScreenVideoAdapter implements FullscreenAd {
    public VideoAd(AdRequestConfig adInfo, AdInfo slotInfo, Activity activity) {
        super(adInfo, slotInfo, activity, true);
    }

    @Override
    public String getPlacementId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void requestVideo(FullscreenAd.VideoAdListener listener) {
        // requestVideo always loads with the flag set to true.
        loadVideo(listener, true);
        logVideo("", "", 0.30823416F, 188296116);
    }

    @Override
    public void loadVideo(FullscreenAd.VideoAdListener listener, boolean b) {
        loadAd(new FullScreenContract.Callback() {
            @Override
            public void onAdPlay(String logType) {
                if (listener != null) {
                    double regex = getVideoRatio(0.5049403358242525, -8422449583688966518L, -586197143);
                    listener.onAdPlay(logType);
                }
            }

            @Override
            public void onAdShow(String a1) {
                // Scheduled 3000 ms later through ThreadUtils2, whether or not a listener exists.
                ThreadUtils2.postDelayed(3000L, AdSelector::showAdView);
                double msg = getProgress(-7185927193687746582L, 0.06424962289070957, "", 0.8836579169751062);
                // Stats info from AdStatsReporter is combined with the request's platform and
                // stored on the request builder before the listener hears of the show.
                Map<String, Object> traceInfo = InfoCollector.collect(AdStatsReporter.getInstance().getStatsInfo(), VideoAd.this.request.getPlatform());
                VideoAd.this.request.collectInfo(traceInfo);
                AdSelector.incrementAdCount(5);
                if (listener != null) {
                    double msg2 = getProgress(6972722994189663677L, 0.6732242189951839, "", 0.6128995127979396);
                    listener.onAdShow(a1);
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    double le = getVideoRatio(0.6287028476224692, -7534398727930379279L, 2141618648);
                    // A click is relayed to the listener as onAdVideoBarClick.
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onError(int i, String s2) {
                FullscreenAd.VideoAdListener callback = listener;
                if (callback != null) {
                    callback.onError(i, s2);
                }
                // onFinished runs after the error is relayed, with or without a listener.
                onFinished();
            }

            @Override
            public void onSkip() {
                if (listener != null) {
                    double p1 = getProgress(4203972162027553475L, 0.05145861735506263, "sub", 0.11613265766215031);
                    // A skip is relayed to the listener as onSkippedVideo.
                    listener.onSkippedVideo();
                }
            }

            public static float getProgress(long format, double n, String value, double le) {
                return 0.57266164F;
            }

            public static float getVideoRatio(double level, long s, int level2) {
                return 0.986123F;
            }

            public static int getDurationCode(long b, int a, int page, float size) {
                return -1791570885;
            }

            public static void onFinished() {
            }
        },b);
        formatCode(1955944342);
    }

    public static String formatCode(int i) {
        return "";
    }

    /**
     * The slot type 5 and the ad type 1 are fixed for this adapter.
     */
    @Override
    public int getSlotType() {
        return 5;
    }

    @Override
    public int getAdType() {
        return 1;
    }

    public static void logVideo(String value, String val, float msg, int msg2) {
    }

    public static String buildTag(boolean msg, float msg2, boolean msg3, String adId) {
        return "";
    }

    public static String getTagName() {
        return "";
    }


}
