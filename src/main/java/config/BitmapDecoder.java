package config;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * How a web page opened from a bridge looks (toolbar, title and its colour, close button); its
 * JSON text travels as the page's "ext_webView_pageconfig" extra.
 */
public class BitmapDecoder {
    private boolean showToolbar = true;
    private String titleColor;
    private boolean closeable = true;
    private String title;

    public void setShowToolbar(boolean showToolbar) {
        this.showToolbar = showToolbar;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public void setCloseable(boolean closeable) {
        this.closeable = closeable;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        JSONObject o = new JSONObject();
        try {
            o.put("showToolbar", showToolbar).put("closeable", closeable)
                    .putOpt("titleColor", titleColor).putOpt("title", title);
        } catch (JSONException e) {
            // plain keys and values: put does not throw
        }
        return o.toString();
    }
}
