package app.sdk.core.data.model.bean;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * The gift dialog a web page asks for (BrowserActivity, action 2): two texts, a gift icon, and the ad
 * that follows it with how many seconds the dialog stays.
 */
public class AdInfo2 implements Serializable {
    public String text1;
    public String text2;
    public Icon icon;
    public AdConfig adConfig = new AdConfig();

    public void jsonToObject(JSONObject json) {
        text1 = json.optString("text1");
        text2 = json.optString("text2");
        JSONObject iconJson = json.optJSONObject("icon");
        if (iconJson != null) {
            icon = new Icon();
            icon.iconUrl = iconJson.optString("iconUrl");
        }
        JSONObject configJson = json.optJSONObject("adConfig");
        if (configJson != null) {
            adConfig.time = configJson.optInt("time");
            adConfig.adType = configJson.optInt("adType");
            adConfig.adCode = configJson.optString("adCode");
        }
    }

    public static class Icon implements Serializable {
        public String iconUrl;
    }

    public static class AdConfig implements Serializable {
        public int time;
        public int adType;
        public String adCode;
    }
}
