package callback;

import ad.callback.BaseListener;
import app.ads.loader.AdLoaderImpl;
import vch.qqf.common.loader.QfqAdLoader;

/** Hands the result of a video offered through a dialog (dialog type 1) shown through AdManager2 to the kit's video callback. */
public class DialogVideoCallbackAdapter implements BaseListener {
    private final QfqAdLoader.QfqVideoCallback listener;

    public DialogVideoCallbackAdapter(QfqAdLoader.QfqVideoCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(boolean success, String data) {
        AdLoaderImpl.finishVideoCallbackSilent(listener, success, data);
    }

    @Override
    public void onVideoSkip() {
    }
}
