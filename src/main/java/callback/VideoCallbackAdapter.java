package callback;

import ad.callback.BaseListener;
import app.ads.loader.AdLoaderImpl;
import vch.qqf.common.loader.QfqAdLoader;

/** Hands the result of a reward video shown through AdManager2 to the kit's video callback. */
public class VideoCallbackAdapter implements BaseListener {
    private final QfqAdLoader.QfqVideoCallback listener;

    public VideoCallbackAdapter(QfqAdLoader.QfqVideoCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(boolean success, String data) {
        AdLoaderImpl.finishVideoCallback(listener, success, data);
    }

    @Override
    public void onVideoSkip() {
    }
}
