package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.List;

/**
 * Self-rendered native feed ad (slot 0): loads, hands the loaded ad to the listener, and registers the
 * app's own views for the SDK's click handling.
 */
public interface InteractionRegistrar {

    void register(InteractionListener listener);

    void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews,
                                    List<View> creativeViews, List<View> directDownloadViews, View dislikeView,
                                    MediationViewBinder binder);

    interface InteractionListener {
        <T> void onAdShow(T ad);

        void onAdClicked();

        void onError(int code, String message);
    }
}
