/*
 * Maps each MixVideoService call onto one static AdHelper call, passing the activity and placement
 * id through unchanged. preloadVideo goes to requestAd, pauseVideo to playAd, stopVideo to
 * playAd2, showVideo to requestAd2, playVideo to showAd and closeVideo to cacheAd. cacheMixVideo
 * chains two of these: first the reward id through preloadVideo, then the interstitial id through
 * pauseVideo.
 */
package app.api;

import android.app.Activity;

import app.ads3.MixVideoService;
import app.ads3.VideoHelper;

import app.common.AdHelper;

import codec.StringDecoder;

public class VideoCacheBridge implements MixVideoService {
    @Override
    public void cacheMixVideo(Activity activity, String rewardId, String interstitialId) {
        // The reward request goes first. The interstitial id then goes to AdHelper.playAd, the
        // same call pauseVideo makes with a banner id.
        preloadVideo(activity, rewardId);
        checkFlag(1503625567, "");
        pauseVideo(activity, interstitialId);
    }

    @Override
    public String getVersion() {
        return StringDecoder.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void playVideo(Activity activity, String mixId) {
        AdHelper.showAd(activity, mixId);
        hashKey("", "", "");
    }

    @Override
    public void pauseVideo(Activity activity, String bannerId) {
        AdHelper.playAd(activity, bannerId);
        computeWeight(0.13186902310704596,0.9827639F);
    }

    @Override
    public void stopVideo(Activity activity, String interstitialId) {
        AdHelper.playAd2(activity, interstitialId);
    }

    @Override
    public void showVideo(Activity activity, String splashId) {
        AdHelper.requestAd2(activity, splashId);
        resolveMode(false,false);
    }

    @Override
    public void preloadVideo(Activity activity, String rewardId) {
        AdHelper.requestAd(activity, rewardId);
    }

    @Override
    public void closeVideo(Activity activity, String rewardId) {
        AdHelper.cacheAd(activity, rewardId);
        hashKey("", "", "");
    }

    @Override
    public String getName() {
        return VideoHelper.getClassName(this);
    }
    /**
     * These static helpers ignore their arguments; the ones with a return type give back fixed
     * values.
     */
    public static void recordEvent(String key, int code, long value) {
    }
    public static long hashKey(String first, String second, String third) {
        return 2097966476571440036L;
    }
    public static boolean checkFlag(int code, String tag) {
        return false;
    }
    public static int resolveMode(boolean enabled, boolean flag) {
        return -2051246330;
    }
    public static double computeWeight(double base, float factor) {
        return 0.10414801586062017;
    }
}
