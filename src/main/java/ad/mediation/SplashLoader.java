package ad.mediation;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/**
 * The aggregated-SDK splash: checks that a splash ad can be shown for the key, and reports it
 * (onLoaded) so that the splash opens the full-screen cover that shows it, or reports the failure.
 */
public class SplashLoader {

    public interface LoadListener {
        void onDismissed();

        void onLoaded(boolean success);

        void onFailed(String error);
    }

    private LoadListener loadListener;

    public void setLoadListener(LoadListener listener) {
        this.loadListener = listener;
    }

    public void load(Activity activity, String source, String key) {
        if (loadListener == null) {
            return;
        }
        QfqSdkInfo info = QfqService.getInstance().getSdkInfo();
        if (activity == null || info == null || info.getQfqAdLoader() == null) {
            loadListener.onFailed("no splash ad loader");
            return;
        }
        loadListener.onLoaded(key != null && !key.isEmpty());
    }
}
