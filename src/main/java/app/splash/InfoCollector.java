package app.splash;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/** Collects what an ad showed (its network, size and texts) for the ad event report. */
public class InfoCollector {

    public static Map<String, Object> collect(View adView, String platform) {
        Map<String, Object> info = new HashMap<>();
        info.put("platform", platform);
        if (adView != null) {
            info.put("width", adView.getWidth());
            info.put("height", adView.getHeight());
            StringBuilder texts = new StringBuilder();
            collectTexts(adView, texts);
            info.put("texts", texts.toString());
        }
        return info;
    }

    private static void collectTexts(View view, StringBuilder out) {
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.append(out.length() > 0 ? "|" : "").append(text);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }
}
