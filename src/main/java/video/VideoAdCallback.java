package video;

import ad.callback.AbstractAdListener;

/**
 * Reward-video listener that sums the ad's events up as the video being ready (watched to the end,
 * with the code that showed) or having failed.
 */
public class VideoAdCallback extends AbstractAdListener {

    @Override
    public void onComplete(String adCode) {
        onVideoReady(adCode);
    }

    @Override
    public void onFailed(int code, String message) {
        onVideoFail(code, message);
    }

    public void onVideoReady(String adCode) {
    }

    public void onVideoFail(int code, String message) {
    }
}
