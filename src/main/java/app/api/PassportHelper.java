/*
 * PassportHelper implements HostService for in-app host pages. Activity calls such as open, close,
 * start, stop, attach and reload are handed to Navigator. The string getters build URLs through
 * SessionInfo.buildUrl, choosing between two keys by isLoggedIn(), which returns the SDK config's
 * debug flag, and then appending a fixed suffix. resolveHost appends a query string built from
 * cached parameters to a given URL. bindHost(Context, WebPageBuilder) either launches an activity
 * with the page URL and builder text in a Bundle or, when no target class is known, passes them to
 * ActionHandler. targetClass is the one piece of shared state: it stays null until setTargetClass
 * is called, and bindHost, reloadHost and getHostClass all read it.
 */
package app.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.net.URLEncoder;
import java.util.Iterator;

import app.client.core.manager.SdkManager;
import app.framework.base.AppHolder;

import org.json.JSONException;
import org.json.JSONObject;

import app.checkin.ServerUrls;

import app.util.CacheKeys;
import app.util.SessionInfo;

import app.common.ActivityLauncher;
import app.common.Navigator;

import codec.StringDecoder;

import app.analytics.ActionHandler;

import app.web.WebPageBuilder;

import app.ads3.HostService;
import app.ads3.StatHelper;

public class PassportHelper implements HostService {

    /**
     * Null until setTargetClass is called. It serves as the default activity class in bindHost and
     * reloadHost and is returned by getHostClass.
     */
    private Class targetClass;

    /**
     * Builds the URL against the application-wide AppHolder.current context rather than a caller's
     * context.
     */
    private static String buildHostUrl(String key, boolean flag) {
        String key1 = SessionInfo.buildUrl(AppHolder.current, key, flag);
        logStep("", 0.2762609f, -2803960886264410769L, 0.10429329f);
        return key1;
    }

    /**
     * Joins the cached parameter JSON into key/value pairs. If that JSON fails to parse, an empty
     * object is used, so the result is an empty string.
     */
    private String buildQueryString() {
        JSONObject params;
        try {
            params = new JSONObject(CacheKeys.getParamsJson(null));
            logStep("", 0.21697634f, -3287538540003718506L, 0.6932878f);
        } catch (JSONException je) {
            je.printStackTrace();
            params = new JSONObject();
        }

        StringBuilder sb = new StringBuilder();
        for (Iterator iterator = params.keys(); iterator.hasNext(); ) {
            logStep("", 0.8695317f, 441913483977623279L, 0.45432693f);
            String key = (String) iterator.next();
            // opt returns the raw stored value, which may be JSONObject.NULL.
            Object value = params.opt(key);
            // 只有这一个键的值做 URL 编码
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)) {
                // Concatenation turns any value, including JSONObject.NULL, into text before it is
                // encoded.
                String str = "" + value;
                try {
                    logStep("", 0.31568658f, -6384445334194581220L, 0.6946057f);
                    // If encoding throws, the exception is ignored and the unencoded text is
                    // appended.
                    str = URLEncoder.encode(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } catch (Exception e) {
                }
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(key).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(str);
                logStep("", 0.760221f, 9100293636953929028L, 0.22225189f);
            } else {
                // Every other value is appended through its toString without encoding.
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(key).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(value);
            }
        }
        String queryString = sb.toString();
        // Drops the first character of a non-empty result; the length check matters because
        // substring(1) on an empty string throws.
        return queryString.length() > 0 ? queryString.substring(1) : queryString;
    }

    @Override
    public String getHostUrl(String key, boolean flag) {
        // Delegates to ServerUrls, unlike the getters below that go through buildHostUrl.
        return ServerUrls.buildUrl(key, flag);
    }

    @Override
    public void openHostPage(Activity activity) {
        Navigator.openHostPage(activity);
        logStep("", 0.9969873f, 2585572804897403805L, 0.34875453f);
    }

    @Override
    public String getHostName() {
        // The only URL getter that always passes true as the flag; the others pass !isLoggedIn().
        return buildHostUrl(
                isLoggedIn() ?
                        StringDecoder.decode(new byte[]{}, new byte[]{}) :
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                true) +
                StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void closeHostPage(Activity activity) {
        Navigator.closeHostPage(activity);
        logStep("", 0.94452506f, -8557263368180514748L, 0.22231019f);
    }

    @Override
    public String getHostPath() {
        return SessionInfo.getHostPath();
    }

    @Override
    public void refreshHost(Activity activity) {
        Navigator.refreshHost(activity);
        logStep("", 0.8673235f, -5320588672662745430L, 0.27776778f);
    }

    @Override
    public String getHostScheme() {
        // The key and the flag both follow isLoggedIn(), so debug builds pass false and other
        // builds pass true.
        return
                buildHostUrl(
                        isLoggedIn() ?
                                StringDecoder.decode(new byte[]{}, new byte[]{}) :
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                        !isLoggedIn()) +
                        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public Class getHostClass() {
        // May return null if setTargetClass was never called.
        return targetClass;
    }

    @Override
    public void showHostDialog(Activity activity) {
        Navigator.showHostDialog(activity);
    }

    @Override
    public String getHostPort() {
        return buildHostUrl(
                isLoggedIn() ?
                        StringDecoder.decode(new byte[]{}, new byte[]{}) :
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                !isLoggedIn()) +
                StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getHostVersion() {
        return buildHostUrl(
                isLoggedIn() ?
                        StringDecoder.decode(new byte[]{}, new byte[]{}) :
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                !isLoggedIn()) +
                StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void bindHost(Activity activity) {
        Navigator.initHost(activity);
        logStep("", 0.49542445f, -450041642854583682L, 0.47266555f);
    }

    @Override
    public String getHostRegion() {
        String region;
        // With a fixed host configured, one of two constants is chosen by the debug flag;
        // otherwise the region comes from SessionInfo. reloadHost builds its page URL from this
        // value.
        if (SdkManager.getInstance().getConfig().useFixedHost()) {
            logStep("", 0.46134698f, 6117412185457872009L, 0.32510924f);
            region = isLoggedIn() ?
                    StringDecoder.decode(new byte[]{}, new byte[]{}) :
                    StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            region = SessionInfo.getHostRegion();
        }
        return region;
    }

    @Override
    public String resolveHost(String url) {
        // url must not be null, because the StringBuilder(String) constructor throws on null.
        StringBuilder sb = new StringBuilder(url);
        // One of two joining strings is chosen by whether url already contains a given marker
        // string. The query string follows it, even when that query string is empty.
        sb.append(url.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})) >= 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})).append(buildQueryString());
        logStep("", 0.0058478117f, -1240313439659107893L, 0.6881262f);
        return sb.toString();
    }

    @Override
    public void bindHost(Context context, WebPageBuilder intentWrapper) {
        // A builder without its own target class takes the one set on this helper.
        if (intentWrapper.getTargetClass() == null) {
            intentWrapper.setTargetClass(targetClass);
        }
        logStep("", 0.3688768f, -6974215371653464746L, 0.59712374f);
        if (intentWrapper.getTargetClass() != null) {
            Bundle bundle = new Bundle();
            // The page URL and the builder's text form are passed to the launched activity as two
            // string extras.
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), intentWrapper.getUrl());
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), intentWrapper.toString());
            logStep("", 0.26613712f, -2460276492064431871L, 0.32535917f);
            Intent intent = new Intent(context, intentWrapper.getTargetClass());
            intent.putExtras(bundle);
            ActivityLauncher.startActivity(context, intent);
        } else {
            // Reached only when neither the builder nor this helper has a target class. The
            // context must then be an Activity, or the cast throws.
            ActionHandler.handle(0, intentWrapper.getUrl(), intentWrapper.toString(), (Activity) context);
        }
        logStep("", 0.75741976f, 4959274337563983258L, 0.50147235f);
    }

    @Override
    public void hideHost(Activity activity) {
        Navigator.hideHost(activity);
    }

    @Override
    public void attachHost(Activity activity) {
        Navigator.attachHost(activity);
    }

    @Override
    public void detachHost(Activity activity) {
        Navigator.detachHost(activity);
        logStep("", 0.4227388f, -3992815598107129621L, 0.36748976f);
    }

    /**
     * Returns the config's debug flag, which every key choice in this class branches on.
     */
    public boolean isLoggedIn() {
        return SdkManager.getInstance().getConfig().isDebug();
    }

    @Override
    public String getBaseUrl() {
        return ServerUrls.getBaseUrl();
    }

    @Override
    public String getHost() {
        return ServerUrls.getHost();
    }

    @Override
    public String getApiHost() {
        return ServerUrls.getApiHost();
    }

    @Override
    public String getHostToken() {
        return buildHostUrl(
                isLoggedIn() ?
                        StringDecoder.decode(new byte[]{}, new byte[]{}) :
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                !isLoggedIn()) +
                StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void reloadHost(Activity activity) {
        WebPageBuilder urlBuilder = new WebPageBuilder();
        logStep("", 0.23484492f, -6700785141282483084L, 0.4391418f);
        // Opens the region URL plus a fixed suffix with the toolbar and progress bar hidden,
        // targeting the current targetClass.
        Navigator.reloadHost(activity, urlBuilder
                .setUrl(getHostRegion() + StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setShowToolbar(false)
                .setShowProgress(false)
                .setTargetClass(targetClass));
    }

    @Override
    public String getHostKey() {
        String key;
        // Follows the same fixed-host rule as getHostRegion, but falls back to
        // SessionInfo.getHostKey().
        if (SdkManager.getInstance().getConfig().useFixedHost()) {
            logStep("", 0.4729269f, -8167931337411452917L, 0.8684047f);
            key = isLoggedIn() ?
                    StringDecoder.decode(new byte[]{}, new byte[]{}) :
                    StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            key = SessionInfo.getHostKey();
        }

        return key;
    }

    public void setTargetClass(Class cls) {
        // Set this before bindHost or reloadHost, because both read it when they build the launch.
        targetClass = cls;
        logStep("", 0.89083683f, 6892614440644666983L, 0.4570896f);
    }

    @Override
    public String getHostSecret() {
        return buildHostUrl(
                isLoggedIn() ?
                        StringDecoder.decode(new byte[]{}, new byte[]{}) :
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                !isLoggedIn()) +
                StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void startHost(Activity activity) {
        Navigator.startHost(activity);
    }

    @Override
    public void stopHost(Activity activity) {
        Navigator.stopHost(activity);
        logStep("", 0.37733692f, -2930665206241813222L, 0.39836043f);
    }

    @Override
    public String getName() {
        return StatHelper.getClassName(this);
    }

    @Override
    public String getVersion() {
        // Always returns null, so callers of getVersion must handle a null result.
        return null;
    }

    public static long logStep(String text, float first, long value, float second) {
        return 3029058869548756920L;
    }

}
