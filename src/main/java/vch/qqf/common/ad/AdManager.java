package vch.qqf.common.ad;

import org.json.JSONObject;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/** The kit's ad switches: an ad key set true in the app's custom config is not loaded. */
public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public boolean isIgnoreAd(String key) {
        QfqSdkInfo info = QfqService.getInstance().getSdkInfo();
        JSONObject custom = info == null ? null : info.getCustomConfig();
        return custom != null && custom.optBoolean(key, false);
    }
}
