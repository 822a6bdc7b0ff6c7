/*
 * Callbacks for an ad's reward, skip, video playback, click, dismissal and error events.
 */
package app.ads;

public interface AdEventListener {
    void onRewardVerify();

    void onSkippedVideo();

    void onVideoPlayStart();

    void onVideoPlayEnd();

    void onVideoPlayError(int code, int msg);

    void onAdClicked();

    void onPageDismiss();

    void onError(int code, String msg);
}
