/*
 * Attaches a pre-draw listener to the container and sends one ad_exposure analytics event, with
 * the context's class name and the container height, the first time the container is shown and
 * partly visible on screen.
 */
package app.common;

import android.graphics.Rect;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.SensorsAnalytics;

/** Reports once when an ad container first appears on screen (its exposure), with the screen it is on. */
public class ViewExposure {

    public static void report(ViewGroup container) {
        if (container == null) {
            return;
        }
        container.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (container.isShown() && container.getGlobalVisibleRect(new Rect())) {
                    // The listener is removed before tracking, which limits each report call to
                    // one event; until then every frame is checked.
                    container.getViewTreeObserver().removeOnPreDrawListener(this);
                    JSONObject properties = new JSONObject();
                    try {
                        properties.put("page", container.getContext().getClass().getSimpleName());
                        properties.put("height", container.getHeight());
                    } catch (JSONException ignored) {
                    }
                    SensorsAnalytics.track("ad_exposure", properties);
                }
                // Returning true lets every frame draw, whether or not it was reported.
                return true;
            }
        });
    }
}
