package callback;

import ad.callback.BaseListener;
import app.ads.loader.AdLoaderImpl;
import vch.qqf.common.loader.QfqAdLoader;

/** Hands the result of a video offered through a dialog (dialog type 2) shown through AdManager2 to the kit's video callback. */
public class AdCallbacks implements BaseListener {
    private final QfqAdLoader.QfqVideoCallback listener;

    public AdCallbacks(QfqAdLoader.QfqVideoCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(boolean success, String data) {
        AdLoaderImpl.finishVideoCallbackQuiet(listener, success, data);
    }

    @Override
    public void onVideoSkip() {
    }
}
