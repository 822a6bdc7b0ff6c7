package app.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.util.Locale;
import java.util.UUID;

import app.checkin.ServerUrls;
import app.client.core.manager.SdkManager;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * Where the app's server is: the manifest meta-data QFQ_DM_DATA4_API (release) or
 * QFQ_DM_DATA4_API_TEST (debug), and this process's session id.
 */
public final class SessionInfo {
    private static final String RELEASE_KEY = "QFQ_DM_DATA4_API";
    private static final String TEST_KEY = "QFQ_DM_DATA4_API_TEST";
    private static final String SESSION_ID = UUID.randomUUID().toString();

    private SessionInfo() {
    }

    /** The meta-data URL under key; a key the manifest does not declare gives the release or test base URL. */
    public static String buildUrl(Context context, String key, boolean isRelease) {
        Context ctx = context != null ? context : Utils.getApp();
        String url = TextUtils.isEmpty(key) ? "" : QfqSystemUtil.getMetaData(ctx, key);
        if (TextUtils.isEmpty(url)) {
            url = QfqSystemUtil.getMetaData(ctx, isRelease ? RELEASE_KEY : TEST_KEY);
        }
        return url;
    }

    public static String getBaseUrl() {
        return buildUrl(Utils.getApp(), null, !ServerUrls.isDebug());
    }

    public static String getHost() {
        return getBaseUrl();
    }

    public static String getApiHost() {
        return getBaseUrl();
    }

    public static String getServerUrl() {
        return getBaseUrl();
    }

    /** Path part of the base URL ("/" when it has none). */
    public static String getHostPath() {
        String path = Uri.parse(getBaseUrl()).getPath();
        return TextUtils.isEmpty(path) ? "/" : path;
    }

    public static String getHostRegion() {
        return Locale.getDefault().getCountry();
    }

    public static String getHostKey() {
        return SdkManager.getInstance().getConfig().getAppKey();
    }

    public static String getSessionId() {
        return SESSION_ID;
    }
}
