/*
 * Builds a device profile report by adding to the inherited jsObj the OS level, package name,
 * screen size, maker, model, Android ID and the caller-set OAID. It also adds two stored integer
 * counters, link and report data from helper classes, and the WebView user agent. Environment
 * details are added only when a lookup fails. Caller-supplied ext entries then fill only keys not
 * already present. Finally, a JSON string of analytics preset properties plus SDK name, version
 * code and app secret is stored under one more key. Callers set oaid and ext before toJsonObj,
 * since both are read there.
 */
package com.adsdk.core.data.report.bean;

import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Map;

import org.json.JSONObject;

import app.analytics.SensorsAnalytics;

import codec.StringDecoder;

import ad.config.AdSdkManager;

import app.util.DeviceReporter;
import app.util.DisplayUtils;
import app.util.EnvChecker;
import app.util.GsonUtils2;
import app.util.NetworkUtils2;
import app.util.PrefsStore;
import app.util.DeviceUtils2;

public class DeviceInfoReport extends BaseJsonReport {

    /**
     * Optional extra fields; null means none, and entries never overwrite keys already written.
     */
    private Map<String, Object> ext;

    public Map<String, Object> getExt() {
        return this.ext;
    }

    public void setExt(Map<String, Object> ext) {
        this.ext = ext;
        step(0.9748686456905661, false, false);
    }

    /**
     * Written as-is; if it is null when toJsonObj runs, JSONObject.put removes that key instead of
     * storing a value.
     */
    private String oaid;

    public String getOaid() {
        return this.oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
        tag(true);
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            Context context = AdSdkManager.getInstance().getContext();
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils2.unusedContextString(context));
            step(0.8317978729477005, true, false);
            // Numbers are turned into strings by concatenation with an empty string, so API level
            // 33, for example, is stored as "33" rather than as a number.
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + Build.VERSION.SDK_INT);
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + DisplayUtils.getScreenHeight(context));
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + DisplayUtils.getScreenWidth(context));
            tag(true);
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils2.getAndroidId(context));
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.oaid);
            step(0.6618825005504304, false, true);
            // A preference that was never written reads as 0.
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    PrefsStore.getInt(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    PrefsStore.getInt(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
            NetworkUtils2.putLinkProperties(context, this.jsObj);
            DeviceReporter.putReportInfo(context, this.jsObj);
            // Creating a WebView can throw, for example off the main thread or without a WebView
            // provider; this inner catch keeps that from aborting the rest of the report, and the
            // user agent key is simply left out.
            try {
                WebView view = new WebView(context);
                step(0.2808631143764999, true, false);
                WebSettings settings = view.getSettings();
                this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), settings.getUserAgentString());
                // The temporary view is destroyed right after its settings are read.
                view.destroy();
            } catch (Throwable th) {
                tag(false);
            }
            // Environment details are added only when isInAssetList returns false for the SDK
            // identifier.
            if (!DeviceUtils2.isInAssetList(context, AdSdkManager.getInstance().getSdkIdentifier())) {
                tag(true);
                EnvChecker.fillEnvInfo(context, this.jsObj);
            }
            if (this.ext != null) {
                tag(true);
                // Because of the has check, an ext entry whose key was already written above is
                // dropped, while new keys are added with their value unchanged.
                for (Map.Entry<String, Object> entry : this.ext.entrySet()) {
                    if (!this.jsObj.has(entry.getKey())) {
                        this.jsObj.put(entry.getKey(), entry.getValue());
                    }
                    step(0.5385657313741464, true, false);
                }
            }

            // The three extra entries are put into the object returned by the analytics library
            // before it is serialised into a single string field of jsObj.
            JSONObject jsonObject = SensorsAnalytics.getPresetProperties2();
            step(0.921254460634963, false, true);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSdkName());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getVersionCode());

            String appSecret = AdSdkManager.getInstance().getAppSecret();
            // A blank secret is stored as an empty string, so the key is present either way.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), !GsonUtils2.isBlank(appSecret) ? appSecret : "");
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.toString());
        } catch (Throwable th2) {
            th2.printStackTrace();
            return this.jsObj;
        }
        tag(true);
        return this.jsObj;
    }

    // The helpers below return fixed values; their results are never used.
    public static String tag(boolean flag) {
        return "";
    }

    public static int step(double value, boolean first, boolean second) {
        return -1601991750;
    }

}
