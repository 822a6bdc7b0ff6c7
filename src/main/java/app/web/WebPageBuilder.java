package app.web;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What a web page is opened with: its url, the page class that shows it and how it looks.
 * HostService.bindHost hands the url and toString() (the page config as JSON) to the page.
 */
public class WebPageBuilder {
    private String url;
    private Class targetClass;
    private boolean showToolbar = true;
    private boolean showProgress = true;
    private boolean cache = true;

    public WebPageBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public WebPageBuilder setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        return this;
    }

    public Class getTargetClass() {
        return targetClass;
    }

    public WebPageBuilder setShowToolbar(boolean showToolbar) {
        this.showToolbar = showToolbar;
        return this;
    }

    public WebPageBuilder setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        return this;
    }

    public WebPageBuilder withCache(boolean cache) {
        this.cache = cache;
        return this;
    }

    @Override
    public String toString() {
        JSONObject o = new JSONObject();
        try {
            o.put("url", url).put("showToolbar", showToolbar).put("showProgress", showProgress).put("cache", cache);
        } catch (JSONException e) {
            // keys are plain, values primitive: put does not throw
        }
        return o.toString();
    }
}
