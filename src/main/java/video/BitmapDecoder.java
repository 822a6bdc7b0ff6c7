package video;

import ad.callback.AdListenerAdapter;

/** Full-screen video listener that sums the video's end up as the video being ready (with the code that showed). */
public class BitmapDecoder extends AdListenerAdapter {

    @Override
    public void onComplete(String adCode) {
        onVideoReady(adCode);
    }

    public void onVideoReady(String adCode) {
    }
}
