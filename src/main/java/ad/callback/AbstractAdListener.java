/*
 * Handles interstitial ad events as an abstract base, so subclasses only need to supply whatever
 * InterstitialAd.AdEventListener methods remain. Each override calls StringDecoder.decode, and
 * some join the decoded pieces with the event's arguments. Each then calls one of the static
 * helpers below, which return fixed values whatever they are passed. onAdClose first runs the
 * interface's default behaviour.
 */
package ad.callback;

import java.util.Locale;

import ads.InterstitialAd;
import codec.StringDecoder;

public abstract class AbstractAdListener implements InterstitialAd.AdEventListener {
    /**
     * Decoded once, when the class loads, and shared by all instances.
     */
    private static final String DECODED_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public void onAdClose(String reason) {
        // The default implementation runs before the local steps, so its effects come first.
        InterstitialAd.AdEventListener.super.onAdClose(reason);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        computeProgress(0.6606083645957049, -1460901025, 0.6106297F);
    }

    @Override
    public void onRewardVerify() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        isReady(1963915948, 6966590935470738900L);
    }

    /**
     * Returns 0.9014728122305494 for any arguments; no parameter is read.
     */
    public static double computeRatio(boolean isEnabled, String tag, int value) {
        return 0.9014728122305494;
    }

    @Override
    public void onSkippedVideo() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        resolveLimit("", 105157277);
    }

    public static float computeProgress(double threshold, int delay, float value) {
        return 0.59783316F;
    }

    @Override
    public void onInstalled() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns 2068269460 for any seed, null included, and any scale.
     */
    public static int resolveLimit(String seed, int scale) {
        return 2068269460;
    }

    public static boolean isReady(int type, long code) {
        return true;
    }

    @Override
    public void onAdStatus(int code, String message) {
        // String concatenation turns a null message into the text "null" instead of throwing.
        String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + message
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        isReady(2141553770, 7508864360133622024L);
    }

    @Override
    public void onDownloadFinished() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        isReady(1102449951, -2169474822183166687L);
    }

    @Override
    public void onAdShow(String type) {
        String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + type;
        computeProgress(0.5791799897432096, 1425722726, 0.4989261F);
    }

    @Override
    public void onError(int code, String description) {
        // String.format throws IllegalFormatException if the decoded pattern's specifiers do not
        // fit an int and a String; extra arguments are ignored.
        String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), code, description);
        computeProgress(0.15787106902137593, 1360615953, 0.25887495F);
    }

    @Override
    public void onAdVideoBarClick() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
